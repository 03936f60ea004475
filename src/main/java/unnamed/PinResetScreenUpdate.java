/*
 * Restart lambda for the PIN-reset screen. It holds the screen's arguments and changed flags, and
 * when Compose invokes it with a composer, it calls PinResetScreen again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.feature.session.PinResetScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The PIN-reset screen's restart: composes PinResetScreenKt.PinResetScreen again with its arguments. */
public final class PinResetScreenUpdate implements Function2 {
    public final SessionViewModel scope;
    public final EnrolledUser user;
    public final int pinLength;
    public final Modifier modifier;
    public final int changed;

    public PinResetScreenUpdate(SessionViewModel scope, EnrolledUser user, int pinLength, Modifier modifier, int changed) {
        this.scope = scope;
        this.user = user;
        this.pinLength = pinLength;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the changed flags before updateChangedFlags adjusts them. The second
        // argument, force, is never read.
        PinResetScreenKt.PinResetScreen(scope, user, pinLength, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
