/*
 * Abstract HTTP response whose subclasses supply the call context, request and response times,
 * status, version and call. toString builds "HttpResponse[url, version]" from the call's request
 * URL, so getCall must return a call with a request.
 */
package unnamed;

import io.ktor.util.date.GMTDate;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HttpMessageLike, CoroutineScope {
    public abstract ChannelReader getCallContext();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract StatusInfo getStatus();

    public abstract IsPageSourceFilter getVersion();

    public abstract ClientCall getCall();

    @Override
    public final String toString() {
        return "HttpResponse[" + getCall().getRequest().getUrl() + ", " + getVersion() + "]";
    }
}
