package unnamed

import android.bluetooth.le.ScanSettings
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex

/**
 * Parses FMS read packets, which are a 12-byte header followed by an image payload.
 */
class FingerprintReader(@JvmField val scope: CoroutineScope) {
    @JvmField val logger: ld6 = ld6.c.c("AndroidFingerprintReader")
    @JvmField val _flow: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val flow: Flow<Any?>
    @JvmField val scanner: ReaderFlow
    @JvmField val mutex: Mutex

    /**
     * transformLatest cancels the transform of an older value when a new value arrives.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        flow = _flow.transformLatest(
            ReaderStateTransform(3, null, 0) as (suspend FlowCollector<Any?>.(Any?) -> Unit)
        )
        val settings = ScanSettings.Builder().build()
        val config = ScannerConfigLambda(10)
        val advertisements = BleScanner(settings, config).advertisements as ReaderFlow
        val filtered = AdvertisementFilterFlow(advertisements, 0)
        scanner = ReaderFlow(filtered, this, 0)
        mutex = Mutex()
    }

    fun decodeImage(bs: ByteArray): ByteSlice? {
        val logger = this.logger
        val tag = logger.b
        val config = logger.a
        // The level is checked first, so hex strings are built only when they will be logged.
        if (config.a() <= Severity.Debug) {
            logger.b(Severity.Debug, tag, "handleRead: " + Transactions.toHex(bs), null)
        }
        if (bs.size < 12) {
            if (config.a() <= Severity.Warn) {
                logger.b(Severity.Warn, tag, "Packet too short for an FMS header: ${bs.size} bytes", null)
            }
            return null
        }
        // The 12th header byte holds the sum of the first eleven.
        var sum = 0
        for (index in 0 until 11) {
            // Bytes are signed, but masking at each step keeps the low eight bits. For example,
            // 0x80 + 0x90 gives 0x10.
            sum = (sum + bs[index]) and 0xff
        }
        // Converting the sum to a byte makes it comparable with the signed value of bs[11].
        if (sum.toByte() != bs[11]) {
            if (config.a() <= Severity.Warn) {
                logger.b(Severity.Warn, tag, "FMS header checksum mismatch: " + Transactions.toHex(bs.copyOf(12)), null)
            }
            return null
        }
        val header = FmsPackets.parseHeader(bs)
        val status = header.status
        // Only command 67 is decoded, and every other command is dropped.
        if (header.command.toInt() != 67) {
            if (config.a() <= Severity.Warn) {
                logger.b(Severity.Warn, tag, "Unhandled read event", null)
            }
            return null
        }
        if (status.toInt() != 0) {
            if (config.a() <= Severity.Warn) {
                logger.b(Severity.Warn, tag, "Error: [" + Integer.toHexString(status.toInt() and 0xff) + "]", null)
            }
            return null
        }
        val end = header.payloadLength() + 12
        // A payload length beyond the packet is clamped. A length of 500 in a 300-byte packet
        // gives bytes 12 to 300.
        val imageEnd = if (end > bs.size) bs.size else end
        val imageBytes = nu.B0(12, imageEnd, bs)
        // Any bit set in the high byte of flags marks a WSQ-compressed image.
        if ((header.flags.toInt() and 0xff00) != 0) {
            val image = try {
                MeasurementFactory.decodeWsq(imageBytes)
            } catch (exc: Exception) {
                if (config.a() <= Severity.Error) {
                    logger.b(Severity.Error, tag, "Failed to decode WSQ image (${imageBytes.size} bytes)", exc)
                }
                return null
            }
            val height = image.height
            val width = image.width
            if (config.a() <= Severity.Debug) {
                logger.b(
                    Severity.Debug,
                    tag,
                    ("\n                WSQ Information:\n                    width: " + width +
                        "   height: " + height +
                        "\n                    ppi: -1   pixeldepth: 8\n                    wsq size: " +
                        imageBytes.size + "\n            ").trimIndent(),
                    null
                )
            }
            return ByteSlice(ImageConverter.toImage(width, height, image.pixels as ByteArray), width, height)
        }
        // A raw image is sized by matching its byte count to a known area, or to a quarter of one,
        // which halves both sides. 252×330 is 83160 bytes, while 20790 bytes gives 126×165.
        val size = imageBytes.size
        val candidates = e3c.C(c28(252, 330), c28(300, 400), c28(260, 300))
        var dimensions: c28? = null
        for (item in candidates) {
            val candidate = item as c28
            val candidateWidth = (candidate.a as Number).toInt()
            val candidateHeight = (candidate.b as Number).toInt()
            val area = candidateWidth * candidateHeight
            if (size == area) {
                dimensions = c28(candidateWidth, candidateHeight)
                break
            }
            if (size == area / 4) {
                dimensions = c28(candidateWidth / 2, candidateHeight / 2)
                break
            }
        }
        if (dimensions == null) {
            // 86688 is 258×336, and any other unmatched size falls back to half that, 129×168.
            dimensions = if (size == 86688) c28(258, 336) else c28(129, 168)
        }
        val width = (dimensions.a as Number).toInt()
        val height = (dimensions.b as Number).toInt()
        if (config.a() <= Severity.Debug) {
            logger.b(
                Severity.Debug,
                tag,
                ("\n                Image Information:\n                    width: " + width +
                    "   height: " + height +
                    "\n                    image size: " + imageBytes.size + "\n            ").trimIndent(),
                null
            )
        }
        return ByteSlice(ImageConverter.toImage(width, height, imageBytes), width, height)
    }
}
