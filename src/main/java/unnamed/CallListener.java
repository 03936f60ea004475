/*
 * Callback interface for a call's request, response and IOException failure; onFailure returns a
 * FailureResult.
 */
package unnamed;

import java.io.IOException;

public interface CallListener {
    void onRequest(Closeable2 call);

    void onResponse(Closeable2 call);

    FailureResult onFailure(Closeable2 call, IOException exception);
}
