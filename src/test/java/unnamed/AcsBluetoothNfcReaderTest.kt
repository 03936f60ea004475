package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.view.KeyEvent
import com.obvario.smartcardio.BluetoothSmartCard
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.hardware.nfc.AcsReaderStandIn
import com.sydelio.hardware.nfc.NfcReaderStatus
import com.sydelio.receipts.MainActivity
import com.sydelio.receipts.StartState
import com.sydelio.receipts.SydeLioApplication
import java.util.concurrent.TimeUnit
import kotlin.uuid.Uuid
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AcsBluetoothNfcReaderTest {
    private val graph get() = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph

    /** The card library keeps one manager a process, on the Bluetooth adapter of the test that made it. */
    @Before
    fun forgetTheCardLibrarysManager() {
        BluetoothSmartCard.instance = null
    }

    /** The reader chosen in the device settings is listed first, unavailable until it connects. */
    @Test
    fun selectedReaderIsListedUntilItConnects() = runBlocking {
        graph.profileLazy.value.setNfcReaderId("ACR1555U-0001")
        val reader = graph.clockManagerLazy.value
        reader.start()
        try {
            val readers = withTimeout(10_000) { reader.status.first { it.isNotEmpty() } }
            assertEquals(listOf("ACR1555U-0001"), readers.map { it.name })
            assertEquals(NfcReaderStatus.Unavailable, readers[0].status)
        } finally {
            reader.stop()
        }
    }

    /**
     * A stop ends the reader's loop after STOP_DELAY (NfcReaderHeartbeat kind 2), unless a start
     * comes first. The reader runs on the main looper, whose clock the test advances.
     */
    @Test
    fun aStopEndsTheLoopAfterTheDelayUnlessAStartComesFirst() {
        runBlocking { graph.profileLazy.value.setNfcReaderId("ACR1555U-0001") }
        val reader = AcsBluetoothNfcReader(RuntimeEnvironment.getApplication(), graph.profileLazy.value, CoroutineScope(Dispatchers.Main), EventChannel())
        reader.start()
        val loop = reader.loopJob!!
        reader.stop()
        reader.start()
        ShadowLooper.idleMainLooper((AcsBluetoothNfcReader.STOP_DELAY + 1.seconds).inWholeMilliseconds, TimeUnit.MILLISECONDS)
        assertSame(loop, reader.loopJob)
        assertTrue(loop.isActive)
        reader.stop()
        ShadowLooper.idleMainLooper((AcsBluetoothNfcReader.STOP_DELAY + 1.seconds).inWholeMilliseconds, TimeUnit.MILLISECONDS)
        assertTrue(loop.isCancelled)
    }

    /**
     * From the program's start: the reader (the stand-in) advertises over Bluetooth LE, is
     * chosen in the device settings and connects; once the shared device is idle, a card held to it
     * opens its user's session.
     */
    @Test
    @Config(qualifiers = AppScreens.WIDE)
    fun aCardHeldToTheReaderChosenInTheDeviceSettingsOpensItsUsersSession() {
        StartState.runComposeDispatcherTurns()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val ana = StartState.store(graph, DeviceMode.MULTI_USER)
        val bo = ana.copy(supabaseUserId = UserId(Uuid.random()), displayName = "bo", email = "bo@example.com", pin = "2222", nfcCardUid = "04A10F")
        graph.enrolledUsers.saveUser(bo)
        AcsReaderStandIn("AA:BB:CC:DD:EE:01", "ACR1555U-0001").use { reader ->
            // The reader advertises its name, as Bluetooth LE would hand it to each scan running.
            val name = reader.name.toByteArray()
            val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
                .invoke(null, byteArrayOf((name.size + 1).toByte(), 0x09) + name) as ScanRecord
            val advertisement = ScanResult(adapter.getRemoteDevice(reader.address), record, -50, 0L)
            val advertising = Thread {
                while (!Thread.currentThread().isInterrupted) {
                    runCatching { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList() }.getOrDefault(emptyList())
                        .forEach { it.onScanResult(1, advertisement) }
                    try { Thread.sleep(200) } catch (_: InterruptedException) { break }
                }
            }.apply { isDaemon = true; start() }
            try {
                val screen = AppScreens(Robolectric.buildActivity(MainActivity::class.java).setup())
                screen.waitFor("#4711")
                screen.click("Settings label")
                screen.click("This device")
                // The reader's button (the first commit's "Select") lists the readers found.
                screen.click("Select")
                screen.click("ACR1555U-0001 PICC (Available)")
                screen.waitFor("ACR1555U-0001 PICC — connected")
                // The shared device locks a minute after the last key.
                runBlocking { graph.profile.setIdleTimeoutMinutes(1) }
                screen.controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT))
                ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS)
                screen.waitFor("Add user")
                reader.hold(byteArrayOf(0x04, 0xA1.toByte(), 0x0F))
                screen.value { graph.enrolledUsers.activeUserId.value?.takeIf { it == bo.supabaseUserId.toString() } }
                screen.close()
            } finally {
                advertising.interrupt()
            }
        }
    }
}
