package com.starmicronics.stario10.internal.command

/// PROTOCOL INFORMATION:
///   These enum correspond to the mode setting for communicating with the printer.
internal enum class PrinterMode(val value: Byte) {
    /**
     * Raw mode bytes: 0x23 is '#' and 0x3B is ';'.
     */
    User(0x23),
    Factory(0x3B),
}
