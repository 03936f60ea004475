/*
 * Builds, once at class initialization, a typed attribute key named for ResponseAdapter, and
 * offers two small helpers for requests and responses.
 */
package unnamed;
import kotlin.reflect.KClass;

public abstract class ResponseAdapterKeys {
    public static final TypedAttributeKey responseAdapterKey;

    public static final TypedAttributeKey getResponseAdapterKey() {
        return responseAdapterKey;
    }

    static {
        KClass adapterClass = ReflectionSupport.factory.classFor(ResponseAdapter.class);

        ReflectedType adapterType = null;
        // If building the reflected type fails, the error is dropped and the key is built with a
        // null type.
        try {
            adapterType = ReflectionSupport.typeOf(ResponseAdapter.class);
        } catch (Throwable ignored) {
        }

        TypeInfoHolder typeInfo = new TypeInfoHolder(adapterClass, false, adapterType);
        responseAdapterKey = new TypedAttributeKey("ResponseAdapterAttributeKey", typeInfo);
    }

    public static final boolean hasMarkerPayload(ClientRequest requestContext) {
        // A null payload gives false; a payload that is not a ScannerHandle throws
        // ClassCastException.
        return (((ScannerHandle) requestContext.payload) instanceof MarkerPayload);
    }

    public static final void setHeader(ResponseContext responseContext, String value) {
        HeaderWriter.write(responseContext.headers, value);
    }
}
