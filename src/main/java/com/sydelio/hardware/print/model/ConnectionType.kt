package com.sydelio.hardware.print.model

/** All supported printer connection transports. */
enum class ConnectionType { Network, Bluetooth, Usb }
