/*
 * Connects to barcode scanners through the scanner SDK and publishes the paired scanner, the id of
 * the open session, a status note key and scanned barcodes as flows. connect creates an SDK
 * handler and turns on scanner detection on the main thread. SDK events then open a session with a
 * scanner that appears and record it. disconnect drops the handler and clears all state at once,
 * then turns detection off on the main thread, and a connect made before that finishes is held and
 * replayed afterwards. Each event is checked against the current handler, so callbacks from a
 * dropped handler have no effect.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

import co.touchlab.kermit.Logger
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.IDcsSdkApiDelegate
import com.zebra.scannercontrol.SDKHandler

import java.util.concurrent.CountDownLatch

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

public class ZebraBarcodeScannerManager : ScanSource {

    private val log = Logger.withTag("ZebraBarcodeScanner")
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the id of the scanner with an open session, or null when there is none.
     */
    private val scannerState = MutableStateFlow<Int?>(null)
    public val scannerStateFlow: StateFlow<Int?> = scannerState.asStateFlow()

    /**
     * With a slow collector, one barcode can wait in the buffer. While it waits, tryEmit returns
     * false and any further barcode is dropped.
     */
    private val events = MutableSharedFlow<com.sydelio.core.barcode.ScanEvent>(
        extraBufferCapacity = 1,
    )
    public override val eventFlow: SharedFlow<com.sydelio.core.barcode.ScanEvent> =
        events.asSharedFlow()
    private val statusState = MutableStateFlow<String?>(null)

    @Volatile
    var sdkHandler: SDKHandler? = null; private set
    private var pendingContext: Context? = null

    @Volatile
    private var scannerId: Int? = null

    private var scanner: ConnectedScanner?
        get() = savedScanner.value
        set(value) { savedScanner.value = value }

    /**
     * This is true while disconnect's main-thread work is pending, and during that time connect
     * stores its context instead of creating a second handler.
     */
    private var closing = false

    public override fun connect(context: Context) {
        // A connect while a handler already exists is ignored.
        if (sdkHandler != null) return
        if (closing) {
            pendingContext = context
            return
        }
        val handler = SDKHandler(context.applicationContext, true)
        sdkHandler = handler
        // The delegate is tied to this handler, so its events can be ignored once sdkHandler no
        // longer refers to it.
        handler.dcssdkSetDelegate(ScannerEvents(handler))
        mainHandler.post {
            handler.dcssdkEnableAvailableScannersDetection(true)
        }
    }

    public override fun disconnect() {
        pendingContext = null
        val handler = sdkHandler ?: return
        // Clearing sdkHandler before anything else makes this handler's ScannerEvents ignore every
        // later event.
        sdkHandler = null
        scannerState.value = null
        scannerId = null
        scanner = null
        statusState.value = null
        closing = true
        val latch = CountDownLatch(1)
        mainHandler.post {
            try {
                handler.dcssdkEnableAvailableScannersDetection(false)
            } catch (error: Exception) {
                log.d("Failed to disconnect Zebra SDK: ${error.message}")
            } finally {
                latch.countDown()
            }
            // Example: disconnect followed by connect(ctx) before this block runs stores ctx, and
            // here closing is reset and connect(ctx) starts a new handler.
            closing = false
            val nextContext = pendingContext
            pendingContext = null
            if (nextContext != null) {
                connect(nextContext)
            }
        }
    }

    /** The scanner paired with (connected, or saved for a reconnect), and the status note key. */
    private val savedScanner = MutableStateFlow<ConnectedScanner?>(null)
    val savedScannerFlow: StateFlow<ConnectedScanner?> = savedScanner.asStateFlow()
    val statusFlow: StateFlow<String?> = statusState.asStateFlow()

    /** Opens a session again with the saved scanner; a scanner out of range leaves a failure note. */
    fun reconnect() {
        val handler = sdkHandler ?: return
        val saved = scannerId ?: return
        statusState.value = "scanner_reconnecting"
        // scannerState is not set here; only the session-established event sets it.
        if (handler.dcssdkEstablishCommunicationSession(saved) != DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS) {
            statusState.value = "scanner_reconnect_failed"
        }
    }

    /** Ends the session with the saved scanner and forgets it, so the pairing barcode shows again. */
    fun forget() {
        val saved = scannerId ?: return
        scannerId = null
        scanner = null
        scannerState.value = null
        statusState.value = null
        // State is cleared before the session ends, so the terminated event finds scannerState
        // null and does not set the saved-not-connected note.
        sdkHandler?.dcssdkTerminateCommunicationSession(saved)
    }

    /**
     * The SDK's events for [handler]: a scanner that appears (a new one, or the saved one back in
     * range) gets a session; its barcodes go out on [eventFlow]. Events of a handler already
     * dropped are ignored.
     */
    private inner class ScannerEvents(private val handler: SDKHandler) : IDcsSdkApiDelegate {
        override fun dcssdkEventScannerAppeared(scanner: DCSScannerInfo) {
            // Once a scanner id is saved, only that scanner may open a session, and any other
            // scanner that appears is ignored.
            if (sdkHandler !== handler || (scannerId != null && scannerId != scanner.scannerID)) return
            log.d { "Scanner appeared: ${scanner.scannerName}" }
            if (handler.dcssdkEstablishCommunicationSession(scanner.scannerID) != DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS) {
                statusState.value = "scanner_connect_failed"
            }
        }

        override fun dcssdkEventScannerDisappeared(scannerId: Int) {
        }

        override fun dcssdkEventCommunicationSessionEstablished(scanner: DCSScannerInfo) {
            if (sdkHandler !== handler) return
            // Recording the id here is what later filters out other scanners and gives reconnect
            // and forget something to act on.
            scannerId = scanner.scannerID
            this@ZebraBarcodeScannerManager.scanner = ConnectedScanner(scanner.scannerID, scanner.scannerName)
            statusState.value = null
            scannerState.value = scanner.scannerID
        }

        override fun dcssdkEventCommunicationSessionTerminated(scannerId: Int) {
            // Only the current session's scanner clears the state. scannerId and savedScanner are
            // kept, which is why the note says the scanner is still saved.
            if (sdkHandler !== handler || scannerState.value != scannerId) return
            scannerState.value = null
            statusState.value = "scanner_saved_not_connected"
        }

        override fun dcssdkEventBarcode(barcodeData: ByteArray, barcodeType: Int, fromScannerId: Int) {
            if (sdkHandler !== handler) return
            events.tryEmit(ScannerEvent.BarcodeScanned(barcodeData, barcodeType))
        }
    }

    companion object {
        val scanTimeout: Duration = 45.seconds
    }
}
