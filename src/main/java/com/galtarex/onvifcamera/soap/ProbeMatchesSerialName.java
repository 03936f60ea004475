/*
 * Represents the fixed XmlSerialName for the ProbeMatches element, in the WS-Discovery namespace
 * with prefix d. It has no state, so every instance equals every other one. It also equals any
 * XmlSerialName that carries those three strings, and its hash is one constant.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class ProbeMatchesSerialName implements XmlSerialName {

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof XmlSerialName)) {
			return false;
		} else {
			XmlSerialName other = (XmlSerialName) obj;
			// This is the same test that DiscoverySerialName applies, with the name fixed. A
			// DiscoverySerialName built with "ProbeMatches" therefore compares equal to this class
			// in both directions.
			return ("ProbeMatches".equals(other.value()) && "http://schemas.xmlsoap.org/ws/2005/04/discovery".equals(other.namespace())) && ("d".equals(other.prefix()));
		}
	}

	// Precomputed annotation hash of the constant members
	@Override
	public final int hashCode() {
		return -875710116;
	}

	@Override
	public final String toString() {
		return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(value=ProbeMatches, namespace=http://schemas.xmlsoap.org/ws/2005/04/discovery, prefix=d)";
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
		return "ProbeMatches";
	}
}
