/*
 * Compose content lambda that captures a list of items and a spacing value. When the composer must
 * execute, it renders the items with JobCanceller.render inside a padding built from spacing;
 * otherwise it skips to the end of the group.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function3 {
    public final List items;
    public final float spacing;
    public ListContentLambda(List list, float f) {
        this.items = list;
        this.spacing = f;
    }

    @Override
    public final Object invoke( Object obj, Object obj2, Object obj3) {
        ComposerHolder composerHolder = (ComposerHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass serves only as a null check on the scope receiver.
        composerHolder.getClass();
        // Bits 16 and 1 of the changed flags are tested together: a value of 16 alone means
        // nothing changed, so the lambda may skip. For example, intValue 16 gives false and 17
        // gives true.
        boolean changed = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            JobCanceller.render(0, composerImpl, Objects2.padding(EmptyModifier.INSTANCE, this.spacing, 0.0f, 2), this.items);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
