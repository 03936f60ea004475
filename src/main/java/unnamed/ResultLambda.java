/*
 * A one-argument callback that feeds a ResultTarget, with the branch chosen by kind. Kind 0 passes
 * an OffsetKt's packed value with ResultSources.DEFAULT to update. Any other kind takes a
 * PointerInputChange, submits the size returned by ReceiptUtils.getSizeInternal and then consumes
 * the change.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;

public final class ResultLambda implements SingleArgLambda {
    public final byte kind;
    public final ResultTarget target;

    public ResultLambda(ResultTarget resultTarget, byte kind) {
        this.kind = kind;
        this.target = resultTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultTarget resultTarget = this.target;
        switch (currentKind) {
            case 0:
                resultTarget.update(((OffsetKt) obj).packedValue, ResultSources.DEFAULT);
                return unit;
            case 1: {
                PointerInputChange stepState = (PointerInputChange) obj;
                resultTarget.submit(ReceiptUtils.getSizeInternal(stepState, false));
                // Consuming after the submit marks this pointer change as handled, so later
                // pointer handlers can see it is already used.
                stepState.consume();
                return unit;
            }
            default: {
                PointerInputChange stepState = (PointerInputChange) obj;
                resultTarget.submit(ReceiptUtils.getSizeInternal(stepState, false));
                stepState.consume();
                return unit;
            }
        }
    }
}
