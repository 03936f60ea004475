package unnamed

import android.content.Context
import co.touchlab.kermit.Logger
import com.obvario.smartcardio.BluetoothSmartCard
import com.obvario.smartcardio.BluetoothTerminalManager
import com.sydelio.hardware.nfc.NfcReaderStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.smartcardio.CardException
import javax.smartcardio.CardTerminal
import javax.smartcardio.CommandAPDU
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [NfcReaderSource] that talks to an ACS reader over Bluetooth via the ACS SDK, which exposes it
 * as a PC/SC `CardTerminal` through `BluetoothTerminalManager`.
 *
 * Scans for readers, connects to the one selected in [DevicePreferences.nfcReaderIdFlow] and
 * emits the UID of every tapped tag, as a hex string, to [tagEvents].
 */
class AcsBluetoothNfcReader(
    private val context: Context,
    private val nfcSource: DevicePreferences,
    private val scope: CoroutineScope,
    private val tagEvents: EventChannel,
) : NfcReaderSource {
    private val log = Logger.withTag("AcsBluetoothNfcReader")

    private val mutableStatus = MutableStateFlow<List<NfcReaderInfo>>(emptyList())
    override val status = mutableStatus.asStateFlow()

    /**
     * Eager sharing keeps the selected reader id current even with no collectors; it is null until
     * the preference first emits.
     */
    override val adapterState: StateFlow<String?> = nfcSource.nfcReaderIdFlow
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * What the reader loop is doing: `"starting"` until the first scan, then `"scanning"`,
     * `"connected"` or `"disconnected"`.
     */
    @Volatile var readerState: String = "starting"; private set

    /** Number of scans started. */
    val scanCount: AtomicInteger = AtomicInteger(0)

    /** Number of card read loops that ended with an error. */
    val errorCount: AtomicInteger = AtomicInteger(0)

    @Volatile private var readerName: String? = null

    /**
     * When set, [pollCard] drops the current connection so that [scanAndRead] reconnects.
     * Cleared on every new connection.
     */
    @Volatile
    var reconnectRequested: Boolean = false

    /** When the reader last answered a card-presence poll. */
    @Volatile
    private var lastConnectedMark: TimeSource.Monotonic.ValueTimeMark? = null

    /** When a tag was last read. */
    @Volatile
    private var lastTapMark: TimeSource.Monotonic.ValueTimeMark? = null

    /** The device's preferences (the chosen reader), as SessionAction kind 0 reads them. */
    val preferences: DevicePreferences get() = nfcSource

    /**
     * SessionAction kind 0's watcher (ReaderWatchAction): asks for a reconnect once the connected
     * reader has read no card for TAP_STALE_TIMEOUT, checked each TAP_REFRESH_INTERVAL.
     */
    suspend fun watchTaps() {
        while (currentCoroutineContext().isActive) {
            delay(TAP_REFRESH_INTERVAL)
            val since = lastTapMark ?: continue
            if (readerState == "connected" && since.elapsedNow() > TAP_STALE_TIMEOUT) {
                log.i { "No card read for ${since.elapsedNow()}; reconnecting the ACS reader" }
                lastTapMark = TimeSource.Monotonic.markNow()
                reconnectRequested = true
            }
        }
    }

    /** How many callers have started the reader without stopping it again. */
    private var subscriberCount = 0

    /** Pending shutdown of the reader loop, cancelled by [start]. */
    private var stopJob: Job? = null

    /** The running reader loop, if any. */
    internal var loopJob: Job? = null

    // NfcReaderHeartbeat's names for this reader's state.
    internal val connectedReader: Lazy<String?> get() = lazyOf(readerName)
    internal val linkFailureCount: AtomicInteger get() = errorCount
    internal val logger: Logger get() = log
    internal val phase: String get() = readerState
    internal val lastPoll: ReaderReading? get() = lastConnectedMark?.let(::ReaderReading)
    internal val lastTap: ReaderReading? get() = lastTapMark?.let(::ReaderReading)
    internal val events get() = mutableStatus
    internal val clientCount: Int get() = subscriberCount

    /**
     * Starts the reader loop, or just registers another subscriber if it's already running.
     */
    @Synchronized
    override fun start() {
        // Counted before the running check, so every start needs a matching stop.
        subscriberCount++
        stopJob?.cancel()
        stopJob = null
        // isActive is false while a loop is cancelling, so a stop followed quickly by a start
        // launches a replacement that first joins the old one.
        if (loopJob?.isActive == true) return
        val previousJob = loopJob
        log.i { "Starting NFC reader loop" }
        loopJob = scope.launch {
            // Waits for a loop that is still being cancelled to finish, so two loops never drive
            // the manager at the same time.
            previousJob?.join()
            // The heartbeat (NfcReaderHeartbeat kind 0) logs the link's counts while the loop runs.
            val heartbeat = launch { NfcReaderHeartbeat(this@AcsBluetoothNfcReader, 0)(this) }
            try {
                startReader()
            } finally {
                heartbeat.cancel()
            }
        }
    }

    /**
     * Releases one subscription to this reader; the loop is shut down once none are left.
     */
    @Synchronized
    override fun stop() {
        // Extra stop calls never drive the count below zero, so the next start still counts as the
        // first subscriber.
        subscriberCount = (subscriberCount - 1).coerceAtLeast(0)
        if (subscriberCount > 0) return
        stopJob?.cancel()
        // Shutdown runs in scope (NfcReaderHeartbeat kind 2): after STOP_DELAY, the loop ends if no
        // start came in between (a start cancels this job).
        stopJob = scope.launch { NfcReaderHeartbeat(this@AcsBluetoothNfcReader, 2)(this) }
    }

    private fun publishReaders(
        matcherId: String?,
        readersByName: Collection<String>,
    ) {
        mutableStatus.value = buildList {
            if (matcherId != null) {
                add(
                    NfcReaderInfo(
                        matcherId,
                        if (readerName == matcherId) {
                            NfcReaderStatus.Connected
                        } else {
                            NfcReaderStatus.Unavailable
                        },
                    ),
                )
            }
            // The selected reader is already listed first, so it is filtered out here, and
            // duplicates are dropped.
            readersByName
                .filter { it != matcherId }
                .distinct()
                .forEach {
                    add(
                        NfcReaderInfo(
                            it,
                            NfcReaderStatus.Available,
                        ),
                    )
                }
        }
    }

    private suspend fun startReader() {
        val manager = try {
            BluetoothSmartCard.getInstance(context).manager
        } catch (e: Exception) {
            log.e(e) { "Failed to initialize BluetoothSmartCard" }
            return
        }
        if (manager == null) {
            log.w { "No Bluetooth adapter; NFC reader disabled" }
            publishReaders(nfcSource.nfcReaderIdFlow.first(), emptyList())
            return
        }
        // SessionAction kind 0 (the first commit's fuller form of this block): the tap watcher
        // beside the link, and the link for each chosen reader, a repeated choice not restarting it.
        // collectLatest cancels the current scanAndRead when the selection changes; its
        // finally blocks stop the scan and disconnect before the new selection is scanned for.
        coroutineScope(SessionAction(null, null, this, manager, null, 0))
    }

    /**
     * Scans for readers and, when [matcherId] is set, connects to that reader and reads tags
     * from it, rescanning whenever the connection ends. Without a selection it only keeps the
     * list of discovered readers up to date while someone is watching [status].
     */
    suspend fun scanAndRead(manager: BluetoothTerminalManager, matcherId: String?) {
        var matchedOnceLogged = false
        while (currentCoroutineContext().isActive) {
            if (matcherId == null) {
                // Without a selection, scanning waits until someone collects status.
                mutableStatus.subscriptionCount.first { it > 0 }
            }
            val foundReadersByName = ConcurrentHashMap<String, CardTerminal>()
            val discoveredReaders = Channel<CardTerminal>(Channel.UNLIMITED)
            // A fresh empty map each round clears readers found in the previous round from status.
            publishReaders(matcherId, foundReadersByName.keys)
            readerState = "scanning"
            scanCount.incrementAndGet()

            val scanStarted = try {
                // The callback may run on another thread, hence the concurrent map. An unlimited
                // channel means trySend never fails while open; after the close in finally it
                // fails silently, so late callbacks are harmless.
                manager.startScan(4) { terminal ->
                    foundReadersByName[terminal.name] = terminal
                    publishReaders(matcherId, foundReadersByName.keys)
                    discoveredReaders.trySend(terminal)
                }
                true
            } catch (e: SecurityException) {
                // BLUETOOTH_SCAN not granted - retry later rather than crash.
                log.w(e) { "BT scan failed — missing permissions" }
                false
            } catch (e: IllegalStateException) {
                // Bluetooth adapter unavailable - same "just retry, don't crash" stance applies.
                log.d(e) { "BT scan failed — adapter unavailable" }
                false
            }

            if (!scanStarted) {
                discoveredReaders.close()
                delay(RETRY_DELAY)
                continue
            }

            try {
                val connected = if (matcherId == null) {
                    // Discovery-only round: lasts 8 seconds or until nobody watches status, then
                    // yields null so the scan is stopped and restarted.
                    withTimeoutOrNull(NO_PREFERENCE_SCAN_TIMEOUT) {
                        mutableStatus.subscriptionCount.first { it == 0 }
                    }
                    null
                } else {
                    withTimeoutOrNull(SCAN_TIMEOUT) {
                        // The unlimited channel keeps terminals found before this point, so an
                        // early match is not lost.
                        discoveredReaders.receiveAsFlow().first { it.name == matcherId }
                    }
                }
                if (connected != null) {
                    // A reconnect request made while no reader was connected is discarded here.
                    reconnectRequested = false
                    // Set before publishing so the selected reader shows as Connected.
                    readerName = connected.name
                    matchedOnceLogged = false
                    publishReaders(matcherId, foundReadersByName.keys)
                    log.i { "Connected to ACS reader: ${connected.name}" }
                    readerState = "connected"
                    try {
                        coroutineScope {
                            pollCard(manager, connected)
                        }
                    } catch (e: CardException) {
                        // No card present, link drop, or any other transient PC/SC failure -
                        // same "just rescan, don't crash" stance as the BT scan failures above.
                        errorCount.incrementAndGet()
                        log.i(e) { "Card read loop ended, rescanning: ${describeError(e)}" }
                        delay(CONNECT_RETRY_DELAY)
                    } catch (e: SecurityException) {
                        // BLUETOOTH_CONNECT not granted - retry later rather than crash.
                        log.w(e) { "Missing Bluetooth permissions" }
                        delay(CONNECT_RETRY_DELAY)
                    } catch (e: CancellationException) {
                        // Cancellation must propagate unchanged.
                        throw e
                    } catch (e: Exception) {
                        // Unrelated SDK/internal failure - don't let one bad tap or driver error take down the whole reader loop.
                        errorCount.incrementAndGet()
                        log.e(e) { "Unexpected failure in card read loop, rescanning: ${describeError(e)}" }
                        delay(CONNECT_RETRY_DELAY)
                    } finally {
                        // Runs on cancellation too, so a selection change or stop always releases
                        // the link and marks the reader Unavailable.
                        try {
                            manager.disconnect(connected)
                        } catch (ignored: Throwable) {
                            // Best effort; the link may already be gone.
                        }
                        readerState = "disconnected"
                        readerName = null
                        publishReaders(matcherId, foundReadersByName.keys)
                    }
                } else if (matcherId != null) {
                    // Logs once per run of failed rounds; reset on each connection.
                    if (!matchedOnceLogged) {
                        log.i { "ACS reader $matcherId not found, will keep scanning" }
                        matchedOnceLogged = true
                    }
                    delay(RETRY_DELAY)
                }
            } finally {
                try {
                    // Stopping the scan every round means each iteration starts a fresh scan.
                    manager.stopScan()
                } catch (ignored: Throwable) {
                    // Best effort; the scan may have already wound down or the adapter torn down.
                }
                discoveredReaders.close()
            }
        }
    }

    private suspend fun pollCard(manager: BluetoothTerminalManager, terminal: CardTerminal) {
        var lastConnected = TimeSource.Monotonic.markNow()
        // A failed battery query is only logged and does not end the session.
        val batteryLevel = runCatching { manager.getBatteryLevel(terminal, 5000) }
        log.i {
            "ACS reader battery: ${batteryLevel.getOrElse { describeError(it) }}"
        }
        var lastTapRead: TimeSource.Monotonic.ValueTimeMark? = null
        val sessionStart = lastConnected
        while (currentCoroutineContext().isActive) {
            if (reconnectRequested) {
                // Drop the link; the caller rescans and connects again.
                log.i {
                    "Reconnecting ACS reader on request: connected ${sessionStart.elapsedNow()}, " +
                        "lastTap=${lastTapMark?.elapsedNow() ?: "never"}"
                }
                try {
                    manager.disconnect(terminal)
                } catch (ignored: Throwable) {
                    // Best effort; the link may already be gone.
                }
                delay(CONNECT_RETRY_DELAY)
                // A normal return skips errorCount; the caller still disconnects again and
                // rescans.
                return
            }

            // The first probe happens only after five minutes connected. The mark is reset before
            // the call, and a failure is rethrown as CardException so the caller counts it and
            // rescans.
            if (lastConnected.elapsedNow() > LINK_LIVENESS_PROBE_INTERVAL) {
                lastConnected = TimeSource.Monotonic.markNow()
                try {
                    manager.getDeviceInfo(terminal, 10790, 5000)
                } catch (cause: CardException) {
                    throw CardException("Link probe failed", cause)
                }
            }

            // The one-second wait bounds each iteration, so reconnect requests and cancellation
            // are noticed within about a second.
            val cardPresent = terminal.waitForCardPresent(1000)
            lastConnectedMark = TimeSource.Monotonic.markNow()
            if (cardPresent) {
                val card = try {
                    terminal.connect("*")
                } catch (e: CardException) {
                    // Card present but not connectable yet (or already gone) - try again shortly.
                    log.d(e) { "Failed to connect to card" }
                    delay(CONNECT_RETRY_DELAY)
                    // Skips waitForCardAbsent and retries the connect on the next round.
                    continue
                }
                try {
                    val response = card.basicChannel.transmit(getUidCommand)
                    // 0x9000 is the ISO 7816 success status word; any other status emits nothing.
                    if (response.sw == 0x9000) {
                        // Each byte becomes two uppercase hex digits, negative bytes as unsigned:
                        // 0x04, 0xA1 gives "04A1".
                        val uid = response.data.joinToString("") { "%02X".format(it) }
                        log.d { "ACS BT tap: $uid" }
                        // Every tap is logged at debug level above; info level gets at most one
                        // line per minute.
                        if (lastTapRead == null || lastTapRead.elapsedNow() > TAP_REFRESH_INTERVAL) {
                            lastTapRead = TimeSource.Monotonic.markNow()
                            log.i { "ACS BT tap read" }
                        }
                        lastTapMark = TimeSource.Monotonic.markNow()
                        // The tryEmit result is ignored, so a UID the flow does not accept is not
                        // retried.
                        tagEvents.emit(uid)
                    } else {
                        log.d { "Unexpected APDU status: ${response.sw.toString(16)}" }
                    }
                } finally {
                    // Failures here are swallowed so they can't replace an exception from
                    // transmit.
                    runCatching { card.disconnect(false) }
                }
                // Waits at most one second for removal, and the result is ignored. A card left on
                // the reader is read and emitted again on the next round.
                terminal.waitForCardAbsent(1000)
            } // else: no card present within the last 1000ms, loop again
        }
    }

    companion object {
        /**
         * How often NfcReaderHeartbeat logs the connected reader's counts. A chosen value, not
         * the first commit's (it gives none).
         */
        internal val HEARTBEAT_INTERVAL = 5.minutes

        /**
         * How long a stop waits before the loop ends, so that a start right after keeps it. A
         * chosen value, not the first commit's (it gives none).
         */
        internal val STOP_DELAY = 5.seconds

        /** How long to scan for the selected reader before giving up on this round. */
        private val SCAN_TIMEOUT = 10.seconds

        /** Pause before rescanning after a scan that failed to start or found nothing. */
        private val RETRY_DELAY = 5.seconds

        /** Pause after a failed card connect, an ended card read loop or a requested reconnect. */
        private val CONNECT_RETRY_DELAY = 2.seconds

        private val RESCAN_DELAY = 3.seconds

        private val TAP_STALE_TIMEOUT = 30.minutes

        /** How long a connection may go without a device-info probe proving the link is alive. */
        private val LINK_LIVENESS_PROBE_INTERVAL = 5.minutes

        /** Minimum time between two info-level tap log lines. */
        private val TAP_REFRESH_INTERVAL = 1.minutes

        /** Length of each discovery round while no reader is selected. */
        private val NO_PREFERENCE_SCAN_TIMEOUT = 8.seconds

        /** GET UID APDU: `FF CA 00 00 00`. */
        private val getUidCommand = CommandAPDU(
            byteArrayOf(0xFF.toByte(), 0xCA.toByte(), 0x00, 0x00, 0x00),
        )

        /** One-line summary of [cause] and at most three of its causes. */
        private fun describeError(cause: Throwable): String =
            generateSequence(cause) { it.cause }
                .take(4)
                .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
    }
}
