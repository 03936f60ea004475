/*
 * Routes a value to one of three ImageDetector actions chosen by kind: kind 0 submits a
 * RequestResult, kind 1 submits it and also records it as the DiscoveryState's pending request,
 * and any other kind reports an ErrorInfo2 capture failure.
 */
package unnamed;

public final class ConsumerDispatch implements Consumer2 {
    public final byte kind;
    public final ImageDetector target;

    public ConsumerDispatch(ImageDetector owner, byte kind) {
        this.kind = kind;
        target = owner;
    }

    @Override
    public void accept(Object value) {
        byte kind = this.kind;
        ImageDetector t = target;
        switch (kind) {
            case 0:
                t.submitRequest((RequestResult) value);
                break;
            case 1:
                RequestResult request = (RequestResult) value;
                t.submitRequest(request);
                DiscoveryState state = (DiscoveryState) t.third;
                // The check runs after the submit and requires that no request is pending yet
                // before the new one is stored in state.
                CommonChecks.check("Pending request should be null", (state.pendingRequest == null) == true);
                state.pendingRequest = request;
                break;
            default:
                t.onCaptureFailure$core_release((ErrorInfo2) value);
                break;
        }
    }
}
