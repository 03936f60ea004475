/*
 * Provides a stateless XmlElement annotation object whose value() is always true. Its equals test
 * passes for any XmlElement reporting true, including XmlElementTrue7 and XmlElementTrueDup
 * instances. The hash is a fixed constant, so equal objects hash alike.
 */
package com.galtarex.onvifcamera.soap;

import nl.adaptivity.xmlutil.serialization.XmlElement;

public final class XmlElementTrueAlt implements XmlElement {

	@Override
	public final boolean value() {
		return true;
	}

	@Override
	public final Class annotationType() {
		return XmlElement.class;
	}

	@Override
	public final boolean equals(Object other) {
		return (other instanceof XmlElement && true == ((XmlElement) other).value());
	}

	@Override
	public final int hashCode() {
		return 1335632832;
	}

	@Override
	public final String toString() {
		return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=true)";
	}
}
