/*
 * Wraps another ClientContent for a server-sent events request. Length, content type and body come
 * from the delegate, while the headers are the delegate's plus an Accept of the EVENT_STREAM type
 * and Cache-Control: no-store. The timeout, retry, secure, config, context and options values are
 * kept as fields for other code to read.
 */
package unnamed;
import io.ktor.http.ContentType;
import kotlin.coroutines.CoroutineContext;

public final class SseClientContent extends ClientContent {
    public final ClientContent delegate;
    public final long timeout;
    public final boolean retry;
    public final boolean secure;
    public final SseSettings config;
    public final CoroutineContext context;
    public final HttpResponse options;
    public final HeaderMap requestHeaders;

    public SseClientContent(long timeout, boolean retry, boolean secure, SseSettings config, CoroutineContext context, HttpResponse options, ClientContent delegate, int extra) {
        this(timeout, retry, secure, config, context, options, delegate);
    }

    public SseClientContent(long timeout, boolean retry, boolean secure, SseSettings config, CoroutineContext context, HttpResponse options, ClientContent delegate) {
        super();
        // A null config, context, options or delegate fails here with NullPointerException before
        // any field is set.
        config.getClass();
        context.getClass();
        options.getClass();
        delegate.getClass();
        this.delegate = delegate;
        this.timeout = timeout;
        this.retry = retry;
        this.secure = secure;
        this.config = config;
        this.context = context;
        this.options = options;
        HeaderBuilder builder = new HeaderBuilder();
        // The header set is built once here, and getHeaders returns that same instance on every
        // call.
        builder.appendAll(delegate.getHeaders());
        ContentType accept = ContentTypes.EVENT_STREAM;
        HeaderNames cacheControl = HeaderConstants.names;
        accept.getClass();
        builder.append("Accept", accept.toString());
        builder.append("Cache-Control", "no-store");
        requestHeaders = builder.build();
    }

    @Override
    public final Long getContentLength() {
        return delegate.getContentLength();
    }

    @Override
    public final ContentType getContentType() {
        return delegate.getContentType();
    }

    @Override
    public final HeaderSet getHeaders() {
        return requestHeaders;
    }

    @Override
    public final ContentBody getBody() {
        return delegate.getBody();
    }

    @Override
    public final String toString() {
        return "SSEClientContent";
    }
}
