/*
 * Supplies an XmlElement annotation instance with a boolean value fixed at construction, for the
 * XML serializer to read.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlElement;

public final class XmlElementValue2 implements XmlElement {
    public final boolean value;

    public XmlElementValue2(boolean value) {
        this.value = value;
    }

    @Override
    public final Class annotationType() {
        return XmlElement.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any XmlElement reporting the same boolean, whatever its class, so a true
        // instance equals the fixed-true classes.
        return (obj instanceof XmlElement) && this.value == ((XmlElement) obj).value();
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // For true: 0x4f9c270f ^ 1231 = 1335632832, the same as the fixed-true classes; for false:
        // 0x4f9c270f ^ 1237 = 1335632858.
        return 0x4f9c270f ^ Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=" + this.value + ")";
    }

    @Override
    public final boolean value() {
        return this.value;
    }
}
