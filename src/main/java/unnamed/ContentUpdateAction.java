package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu item's action (StatusContentLambda kind 0): kind 3 closes the menu (flag false) and runs
 * the content action, the ticket list's "View status".
 */
public final class ContentUpdateAction implements Function0 {
    public final Function0 content;
    public final MutableState flag;
    public final byte kind;

    public ContentUpdateAction(Function0 content, MutableState flag, byte kind) {
        this.content = content;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.FALSE);
        content.invoke();
        return Unit.INSTANCE;
    }
}
