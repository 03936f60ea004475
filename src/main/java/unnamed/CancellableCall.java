/*
 * Contract for a call that can be cancelled, completed, failed, or queried.
 */
package unnamed;

import java.io.IOException;

public interface CancellableCall {
    void cancel();

    void onComplete();

    void onFailure(CallRequest request, IOException e);

    CallResponse getResponse();
}
