/*
 * Supplies an XmlSerialName annotation instance, with every member fixed, that names the
 * GetServicesResponse element in the ONVIF device WSDL namespace under the tds prefix, so the XML
 * serializer can read it through the annotation interface.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class GetServicesResponseName implements XmlSerialName {
    @Override
    public final Class annotationType() {
        return XmlSerialName.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality goes by member values read through the interface, so any XmlSerialName
        // reporting these three values compares equal, whatever its class.
        return (obj instanceof XmlSerialName) && "GetServicesResponse".equals(((XmlSerialName) obj).value()) && "http://www.onvif.org/ver10/device/wsdl".equals(((XmlSerialName) obj).namespace()) && "tds".equals(((XmlSerialName) obj).prefix());
    }

    // Follows the Annotation.hashCode contract
    @Override
    public final int hashCode() {
        // A single constant, since no member ever varies.
        return -1825059986;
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
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=GetServicesResponse, namespace=http://www.onvif.org/ver10/device/wsdl, prefix=tds)";
    }

    @Override
    public final String value() {
        return "GetServicesResponse";
    }
}
