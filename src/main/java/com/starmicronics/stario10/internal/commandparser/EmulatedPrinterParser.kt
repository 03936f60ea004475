/*
 * Specializes ResponseParser for a given emulation, overriding shouldStop to return true
 * unconditionally.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterEmulation

internal class EmulatedPrinterParser(emulation: StarPrinterEmulation) : ResponseParser(emulation) {
    override fun shouldStop(): Boolean = true
}
