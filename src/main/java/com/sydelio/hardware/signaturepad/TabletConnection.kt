package com.sydelio.hardware.signaturepad

/**
 * Connection state of the signature tablet.
 */
enum class TabletConnection { None, Connecting, Connected, NotConnected }
