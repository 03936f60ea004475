/*
 * Captures a list, a callback and two flags so that invoke can later apply them to a ScreenState
 * through JobCanceller.apply, passing false and 0.0f as the fixed arguments, and return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ScreenCommand implements SingleArgLambda {
    public final SingleArgLambda callback;
    public final List items;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ScreenCommand(List list, SingleArgLambda singleArgLambda, boolean isEnabled, boolean isVisible) {
        this.items = list;
        this.callback = singleArgLambda;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState)obj;
        // Null check: a null state throws NullPointerException.
        screenState.getClass();
        JobCanceller.apply(screenState, this.items, this.callback, false, 0.0f, this.isEnabled, this.isVisible);
        return Unit.INSTANCE;
    }
}
