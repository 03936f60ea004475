package unnamed

import android.bluetooth.le.ScanSettings
import android.graphics.Bitmap
import co.touchlab.kermit.Severity
import com.juul.kable.Advertisement
import com.juul.kable.Peripheral
import com.juul.kable.Phy
import com.juul.kable.Scanner
import com.juul.kable.ScannerBuilder
import com.juul.kable.Transport
import com.juul.kable.WriteType
import com.juul.kable.characteristicOf
import java.io.File
import java.io.IOException
import kotlin.uuid.Uuid
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.jnbis.api.Jnbis

// The fingerprint reader's parts that FingerprintReader names and that existed nowhere, written
// from its lines (and from DeviceCallback kind 5 and SwitchableSuspendLambda kind 5, which connect
// to the reader found): a BLE reader of the FMS protocol, reached through Kable.

/**
 * Where FingerprintReader's scanner and peripherals come from: Kable's, over the device's
 * Bluetooth. The program's Koin graph holds one (paymentModule); a test puts the reader stand-in
 * there.
 */
open class BleCentral {
    open fun scanner(settings: ScanSettings, config: (ScannerBuilder) -> Unit): Scanner<out Advertisement> =
        Scanner { scanSettings = settings; config(this) }

    /** The peripheral of a reader found, as DeviceCallback kind 5 builds it: over LE, on the 1M PHY. */
    open fun peripheral(advertisement: Advertisement): Peripheral =
        com.juul.kable.Peripheral(advertisement) { transport = Transport.Le; phy = Phy.Le1M }
}

/** The reader's GATT service, the characteristic its packets arrive on and the one requests are written to. */
object FingerprintUuids {
    val service = Uuid.parse("0000fda0-0000-1000-8000-00805f9b34fb")
    val read = characteristicOf(service, Uuid.parse("00002bb1-0000-1000-8000-00805f9b34fb"))
    val write = characteristicOf(service, Uuid.parse("00002bb2-0000-1000-8000-00805f9b34fb"))
}

/** The scanner's set-up (kind 10): only devices that advertise the reader's service. */
class ScannerConfigLambda(private val kind: Int) : (ScannerBuilder) -> Unit {
    override fun invoke(builder: ScannerBuilder) {
        builder.filters { match { services = listOf(FingerprintUuids.service) } }
    }
}

/** Kind 0: the advertisements that list the reader's service (a scanner may pass others). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AdvertisementFilterFlow(advertisements: Flow<Any?>, private val kind: Int) :
    Flow<Any?> by advertisements.filter({ (it as Advertisement).uuids.contains(FingerprintUuids.service) })

/**
 * Kind 0, FingerprintReader's scanner: collected, it waits for the first reader advertised, connects
 * to it ([connect]) and hands its advertisement on; the scan then ends.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReaderFlow(private val advertisements: Flow<Any?>, private val reader: FingerprintReader, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val advertisement = advertisements.first() as Advertisement
        reader.connect(advertisement)
        collector.emit(advertisement)
    }
}

/**
 * DeviceCallback kind 5: the reader's peripheral becomes the current one, and connects in the
 * reader's scope; a connection that fails clears it (SwitchableSuspendLambda kind 5).
 */
fun FingerprintReader.connect(advertisement: Advertisement) {
    if (logger.config.minSeverity <= Severity.Debug) {
        logger.log(Severity.Debug, logger.tag, null, "Connecting to device: ${advertisement.peripheralName ?: advertisement.name}")
    }
    val peripheral = central.peripheral(advertisement)
    _flow.value = peripheral
    scope.launch {
        try {
            peripheral.connect()
        } catch (e: IOException) {
            _flow.value = null
        }
    }
}

/** Asks the current reader for an image (GET_IMAGE); its answer arrives on [FingerprintReader.flow]. */
suspend fun FingerprintReader.requestImage() {
    val peripheral = _flow.value as? Peripheral ?: return
    mutex.withLock { peripheral.write(FingerprintUuids.write, FmsPackets.request(FmsPackets.GET_IMAGE), WriteType.WithResponse) }
}

/**
 * Kind 3, the transform of FingerprintReader's current peripheral: the packets it sends, each
 * whole (header and payload, gathered from as many notifications as it takes); nothing while
 * there is no reader.
 */
class ReaderStateTransform(private val kind: Int, private val reader: FingerprintReader?, private val flags: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val peripheral = value as? Peripheral ?: return
        var pending = ByteArray(0)
        peripheral.observe(FingerprintUuids.read).collect { chunk ->
            pending += chunk
            while (pending.size >= FmsPackets.HEADER_SIZE) {
                // A header that fails its checksum is handed on alone (decodeImage drops it).
                val size = if (fmsHeaderSum(pending).toByte() == pending[11]) FmsPackets.HEADER_SIZE + FmsPackets.parseHeader(pending).payloadLength() else FmsPackets.HEADER_SIZE
                if (pending.size < size) break
                collector.emit(pending.copyOf(size))
                pending = pending.copyOfRange(size, pending.size)
            }
        }
    }
}

/** An FMS packet's 12-byte header: class, command, two parameters, the payload's length in two halves, the status and the checksum (little-endian). */
class FmsHeader(val command: Byte, val flags: Short, val param2: Short, private val size: Long, val status: Byte) {
    fun payloadLength(): Int = size.toInt()
}

object FmsPackets {
    const val HEADER_SIZE = 12
    const val GET_IMAGE = 0x43

    private fun u16(bs: ByteArray, at: Int) = (bs[at].toInt() and 0xff) or ((bs[at + 1].toInt() and 0xff) shl 8)

    fun parseHeader(bs: ByteArray) = FmsHeader(bs[1], u16(bs, 2).toShort(), u16(bs, 4).toShort(), u16(bs, 6).toLong() or (u16(bs, 8).toLong() shl 16), bs[10])

    /** A request: [command] with its parameters and no payload. */
    fun request(command: Int, param1: Int = 0, param2: Int = 0): ByteArray {
        val bs = byteArrayOf(0, command.toByte(), param1.toByte(), (param1 shr 8).toByte(), param2.toByte(), (param2 shr 8).toByte(), 0, 0, 0, 0, 0, 0)
        bs[11] = fmsHeaderSum(bs).toByte()
        return bs
    }
}

/** A WSQ-compressed image decoded (jnbis): its width, height and 8-bit grey pixels. */
object MeasurementFactory {
    fun decodeWsq(bytes: ByteArray): org.jnbis.api.model.Bitmap = Jnbis.wsq().decode(bytes).asBitmap()
}

object ImageConverter {
    /** 8-bit grey pixels, row by row, as an opaque bitmap; missing pixels are black. */
    fun toImage(width: Int, height: Int, grey: ByteArray): Bitmap {
        val pixels = IntArray(width * height) { i -> val v = grey.getOrElse(i) { 0 }.toInt() and 0xff; (0xff shl 24) or (v shl 16) or (v shl 8) or v }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}

/** The thumbprint the reader sent, decoded. */
class FingerprintImage(val bitmap: Bitmap, val width: Int, val height: Int) {
    /** The image as a JPEG file (the pictures' format: they are stored as `<label>.jpg`), the picture that the ticket keeps. */
    fun toFile(): File = File.createTempFile("fingerprint", ".jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
}

