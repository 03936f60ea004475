/*
 * Holds descriptive metadata attached to a spool job and converts it to and from a flat JSON
 * object of string fields. toJson writes all seven properties under fixed keys, and fromJson reads
 * those same keys back into a fresh instance, leaving defaults wherever a key is absent.
 */
package com.starmicronics.stario10.internal.spooler

import com.starmicronics.stario10.internal.starxpandcommand.json.JsonEncoder
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonParser

/**
 * AdditionalInfo for SpoolJob
 */
internal class SpoolJobSettings(
    var title: String = "StarSpoolJobSettingsAdditionalInfo",
    var version: String = "1.0.0",
    var note: String,
    var appInfo: String,
    var hostModel: String,
    var hostOS: String,
    var hostIP: String
) {

    fun toJson(): String {
        val jsonEncoder = JsonEncoder()
        // These key names must match the ones fromJson looks for, and renaming one here without
        // the other breaks reading the JSON back.
        val dictionary = mapOf(
            "title" to title,
            "version" to version,
            "note" to note,
            "app_info" to appInfo,
            "host_model" to hostModel,
            "host_OS" to hostOS,
            "host_IP" to hostIP
        )

        return jsonEncoder.encodeObject(dictionary as Any, 0)
    }

    companion object {
        fun fromJson(json: String): SpoolJobSettings {
            // Starts from defaults: title and version keep their constructor values and the other
            // fields are empty strings, and these remain for any key the JSON lacks.
            val spoolJobSettings = SpoolJobSettings(note = "", appInfo = "", hostModel = "", hostOS = "", hostIP = "")

            // Any exception thrown while parsing or assigning is swallowed, so the method returns
            // whatever fields were set before the failure, or only the defaults.
            try {
                val dictionary = JsonParser().parseValue(json)

                if (dictionary is Map<*, *>) {
                    for ((key, value) in dictionary) {
                        // Non-string values and unknown keys are skipped, so a numeric version,
                        // for example, leaves the default 1.0.0 in place.
                        if (value is String) {
                            when (key) {
                                "title" -> spoolJobSettings.title = value
                                "version" -> spoolJobSettings.version = value
                                "note" -> spoolJobSettings.note = value
                                "app_info" -> spoolJobSettings.appInfo = value
                                "host_model" -> spoolJobSettings.hostModel = value
                                "host_OS" -> spoolJobSettings.hostOS = value
                                "host_IP" -> spoolJobSettings.hostIP = value
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
            }

            return spoolJobSettings
        }
    }

}
