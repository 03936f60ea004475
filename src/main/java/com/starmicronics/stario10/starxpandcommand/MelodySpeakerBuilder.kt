/*
 * Collects melody speaker actions as an ordered map with category MelodySpeaker. Each method
 * appends one entry to contents and returns the same builder, and DocumentBuilder.addMelodySpeaker
 * copies the map into a document.
 */
package com.starmicronics.stario10.starxpandcommand

import android.util.Base64
import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveOneTimeSoundParameter
import com.starmicronics.stario10.starxpandcommand.melodyspeaker.DriveRegisteredSoundParameter

class MelodySpeakerBuilder {
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "MelodySpeaker",
        "contents" to mutableListOf<Any>(),
    )

    /**
     * The sound data in source is sent inline as one Base64 line without line breaks, next to its
     * volume.
     */
    fun actionDriveOneTimeSound(parameter: DriveOneTimeSoundParameter): MelodySpeakerBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Drive.OneTimeSound",
                "parameter" to linkedMapOf<String, Any?>(
                    "source" to Base64.encodeToString(parameter.source, Base64.NO_WRAP),
                    "volume" to parameter.volume,
                ),
            ),
        )
        return this
    }

    /**
     * Instead of carrying sound data, this entry names a sound by area and number; the area goes
     * through CommandFormatters, while number and volume pass through unchanged.
     */
    fun actionDriveRegisteredSound(parameter: DriveRegisteredSoundParameter): MelodySpeakerBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Drive.RegisteredSound",
                "parameter" to linkedMapOf<String, Any?>(
                    "area" to CommandFormatters.formatSoundStorageArea(parameter.area),
                    "number" to parameter.number,
                    "volume" to parameter.volume,
                ),
            ),
        )
        return this
    }
}
