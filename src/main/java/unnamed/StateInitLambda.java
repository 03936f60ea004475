package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The capture-free lambdas that AppUtilKt remembers: kinds 1 and 2 are the enrollment screens'
 * dismiss actions, which do nothing; kinds 3 and 4 make the saveable false flag (the banner's
 * launch-failed flag and the gate's final-done flag).
 */
public final class StateInitLambda implements Function0 {
    public final byte kind;

    public StateInitLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
