/*
 * Builds presenter settings: each setting method appends one map holding a method name and a
 * parameter map to contents, and returns the builder for chaining.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.starxpandcommand.presenter.LedAutomaticBlinkParameter
import com.starmicronics.stario10.starxpandcommand.presenter.ModeParameter

class PresenterSettingBuilder internal constructor() {
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
            "category" to "Presenter",
            "contents" to mutableListOf<Any?>()
    )

    /**
     * Field names are written in snake case in the map, so holdTime is stored as hold_time.
     */
    fun settingMode(parameter: ModeParameter) = apply {
        parameters.getList("contents").add(linkedMapOf(
                "method" to "Mode",
                "parameter" to linkedMapOf(
                        "loop" to parameter.loop,
                        "hold" to parameter.hold,
                        "retract" to parameter.retract,
                        "hold_time" to parameter.holdTime
                )
        ))
    }

    /**
     * The LED type is passed through CommandFormatters.formatPresenterLedType rather than stored
     * as the enum value, while the on and off times are stored as given.
     */
    fun settingLedAutomaticBlink(parameter: LedAutomaticBlinkParameter) = apply {
        parameters.getList("contents").add(linkedMapOf(
                "method" to "Led.AutomaticBlink",
                "parameter" to linkedMapOf(
                        "type" to CommandFormatters.formatPresenterLedType(parameter.type),
                        "on_time" to parameter.onTime,
                        "off_time" to parameter.offTime
                )
        ))
    }
}
