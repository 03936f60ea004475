/*
 * Carries descriptive strings about the app and device, and converts them to a mutable map keyed
 * by the property names with all five entries present.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

internal class SystemInfo(
    val appInfo: String,
    val model: String,
    val os: String,
    val language: String,
    val timeZone: String
) {

    fun toMap(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        put("appInfo", appInfo)
        put("model", model)
        put("os", os)
        put("language", language)
        put("timeZone", timeZone)
    }

}
