package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/**
 * A menu item's label (StatusContentLambda kind 0): kind 11 is the session item's, "Switch user"
 * on a shared device (the idle action given) and "Log out" otherwise.
 */
public final class ComposableSlot2 implements Function2 {
    public final Function0 onAction;
    public final byte kind;

    public ComposableSlot2(Function0 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            StringResource label = onAction != null ? (StringResource) new ValueFactoryK((byte) 8).invoke() : Material.logOutLabel;
            Material.menuText(label, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
