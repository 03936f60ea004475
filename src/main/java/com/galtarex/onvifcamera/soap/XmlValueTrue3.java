/*
 * Supplies an XmlValue annotation instance fixed to true, for the XML serializer to read through
 * the annotation interface.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlValue;

public final class XmlValueTrue3 implements XmlValue {
    @Override
    public final Class annotationType() {
        return XmlValue.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any XmlValue reporting true, whatever its class.
        return (obj instanceof XmlValue) && true == ((XmlValue) obj).value();
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // A constant, since the one member never changes, so instances that compare equal always
        // share it.
        return 1335632832;
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlValue(value=true)";
    }

    @Override
    public final boolean value() {
        return true;
    }
}
