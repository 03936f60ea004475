/*
 * Supplies an XmlSerialName at runtime for elements in the ONVIF media service namespace with
 * prefix tr2. Only the local name is passed in. equals checks all three parts against any
 * XmlSerialName. The hash varies only with the name, because namespace and prefix never change.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class MediaSerialName implements XmlSerialName {

	/**
	 * This is the local element name. It cannot be null, because equals and hashCode call into it.
	 */
	public final String value;

	public MediaSerialName(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof XmlSerialName)) {
			return false;
		} else {
			XmlSerialName other = (XmlSerialName) obj;
			// A name given with another prefix for the same namespace compares unequal, since the
			// prefix must be exactly tr2.
			return (this.value.equals(other.value()) && "http://www.onvif.org/ver20/media/wsdl".equals(other.namespace())) && ("tr2".equals(other.prefix()));
		}
	}

	// Annotation hash: sum over members of (127 * name hash) ^ value hash
	@Override
	public final int hashCode() {
		return (1335633679 ^ this.value.hashCode()) - 410883704;
	}

	@Override
	public final String toString() {
		return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=http://www.onvif.org/ver20/media/wsdl, prefix=tr2)";
	}

	@Override
	public final Class annotationType() {
		return XmlSerialName.class;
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
	public final String value() {
		return this.value;
	}
}
