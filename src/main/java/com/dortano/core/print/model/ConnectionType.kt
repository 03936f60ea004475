package com.dortano.core.print.model

/** All supported printer connection transports. */
enum class ConnectionType { Network, Bluetooth, Usb }
