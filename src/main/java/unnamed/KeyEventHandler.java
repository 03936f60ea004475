/*
 * Handles key events in one of two setups, fixed by which constructor ran, and returns true when
 * the event is consumed. Mode 0 moves focus within a SheetHostImpl on Tab and Shift+Tab. Mode 1
 * reacts to a Tab event of action type 2 and may pass a stored Integer to a stored callback.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class KeyEventHandler implements SingleArgLambda {
    public final boolean enableRepeat;
    public final byte mode;
    public final Object target;
    public final Object argument;

    public KeyEventHandler(boolean enableRepeat, SingleArgLambda target, Integer argument) {
        super();
        this.mode = 1;
        this.enableRepeat = enableRepeat;
        this.target = target;
        this.argument = argument;
    }

    public KeyEventHandler(SheetHost target, ComposableLambdaImpl argument, boolean enableRepeat) {
        super();
        this.mode = 0;
        this.target = target;
        this.argument = argument;
        this.enableRepeat = enableRepeat;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        boolean enableRepeat = this.enableRepeat;
        switch (mode) {
            case 0:
                // In mode 0 the input must be a KeyEventHolder and the target a SheetHostImpl, or
                // the casts throw.
                KeyEvent keyEvent = ((KeyEventHolder) input).event;
                ComposableLambdaImpl callback = (ComposableLambdaImpl) argument;
                SheetHost host = (SheetHost) target;
                if (SharedUtils.isTabPress(keyEvent)) {
                    SheetHostImpl hostImpl = (SheetHostImpl) host;
                    hostImpl.navigate(1, true);
                    // With a callback present, a Tab press calls navigate(1, true) twice in a row.
                    if (callback != null) {
                        hostImpl.navigate(1, true);
                    }

                    return true;
                } else if (SharedUtils.isShiftTabPress(keyEvent) && callback != null) {
                    ((SheetHostImpl) host).navigate(enableRepeat ? 4 : 3, true);
                    return true;
                }

                return false;
            default:
                KeyEvent event = ((KeyEventHolder) input).event;
                // The key code is normalized before it is compared with KeyCodes.TAB. Any event
                // whose action type is not 2 returns false.
                if (!KeyCodes.matches(
                        AccountFetcher2.normalizeKeyCode(event.getKeyCode()),
                        KeyCodes.TAB
                )
                        || ComposeHelpers2.getKeyActionType(event) != 2) {
                    return false;
                }

                SingleArgLambda action = (SingleArgLambda) target;
                Integer value = (Integer) argument;
                if (enableRepeat) {
                    action.invoke(value);
                }
                // Returns true for every matching Tab event, so the event is consumed even when
                // enableRepeat is false and the action is not run.
                return true;
        }
    }
}
