/*
 * Serial descriptor that reports its own serial name but answers every other query with the
 * descriptor of a list of YAML nodes from kaml's YamlNodeSerializer. A shared INSTANCE is
 * provided.
 */
package unnamed;

import com.charleskorn.kaml.YamlNodeSerializer;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class YamlListSerialDescriptor implements SerialDescriptor {

    public static final YamlListSerialDescriptor INSTANCE = new YamlListSerialDescriptor();
    /**
     * Tells this descriptor apart from the plain list descriptor it wraps.
     */
    public static final String SERIAL_NAME = "com.charleskorn.kaml.YamlList";

    public final SerialDescriptor delegate;
    @Override public final String getSerialName() { return SERIAL_NAME; }

    public YamlListSerialDescriptor() {
        // Structure, kind and element information all come from this list descriptor, built once
        // per instance.
        delegate = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(YamlNodeSerializer.INSTANCE).getDescriptor();
    }

    @Override public final boolean isNullable() { return delegate.isNullable(); }
    @Override public final int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }
    /**
     * Element count, names and indices follow the wrapped list descriptor's element scheme.
     */
    @Override public final int getElementsCount() { return delegate.getElementsCount(); }
    @Override public final String getElementName(int index) { return delegate.getElementName(index); }
    @Override public final List getAnnotations() { return delegate.getAnnotations(); }
    @Override public final List getElementAnnotations(int index) { return delegate.getElementAnnotations(index); }
    @Override public final boolean isInline() { return delegate.isInline(); }
    @Override public final SerialDescriptor getElementDescriptor(int index) { return delegate.getElementDescriptor(index); }
    @Override public final boolean isElementOptional(int index) { return delegate.isElementOptional(index); }
    /**
     * Reports the list kind of the wrapped descriptor, so formats handle the value as a list.
     */
    @Override public final kotlinx.serialization.descriptors.SerialKind getKind() { return delegate.getKind(); }
}
