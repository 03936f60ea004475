/*
 * A top-level builder whose commands property encodes the title, the format version and the added
 * documents through JsonEncoder, with an optional pre-setting placed first.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.json.JsonEncoder

class StarXpandCommandBuilder {
    var preSetting: PreSettingBuilder? = null

    private val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
            "title" to "StarXpandCommand",
            "version" to VERSION,
            "contents" to mutableListOf<Any>()
    )

    val commands: String
        get() {
            val commands = parameters.getList("contents")
            // The pre-setting is placed first only while encoding, then taken out again.
            preSetting?.let {
                commands.add(0, it.parameters)
            }
            val encoded = JsonEncoder().encodeObject(parameters, 0)
            // Without this removal, each read of commands would insert one more pre-setting, so
            // reading the property twice would encode two pre-setting entries at the front.
            preSetting?.let {
                commands.removeAt(0)
            }
            return encoded
        }

    fun addDocument(builder: DocumentBuilder) = apply {
        parameters.getList("contents").add(builder.parameters)
    }

    companion object {
        private const val VERSION = "1.0.0"
    }
}
