/*
 * Collects bezel settings as an ordered map with category Bezel and a contents list. Each setting
 * method appends one entry, a method name with its parameter map, to the end of contents and
 * returns the same builder for chaining.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.starxpandcommand.bezel.LedAutomaticBlinkParameter

class BezelSettingBuilder {
    /**
     * Linked maps keep insertion order, so keys and entries stay in the order they were put in or
     * called.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Bezel",
        "contents" to mutableListOf<Any>(),
    )

    fun settingAutomaticPageLength(enable: Boolean): BezelSettingBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "AutomaticPageLength",
                "parameter" to linkedMapOf<String, Any?>(
                    "enable" to enable,
                ),
            ),
        )
        return this
    }

    /**
     * The LED type is converted by CommandFormatters, while on_time and off_time pass through
     * unchanged with no range check here.
     */
    fun settingLedAutomaticBlink(parameter: LedAutomaticBlinkParameter): BezelSettingBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Led.AutomaticBlink",
                "parameter" to linkedMapOf<String, Any?>(
                    "type" to CommandFormatters.formatBezelLedType(parameter.type),
                    "on_time" to parameter.onTime,
                    "off_time" to parameter.offTime,
                ),
            ),
        )
        return this
    }
}
