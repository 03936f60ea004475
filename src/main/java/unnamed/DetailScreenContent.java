package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of many composable bodies, picked by variant. Values 0 to 22 each have a case, and
 * every other byte value, negatives included, falls to the default body. Each body casts first,
 * second and third to its own types, so a variant paired with the wrong captured values fails with
 * ClassCastException on the first invoke.
 * Case 19 (the Status list's connection item) is here; the others are in DetailScreenContentCases.java.
 */
public final class DetailScreenContent implements Function3 {
    // Selects which body invoke runs; the three captured values depend on it.
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments come in the order first, third, second. The middle argument is stored as third and
     * the trailing Function0 as second, so passing them in positional order swaps the two fields.
     */
    public DetailScreenContent(Object first, Object third, Function0 second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Plain positional order: each value is stored in the field of the same name.
     */
    public DetailScreenContent(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The Function0 comes first and is stored as second, followed by first and then third.
     */
    public DetailScreenContent(Function0 second, Object first, Object third, byte variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (variant) {
            case 19:
                {
                    SyncStatusState receiptState = (SyncStatusState) first;
                    Function0 onPrint = (Function0) second;
                    Function0 onClose = (Function0) third;
                    LazyItemScope animatedScope = (LazyItemScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    animatedScope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        ReceiptView.content(receiptState.receipt, onPrint, onClose, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The other cases and the default body are in DetailScreenContentCases.java (out of the build;
            // nothing in the build creates them).
            default:
                throw new UnsupportedOperationException("DetailScreenContent case " + variant + " is in DetailScreenContentCases.java, which is not in the build");
        }
    }
}
