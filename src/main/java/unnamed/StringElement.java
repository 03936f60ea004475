/*
 * Wraps a single string as a GenericElement, paired with the kotlinx StringSerializer as its
 * element serializer. Decoding goes through an ElementDecoder built over this element. The
 * collection accessors entries and items have no string form and end by throwing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.GenericElement;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class StringElement implements GenericElement {

    public final String value;

    public final KSerializer serializer;

    /**
     * The getClass calls act as null checks, so a null value throws before any field is set.
     */
    public StringElement(String value) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        value.getClass();
        stringSerializer.getClass();
        this.value = value;
        this.serializer = stringSerializer;
    }

    /**
     * The strategy is null-checked, then given an ElementDecoder that wraps this element together
     * with he5.d.b.
     */
    @Override  // io.ktor.openapi.GenericElement
    public final Object deserialize(x03 strategy) {
        strategy.getClass();
        return strategy.deserialize(new ElementDecoder(this, he5.d.b));
    }

    /**
     * qd2.q0 is called with a message and a throw follows, so this never returns a list.
     */
    @Override  // io.ktor.openapi.GenericElement
    public final List entries() {
        qd2.q0("Cannot get entries for a string");
        throw null;
    }

    /**
     * Equality and hashCode depend only on value, so two elements with the same string are equal
     * regardless of serializer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean z = other instanceof StringElement;
        return z && Intrinsics.areEqual(this.value, ((StringElement)other).value);
    }

    @Override  // io.ktor.openapi.GenericElement
    public final Object getElement() {
        return this.value;
    }

    @Override  // io.ktor.openapi.GenericElement
    public final KSerializer getElementSerializer() {
        return this.serializer;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override  // io.ktor.openapi.GenericElement
    public final boolean isString() {
        return true;
    }

    /**
     * Like entries, this always ends in a throw.
     */
    @Override  // io.ktor.openapi.GenericElement
    public final List items() {
        qd2.q0("Cannot get items for a string");
        throw null;
    }
}
