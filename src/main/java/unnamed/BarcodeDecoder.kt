package unnamed

import com.sydelio.hardware.barcode.BarcodeDecodeResult
import com.sydelio.hardware.barcode.BarcodeFormat
import kotlinx.io.files.Path

/** Reads a barcode of the given format from a picture file (AndroidBarcodeDecoder on Android). */
interface BarcodeDecoder {
    suspend fun decode(picture: Path, format: BarcodeFormat, preferCenter: Boolean): BarcodeDecodeResult
}
