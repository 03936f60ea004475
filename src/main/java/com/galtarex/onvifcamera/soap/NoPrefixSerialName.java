/*
 * Builds an XmlSerialName at runtime from a local name and a namespace, with the prefix fixed to
 * the empty string. As a result, equals only matches annotations that also have an empty prefix.
 * An annotation with the same name and namespace but any real prefix compares unequal.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class NoPrefixSerialName implements XmlSerialName {

	/**
	 * Both fields must be non-null, because equals and hashCode call methods on them.
	 */
	public final String value;
	public final String namespace;

	public NoPrefixSerialName(String value, String namespace) {
		this.value = value;
		this.namespace = namespace;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof XmlSerialName)) {
			return false;
		} else {
			XmlSerialName other = (XmlSerialName) obj;
			return (this.value.equals(other.value()) && this.namespace.equals(other.namespace())) && ("".equals(other.prefix()));
		}
	}

	// Annotation hash: sum over members of (127 * name hash) ^ value hash; the empty prefix adds a constant
	@Override
	public final int hashCode() {
		return (1335633679 ^ this.value.hashCode()) + (117921829 ^ this.namespace.hashCode()) + 79992430;
	}

	@Override
	public final String toString() {
		// The prefix member prints with nothing after "prefix=", in line with the empty value that
		// prefix() returns.
		return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=" + this.namespace + ", prefix=)";
	}

	@Override
	public final Class annotationType() {
		return XmlSerialName.class;
	}

	@Override
	public final String namespace() {
		return this.namespace;
	}

	@Override
	public final String prefix() {
		return "";
	}

	@Override
	public final String value() {
		return this.value;
	}
}
