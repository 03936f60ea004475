/*
 * Builds XmlSerialName annotation instances for a caller-chosen element name in the ONVIF media
 * ver20 WSDL namespace, with the tr2 prefix fixed, for the XML serializer to read.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class Tr2SerialName implements XmlSerialName {
    public final String value;

    /**
     * The name must not be null, since equals and hashCode call methods on it.
     */
    public Tr2SerialName(String value) {
        this.value = value;
    }

    @Override
    public final Class annotationType() {
        return XmlSerialName.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any XmlSerialName with the same name, namespace and prefix, whatever its class.
        return (obj instanceof XmlSerialName) && this.value.equals(((XmlSerialName) obj).value()) && "http://www.onvif.org/ver20/media/wsdl".equals(((XmlSerialName) obj).namespace()) && "tr2".equals(((XmlSerialName) obj).prefix());
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // The value's hash is XORed with a fixed term; the subtracted constant differs from the
        // tds classes because the namespace and prefix here differ.
        return (0x4f9c270f ^ this.value.hashCode()) - 410883704;
    }

    @Override
    public final String namespace() {
        return "http://www.onvif.org/ver20/media/wsdl";
    }

    @Override
    public final String prefix() {
        return "tr2";
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=http://www.onvif.org/ver20/media/wsdl, prefix=tr2)";
    }

    @Override
    public final String value() {
        return this.value;
    }
}
