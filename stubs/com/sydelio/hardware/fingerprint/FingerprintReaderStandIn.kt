// A stand-in for the BLE fingerprint reader (a device, not rebuilt): see the class comment below.
@file:OptIn(com.juul.kable.ExperimentalKableApi::class)

package com.sydelio.hardware.fingerprint

import android.bluetooth.le.ScanSettings
import com.juul.kable.Advertisement
import com.juul.kable.Characteristic
import com.juul.kable.Descriptor
import com.juul.kable.DiscoveredService
import com.juul.kable.ManufacturerData
import com.juul.kable.Peripheral
import com.juul.kable.Scanner
import com.juul.kable.ScannerBuilder
import com.juul.kable.State
import com.juul.kable.WriteType
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import unnamed.BleCentral
import unnamed.FingerprintUuids
import unnamed.FmsPackets

/**
 * A stand-in for the BLE fingerprint reader (a device, not rebuilt), at the level the app talks to
 * it through Kable: its scanner finds one reader, which advertises the reader's service; its
 * peripheral connects, keeps each request written to it, and answers a GET_IMAGE request (a
 * 12-byte FMS header whose checksum holds) with the image packet the test gives it, sent on the
 * read characteristic in notifications of at most [chunk] bytes. It holds no finger of its own.
 */
class FingerprintReaderStandIn(private val imagePacket: ByteArray, private val chunk: Int = 244) : BleCentral() {
    /** The requests written to the write characteristic, in order. */
    val written = CopyOnWriteArrayList<ByteArray>()

    val advertisement = object : Advertisement {
        override val name = "FMS reader"
        override val peripheralName = name
        override val identifier = "00:11:22:33:44:55"
        override val isConnectable = true
        override val rssi = -50
        override val txPower: Int? = null
        override val uuids = listOf(FingerprintUuids.service)
        override fun serviceData(uuid: Uuid): ByteArray? = null
        override fun manufacturerData(companyIdentifierCode: Int): ByteArray? = null
        override val manufacturerData: ManufacturerData? = null
    }

    override fun scanner(settings: ScanSettings, config: (ScannerBuilder) -> Unit): Scanner<out Advertisement> =
        object : Scanner<Advertisement> {
            override val advertisements: Flow<Advertisement> = flowOf(advertisement)
        }

    override fun peripheral(advertisement: Advertisement): Peripheral = peripheral

    val peripheral = object : Peripheral {
        override val scope = CoroutineScope(SupervisorJob())
        private val mutableState = MutableStateFlow<State>(State.Disconnected())
        override val state: StateFlow<State> = mutableState
        override val identifier = advertisement.identifier
        override val name = advertisement.name
        override val services: StateFlow<List<DiscoveredService>?> = MutableStateFlow(null)
        private val notifications = MutableSharedFlow<Pair<Characteristic, ByteArray>>(extraBufferCapacity = 1024)

        override suspend fun connect(): CoroutineScope {
            mutableState.value = State.Connected(scope)
            return scope
        }

        override suspend fun disconnect() {
            mutableState.value = State.Disconnected()
        }

        override suspend fun maximumWriteValueLengthForType(writeType: WriteType) = chunk
        override suspend fun rssi() = advertisement.rssi

        override suspend fun write(characteristic: Characteristic, data: ByteArray, writeType: WriteType) {
            if (state.value !is State.Connected) throw IOException("Not connected")
            written += data
            if (characteristic.characteristicUuid == FingerprintUuids.write.characteristicUuid && data.size == FmsPackets.HEADER_SIZE &&
                FmsPackets.checksumHolds(data) && data[1].toInt() == FmsPackets.GET_IMAGE) {
                imagePacket.asList().chunked(chunk).forEach { notifications.emit(FingerprintUuids.read to it.toByteArray()) }
            }
        }

        override suspend fun read(characteristic: Characteristic): ByteArray = throw IOException("The reader's characteristics are not readable")
        override suspend fun read(descriptor: Descriptor): ByteArray = throw IOException("The reader has no descriptors to read")
        override suspend fun write(descriptor: Descriptor, data: ByteArray) = throw IOException("The reader has no descriptors to write")

        override fun observe(characteristic: Characteristic, onSubscription: suspend () -> Unit): Flow<ByteArray> =
            notifications.onSubscription { onSubscription() }
                .filter { it.first.characteristicUuid == characteristic.characteristicUuid }
                .map { it.second }

        override fun close() {
            scope.cancel()
        }
    }
}
