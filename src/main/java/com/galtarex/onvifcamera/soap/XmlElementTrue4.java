/*
 * Supplies an XmlElement annotation instance that always reports true, for the XML serializer to
 * read through the annotation interface.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlElement;

public final class XmlElementTrue4 implements XmlElement {
    @Override
    public final Class annotationType() {
        return XmlElement.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any XmlElement reporting true is equal, whatever its implementing class.
        return (obj instanceof XmlElement) && true == ((XmlElement) obj).value();
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // Worked out as XmlElementValue(true) would be: 0x4f9c270f ^ 1231 = 1335632832, so equal
        // instances hash alike.
        return 1335632832;
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
    }

    @Override
    public final boolean value() {
        return true;
    }
}
