// Stand-in for the printer vendor's native converter libStarXpandCommandParser (not in the tree,
// not served): the two JNI-facing members StarXpandCommandParser calls. It does the conversion
// for what the app's documents hold: the printer's raster images and cuts and the drawer's open,
// in Star (StarPRNT, Star Line, Star Graphic, Star Dot) or ESC/POS commands; a template's fields
// are filled from the field data. Other actions are refused.
package com.starmicronics.stario10.internal.starxpandcommand

import android.util.Base64
import com.starmicronics.stario10.StarIO10ArgumentException
import java.io.ByteArrayOutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object StarXpandCommandConverter {
    /** Nothing to load: the members below stand in for the library. */
    @Suppress("UNUSED_PARAMETER")
    fun loadLibrary(name: String) {
    }

    /** Converts a StarXpand command document to the bytes of the printer's emulation. */
    @Suppress("UNUSED_PARAMETER")
    fun convert(command: String, emulation: String, model: String): ByteArray {
        val escPos = emulation.startsWith("EscPos")
        if (!escPos && emulation !in listOf("StarPRNT", "StarLine", "StarGraphic", "StarDot")) {
            throw StarIO10ArgumentException("No conversion for emulation $emulation")
        }
        val out = ByteArrayOutputStream()
        for (document in Json.parseToJsonElement(command).jsonObject.contents()) {
            out.write(byteArrayOf(ESC, '@'.code.toByte()))
            for (part in document.contents()) {
                val category = part["category"]?.jsonPrimitive?.content
                for (action in part.contents()) {
                    out.write(convertAction(category, action, escPos))
                }
            }
        }
        return out.toByteArray()
    }

    /** Fills each ${name} of the template with the field data's value of that name. */
    fun applyTemplate(template: String, fieldData: String): CommandResult {
        val fields = Json.parseToJsonElement(fieldData).jsonObject
        val filled = Regex("""\$\{([^}]+)}""").replace(template) { match ->
            (fields[match.groupValues[1]] as? JsonPrimitive)?.content ?: ""
        }
        return CommandResult(filled, -1, 0, 0)
    }

    private fun JsonObject.contents(): List<JsonObject> =
        (this["contents"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

    private fun convertAction(category: String?, action: JsonObject, escPos: Boolean): ByteArray {
        val method = action["method"]?.jsonPrimitive?.content
        val parameter = action["parameter"]?.jsonObject ?: JsonObject(emptyMap())
        return when ("$category/$method") {
            "Printer/Action.Print.Image" -> image(parameter, escPos)
            "Printer/Action.Cut" -> cut(parameter["type"]?.jsonPrimitive?.content, escPos)
            "Drawer/Action.Open" -> openDrawer(parameter, escPos)
            else -> throw StarIO10ArgumentException("No conversion for $category $method")
        }
    }

    /** A 1-bit raster, a row of width / 8 bytes per dot line, printed as one raster block. */
    private fun image(parameter: JsonObject, escPos: Boolean): ByteArray {
        val raster = Base64.decode(parameter.getValue("source").jsonPrimitive.content, Base64.DEFAULT)
        val rowBytes = parameter.getValue("width").jsonPrimitive.int / 8
        val rows = parameter.getValue("height").jsonPrimitive.int
        val header = if (escPos) {
            byteArrayOf(GS, 'v'.code.toByte(), '0'.code.toByte(), 0)
        } else {
            byteArrayOf(ESC, GS, 'S'.code.toByte(), 1)
        }
        val size = byteArrayOf(low(rowBytes), high(rowBytes), low(rows), high(rows))
        return header + size + (if (escPos) byteArrayOf() else byteArrayOf(0)) + raster
    }

    private fun cut(type: String?, escPos: Boolean): ByteArray {
        val partial = type == "Partial" || type == "PartialDirect"
        val feed = type == "Full" || type == "Partial"
        if (type == "TearOff" || type == null) throw StarIO10ArgumentException("No conversion for cut $type")
        return if (escPos) {
            // GS V 65/66 0 feeds to the cutter and cuts fully or partly; GS V 0/1 cuts where the paper is.
            if (feed) byteArrayOf(GS, 'V'.code.toByte(), if (partial) 66 else 65, 0)
            else byteArrayOf(GS, 'V'.code.toByte(), if (partial) 1 else 0)
        } else {
            // ESC d n: 0 full and 1 partial cut where the paper is, 2 and 3 after feeding to the cutter.
            byteArrayOf(ESC, 'd'.code.toByte(), ((if (feed) 2 else 0) + (if (partial) 1 else 0)).toByte())
        }
    }

    private fun openDrawer(parameter: JsonObject, escPos: Boolean): ByteArray {
        val channel = parameter["channel"]?.jsonPrimitive?.content
        if (channel != "No.1" && channel != "No.2") throw StarIO10ArgumentException("No conversion for drawer $channel")
        return if (escPos) {
            val onTime = (parameter["on_time"]?.jsonPrimitive?.int ?: 200) / 2
            byteArrayOf(ESC, 'p'.code.toByte(), if (channel == "No.1") 0 else 1, onTime.coerceIn(0, 255).toByte(), onTime.coerceIn(0, 255).toByte())
        } else {
            // BEL drives drawer 1 and SUB drawer 2.
            byteArrayOf(if (channel == "No.1") 0x07 else 0x1A)
        }
    }

    private fun low(value: Int) = (value and 0xff).toByte()

    private fun high(value: Int) = (value shr 8 and 0xff).toByte()

    private const val ESC: Byte = 0x1B
    private const val GS: Byte = 0x1D
}
