/*
 * Dialog callback whose kind byte picks the action. Kind 0 shows the dialog for a show request and
 * returns a Disposer bound to it. Any other kind treats the argument as a dismiss event and
 * invokes the dialog's onDismiss callback.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindedDialogAction implements Function1 {
    public final byte kind;
    public final LayoutContentHost dialog;

    public KindedDialogAction(LayoutContentHost dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutContentHost dialog = this.dialog;
        switch (kind) {
            case 0:
                ShowRequest request = (ShowRequest) obj;
                dialog.show();
                return new Disposer(dialog, (byte) 0);
            default:
                DismissEvent event = (DismissEvent) obj;
                // Calling getClass on content throws if content is null, before onDismiss runs.
                dialog.content.getClass();
                dialog.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
