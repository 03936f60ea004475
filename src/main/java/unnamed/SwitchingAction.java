/*
 * A single Function0 class that runs one of several context-menu or text-field actions, chosen by
 * kind, against a shared ContextMenuHost. Kinds 0 and 4 both close the host and return Unit; every
 * other kind returns Boolean.TRUE after its action.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
    public final byte kind;
    public final ContextMenuHost receiver;

    public SwitchingAction(ContextMenuHost host, byte kind) {
        this.kind = kind;
        this.receiver = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit it = Unit.INSTANCE;
        ContextMenuHost receiver = this.receiver;
        switch (kind) {
            case 0:
                AbstractTokenBase.close(receiver);
                return it;
            case 1:
                // Kinds 1 and 2 copy and cut with a true flag; 3 pastes and 5 selects all.
                receiver.selectionActions.copySelection(true);
                break;
            case 2:
                {
                    receiver.selectionActions.cutSelection(true);
                    break;
                }
            case 3:
                receiver.selectionActions.pasteClipboard();
                break;
            case 4:
                AbstractTokenBase.close(receiver);
                return it;
            case 5:
                receiver.selectionActions.selectAllText();
                break;
            case 6:
                {
                    // Kind 6 sends the host's configured IME action to the IME handler reached
                    // through the field state's owner.
                    CoroutineScopeHolder2 focusManager = receiver.fieldState.owner;
                    int i = receiver.imeOptions.imeAction;
                    focusManager.host.imeHandler.onImeAction(i);
                    break;
                }
            default:
                {
                    // Kind 7 and any value not listed: an unfocused field requests focus, while a
                    // focused, editable field shows the software keyboard if one exists.
                    FieldFocusState focusState = receiver.fieldState;
                    ClickHandler clickHandler = receiver.focusHandler;
                    boolean z = receiver.readOnly;
                    if (!focusState.isFocused()) {
                        ClickHandler.request(clickHandler);
                        break;
                    }
                    if (!z) {
                        SoftwareKeyboard keyboard = focusState.keyboard;
                        if (keyboard != null) {
                            ((ServiceLifecycleAdapter) keyboard).show();
                        }
                    }
                    break;
                }
        }
        return Boolean.TRUE;
    }
}
