package unnamed

import android.graphics.Bitmap
import com.ashampoo.kim.model.TiffOrientation
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import kotlin.math.abs

/** How a decoded licence picture is turned, read from the direction its PDF417 code runs in. */
object BarcodeOrientation {

    /**
     * The orientation that shows the picture with its PDF417 code reading left to right, or null
     * when no code is found. The code's top row runs from its start pattern to its stop pattern.
     */
    fun detectRotation(bitmap: Bitmap): TiffOrientation? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        val points = try {
            PDF417Reader().decode(image).resultPoints
        } catch (e: NotFoundException) {
            return null
        } catch (e: com.google.zxing.ReaderException) {
            return null
        }
        // Top left (0) to top right (2) of the code as it reads.
        val start = points.getOrNull(0) ?: return null
        val stop = points.getOrNull(2) ?: return null
        val dx = stop.x - start.x
        val dy = stop.y - start.y
        return when {
            abs(dx) >= abs(dy) -> if (dx >= 0) TiffOrientation.STANDARD else TiffOrientation.UPSIDE_DOWN
            dy > 0 -> TiffOrientation.ROTATE_LEFT
            else -> TiffOrientation.ROTATE_RIGHT
        }
    }
}
