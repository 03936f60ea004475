/*
 * Tests the decoder that turns a picture file into barcode text. picture draws a ZXing-encoded
 * code into a PNG in the temporary folder, optionally given a quarter turn, and decode runs the
 * suspending decoder to completion on the test thread. The cases check a PDF417 read upright and
 * read turned, with its orientation reported, a Data Matrix read with no orientation, and the
 * failure reason for a blank picture and for a missing file.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ashampoo.kim.model.TiffOrientation
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.sydelio.hardware.barcode.BarcodeDecodeResult.FailureReason
import com.sydelio.hardware.barcode.BarcodeFormat
import com.sydelio.hardware.barcode.DecodeFailure
import com.sydelio.hardware.barcode.DecodeSuccess
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The licence-capture decoder: a picture file in, the barcode's text out. */
@RunWith(RobolectricTestRunner::class)
class AndroidBarcodeDecoderTest {
    @get:Rule val folder = TemporaryFolder()

    private val decoder = AndroidBarcodeDecoder(ApplicationProvider.getApplicationContext())

    /** A white picture with the code drawn 3 pixels a module, 40 pixels in from the edges. */
    private fun picture(text: String?, format: com.google.zxing.BarcodeFormat, turnedRight: Boolean = false): Path {
        // With MARGIN 0 the matrix has no quiet zone of its own, so the 40-pixel white border
        // drawn below supplies it; a null text gives no matrix and a blank picture.
        val matrix = text?.let { MultiFormatWriter().encode(it, format, 0, 0, mapOf(EncodeHintType.MARGIN to 0)) }
        // Three pixels per module plus 40 on each side: a matrix 20 modules wide gives 20*3+80 =
        // 140 pixels, and a null text gives 100*3+80 = 380.
        val width = (matrix?.width ?: 100) * 3 + 80
        val height = (matrix?.height ?: 100) * 3 + 80
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until height) for (x in 0 until width) {
            // Only pixels inside the border are looked up, each mapped to its module by (x-40)/3;
            // for example, x = 46 reads module 2.
            val dark = matrix != null && x >= 40 && y >= 40 && x < width - 40 && y < height - 40 && matrix.get((x - 40) / 3, (y - 40) / 3)
            image.setRGB(x, y, if (dark) 0 else 0xFFFFFF)
        }
        val turned = if (!turnedRight) image else BufferedImage(height, width, BufferedImage.TYPE_INT_RGB).also {
            // Pixel (x, y) moves to (height-1-y, x), a clockwise quarter turn that swaps width and
            // height; the top-left corner lands at the top right.
            for (y in 0 until height) for (x in 0 until width) it.setRGB(height - 1 - y, x, image.getRGB(x, y))
        }
        val file = folder.newFile()
        ImageIO.write(turned, "png", file)
        return Path(file.path)
    }

    private fun decode(picture: Path, format: BarcodeFormat, preferCenter: Boolean) =
        runBlocking { decoder.decode(picture, format, preferCenter) }

    @Test
    fun readsThePdf417OfALicenceAndItsOrientation() {
        val text = "@\nANSI 636000090002DL00410278ZV03190008DLDAQT64235789\nDCSSAMPLE\nDACJOHN"
        val result = decode(picture(text, com.google.zxing.BarcodeFormat.PDF_417), BarcodeFormat.PDF417, true)
        // Drawn upright, the code is expected back with the STANDARD orientation.
        assertEquals(DecodeSuccess(TiffOrientation.STANDARD, text), result)
        // Photographed on its side: the picture has to be turned left to read upright.
        val turned = decode(picture(text, com.google.zxing.BarcodeFormat.PDF_417, turnedRight = true), BarcodeFormat.PDF417, true)
        assertEquals(DecodeSuccess(TiffOrientation.ROTATE_LEFT, text), turned)
    }

    @Test
    fun readsADataMatrixFromTheFile() {
        val result = decode(picture("LIC-0042-7781", com.google.zxing.BarcodeFormat.DATA_MATRIX), BarcodeFormat.DATA_MATRIX, false)
        // For this Data Matrix case the expected orientation is null, unlike the PDF417 reads.
        assertEquals(DecodeSuccess(null, "LIC-0042-7781"), result)
    }

    @Test
    fun aPictureWithoutACodeOrNoPictureAtAllIsAFailure() {
        val blank = decode(picture(null, com.google.zxing.BarcodeFormat.PDF_417), BarcodeFormat.PDF417, false)
        assertEquals(FailureReason.NoBarcode, (blank as DecodeFailure).reason)
        // The file is never created, so the failure is UnreadableImage rather than NoBarcode.
        val missing = decode(Path(File(folder.root, "gone.jpg").path), BarcodeFormat.PDF417, false)
        assertEquals(FailureReason.UnreadableImage, (missing as DecodeFailure).reason)
    }
}
