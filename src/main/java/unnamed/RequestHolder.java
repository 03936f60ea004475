/*
 * Wraps a Source and exposes its content cast as RequestData.
 */
package unnamed;

public final class RequestHolder {
    public Source request;

    public final RequestData getRequestData() {
        return (RequestData) this.request.content;
    }
}
