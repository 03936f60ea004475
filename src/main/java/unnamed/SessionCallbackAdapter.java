/*
 * Adapts SessionCallback events onto a Session: start, stop and close pass straight through, and
 * each event is wrapped in a SessionEventWrapper first.
 */
package unnamed;

public final class SessionCallbackAdapter extends SessionCallback {
    public final Session session;

    public SessionCallbackAdapter(Session session, SessionOptions sessionOptions) {
        // Set before the super call, so the field is already present if the superclass constructor
        // invokes an overridden callback.
        this.session = session;
        super(sessionOptions, false);
    }

    @Override
    public final void onClose(SessionEvent sessionEvent) {
        sessionEvent.getClass();
        this.session.close();
    }

    @Override
    public final void onEvent(SessionEvent sessionEvent) {
        this.session.handleEvent(new SessionEventWrapper(sessionEvent));
    }

    @Override
    public final void onStart() {
        this.session.start();
    }

    @Override
    public final void onStop() {
        this.session.stop();
    }
}
