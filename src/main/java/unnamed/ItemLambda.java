package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ItemLambda: a lazy list item's content (the scope, the composer and the changed mask). Kind 4
 * (ComposeHelpers.addHeaderItem): the item draws the block it was given, skipped while nothing
 * it reads changed. The tree's kinds 0 and 1 (AppUtils2, NavigationRailItemContent) stay out.
 */
public final class ItemLambda implements Function3<Object, Object, Object, Object> {
    private final Object captured;
    private final byte kind;

    public ItemLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 4:
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ((ComposableLambdaImpl) this.captured).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemLambda kind " + this.kind);
        }
    }
}
