/*
 * Presents a request builder as an HttpClientCall before any real client exists. The constructor
 * keeps the request and attributes and builds the url and headers once, so those two keep their
 * construction-time values. Content, by contrast, is read from builder.body afresh on every
 * getContent call.
 */
package unnamed;

import io.ktor.http.Url;

public final class DefaultClientCall implements HttpClientCall {
    public final HttpResponse builder;
    public final ErrorCode2 request;
    public final Url url;
    public final Attributes attributes;
    public final HeadersImpl headers;

    public DefaultClientCall(HttpResponse builder) {
        this.builder = builder;
        request = builder.request;
        url = builder.urlBuilder.build();
        attributes = builder.attributes;
        headers = builder.headersBuilder.build();
    }

    @Override
    public final ErrorCode2 getRequest() {
        return request;
    }

    @Override
    public final Response getClient() {
        // No client stands behind this call, so asking for one always fails.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final Headers getHeaders() {
        return headers;
    }

    @Override
    public final Attributes getAttributes() {
        return attributes;
    }

    @Override
    public final OutgoingContent getContent() {
        HttpResponse builder = this.builder;
        Object body = builder.body;
        OutgoingContent content;
        if (body instanceof OutgoingContent) {
            content = (OutgoingContent) body;
        } else {
            content = null;
        }
        if (content != null) {
            return content;
        }
        // Reached only when the body is not yet OutgoingContent; the current body is passed along
        // so the report shows what it was.
        ThrowHelper.throwIllegalStateWithSuffix(builder.body, "Content was not transformed to OutgoingContent yet. Current body is ");
        return null;
    }

    @Override
    public final Url getUrl() {
        return url;
    }
}
