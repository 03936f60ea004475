/*
 * Collects display commands as an ordered map with category Display and a contents list. Each
 * method appends one entry, a method name with its parameter map, to the end of contents and
 * returns the same builder, so commands keep the order of the calls. Enum-like inputs are
 * converted by CommandFormatters before storage, and DocumentBuilder.addDisplay copies the
 * finished map into a document.
 */
package com.starmicronics.stario10.starxpandcommand

import android.graphics.Bitmap
import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.internal.util.BitmapRaster
import com.starmicronics.stario10.starxpandcommand.display.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.display.Contrast
import com.starmicronics.stario10.starxpandcommand.display.CursorState
import com.starmicronics.stario10.starxpandcommand.display.ImageParameter
import com.starmicronics.stario10.starxpandcommand.display.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.display.PositionParameter

class DisplayBuilder {
    /**
     * Created once per builder; every method writes into the same contents list held here.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Display",
        "contents" to mutableListOf<Any>(),
    )

    /**
     * Both clear actions carry an empty parameter map rather than leaving the key out, so each
     * entry in this builder has both method and parameter.
     */
    fun actionClearAll(): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Clear.All",
                "parameter" to linkedMapOf<String, Any>(),
            ),
        )
        return this
    }

    fun actionClearLine(): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Clear.Line",
                "parameter" to linkedMapOf<String, Any>(),
            ),
        )
        return this
    }

    fun actionSetBackLightState(on: Boolean): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Set.BackLightState",
                "parameter" to linkedMapOf<String, Any?>(
                    "on" to on,
                ),
            ),
        )
        return this
    }

    /**
     * Contrast here and cursor state below are converted by CommandFormatters, and both store the
     * result under the key value.
     */
    fun actionSetContrast(value: Contrast): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Set.Contrast",
                "parameter" to linkedMapOf<String, Any?>(
                    "value" to CommandFormatters.formatContrast(value),
                ),
            ),
        )
        return this
    }

    fun actionSetCursorState(state: CursorState): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Set.CursorState",
                "parameter" to linkedMapOf<String, Any?>(
                    "value" to CommandFormatters.formatCursorState(state),
                ),
            ),
        )
        return this
    }

    fun actionShowImage(parameter: ImageParameter): DisplayBuilder {
        // The source image is scaled to 160 by 40 pixels with filtering, whatever its aspect
        // ratio, then copied to a mutable ARGB_8888 bitmap for the raster step.
        val bitmap = Bitmap.createScaledBitmap(parameter.image, 160, 40, true).copy(Bitmap.Config.ARGB_8888, true)

        val rasteredBitmap = BitmapRaster(bitmap)
        // effectDiffusion selects dithering; otherwise pixels are split by the threshold, which is
        // read only in that branch.
        if (parameter.effectDiffusion) {
            rasteredBitmap.dither()
        } else {
            rasteredBitmap.binarize(parameter.threshold)
        }

        // Encoding happens after dithering or binarizing, so the Base64 text holds the converted
        // pixels, not the scaled source.
        val base64Bitmap = rasteredBitmap.toBase64()
        // Width is padded up to a multiple of 8 pixels
        val raw_width =
            if (rasteredBitmap.width % 8 == 0) rasteredBitmap.width else rasteredBitmap.width + (8 - rasteredBitmap.width % 8)
        // Example of the padding above: a width of 163 leaves a remainder of 3, so 5 columns are
        // added to give 168; a width of 160 is kept as is. Height is sent without padding.
        val raw_height = rasteredBitmap.height

        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Show.Image",
                "parameter" to linkedMapOf<String, Any>(
                    "source" to base64Bitmap,
                    "width" to raw_width,
                    "height" to raw_height,
                ),
            ),
        )
        return this
    }

    /**
     * Text is passed through CommandFormatters.formatString; call styleCharacterEncoding or
     * styleInternationalCharacter first if their entries should come before it in contents.
     */
    fun actionShowText(text: String): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Action.Show.Text",
                "parameter" to linkedMapOf<String, Any?>(
                    "content" to CommandFormatters.formatString(text),
                ),
            ),
        )
        return this
    }

    fun styleCharacterEncoding(type: CharacterEncodingType): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Style.CharacterEncoding",
                "parameter" to linkedMapOf<String, Any?>(
                    "type" to CommandFormatters.formatDisplayCharacterEncodingType(type),
                ),
            ),
        )
        return this
    }

    /**
     * x and y are stored as given, with no range check against the display size.
     */
    fun styleCursorPositionTo(parameter: PositionParameter): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Style.CursorPositionTo",
                "parameter" to linkedMapOf<String, Any>(
                    "x" to parameter.x,
                    "y" to parameter.y,
                ),
            ),
        )
        return this
    }

    fun styleInternationalCharacter(type: InternationalCharacterType): DisplayBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            linkedMapOf<String, Any>(
                "method" to "Style.InternationalCharacter",
                "parameter" to linkedMapOf<String, Any?>(
                    "type" to CommandFormatters.formatDisplayInternationalCharacterType(type),
                ),
            ),
        )
        return this
    }
}
