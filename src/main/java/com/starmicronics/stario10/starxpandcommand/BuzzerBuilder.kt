/*
 * Collects buzzer actions as an ordered map with category Buzzer. Each actionDrive call appends
 * one Action.Drive entry to contents and returns the same builder, and DocumentBuilder.addBuzzer
 * copies the map into a document.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.starxpandcommand.buzzer.DriveParameter

class BuzzerBuilder {
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Buzzer",
        "contents" to mutableListOf<Any>(),
    )

    /**
     * Only the channel goes through CommandFormatters; repeat, on_time and off_time are stored as
     * given.
     */
    fun actionDrive(parameter: DriveParameter): BuzzerBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Drive",
                "parameter" to linkedMapOf<String, Any?>(
                    "channel" to CommandFormatters.formatBuzzerChannel(parameter.channel),
                    "repeat" to parameter.repeat,
                    "on_time" to parameter.onTime,
                    "off_time" to parameter.offTime,
                ),
            ),
        )
        return this
    }
}
