/*
 * Gathers presenter and bezel setting builders under category PreSetting; each add stores a
 * shallow toMap copy of the given builder's map at the end of contents.
 */
package com.starmicronics.stario10.starxpandcommand

class PreSettingBuilder internal constructor() {
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
            "category" to "PreSetting",
            "contents" to mutableListOf<Any?>()
    )

    fun addPresenterSetting(builder: PresenterSettingBuilder) = apply {
        parameters.getList("contents").add(builder.parameters.toMap())
    }

    fun addBezelSetting(builder: BezelSettingBuilder) = apply {
        parameters.getList("contents").add(builder.parameters.toMap())
    }
}
