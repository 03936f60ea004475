/*
 * Builds XmlSerialName annotation instances at runtime for any element name in the ONVIF device
 * WSDL namespace, with the tds prefix fixed and only the element name supplied by the caller.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class TdsSerialName implements XmlSerialName {
    public final String value;

    /**
     * The name must not be null, because equals and hashCode call methods on it.
     */
    public TdsSerialName(String value) {
        this.value = value;
    }

    @Override
    public final Class annotationType() {
        return XmlSerialName.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares through the interface methods, so any XmlSerialName with the same name,
        // namespace and prefix is equal, whatever its class.
        return (obj instanceof XmlSerialName) && this.value.equals(((XmlSerialName) obj).value()) && "http://www.onvif.org/ver10/device/wsdl".equals(((XmlSerialName) obj).namespace()) && "tds".equals(((XmlSerialName) obj).prefix());
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // Only the value's hash varies, entering through an XOR with a fixed term; namespace and
        // prefix never change, so their share stays constant.
        return (0x4f9c270f ^ this.value.hashCode()) - 365400492;
    }

    @Override
    public final String namespace() {
        return "http://www.onvif.org/ver10/device/wsdl";
    }

    @Override
    public final String prefix() {
        return "tds";
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=http://www.onvif.org/ver10/device/wsdl, prefix=tds)";
    }

    @Override
    public final String value() {
        return this.value;
    }
}
