package unnamed

import android.graphics.Bitmap
import com.ashampoo.kim.model.TiffOrientation
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader

/** How a decoded licence picture is turned, read from the direction its PDF417 code runs in. */
object BarcodeOrientation {

    /**
     * The orientation that shows the picture with its PDF417 code reading left to right, or null
     * when no code is found. The reader reports how far it turned the picture counter-clockwise
     * to read the code.
     */
    fun detectRotation(bitmap: Bitmap): TiffOrientation? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        val result = try {
            PDF417Reader().decode(image)
        } catch (e: ReaderException) {
            return null
        }
        return when (result.resultMetadata?.get(ResultMetadataType.ORIENTATION) as Int? ?: 0) {
            90 -> TiffOrientation.ROTATE_LEFT
            180 -> TiffOrientation.UPSIDE_DOWN
            270 -> TiffOrientation.ROTATE_RIGHT
            else -> TiffOrientation.STANDARD
        }
    }
}
