/*
 * Holds the state of one camera session and exposes it to the UI through Compose states and flows.
 * analysisOnly decides which use case is built: barcodeScanner for the analysis stream, or
 * detector for still capture. Pictures run through taskRunner, whose busy flow is exposed as
 * analysisState and whose job release cancels. Analysis code reports the stream size once to
 * withOriginalCapabilities, which decides whether live barcode reading starts. It then calls
 * subjectFlow to start focus scans at the card centre, with pendingFocus tracking the scan in
 * flight. tryKeepCardFrame keeps the latest card frame in lastFocusAttempt.
 */
package unnamed

import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import android.util.Rational
import android.util.Size

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import co.touchlab.kermit.Severity

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.io.files.Path

public class DeviceCameraState(
  public val cameraSelector: CameraSelector,
  captureMode: Int,
  public val aspectRatio: AspectRatio,
  analysisOnly: Boolean,
  liveBarcodeReading: Boolean,
  public val cameraConfig: ActionCallback
) : SyncContext {
    @Volatile
    public var active: Boolean = false

    /**
     * subjectFlow returns early while this is null, so no focus scan starts before it is set.
     */
    @Volatile
    public var analyzer: i46? = null

    /**
     * Makes withOriginalCapabilities act only on the first stream size it is given.
     */
    @Volatile
    public var sizeReported: Boolean = false

    /**
     * Set to SystemClock.elapsedRealtime whenever barcode reading is switched on.
     */
    @Volatile
    public var lastFrameTime: Long = 0L

    public val captureMode: Byte = captureMode.toByte()

    public val taskRunner: CameraCapture = CameraCapture()

    public override val analysisState: StateFlow<Any?> = taskRunner.busy

    // Still-capture use case, only built when the analysis stream is not used
    public val detector: du4? =
            if (analysisOnly) {
                null
            } else {
                val builder = ms4(1.toByte())
                builder.b.x(eu4.b, captureMode)
                builder.a()
            }

    /**
     * This is non-null exactly when detector is null, because both depend on analysisOnly in
     * opposite ways.
     */
    public val barcodeScanner: ps4? =
            if (analysisOnly) {
                val builder = ms4(0.toByte())
                val k = DeviceCameraStateCallback(this)
                val h = pu0.h
                val options = builder.b
                options.x(h, k)
                val c2 = ye9.c
                val xe = xe9(hv.c, c2, null)
                options.x(cv4.D0, xe)
                options.x(ts4.b, 0)
                val ts = ts4(zs7.c(options))
                cv4.y(ts)
                ps4(ts)
            } else {
                null
            }

    /**
     * While inProgress is true, subjectFlow ignores new frames, so scans never overlap.
     */
    public val pendingFocus: FocusScanState = FocusScanState()
    /**
     * Holds the last kept card frame with its timestamp, which tryKeepCardFrame uses for its 1000
     * ms window.
     */
    public val lastFocusAttempt: AtomicReference<KeptFrame?> = AtomicReference(null)
    public val capturedFrame: AtomicReference<Any?> = AtomicReference(null)
    public val focusResult: MutableStateFlow<Barcode?> = MutableStateFlow(null)

    override val focusResultState: StateFlow<Barcode?> = focusResult.asStateFlow()

    // Live barcode reading needs the analysis stream
    public val liveBarcodeAllowed: Boolean = liveBarcodeReading && barcodeScanner != null

    public val barcodeEnabled: MutableState<Boolean> = mutableStateOf(false)
    public val analyzing: MutableState<Boolean> = mutableStateOf(false)
    public val barcodeResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val barcodeResultState: StateFlow<Any?> = barcodeResult.asStateFlow()

    public val readyFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val readyState: StateFlow<Boolean> = readyFlag.asStateFlow()

    /**
     * True only when the session was built in analysis-only mode.
     */
    public override val cameraKeys: Boolean
        get() = barcodeScanner != null

    public override val isBarcodeEnabled: Boolean
        get() = barcodeEnabled.value

    public override val busy: Boolean
        get() = analyzing.value

    /**
     * Only cancels the capture job, if there is one; the flows and states keep their values.
     */
    public override fun release() {
        val job = taskRunner.captureJob
        if (job != null) job.cancel()
    }

    /**
     * The caller's continuation goes straight to execute, so suspension and the result come from
     * taskRunner.
     */
    public override fun takePicture(file: Path, continuation: Continuation<*>): Any? {
        val action = TakePictureAction(file, this, null)
        return taskRunner.execute(continuation, action)
    }

    /**
     * Also clears analyzing, so busy reads false once reading is enabled.
     */
    public override fun enableBarcodeReading() {
        lastFrameTime = SystemClock.elapsedRealtime()
        analyzing.value = false
        barcodeEnabled.value = true
    }

    /**
     * Returns true without storing anything when a focus result is present and isEmpty, and the
     * last kept frame is at most 1000 ms old. Otherwise it replaces the kept frame. For example,
     * with a frame kept at 5000, a call at 5800 stores nothing, while a call at 6100 stores. A
     * failed cast of cardFrame.value is logged and returns false.
     */
    public fun tryKeepCardFrame(cardFrame: TimedFrame, timestamp: Long): Boolean {
        val lastFocusAttempt = this.lastFocusAttempt
        val currentFocusResult = focusResult.value
        val isKeepCardFrameEnabled = currentFocusResult != null && currentFocusResult.isEmpty
        val lastFocusTime = lastFocusAttempt.get()
        val isWithinWindow: Boolean =
                lastFocusTime != null && (timestamp - lastFocusTime.timestamp <= 1_000L)

        if (isKeepCardFrameEnabled && isWithinWindow) {
            return true
        }

        try {
            lastFocusAttempt.set(KeptFrame(cardFrame.value as CardFrame, timestamp))
            return true
        } catch (e: Exception) {
            val logger = ld6.c
            val tag = DirectoryConstants.TAG
            val severity = Severity.Error

            // Logs only when the logger's minimum severity is at or below Error; the same check
            // gates the other log calls.
            if (logger.a.a().compareTo(severity) <= 0) {
                logger.b(severity, tag, "Could not keep a card frame", e)
            }
            return false
        }
    }

    /**
     * Live reading turns on only when it is allowed and the shorter side is at least 1080. For
     * example, 1920x1080 turns it on and 1280x720 leaves it off.
     */
    public fun withOriginalCapabilities(width: Int, height: Int) {
        if (sizeReported) return
        this.sizeReported = true

        val isMinSizeMet = liveBarcodeAllowed && Math.min(width, height) >= 1080

        barcodeEnabled.value = isMinSizeMet
        this.lastFrameTime = SystemClock.elapsedRealtime()

        if (liveBarcodeAllowed) {
            val logger = ld6.c
            val tag = DirectoryConstants.TAG
            val severity = Severity.Info

            if (logger.a.a().compareTo(severity) <= 0) {
                // isBarcodeEnabled was set a few lines above, so the log reports this decision.
                val enabledState = if (isBarcodeEnabled) "on" else "off"
                val message = "Card analysis stream " + width + "x" + height + ": live barcode reading " + enabledState

                logger.b(severity, tag, message, null)
            }
        }
    }

    /**
     * Does nothing without an analyzer or a bound barcodeScanner, or while a scan is in progress.
     */
    public fun subjectFlow(barcode: Barcode?, width: Int, height: Int, rect: Rect, rotation: Int, timestamp: Long) {
        val camera = analyzer ?: return
        val barcodeScanner = this.barcodeScanner ?: return
        val state = pendingFocus

        if (state.inProgress) return

        var focusFuture: j86<*>? = null
        val scale = barcode?.scale
        val lastScale = state.lastScale
        // The card counts as moved when its scale changed by more than 15%
        val scaleChanged = scale != null && (lastScale == null || Math.abs(scale - lastScale) > lastScale * 0.15f)
        val lastTime = state.lastTime

        // Refocus unless focus is already held on a sharp, unmoved card; wait longer between scans while focus holds
        if (lastTime == null ||
                (!state.focused || scaleChanged || barcode == null || !barcode.isSharp) &&
                timestamp - lastTime >= (if (state.focused && !scaleChanged) 4_000L else 1_000L)) {
            state.inProgress = true
            state.lastTime = timestamp
            state.lastScale = scale

            // With no barcode, the scan targets the middle of rect.
            var normalizedX = 0.5f
            var normalizedY = 0.5f
            if (barcode != null) {
                val corners = barcode.corners
                normalizedX = corners.map { it.x }.average().toFloat()
                normalizedY = corners.map { it.y }.average().toFloat()
            }

            // Map the card centre from the rotated frame back to sensor orientation
            var adjustedX = normalizedX
            var adjustedY = normalizedY
            // For example, at 90 degrees (0.2, 0.7) becomes (0.7, 0.8). Any other rotation,
            // including 0, leaves the point as it is.
            when (rotation) {
                90 -> { adjustedX = normalizedY; adjustedY = 1f - normalizedX }
                180 -> { adjustedX = 1f - normalizedX; adjustedY = 1f - normalizedY }
                270 -> { adjustedX = 1f - normalizedY; adjustedY = normalizedX }
            }

            val frameWidth = width.toFloat()
            val frameHeight = height.toFloat()
            try {
                // A null size throws here, and the catch below turns that into a logged failed
                // scan.
                val size: Size = barcodeScanner.d()
                        ?: throw IllegalStateException("UseCase " + barcodeScanner + " is not bound.")
                val rational = Rational(size.width, size.height)
                // The point is placed inside rect in frame pixels, then divided by the frame size
                // to get fractions. For example, with rect.left 100, width 800, x 0.5 and a frame
                // width of 1000, the result is 500 / 1000 = 0.5.
                val pointX = adjustedX * rect.width() + rect.left
                val pointY = adjustedY * rect.height() + rect.top
                val point = PointF(pointX / frameWidth, pointY / frameHeight)
                val x = point.x
                val y = point.y
                val meteringPoint = oq6()
                meteringPoint.a = x
                meteringPoint.b = y
                meteringPoint.c = 0.3f
                meteringPoint.d = rational
                val builder = pf3(meteringPoint, 3)
                builder.a = 0L
                val action = pf3(builder)
                if ((camera.a() as l8).b.z(action)) {
                    focusFuture = ((camera.f() as k8).d as hw0).i(action)
                }
            } catch (e: IllegalStateException) {
                val logger = ld6.c
                val tag = DirectoryConstants.TAG
                val severity = Severity.Debug
                if (logger.a.a().compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Could not start a focus scan", e)
                }
            }
            // No scan started, so focus is marked lost. lastTime was already updated, so the next
            // attempt waits 1000 ms.
            if (focusFuture == null) {
                val focusState = this.pendingFocus
                focusState.focused = false
                focusState.inProgress = false
                return
            }
            // inProgress stays true when this returns, so subjectFlow keeps returning early until
            // it is cleared.
            focusFuture.a(gf(focusFuture, this, 24.toByte()), pu2(1.toByte()))
        }
    }

    public override fun toString(): String {
        return "DeviceCameraState(cameraSelector=$cameraSelector, captureMode=${captureMode.toInt()}, aspectRatio=$aspectRatio)"
    }
}
