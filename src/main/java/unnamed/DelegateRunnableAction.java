/*
 * Adapts an ActionTarget to a no-argument Kotlin function: invoking it calls perform() on the
 * target and returns Unit, and every mode takes the same path.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateRunnableAction implements Function0 {

    public final byte mode;
    public final ActionTarget action;

    public DelegateRunnableAction(ActionTarget action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionTarget action = this.action;
        switch (mode) {
            case 0 -> action.perform();
            default -> action.perform();
        }
        return unit;
    }
}
