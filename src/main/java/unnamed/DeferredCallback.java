/*
 * Runnable that delivers a stored code and payload to one of two callbacks when run. Kind 0
 * forwards them to the error listener held by a CameraInfoRef target. Any other kind calls
 * onResultReceived on a TypedHolder3 target.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.Serializable;

public final class DeferredCallback implements Runnable {
    public final byte kind;
    public final Object target;
    public final byte callbackId;
    public final Serializable result;

    public DeferredCallback(final Object target, int errorCode, Serializable errorExtra, byte kind) {
        this.kind = kind;
        this.target = target;
        // The int code is narrowed to a byte, so only values from -128 to 127 survive unchanged;
        // for example, 300 becomes 44.
        this.callbackId = (byte) errorCode;
        this.result = errorExtra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Serializable errorExtra = this.result;
        byte errorCode = this.callbackId;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ErrorListener) ((CameraInfoRef) target).errorListener).onError(errorCode, errorExtra);
                return;
            // The payload must be a NameNotFoundException or null here, otherwise the cast throws
            // ClassCastException.
            default:
                ((TypedHolder3) target).onResultReceived(errorCode, (PackageManager.NameNotFoundException) errorExtra);
                return;
        }
    }
}
