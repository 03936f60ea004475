/*
 * Carries all three parts of an XmlSerialName annotation as constructor arguments: local name,
 * namespace and prefix. That lets the same annotation be built for any element at runtime. equals
 * accepts any XmlSerialName with the same three strings. hashCode combines all three parts, so
 * objects that are equal also hash alike.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class FullSerialName implements XmlSerialName {

	/**
	 * None of the three fields may be null, since equals and hashCode call methods on each one.
	 */
	public final String value;
	public final String namespace;
	public final String prefix;

	public FullSerialName(String value, String namespace, String prefix) {
		this.value = value;
		this.namespace = namespace;
		this.prefix = prefix;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof XmlSerialName)) {
			return false;
		} else {
			XmlSerialName other = (XmlSerialName) obj;
			// This compares field by field against the other object's accessor results, so the
			// other side may be a real annotation instance.
			return (this.value.equals(other.value()) && this.namespace.equals(other.namespace())) && (this.prefix.equals(other.prefix()));
		}
	}

	// Annotation hash: sum over members of (127 * name hash) ^ value hash
	@Override
	public final int hashCode() {
		return (1335633679 ^ this.value.hashCode()) + (117921829 ^ this.namespace.hashCode()) + (79992430 ^ this.prefix.hashCode());
	}

	@Override
	public final String toString() {
		return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=" + this.value + ", namespace=" + this.namespace + ", prefix=" + this.prefix + ")";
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
		return this.prefix;
	}

	@Override
	public final String value() {
		return this.value;
	}
}
