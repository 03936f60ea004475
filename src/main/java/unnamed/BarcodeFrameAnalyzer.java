/*
 * Runs once per camera frame: it tracks a card, optionally reads barcodes, and decides whether to
 * keep the frame or start a focus scan, publishing results into the shared DeviceCameraState. The
 * frame is first loaded into the FrameInput buffer, which both the MarkerTracker and the barcode
 * model read. The tracker's result controls whether the frame is kept, whether focusResult is set,
 * and whether a focus scan starts. Any pending request in lastFocusAttempt is then completed with
 * the wrapped frame, and the frame is closed on every exit path.
 */
package unnamed;

import android.os.SystemClock;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import co.touchlab.kermit.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BarcodeFrameAnalyzer implements FrameAnalyzer {
    public final DeviceCameraState $deviceCameraState;
    public final FrameInput $input;
    public final MarkerTracker $scanner;
    public final BooleanHolder $modelThresholdFailed;
    public final Lazy $modelAnalyzer;

    public BarcodeFrameAnalyzer(DeviceCameraState deviceCameraState, FrameInput input, MarkerTracker scanner, BooleanHolder modelThresholdFailed, Lazy modelAnalyzer) {
        this.$deviceCameraState = deviceCameraState;
        this.$input = input;
        this.$scanner = scanner;
        this.$modelThresholdFailed = modelThresholdFailed;
        this.$modelAnalyzer = modelAnalyzer;
    }

    @Override
    public final void analyze(ImageFrame frame) {
        DeviceCameraState deviceCameraState = this.$deviceCameraState;
        FrameInput input = this.$input;
        MarkerTracker scanner = this.$scanner;
        BooleanHolder modelThresholdFailed = this.$modelThresholdFailed;
        Lazy modelAnalyzer = this.$modelAnalyzer;
        try {
            deviceCameraState.onStreamSizeKnown(frame.width, frame.height);
            input.load(frame);
            int rotation = frame.info.getRotationDegrees();
            // A non-null active value marks live mode: barcode analysis is skipped, and cards may
            // be kept even while live barcode is enabled.
            boolean live = deviceCameraState.active.getValue() != null;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            CardDetection track;
            try {
                track = scanner.track(input.data, input.dataWidth, input.dataHeight, rotation, deviceCameraState.trackingOptions, elapsedRealtime);
            } catch (Exception e) {
                // Only the first failure is logged
                if (!modelThresholdFailed.value) {
                    Logger logger = Logger.shared;
                    String tag = AnimationFactory.TAG;
                    Severity severity = Severity.Error;
                    if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                        logger.log(severity, tag, "Card detection failed on a " + frame.width + "x" + frame.height + " frame", e);
                    }
                    // Once set, the flag keeps later tracker failures silent for as long as this
                    // holder stays true.
                    modelThresholdFailed.value = true;
                }
                // A failed track counts as no detection, so the rest of the frame still runs.
                track = null;
            }
            // Live barcode gives up only when it is enabled, nothing has been read, and at least
            // 30000 ms have passed since lastFrameTime; for example, lastFrameTime 10000 and a
            // current time of 40000 triggers it.
            if (deviceCameraState.isLiveBarcodeEnabled() && deviceCameraState.barcodeResult.getValue() == null && elapsedRealtime - deviceCameraState.lastFrameTime >= 30000L) {
                deviceCameraState.analyzing.setValue(Boolean.TRUE);
                deviceCameraState.barcodeEnabled.setValue(Boolean.FALSE);
                Logger logger = Logger.shared;
                String tag = AnimationFactory.TAG;
                Severity severity = Severity.Info;
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, tag, "Live barcode reading gave up after 30 s without a read", null);
                }
            }
            // Queried again after the time-out branch, which may have just set barcodeEnabled to
            // false.
            boolean isLiveBarcodeEnabled = deviceCameraState.isLiveBarcodeEnabled();
            // The barcode model is created through Lazy.getValue only on this path, so it is never
            // built while barcode reading is off or live mode is on.
            if (modelAnalyzer != null && isLiveBarcodeEnabled && !live) {
                ((BarcodeAnalyzer) modelAnalyzer.getValue()).analyzeFrame(input, rotation);
            }
            CardFrame cardFrame = new CardFrame(frame, rotation, track, (byte) 0);
            Lazy cardFrameHolder = LazyKt.lazy(cardFrame);
            // keepCardFrame runs last, so it is reached only after every other check passes; a
            // score of 0.34, for example, rejects the frame without calling it.
            boolean kept = track != null && (live || !isLiveBarcodeEnabled) && track.hasCard && track.isStable && track.score >= 0.35f && deviceCameraState.keepCardFrame(cardFrameHolder, elapsedRealtime);
            CardDetection detection;
            if (track != null) {
                List markers = track.markers;
                ArrayList cardApex = track.cardApex;
                float score = track.score;
                boolean hasCard = track.hasCard;
                boolean isStable = track.isStable;
                // Copies the tracker result and adds whether this frame was kept.
                detection = new CardDetection(markers, cardApex, score, hasCard, isStable, kept);
            } else {
                detection = null;
            }
            deviceCameraState.focusResult.setValue(detection);
            // A frame that was not kept starts a focus scan when the tracker produced a result, or
            // when barcode reading is active outside live mode.
            if (!kept && (track != null || isLiveBarcodeEnabled && !live)) {
                deviceCameraState.startFocusScan(track, frame.width, frame.height, frame.getTimestamp(), rotation, elapsedRealtime);
            }
            // getAndSet(null) takes the pending request atomically, so this analyzer completes it
            // at most once.
            CompletableDeferred pending = (CompletableDeferred) deviceCameraState.lastFocusAttempt.getAndSet(null);
            if (pending != null) {
                try {
                    // Reading cardFrameHolder here builds the CardFrame value that the waiter
                    // receives; a failure completes the deferred exceptionally instead.
                    pending.complete(cardFrameHolder.getValue());
                } catch (Exception e2) {
                    pending.completeExceptionally(e2);
                }
            }
        } catch (Throwable th) {
            try {
                // The throwable propagates after the finally block closes the frame and passes it
                // the same throwable.
                throw th;
            } finally {
                CloseableUtils.closeFinally(frame, th);
            }
        }
        // Normal path: the frame is closed with no pending error.
        CloseableUtils.closeFinally(frame, null);
    }
}
