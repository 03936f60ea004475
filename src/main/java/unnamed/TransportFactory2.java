/*
 * Type-system interface that yields DefaultTypeHolder values from a KotlinType, spec, request or
 * response. It also combines two TypeBundles into an UnwrappedType and exposes a TransportConfig.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public interface TransportFactory2 extends TypeSystemBase {
    DefaultTypeHolder subscribe(KotlinType type);

    UnwrappedType compose(TypeBundle cloneBundle, TypeBundle implementationBundle);

    TransportConfig getConfig();

    DefaultTypeHolder fromSpec(TransportSpec spec);

    DefaultTypeHolder fromResponse(SupportHandler response);

    DefaultTypeHolder fromRequest(SupportHandler request);
}
