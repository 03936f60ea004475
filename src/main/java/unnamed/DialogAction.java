/*
 * Single-argument callback over a DialogHost. Kind 0 takes a DialogEvent, runs the host's callback
 * and returns Unit. Any other kind takes a ShowRequest, shows the host and returns a Disposer for
 * it.
 */
package unnamed;

/**
 * Handles a dialog event or a show request for a DialogHost, depending on its kind.
 */
public final class DialogAction implements SingleArgLambda {
    public final byte kind;
    public final DialogHost dialog;

    public DialogAction(DialogHost dialog2, byte b) {
        this.kind = b;
        this.dialog = dialog2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        DialogHost dialogHost = this.dialog;
        switch (b) {
            case 0:
                DialogEvent dialogEvent = (DialogEvent) obj;
                // getClass only null-checks the listener, so a null listener throws before the
                // callback runs.
                dialogHost.listener.getClass();
                dialogHost.callback.invoke();
                break;
            default:
                ShowRequest showRequest = (ShowRequest) obj;
                dialogHost.show();
                return new Disposer(dialogHost, (byte) 21);
        }
        return Unit.INSTANCE;
    }
}
