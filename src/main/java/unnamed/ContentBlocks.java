package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

/**
 * SignatureContent kind 0's two button labels (ComposeHelpers2.rippleSpecG and H): kind 28 the
 * first button's, which clears (StateThunk kind 18), kind 29 the dismissing one's, the design
 * system's cancel. Nothing in the tree builds kind 0; "Clear" is a reading of what its button does
 * (no file names the label).
 */
final class ContentBlocks implements Function3 {
    private final byte kind;

    ContentBlocks(byte kind) {
        this.kind = kind;
    }

    ContentBlocks(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            String label = kind == 28 ? "Clear" : ResourceStrings.resolve((StringResource) new StringResourceFactory2((byte) 3).invoke(), c);
            TextComponents.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
