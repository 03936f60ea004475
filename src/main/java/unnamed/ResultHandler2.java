/*
 * Callback that casts its input to SessionResult, stores it on the owning session, then calls
 * update and finish(null) in that order. It always returns null, and any other input type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultHandler2 implements ResultFunction {
    public final CaptureSession owner;

    public ResultHandler2(CaptureSession captureSession) {
        this.owner = captureSession;
    }

    @Override // unnamed.ResultFunction
    public final Object applyValue(Object obj) {
        SessionResult sessionResult = (SessionResult) obj;
        CaptureSessionBase session = this.owner;
        session.result = sessionResult;
        session.update();
        session.finish(null);
        return null;
    }
}
