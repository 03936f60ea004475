/*
 * Wraps each ONVIF payload in a SOAP 1.2 Envelope, with an optional WS-Security UsernameToken
 * header, and reads answers and SOAP faults back. Envelope is generic over the body's payload, so
 * one class carries every request and response type in the package. Header also holds the
 * addressing and discovery fields of an answer, all nullable. Fault follows SOAP's nested Code and
 * Subcode chain and keeps Detail as an unparsed XML fragment. The namespace constants here are the
 * ones every annotation in the package refers to.
 */
package com.galtarex.onvifcamera.soap

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue
import nl.adaptivity.xmlutil.util.CompactFragment

// The SOAP 1.2 envelope and WS-Security header of ONVIF requests, and the SOAP fault of answers.

const val SOAP_NS = "http://www.w3.org/2003/05/soap-envelope"
/**
 * TR2_NS is the same string as MediaService.MEDIA2's namespace, and TRT_NS the same as MEDIA1's.
 */
const val WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd"
const val WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd"
const val TDS_NS = "http://www.onvif.org/ver10/device/wsdl"
const val TT_NS = "http://www.onvif.org/ver10/schema"
const val TR2_NS = "http://www.onvif.org/ver20/media/wsdl"
const val TRT_NS = "http://www.onvif.org/ver10/media/wsdl"

/**
 * The payload type T is chosen per call, so encoding or decoding needs the serializer for Envelope
 * of that concrete T.
 */
@Serializable
@XmlSerialName("Envelope", SOAP_NS, "s")
class Envelope<T>(
    @XmlElement(true) @XmlSerialName("Header", SOAP_NS, "s") val header: Header? = null,
    @XmlElement(true) @XmlSerialName("Body", SOAP_NS, "s") val body: Body<T>,
) {
    /**
     * A Header is built only when security is given. For example, Envelope(GetHostnameRequest(),
     * null) has header null and a body holding the request.
     */
    constructor(data: T, security: Security?) : this(security?.let { Header(it) }, Body(data))

    /**
     * Shortcut past the Body wrapper, so a caller reads envelope.data rather than
     * envelope.body.data.
     */
    val data: T get() = body.data
}

/**
 * Header has no class name; Envelope's property annotation names it s:Header. Its security element
 * takes the wsse:Security name from the Security class.
 */
@Serializable
class Header(
    @XmlElement(true) val security: Security? = null,
    // WS-Addressing and WS-Discovery's parts of a discovery answer's header.
    @XmlElement(true) @XmlSerialName("Action", WSA_NS, "a") val action: String? = null,
    @XmlElement(true) @XmlSerialName("MessageID", WSA_NS, "a") val messageId: String? = null,
    @XmlElement(true) @XmlSerialName("RelatesTo", WSA_NS, "a") val relatesTo: String? = null,
    @XmlElement(true) @XmlSerialName("To", WSA_NS, "a") val to: String? = null,
    @XmlElement(true) val appSequence: AppSequence? = null,
)

/**
 * The data property has no name, so the payload element is named by T's own class annotation. For
 * example, a GetHostnameRequest body holds tds:GetHostname.
 */
@Serializable
class Body<T>(@XmlElement(true) val data: T)

@Serializable
@XmlSerialName("Security", WSSE_NS, "wsse")
class Security(@XmlElement(true) val usernameToken: UsernameToken)

/**
 * Elements are written in declaration order: Username, Password, Nonce, Created. Nonce and created
 * arrive as finished strings, so encoding them is left to the caller.
 */
@Serializable
@XmlSerialName("UsernameToken", WSSE_NS, "wsse")
class UsernameToken(
    @XmlElement(true) @XmlSerialName("Username", WSSE_NS, "wsse") val username: String,
    @XmlElement(true) val password: Password,
    @XmlElement(true) @XmlSerialName("Nonce", WSSE_NS, "wsse") val nonce: String,
    @XmlElement(true) @XmlSerialName("Created", WSU_NS, "wsu") val created: String,
)

/**
 * type has neither an element mark nor a namespace, so it is written as a plain Type attribute.
 * value becomes the element's text.
 */
@Serializable
@XmlSerialName("Password", WSSE_NS, "wsse")
class Password(
    @XmlSerialName("Type", "", "") val type: String,
    @XmlValue(true) val value: String,
)

/**
 * Every part is nullable, so a fault that gives only some of them still decodes.
 */
@Serializable
@XmlSerialName("Fault", SOAP_NS, "s")
class Fault(
    @XmlElement(true) val code: FaultCode? = null,
    @XmlElement(true) val reason: FaultReason? = null,
    @XmlElement(true) @XmlSerialName("Node", SOAP_NS, "s") val node: String? = null,
    @XmlElement(true) @XmlSerialName("Role", SOAP_NS, "s") val role: String? = null,
    @XmlElement(true) val detail: FaultDetail? = null,
)

@Serializable
@XmlSerialName("Code", SOAP_NS, "s")
class FaultCode(
    @XmlElement(true) @XmlSerialName("Value", SOAP_NS, "s") val value: String,
    @XmlElement(true) val subcode: FaultSubcode? = null,
)

/**
 * Subcodes nest through their own subcode field, so a chain of any depth decodes. A value with no
 * colon comes back whole, because substringAfter returns the full string when the delimiter is
 * missing.
 */
@Serializable
@XmlSerialName("Subcode", SOAP_NS, "s")
class FaultSubcode(
    @XmlElement(true) @XmlSerialName("Value", SOAP_NS, "s") val qualifiedValue: String,
    @XmlElement(true) val subcode: FaultSubcode? = null,
) {
    /** The subcode without its namespace prefix: "ter:NotAuthorized" gives "NotAuthorized". */
    val value: String get() = qualifiedValue.substringAfter(':')
}

/**
 * A reason may carry several Text elements, one for each language.
 */
@Serializable
@XmlSerialName("Reason", SOAP_NS, "s")
class FaultReason(@XmlElement(true) val text: List<FaultText>)

/**
 * lang is read from the xml:lang attribute in the XML namespace, and value from the element's
 * text.
 */
@Serializable
@XmlSerialName("Text", SOAP_NS, "s")
class FaultText(
    @XmlSerialName("lang", "http://www.w3.org/XML/1998/namespace", "xml") val lang: String? = null,
    @XmlValue(true) val value: String,
)

/**
 * Detail's content is kept as a CompactFragment, raw XML with its namespace declarations, so no
 * fault-specific schema is needed to decode it.
 */
@Serializable
@XmlSerialName("Detail", SOAP_NS, "s")
class FaultDetail(@XmlValue(true) val content: CompactFragment)
