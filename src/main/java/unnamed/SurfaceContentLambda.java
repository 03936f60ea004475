package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * UiHelpers.wrapInSurface's card content (kind 0): the model, a user's permission set
 * (SwitchableComposableLambda mode 0 hands one), shown as its permissions. Written from its caller.
 */
public final class SurfaceContentLambda implements Function3 {
    public final PermissionSet model;
    public final byte kind;

    public SurfaceContentLambda(PermissionSet model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            UiHelpersPartsKt.PermissionSetText(model, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
