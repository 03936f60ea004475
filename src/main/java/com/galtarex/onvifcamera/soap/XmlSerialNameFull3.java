/*
 * Supplies XmlSerialName annotation instances with caller-chosen element name, namespace and
 * prefix, which the XML serializer reads as it would a declared annotation.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class XmlSerialNameFull3 implements XmlSerialName {
    public final String namespace;
    public final String prefix;
    public final String value;

    /**
     * Parameter order is value, namespace, prefix; none may be null, since equals and hashCode
     * call methods on every one.
     */
    public XmlSerialNameFull3(String value, String namespace, String prefix) {
        this.value = value;
        this.namespace = namespace;
        this.prefix = prefix;
    }

    @Override
    public final Class annotationType() {
        return XmlSerialName.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any XmlSerialName, whatever its class, is equal when its name, namespace and prefix all
        // match.
        return (obj instanceof XmlSerialName) && this.value.equals(((XmlSerialName) obj).value()) && this.namespace.equals(((XmlSerialName) obj).namespace()) && this.prefix.equals(((XmlSerialName) obj).prefix());
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // Sums one term per member, each being the member's hash XORed with a fixed term; overflow
        // wraps silently.
        return (0x4f9c270f ^ this.value.hashCode()) + (0x7075825 ^ this.namespace.hashCode()) + (0x4c4966e ^ this.prefix.hashCode());
    }

    @Override
    public final String namespace() {
        return this.namespace;
    }

    @Override
    public final String prefix() {
        return this.prefix;
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=" + this.namespace + ", prefix=" + this.prefix + ")";
    }

    @Override
    public final String value() {
        return this.value;
    }
}
