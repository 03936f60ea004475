package com.galtarex.onvifcamera

/** The ONVIF media services a device may advertise; the first one a device offers is used. */
enum class MediaService(val namespace: String) {
    MEDIA2("http://www.onvif.org/ver20/media/wsdl"),
    MEDIA1("http://www.onvif.org/ver10/media/wsdl"),
}
