package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DriversLicense
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.hardware.barcode.BarcodeFormat
import com.sydelio.hardware.barcode.DecodeSuccess
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.io.files.Path

/** What a licence scan gave: the pages by picture label, the licence read from the back, or why none was. */
class LicenseScanOutcome(val pages: Map<String, File>, val license: DriversLicense?, val error: String?)

/**
 * The customer form's licence capture: a scan with the eSCL scanner chosen in the camera
 * settings ([ScannerLicenseRepository]), whose pages come back as JPEGs (the one whose PDF417 the
 * app's decoder reads is the back, a page without one the front), or the licence camera's picture
 * of one side.
 */
class LicenseScanner(
    val scanners: ScannerLicenseRepository,
    private val decoder: BarcodeDecoder,
    private val pictures: OfflinePictureRepository,
) {
    /** Throws [ScanException] when no scanner is chosen or the scan fails. */
    suspend fun scan(): LicenseScanOutcome {
        val id = scanners.licenseScannerFlow().first() ?: throw ScanException("Choose a licence scanner in the camera settings first", null)
        val pages = scanners.findScanner(id).pages.map { page ->
            File.createTempFile("license", ".jpg").apply { writeBytes(page as ByteArray) }
        }
        val texts = pages.map { (decoder.decode(Path(it.path), BarcodeFormat.PDF417, true) as? DecodeSuccess)?.text }
        val back = texts.indexOfFirst { it != null }
        val front = pages.indices.firstOrNull { it != back }
        val labelled = buildMap {
            if (front != null) put(LicensePictureLabel.Front.value, pages[front])
            if (back >= 0) put(LicensePictureLabel.Back.value, pages[back])
        }
        if (back < 0) return LicenseScanOutcome(labelled, null, "No licence barcode was found on the scan")
        return outcome(labelled, texts[back]!!)
    }

    /** A licence picture the camera took ([label] its side): the back's PDF417 read as [scan] reads it. */
    suspend fun picture(label: String, file: File): LicenseScanOutcome {
        if (label != LicensePictureLabel.Back.value) return LicenseScanOutcome(mapOf(label to file), null, null)
        val text = (decoder.decode(Path(file.path), BarcodeFormat.PDF417, true) as? DecodeSuccess)?.text
            ?: return LicenseScanOutcome(mapOf(label to file), null, "No licence barcode was found on the picture")
        return outcome(mapOf(label to file), text)
    }

    private fun outcome(pages: Map<String, File>, text: String) = when (val result = ScanResultParser.parse(text)) {
        is ScanResultParser.Result.License -> LicenseScanOutcome(pages, result.license, null)
        is ScanResultParser.Result.Error -> LicenseScanOutcome(pages, null, result.message)
    }

    /** Keeps a scanned page as the customer's licence picture ([label]), queued for upload. */
    suspend fun storePicture(file: File, accountId: AccountId, customerId: CustomerId, label: String, userId: Uuid) {
        UploadPictureFile(pictures, Path(file.path), accountId.uuid, customerId.uuid, label, "customers", userId)
    }
}
