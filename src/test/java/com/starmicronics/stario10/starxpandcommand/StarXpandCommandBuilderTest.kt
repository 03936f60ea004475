/*
 * Builds a one-page print job: a small bitmap printed as an image, a partial cut, and a drawer
 * opened on channel 1. It then checks the JSON text that StarXpandCommandBuilder.commands returns.
 * The JSON is parsed with kotlinx.serialization and walked through nested "contents" arrays. The
 * builder holds one document, whose contents are the printer and then the drawer, and each of
 * these holds its actions as objects with a "method" and a "parameter" object. Robolectric
 * supplies Bitmap and Base64.
 */
package com.starmicronics.stario10.starxpandcommand

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.drawer.OpenParameter
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receipt's StarXpand document, built the way the app's printer service builds it. */
@RunWith(RobolectricTestRunner::class)
class StarXpandCommandBuilderTest {

    /**
     * Each level nests its children in a "contents" array of objects; getValue throws if the key
     * is missing.
     */
    private fun JsonObject.contents() = getValue("contents").jsonArray.map { it.jsonObject }

    /**
     * Reads one named value from an action's "parameter" object as a JSON primitive.
     */
    private fun JsonObject.parameter(name: String) = getValue("parameter").jsonObject.getValue(name).jsonPrimitive

    @Test
    fun receiptImageCutAndDrawerMakeOneDocument() {
        // 12 x 2 dots: the first two dots of row 0 and the last dot of row 1 are black.
        val bitmap = Bitmap.createBitmap(12, 2, Bitmap.Config.ARGB_8888)
        // Filled with white first, because a fresh ARGB_8888 bitmap is transparent.
        bitmap.eraseColor(Color.WHITE)
        bitmap.setPixel(0, 0, Color.BLACK)
        bitmap.setPixel(1, 0, Color.BLACK)
        bitmap.setPixel(11, 1, Color.BLACK)

        val document = DocumentBuilder()
            .addPrinter(PrinterBuilder().actionPrintImage(ImageParameter(bitmap, bitmap.width)).actionCut(CutType.Partial))
            .addDrawer(DrawerBuilder().actionOpen(OpenParameter().setChannel(Channel.No1)))
        val commands = Json.parseToJsonElement(StarXpandCommandBuilder().addDocument(document).commands).jsonObject

        assertEquals("StarXpandCommand", commands.getValue("title").jsonPrimitive.content)
        // single() fails if more than one document was emitted; the destructuring then takes the
        // printer and drawer in the order they were added.
        val (printer, drawer) = commands.contents().single().contents()
        val (image, cut) = printer.contents()
        assertEquals("Action.Print.Image", image.getValue("method").jsonPrimitive.content)
        // The width is padded to whole bytes: 12 dots become 16, two bytes a row.
        assertEquals(16, image.parameter("width").int)
        assertEquals(2, image.parameter("height").int)
        val raster = Base64.decode(image.parameter("source").content, Base64.DEFAULT)
        // One bit per dot, leftmost dot in the highest bit, black set. Row 0 is 1100 0000 then
        // 0000 0000 (0xC0, 0x00). In row 1, dot 11 falls in the second byte, which covers dots 8
        // to 15, at bit 4: 0001 0000 (0x10).
        assertArrayEquals(byteArrayOf(0xC0.toByte(), 0x00, 0x00, 0x10), raster)
        assertEquals("Partial", cut.parameter("type").content)
        assertEquals("Action.Open", drawer.contents().single().getValue("method").jsonPrimitive.content)
        // The Channel.No1 value is written as the text "No.1".
        assertEquals("No.1", drawer.contents().single().parameter("channel").content)
    }
}
