/*
 * Replays a login screen call. Each invoke passes the stored login, value, callbacks and modifier
 * to LoginScreenKt.loginScreen with the Composer from the first argument, and ignores the second
 * argument.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final String login;
    public final int value;
    public final Function1 onChange;
    public final Function0 onAction;
    public final Modifier modifier;
    public final short changed;

    public ScopedInvoker(String login, int value, Function1 onChange, Function0 onAction, Modifier modifier, int changed) {
        this.login = login;
        this.value = value;
        this.onChange = onChange;
        this.onAction = onAction;
        this.modifier = modifier;
        // Only the low 16 bits survive the short cast; for example, 0x10006 is kept as 6.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is always set before e79.v, so a stored 6 becomes 7 and a stored 7 stays 7.
        int i4 = e79.v(this.changed | 1);
        LoginScreenKt.loginScreen(this.login, this.value, this.onChange, this.onAction, this.modifier, composer, i4);
        return Unit.INSTANCE;
    }
}
