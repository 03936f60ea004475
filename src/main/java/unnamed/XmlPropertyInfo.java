/*
 * Describes how one property maps to XML. The namespace, serializer type, output kind, serial
 * kind, parent namespace and descriptor must be supplied by each implementation. The other getters
 * default to null or false for optional details such as nullability, CDATA, list, inline and
 * runtime info. getTagName is derived from getSerialKind, so it is only as defined as that value.
 * withParentInfo takes a parent holder and a serializer and returns another info.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

public interface XmlPropertyInfo {
    Collection getChildInfos();

    default XmlInlineInfo getInlineInfo() {
        return null;
    }

    nl.adaptivity.xmlutil.a getNamespace();

    DeclaredName getSerializerType();

    default List getElements() {
        return null;
    }

    OutputKind getOutputKind();

    default Boolean getNullable() {
        return null;
    }

    default Boolean getCData() {
        return null;
    }

    default XmlListInfo getListInfo() {
        return null;
    }

    default XmlDescriptorInfo getDescriptorInfo() {
        return null;
    }

    default XmlRuntimeInfo getRuntimeInfo() {
        return null;
    }

    default Boolean getAttributeFlag() {
        return null;
    }

    default Boolean getOptionalFlag() {
        return null;
    }

    default boolean isTextContent() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    default String getSerialName() {
        return null;
    }

    default XmlDescriptor getTagName() {
        // Reads the property field of the serial kind, so a null serial kind makes this throw.
        return getSerialKind().property;
    }

    XmlTypeInfo getSerialKind();

    ValueSerializer getParentNamespace();

    XmlPropertyDescriptor getDescriptor();

    XmlPropertyInfo withParentInfo(SerializerHolder2 serializerHolder2, ValueSerializer valueSerializer);
}
