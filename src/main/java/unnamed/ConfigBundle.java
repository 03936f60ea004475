/*
 * Immutable holder grouping a payload parser, a Ktor ContentType and a connection limiter, each
 * set once in the constructor.
 */
package unnamed;
import io.ktor.http.ContentType;

public final class ConfigBundle {
    public final PayloadParser abstractPayloadParser;
    public final ContentType parserThreadMap;
    public final ConnectionLimiter connectionLimiter;
    
    public ConfigBundle(final PayloadParser abstractPayloadParser, final ContentType parserThreadMap, final ConnectionLimiter connectionLimiter) {
        this.abstractPayloadParser = abstractPayloadParser;
        this.parserThreadMap = parserThreadMap;
        this.connectionLimiter = connectionLimiter;
    }
}
