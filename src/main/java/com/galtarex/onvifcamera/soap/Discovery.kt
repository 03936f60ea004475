/*
 * Builds the WS-Discovery Probe that asks for ONVIF network video transmitters, and reads the
 * ProbeMatches that devices send back. ProbeEnvelope is its own envelope class, apart from the
 * generic Envelope. Its header fills ReplyTo, To and Action with defaults, so a caller supplies
 * only a message id. Every ProbeMatch field is nullable, so a partial match still decodes.
 * AppSequence is read from an answer's header through Header's appSequence field.
 */
package com.galtarex.onvifcamera.soap

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlNamespaceDeclSpecs
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

// WS-Discovery probe (sent by UDP multicast) and the probe matches that devices answer.

const val DISCOVERY_NS = "http://schemas.xmlsoap.org/ws/2005/04/discovery"
const val WSA_NS = "http://schemas.xmlsoap.org/ws/2004/08/addressing"

/**
 * Unlike the generic Envelope, whose header is nullable, a probe always carries its header.
 */
@Serializable
@XmlSerialName("Envelope", SOAP_NS, "s")
class ProbeEnvelope(@XmlElement(true) val header: ProbeHeader, @XmlElement(true) val body: ProbeBody)

/**
 * Only messageId lacks a default; the caller must give each probe its own id. Declaration order
 * fixes the element order: MessageID, ReplyTo, To, Action.
 */
@Serializable
@XmlSerialName("Header", SOAP_NS, "s")
class ProbeHeader(
    @XmlElement(true) @XmlSerialName("MessageID", WSA_NS, "a") val messageId: String,
    @XmlElement(true) val replyTo: ProbeReplyTo = ProbeReplyTo(),
    @XmlElement(true) @XmlSerialName("To", WSA_NS, "a") val to: String = "urn:schemas-xmlsoap-org:ws:2005:04:discovery",
    @XmlElement(true) val action: ProbeAction = ProbeAction(),
)

@Serializable
@XmlSerialName("ReplyTo", WSA_NS, "a")
class ProbeReplyTo(
    @XmlElement(true) @XmlSerialName("Address", WSA_NS, "a")
    val address: String = "http://schemas.xmlsoap.org/ws/2004/08/addressing/role/anonymous",
)

/**
 * The value is written as the element's text, not as a child element: the discovery namespace
 * followed by /Probe.
 */
@Serializable
@XmlSerialName("Action", WSA_NS, "a")
class ProbeAction(@XmlValue(true) val value: String = "$DISCOVERY_NS/Probe")

@Serializable
@XmlSerialName("Body", SOAP_NS, "s")
class ProbeBody(@XmlElement(true) val probe: Probe)

/**
 * Declaring dn on the Probe element lets the prefix inside the Types text resolve to the ONVIF
 * network namespace, since xmlutil binds no prefix for a value written as plain text.
 */
@Serializable
@XmlSerialName("Probe", DISCOVERY_NS, "d")
@XmlNamespaceDeclSpecs("dn=http://www.onvif.org/ver10/network/wsdl") // the prefix of the type asked for
class Probe(@XmlElement(true) @XmlSerialName("Types", DISCOVERY_NS, "d") val types: String = "dn:NetworkVideoTransmitter")

/**
 * A ProbeMatches with no ProbeMatch children decodes to an empty list, not null.
 */
@Serializable
@XmlSerialName("ProbeMatches", DISCOVERY_NS, "d")
class ProbeMatches(@XmlElement(true) val matches: List<ProbeMatch> = emptyList())

/**
 * XAddrs and Scopes are kept as raw text. WS-Discovery separates the entries of each with spaces,
 * so several addresses can arrive in one string.
 */
@Serializable
@XmlSerialName("ProbeMatch", DISCOVERY_NS, "d")
class ProbeMatch(
    @XmlElement(true) val endpointReference: EndpointReference? = null,
    @XmlElement(true) @XmlSerialName("Types", DISCOVERY_NS, "d") val types: String? = null,
    @XmlElement(true) @XmlSerialName("Scopes", DISCOVERY_NS, "d") val scopes: String? = null,
    @XmlElement(true) @XmlSerialName("XAddrs", DISCOVERY_NS, "d") val xAddrs: String? = null,
    @XmlElement(true) @XmlSerialName("MetadataVersion", DISCOVERY_NS, "d") val metadataVersion: Int? = null,
)

/** A probe match's device: its stable address (a urn:uuid), the id the discovery knows it by. */
@Serializable
@XmlSerialName("EndpointReference", WSA_NS, "a")
class EndpointReference(@XmlElement(true) @XmlSerialName("Address", WSA_NS, "a") val address: String)

/** The answering device's message order, in an answer's header. */
@Serializable
@XmlSerialName("AppSequence", DISCOVERY_NS, "d")
class AppSequence(
    @XmlSerialName("InstanceId", "", "") val instanceId: Long,
    @XmlSerialName("SequenceId", "", "") val sequenceId: String? = null,
    @XmlSerialName("MessageNumber", "", "") val messageNumber: Long,
)
