/*
 * Pairs a bounds supplier with the cancellable continuation waiting on it. toString labels the
 * request with its hash in hex, the coroutine's name when one is set, the current bounds and the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineName;

public final class RequestInfo {
    public final yi0 currentBounds;
    public final CancellableContinuationImpl continuation;

    public RequestInfo(yi0 currentBounds, CancellableContinuationImpl continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        CoroutineName coroutineName;
        // A context need not hold a CoroutineName, so this can be null, and the name part is then
        // left out.
        coroutineName = (CoroutineName) continuation.getContext().get(CoroutineName.Key);
        String concat = null;
        if (coroutineName != null) {
            concat = coroutineName.getName();
        }
        int hashCode = hashCode();
        AbstractTokenBase.checkRadix(16);
        String hashCodeString = Integer.toString(hashCode, 16);
        hashCodeString.getClass();
        // With no name and a hash of 255, the text starts "Request@ff(currentBounds()=". Each call
        // invokes currentBounds again.
        return "Request@"
                + hashCodeString
                + (concat != null ? TextUtils2.concat3("[", concat, "](") : "(")
                + "currentBounds()=" + this.currentBounds.invoke()
                + ", continuation=" + continuation
                + ")";
    }
}
