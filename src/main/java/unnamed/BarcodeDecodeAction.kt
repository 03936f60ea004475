/*
 * Decodes one barcode from an image file with an ML Kit scanner limited to the given formats, and
 * returns a DecodeSuccess or a DecodeFailure. For PDF417 with PDF decoding allowed, it first loads
 * a Bitmap so it can also detect rotation. Otherwise, or when that load fails, ML Kit reads the
 * file by URI. Read errors and other exceptions become UnreadableImage failures, while
 * cancellation is rethrown.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.sydelio.hardware.barcode.BarcodeDecodeResult.FailureReason
import com.sydelio.hardware.barcode.BarcodeFormat
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.io.files.Path

class BarcodeDecodeAction(
    private val formats: Int,
    private val decoder: AndroidBarcodeDecoder,
    private val allowPdfDecode: Boolean,
    private val format: BarcodeFormat,
    private val imageSource: Path,
) : suspend (CoroutineScope) -> DecodeOutcome {

    override suspend fun invoke(scope: CoroutineScope): DecodeOutcome {
        val logger = decoder.logger
        return try {
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(formats)
                .build()
            val scanner = BarcodeScanning.getClient(options)
            // use closes the scanner on every exit path, including the exceptions caught below.
            scanner.use {
                val bitmap = try {
                    if (allowPdfDecode && format == BarcodeFormat.PDF417) {
                        val source = File(imageSource.toString())
                        BitmapFactory.decodeFile(source.absolutePath)
                    } else {
                        null
                    }
                } catch (oom: OutOfMemoryError) {
                    logger.w("No memory to decode the image for its turn", oom)
                    null
                }
                try {
                    val img = if (bitmap == null) {
                        val uri = Uri.fromFile(File(imageSource.toString()))
                        InputImage.fromFilePath(decoder.context, uri)
                    } else {
                        InputImage.fromBitmap(bitmap, 0)
                    }
                    // await suspends until the ML Kit task finishes and throws its failure, which
                    // the outer catches turn into a DecodeFailure.
                    val rawBarcodes = scanner.process(img).await()
                    val details = CollectionUtils.firstOrNull(rawBarcodes)
                    val code = details?.rawValue
                    val result: DecodeOutcome = if (details != null && code != null) {
                        // Rotation can only be measured on a loaded bitmap, so decodes by file
                        // path succeed with a null first argument.
                        val tiff = if (bitmap != null) BarcodeOrientation.detectRotation(bitmap) else null
                        DecodeSuccess(tiff, code)
                    } else {
                        DecodeFailure(
                            "No barcode found",
                            FailureReason.NoBarcode
                        )
                    }
                    result
                } finally {
                    // Recycling waits until the result is built, because the rotation check above
                    // still reads the bitmap.
                    bitmap?.recycle()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            logger.e("Could not read image for barcode decode", e)
            DecodeFailure(
                "${e.localizedMessage ?: e.toString()}",
                FailureReason.UnreadableImage
            )
        } catch (e: Exception) {
            logger.e("Barcode decode failed", e)
            DecodeFailure(
                "${e.localizedMessage ?: e.toString()}",
                FailureReason.UnreadableImage
            )
        }
    }
}
