package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.sydelio.hardware.print.model.PrintElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Real drawing, so that the receipt image holds the dots the renderer draws.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrintNamesTest {

    @Test
    fun columnCellsStartAtTheirWeightedOffsetsAndBadWeightsFallBackToEqualCells() {
        val weighted = PrintDocuments.build { builder: PrintBuilder ->
            PrintBuilder.`addColumns$default`(builder, null, listOf(3f, 1f), null, { rows: ColumnWeightsBuilder -> rows.ops.add(listOf("", "X")) }, 4)
        }.renderAt203Dpi(400)!!.asAndroidBitmap()
        // Three weights for two columns are refused: the cells share the width equally.
        val fallback = PrintDocuments.build { builder: PrintBuilder ->
            PrintBuilder.`addColumns$default`(builder, null, listOf(1f, 1f, 1f), null, { rows: ColumnWeightsBuilder -> rows.ops.add(listOf("", "X")) }, 4)
        }.renderAt203Dpi(400)!!.asAndroidBitmap()

        // 376 dots inside the border: the second cell starts 3/4 of the way across, or halfway.
        assertTrue(weighted.darkColumns().first() in 12 + 282..12 + 288)
        assertTrue(fallback.darkColumns().first() in 12 + 188..12 + 194)
    }

    @Test
    fun ticketCodePrintsAsASquareDataMatrixAtItsAlignment() {
        val code = PrintDocuments.build { builder: PrintBuilder ->
            PrintBuilder.`addTextBlock$default`(builder, "ticket:42", PrintElement.Alignment.Right, 0)
        }.renderAt203Dpi(576)!!.asAndroidBitmap()
        val columns = code.darkColumns()

        // At most 100 dots wide, flush right inside the 12-dot border, and as tall as it is wide.
        assertEquals(563, columns.last())
        assertEquals(columns.last() - columns.first() + 1, code.height - 2 * 12 - 4)
    }

    private fun Bitmap.darkColumns() =
        (0 until width).filter { x -> (0 until height).any { y -> getPixel(x, y) != -1 } }
}
