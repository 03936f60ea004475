/*
 * Receives fingerprint reads from a BLE peripheral and turns each packet into a FingerprintImage.
 * Construction wires a scan of advertisements through AdvertisementFilterFlow into a ReaderFlow
 * that is handed this reader, and it exposes _flow through transformLatest as flow. decodeImage
 * checks the 12-byte FMS header in order: length, checksum, command, then status. It then decodes
 * the payload either as WSQ or as raw pixels, whose dimensions it infers from the byte count.
 */
package unnamed

import android.bluetooth.le.ScanSettings
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex

class FingerprintReader(@JvmField val scope: CoroutineScope, @JvmField val central: BleCentral = BleCentral()) {
    @JvmField val logger: Logger = Logger.withTag("AndroidFingerprintReader")
    @JvmField val _flow: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val flow: Flow<Any?>
    @JvmField val scanner: ReaderFlow
    @JvmField val mutex: Mutex

    init {
        // transformLatest cancels the running ReaderStateTransform block whenever _flow emits a
        // new value.
        @Suppress("UNCHECKED_CAST")
        flow = _flow.transformLatest(
            ReaderStateTransform(3, null, 0) as (suspend FlowCollector<Any?>.(Any?) -> Unit)
        )
        val settings = ScanSettings.Builder().build()
        val config = ScannerConfigLambda(10)
        val advertisements = central.scanner(settings, config).advertisements
        val filtered = AdvertisementFilterFlow(advertisements, 0)
        scanner = ReaderFlow(filtered, this, 0)
        mutex = Mutex()
    }

    fun decodeImage(bs: ByteArray): FingerprintImage? {
        val logger = this.logger
        val tag = logger.tag
        val config = logger.config
        // Each log call is guarded by the configured minimum severity, so messages such as the hex
        // dump are built only when they will be logged.
        if (config.minSeverity <= Severity.Debug) {
            logger.log(Severity.Debug, tag, null, "handleRead: " + bs.toHexString())
        }
        if (bs.size < 12) {
            if (config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, tag, null, "Packet too short for an FMS header: ${bs.size} bytes")
            }
            return null
        }
        // The 12th header byte holds the sum of the first eleven.
        val sum = fmsHeaderSum(bs)
        if (sum.toByte() != bs[11]) {
            if (config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, tag, null, "FMS header checksum mismatch: " + bs.copyOf(12).toHexString())
            }
            return null
        }
        val header = FmsPackets.parseHeader(bs)
        val status = header.status
        // Only command 67 is decoded; any other command yields null, and so does any nonzero
        // status after it.
        if (header.command.toInt() != 67) {
            if (config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, tag, null, "Unhandled read event")
            }
            return null
        }
        if (status.toInt() != 0) {
            if (config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, tag, null, "Error: [" + Integer.toHexString(status.toInt() and 0xff) + "]")
            }
            return null
        }
        // The declared payload length is clamped to the bytes actually received: a payload length
        // of 100 in an 80-byte packet yields bytes 12 to 80, which is 68 bytes.
        val end = header.payloadLength() + 12
        val imageEnd = if (end > bs.size) bs.size else end
        val imageBytes = bs.copyOfRange(12, imageEnd)
        // Any bit set in bits 8 to 15 of flags marks the payload as WSQ; otherwise it is treated
        // as uncompressed pixels.
        if ((header.flags.toInt() and 0xff00) != 0) {
            val image = try {
                MeasurementFactory.decodeWsq(imageBytes)
            } catch (exc: Exception) {
                // A WSQ decode failure is logged with its exception and reported as null, not
                // thrown.
                if (config.minSeverity <= Severity.Error) {
                    logger.log(Severity.Error, tag, exc, "Failed to decode WSQ image (${imageBytes.size} bytes)")
                }
                return null
            }
            val height = image.height
            val width = image.width
            if (config.minSeverity <= Severity.Debug) {
                logger.log(
                    Severity.Debug,
                    tag,
                    null,
                    ("\n                WSQ Information:\n                    width: " + width +
                        "   height: " + height +
                        "\n                    ppi: -1   pixeldepth: 8\n                    wsq size: " +
                        imageBytes.size + "\n            ").trimIndent(),
                )
            }
            return FingerprintImage(ImageConverter.toImage(width, height, image.pixels as ByteArray), width, height)
        }
        val size = imageBytes.size
        // Candidates are tried in order. A byte count equal to the full area picks that size, and
        // a count equal to a quarter of it picks half width and half height. For example, 20790
        // bytes is 252 by 330 divided by four, so the image is 126 by 165.
        val candidates = listOf(Pair(252, 330), Pair(300, 400), Pair(260, 300))
        var dimensions: Pair<Int, Int>? = null
        for (item in candidates) {
            val candidate = item
            val candidateWidth = candidate.first
            val candidateHeight = candidate.second
            val area = candidateWidth * candidateHeight
            if (size == area) {
                dimensions = Pair(candidateWidth, candidateHeight)
                break
            }
            if (size == area / 4) {
                dimensions = Pair(candidateWidth / 2, candidateHeight / 2)
                break
            }
        }
        if (dimensions == null) {
            // With no candidate match, exactly 86688 bytes means 258 by 336, and any other count
            // is given 129 by 168.
            dimensions = if (size == 86688) Pair(258, 336) else Pair(129, 168)
        }
        val width = dimensions.first
        val height = dimensions.second
        if (config.minSeverity <= Severity.Debug) {
            logger.log(
                Severity.Debug,
                tag,
                null,
                ("\n                Image Information:\n                    width: " + width +
                    "   height: " + height +
                    "\n                    image size: " + imageBytes.size + "\n            ").trimIndent(),
            )
        }
        return FingerprintImage(ImageConverter.toImage(width, height, imageBytes), width, height)
    }
}

/** The sum of an FMS header's first eleven bytes, to its low eight bits: what its 12th byte holds. */
fun fmsHeaderSum(bs: ByteArray): Int {
        var sum = 0
        for (index in 0 until 11) {
            // Bytes are signed, so masking at each step keeps the sum in 0..255: 0xF0 (-16) gives
            // 240, then adding 0x20 gives 272, which masks to 16.
            sum = (sum + bs[index]) and 0xff
        }
        return sum
}
