/*
 * Response parser for an emulation whose stop condition is its enabled flag, which starts false.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterEmulation

/**
 * 打印机仿真命令解析器
 */
internal class EmulationCommandParser(emulation: StarPrinterEmulation) : ResponseParser(emulation) {
    var enabled = false
        private set

    override fun shouldStop(): Boolean {
        return enabled
    }
}
