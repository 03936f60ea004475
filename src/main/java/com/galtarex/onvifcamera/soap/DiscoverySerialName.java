/*
 * Represents an XmlSerialName annotation as a plain object, so discovery elements can be named at
 * runtime. Only the local name varies. The namespace and the prefix d are fixed to WS-Discovery
 * values. equals, hashCode and toString behave like an annotation's own, so instances compare
 * correctly with real annotations.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class DiscoverySerialName implements XmlSerialName {

	/**
	 * This is the local element name. It must not be null, because equals and hashCode both call
	 * methods on it.
	 */
	public final String value;

	public DiscoverySerialName(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof XmlSerialName)) {
			return false;
		} else {
			XmlSerialName other = (XmlSerialName) obj;
			// Each part is read through the other object's accessors, so a real annotation and any
			// of these classes can match. For example, a DiscoverySerialName built with
			// "ProbeMatches" equals a ProbeMatchesSerialName.
			return (this.value.equals(other.value()) && "http://schemas.xmlsoap.org/ws/2005/04/discovery".equals(other.namespace())) && ("d".equals(other.prefix()));
		}
	}

	// Annotation hash: sum over members of (127 * name hash) ^ value hash
	@Override
	public final int hashCode() {
		return (1335633679 ^ this.value.hashCode()) + 280901840;
	}

	@Override
	public final String toString() {
		return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=http://schemas.xmlsoap.org/ws/2005/04/discovery, prefix=d)";
	}

	@Override
	public final Class annotationType() {
		return XmlSerialName.class;
	}

	@Override
	public final String namespace() {
		return "http://schemas.xmlsoap.org/ws/2005/04/discovery";
	}

	@Override
	public final String prefix() {
		return "d";
	}

	@Override
	public final String value() {
		return this.value;
	}
}
