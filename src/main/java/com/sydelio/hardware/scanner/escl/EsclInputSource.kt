package com.sydelio.hardware.scanner.escl

/**
 * Which physical input the scan draws from, with its value as written in the XML.
 */
enum class EsclInputSource(val xml: String) {
    /**
     * The xml string, not the constant name, is written out, so renaming a constant keeps the XML
     * unchanged.
     */
    Platen("Platen"),
    Feeder("Feeder"),
}
