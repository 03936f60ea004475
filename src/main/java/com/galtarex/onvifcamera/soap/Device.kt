/*
 * Maps the ONVIF device service's calls to XML through xmlutil. Each request class encodes to the
 * tds element that names the call. Each response class decodes the matching Response element back.
 * Requests with no properties encode as empty elements. Answer fields a device may leave out are
 * nullable with null defaults, so their absence still decodes. The time and hostname leaves sit in
 * the tt schema namespace, while the device information fields stay in tds.
 */
package com.galtarex.onvifcamera.soap

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// Requests and answers of the ONVIF device service (tds).

@Serializable
@XmlSerialName("GetServices", TDS_NS, "tds")
class GetServicesRequest(
    @XmlElement(true) @XmlSerialName("IncludeCapability", TDS_NS, "tds") val includeCapability: Boolean,
)

/**
 * The list property has no name of its own, so each entry takes OnvifService's class name and the
 * answer holds repeated tds:Service children rather than a wrapper element.
 */
@Serializable
@XmlSerialName("GetServicesResponse", TDS_NS, "tds")
class GetServicesResponse(@XmlElement(true) val services: List<OnvifService>)

/**
 * namespace carries a WSDL namespace such as the ones MediaService lists, and address is the URL
 * to send that service's calls to. A Service without a Version decodes with version null.
 */
@Serializable
@XmlSerialName("Service", TDS_NS, "tds")
class OnvifService(
    @XmlElement(true) @XmlSerialName("Namespace", TDS_NS, "tds") val namespace: String,
    @XmlElement(true) @XmlSerialName("XAddr", TDS_NS, "tds") val address: String,
    @XmlElement(true) val version: Version? = null,
)

/**
 * The Version element sits in tds, but Major and Minor sit in tt, as ONVIF mixes the two
 * namespaces here.
 */
@Serializable
@XmlSerialName("Version", TDS_NS, "tds")
class Version(
    @XmlElement(true) @XmlSerialName("Major", TT_NS, "tt") val major: Int,
    @XmlElement(true) @XmlSerialName("Minor", TT_NS, "tt") val minor: Int,
)

/**
 * With no properties, this request encodes as an empty tds:GetSystemDateAndTime element.
 */
@Serializable
@XmlSerialName("GetSystemDateAndTime", TDS_NS, "tds")
class GetSystemDateAndTimeRequest

/**
 * The whole SystemDateAndTime block may be missing, in which case systemDateAndTime is null.
 */
@Serializable
@XmlSerialName("GetSystemDateAndTimeResponse", TDS_NS, "tds")
class GetSystemDateAndTimeResponse(@XmlElement(true) val systemDateAndTime: SystemDateAndTime? = null)

/**
 * utcDateTime takes its element name, tt:UTCDateTime, from its class. localDateTime reuses the
 * same type under the name LocalDateTime, so both share the Time and Date children.
 */
@Serializable
@XmlSerialName("SystemDateAndTime", TDS_NS, "tds")
class SystemDateAndTime(
    @XmlElement(true) @XmlSerialName("DateTimeType", TT_NS, "tt") val dateTimeType: String? = null,
    @XmlElement(true) @XmlSerialName("DaylightSavings", TT_NS, "tt") val daylightSavings: Boolean? = null,
    @XmlElement(true) @XmlSerialName("TimeZone", TT_NS, "tt") val timeZone: TimeZone? = null,
    @XmlElement(true) val utcDateTime: UtcDateTime? = null,
    @XmlElement(true) @XmlSerialName("LocalDateTime", TT_NS, "tt") val localDateTime: UtcDateTime? = null,
)

/**
 * This class has no element name of its own; SystemDateAndTime's property annotation names it
 * tt:TimeZone.
 */
@Serializable
class TimeZone(@XmlElement(true) @XmlSerialName("TZ", TT_NS, "tt") val tz: String)

/**
 * Time and Date are both required. Hour, minute, year and the rest are taken as the device sends
 * them, with no range check.
 */
@Serializable
@XmlSerialName("UTCDateTime", TT_NS, "tt")
class UtcDateTime(
    @XmlElement(true) val time: TimeOfDay,
    @XmlElement(true) val date: Date,
)

@Serializable
@XmlSerialName("Time", TT_NS, "tt")
class TimeOfDay(
    @XmlElement(true) @XmlSerialName("Hour", TT_NS, "tt") val hour: Int,
    @XmlElement(true) @XmlSerialName("Minute", TT_NS, "tt") val minute: Int,
    @XmlElement(true) @XmlSerialName("Second", TT_NS, "tt") val second: Int,
)

@Serializable
@XmlSerialName("Date", TT_NS, "tt")
class Date(
    @XmlElement(true) @XmlSerialName("Year", TT_NS, "tt") val year: Int,
    @XmlElement(true) @XmlSerialName("Month", TT_NS, "tt") val month: Int,
    @XmlElement(true) @XmlSerialName("Day", TT_NS, "tt") val day: Int,
)

@Serializable
@XmlSerialName("GetHostname", TDS_NS, "tds")
class GetHostnameRequest

/**
 * Unlike the time answer, HostnameInformation is required here, so an answer without it does not
 * decode.
 */
@Serializable
@XmlSerialName("GetHostnameResponse", TDS_NS, "tds")
class GetHostnameResponse(@XmlElement(true) val hostnameInformation: HostnameInformation)

/**
 * FromDHCP must be present; Name may be absent, for example when the device has no name set.
 */
@Serializable
@XmlSerialName("HostnameInformation", TDS_NS, "tds")
class HostnameInformation(
    @XmlElement(true) @XmlSerialName("FromDHCP", TT_NS, "tt") val fromDhcp: Boolean,
    @XmlElement(true) @XmlSerialName("Name", TT_NS, "tt") val name: String? = null,
)

@Serializable
@XmlSerialName("GetDeviceInformation", TDS_NS, "tds")
class GetDeviceInformationRequest

/**
 * None of the five strings has a default, so decoding needs every one of them in the answer.
 */
@Serializable
@XmlSerialName("GetDeviceInformationResponse", TDS_NS, "tds")
class GetDeviceInformationResponse(
    @XmlElement(true) @XmlSerialName("Manufacturer", TDS_NS, "tds") val manufacturer: String,
    @XmlElement(true) @XmlSerialName("Model", TDS_NS, "tds") val model: String,
    @XmlElement(true) @XmlSerialName("FirmwareVersion", TDS_NS, "tds") val firmwareVersion: String,
    @XmlElement(true) @XmlSerialName("SerialNumber", TDS_NS, "tds") val serialNumber: String,
    @XmlElement(true) @XmlSerialName("HardwareId", TDS_NS, "tds") val hardwareId: String,
)
