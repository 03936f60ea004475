/*
 * Maps the calls that list a device's media profiles and fetch a profile's stream and snapshot
 * URIs. Both Media2 and Media1 are covered, in parallel class sets. Media2 nests the video encoder
 * under Configurations and answers with a bare Uri. Media1 holds the encoder directly in the
 * profile, wraps each URI in MediaUri, and asks for a StreamSetup along with a stream request. A
 * profile's token attribute is the value the URI requests send as ProfileToken.
 */
package com.galtarex.onvifcamera.soap

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Requests and answers of the ONVIF media services: Media2 (tr2) and Media1 (trt, the "1" names).

@Serializable
@XmlSerialName("GetProfiles", TR2_NS, "tr2")
class GetProfilesRequest(
    @XmlElement(true) @XmlSerialName("Type", TR2_NS, "tr2") val types: List<String> = emptyList(),
)

/**
 * A device with no profiles, or an answer with no Profiles children, gives an empty list.
 */
@Serializable
@XmlSerialName("GetProfilesResponse", TR2_NS, "tr2")
class GetProfilesResponse(@XmlElement(true) val profiles: List<MediaProfile2> = emptyList())

/**
 * token and fixed carry no element mark, so they are read as attributes of the Profiles element.
 * token is required, while the profile's Name and Configurations may be absent.
 */
@Serializable
@XmlSerialName("Profiles", TR2_NS, "tr2")
class MediaProfile2(
    val token: String,
    val fixed: Boolean? = null,
    @XmlElement(true) @XmlSerialName("Name", TR2_NS, "tr2") val name: String? = null,
    @XmlElement(true) val configurations: ProfileConfigurations? = null,
)

/**
 * Only the video encoder is modelled; a profile without one decodes with videoEncoder null.
 */
@Serializable
@XmlSerialName("Configurations", TR2_NS, "tr2")
class ProfileConfigurations(@XmlElement(true) val videoEncoder: VideoEncoder2Configuration? = null)

/**
 * The VideoEncoder element sits in tr2, but its Name, UseCount and Encoding children sit in tt.
 */
@Serializable
@XmlSerialName("VideoEncoder", TR2_NS, "tr2")
class VideoEncoder2Configuration(
    val token: String? = null,
    @XmlElement(true) @XmlSerialName("Name", TT_NS, "tt") val name: String? = null,
    @XmlElement(true) @XmlSerialName("UseCount", TT_NS, "tt") val useCount: Int? = null,
    @XmlElement(true) @XmlSerialName("Encoding", TT_NS, "tt") val encoding: String? = null,
    @XmlElement(true) val resolution: Resolution? = null,
)

/**
 * Both media versions share this type, so Width and Height are required wherever a Resolution
 * appears.
 */
@Serializable
@XmlSerialName("Resolution", TT_NS, "tt")
class Resolution(
    @XmlElement(true) @XmlSerialName("Width", TT_NS, "tt") val width: Int,
    @XmlElement(true) @XmlSerialName("Height", TT_NS, "tt") val height: Int,
)

/**
 * Media2 takes the protocol as a plain string. Protocol is written before ProfileToken, in
 * declaration order.
 */
@Serializable
@XmlSerialName("GetStreamUri", TR2_NS, "tr2")
class GetStreamUriRequest(
    @XmlElement(true) @XmlSerialName("Protocol", TR2_NS, "tr2") val protocol: String,
    @XmlElement(true) @XmlSerialName("ProfileToken", TR2_NS, "tr2") val profileToken: String,
)

/**
 * Media2 gives the URI as the direct text of tr2:Uri, with none of Media1's MediaUri extras.
 */
@Serializable
@XmlSerialName("GetStreamUriResponse", TR2_NS, "tr2")
class GetStreamUriResponse(@XmlElement(true) @XmlSerialName("Uri", TR2_NS, "tr2") val uri: String)

@Serializable
@XmlSerialName("GetSnapshotUri", TR2_NS, "tr2")
class GetSnapshotUriRequest(
    @XmlElement(true) @XmlSerialName("ProfileToken", TR2_NS, "tr2") val profileToken: String,
)

@Serializable
@XmlSerialName("GetSnapshotUriResponse", TR2_NS, "tr2")
class GetSnapshotUriResponse(@XmlElement(true) @XmlSerialName("Uri", TR2_NS, "tr2") val uri: String)

/**
 * The Media1 call takes no arguments, so this request encodes as an empty trt:GetProfiles element.
 */
@Serializable
@XmlSerialName("GetProfiles", TRT_NS, "trt")
class GetProfilesRequest1

@Serializable
@XmlSerialName("GetProfilesResponse", TRT_NS, "trt")
class GetProfilesResponse1(@XmlElement(true) val profiles: List<MediaProfile1> = emptyList())

/**
 * Here Name is in tt, not in the profile's own namespace as in MediaProfile2. The encoder takes
 * the element name tt:VideoEncoderConfiguration from its class.
 */
@Serializable
@XmlSerialName("Profiles", TRT_NS, "trt")
class MediaProfile1(
    val token: String,
    val fixed: Boolean? = null,
    @XmlElement(true) @XmlSerialName("Name", TT_NS, "tt") val name: String? = null,
    @XmlElement(true) val encoder: VideoEncoderConfiguration1? = null,
)

@Serializable
@XmlSerialName("VideoEncoderConfiguration", TT_NS, "tt")
class VideoEncoderConfiguration1(
    val token: String? = null,
    @XmlElement(true) @XmlSerialName("Name", TT_NS, "tt") val name: String? = null,
    @XmlElement(true) @XmlSerialName("UseCount", TT_NS, "tt") val useCount: Int? = null,
    @XmlElement(true) @XmlSerialName("Encoding", TT_NS, "tt") val encoding: String? = null,
    @XmlElement(true) val resolution: Resolution? = null,
)

/**
 * Media1 needs a StreamSetup, written before ProfileToken, instead of Media2's single Protocol
 * string.
 */
@Serializable
@XmlSerialName("GetStreamUri", TRT_NS, "trt")
class GetStreamUriRequest1(
    @XmlElement(true) val streamSetup: StreamSetup,
    @XmlElement(true) @XmlSerialName("ProfileToken", TRT_NS, "trt") val profileToken: String,
)

/**
 * stream defaults to RTP-Unicast; only the transport protocol must be given.
 */
@Serializable
@XmlSerialName("StreamSetup", TRT_NS, "trt")
class StreamSetup(
    @XmlElement(true) @XmlSerialName("Stream", TT_NS, "tt") val stream: String = "RTP-Unicast",
    @XmlElement(true) val transport: Transport,
)

@Serializable
@XmlSerialName("Transport", TT_NS, "tt")
class Transport(@XmlElement(true) @XmlSerialName("Protocol", TT_NS, "tt") val protocol: String)

/**
 * The URI sits one level down, inside MediaUri; the same holds for the snapshot answer.
 */
@Serializable
@XmlSerialName("GetStreamUriResponse", TRT_NS, "trt")
class GetStreamUriResponse1(@XmlElement(true) val mediaUri: MediaUri)

@Serializable
@XmlSerialName("GetSnapshotUri", TRT_NS, "trt")
class GetSnapshotUriRequest1(
    @XmlElement(true) @XmlSerialName("ProfileToken", TRT_NS, "trt") val profileToken: String,
)

@Serializable
@XmlSerialName("GetSnapshotUriResponse", TRT_NS, "trt")
class GetSnapshotUriResponse1(@XmlElement(true) val mediaUri: MediaUri)

/**
 * Only uri is required. Timeout is kept as the raw text the device sends, with no parsing.
 */
@Serializable
@XmlSerialName("MediaUri", TRT_NS, "trt")
class MediaUri(
    @XmlElement(true) @XmlSerialName("Uri", TT_NS, "tt") val uri: String,
    @XmlElement(true) @XmlSerialName("InvalidAfterConnect", TT_NS, "tt") val invalidAfterConnect: Boolean? = null,
    @XmlElement(true) @XmlSerialName("InvalidAfterReboot", TT_NS, "tt") val invalidAfterReboot: Boolean? = null,
    @XmlElement(true) @XmlSerialName("Timeout", TT_NS, "tt") val timeout: String? = null,
)
