/*
 * A single Runnable type that carries one payload and a kind byte. run() switches on the kind,
 * casts the payload to the type that branch expects, and performs one short deferred action on it,
 * such as delivering a queued player message, shutting down executors or detaching frame-metrics
 * listeners. A payload of the wrong type for its kind fails with ClassCastException when run. Kind
 * 2 hands off to initEmojiCompat. Any throwable from a branch, checked or not, leaves run()
 * unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.impl.Timebase;
import androidx.core.app.FrameMetricsAggregator;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zebra.scannercontrol.USBCDCScanner;

import io.sentry.ShutdownHookIntegration;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and every other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte kind;

    public final Object payload;

    public TaskRunnable2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaskRunnable2(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 25, so run() takes the branch that casts the payload back to
     * io.sentry.android.core.a; the options argument is not stored.
     */
    public TaskRunnable2(io.sentry.android.core.a watchdog, WatchdogOptions options) {
        this.kind = 25;
        this.payload = watchdog;
    }

    /**
     * Works only while the loader still has a callback. It fetches the font, turns a non-zero
     * result code into a RuntimeException, builds the typeface, maps the font file and then builds
     * the metadata repository, which it reports through onLoaded. Any throwable along the way,
     * including the result-code one, is reported through onFailed instead. cleanUp runs after
     * either outcome.
     */
    private final void initEmojiCompat() {
        FontRequestLoader loader = (FontRequestLoader) payload;
        // The callback is read under loader.lock here and again before each delivery, so a
        // callback cleared in the meantime is not called, while cleanUp still runs.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }

        Throwable failure;
        try {
            FontInfo font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }

            if (resultCode != 0) {
                // For example, a result code of 1 fails with "fetchFonts result is not OK. (1)",
                // which the outer catch passes to onFailed.
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadataRepo metadataRepo;
            try {
                int apiLevel = TraceSupport.apiLevel;
                // Opens the outer trace section. It is ended after the repository is built, or in
                // the catch below when anything inside fails, so every path ends it exactly once
                // and in nested order, as Trace requires on one thread.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{font};
                TypefaceBuilder typefaceBuilder = TypefaceFactory.IMPL;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = typefaceBuilder.createTypeface(context, fonts);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer buffer = FontFiles.mapFontFile(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, EmojiMetadataReader.findMetadataTable(buffer));
                } catch (Throwable e) {
                    // Ends the repository-creation section before rethrowing; the outer catch then
                    // ends the buildTypeface section, so begins and ends stay paired.
                    int traceApiLevel = TraceSupport.apiLevel;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            } catch (Throwable e) {
                int traceApiLevel = TraceSupport.apiLevel;
                Trace.endSection();
                throw e;
            }

            Trace.endSection();
            // onLoaded runs while loader.lock is held.
            synchronized (loader.lock) {
                EmojiLoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable x) {
            failure = x;
        }

        synchronized (loader.lock) {
            EmojiLoadCallback callback = loader.callback;
            if (callback != null) {
                callback.onFailed(failure);
            }
        }

        loader.cleanUp();
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // markAsProcessed(true) sits in a finally block, so the message counts as
                    // processed even when the handler throws. Only PlayerException is logged and
                    // reported here; other throwables propagate out of run().
                    PendingPlayerMessage message = (PendingPlayerMessage) payload;
                    try {
                        if (false) {
                            throw (PlayerException) null;
                        }
                        synchronized (message) {
                        }
                        try {
                            message.target.handleMessage(message.messageType, message.messagePayload);
                        } finally {
                            message.markAsProcessed(true);
                        }
                    } catch (PlayerException e) {
                        PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.",
                                e);
                        FatalErrors.report(e);
                    }
                    return;
                }
                case 1:
                    ((ResultConsumer) payload).accept(new ResultList(EmptyListSingleton.INSTANCE));
                    return;
                case 2:
                    initEmojiCompat();
                    return;

                case 3: {
                    // Under holder.lock, clears the pending session and detaches the current
                    // closeable before closing it, so a second run finds nothing to close.
                    AsyncSessionHolder holder = (AsyncSessionHolder) payload;
                    synchronized (holder.lock) {
                        holder.pendingSession = null;
                        SessionCloseable closeable = holder.currentCloseable;
                        if (closeable != null) {
                            holder.currentCloseable = null;
                            holder.closeSilently(closeable);
                        }
                    }
                    return;
                }

                case 4: {
                    CameraXController controller = (CameraXController) payload;
                    // Does nothing until the controller holds a camera instance. Unbinding asserts
                    // the main thread, so this kind must run there. The mode is set to 0 before
                    // the bindings are released, inside a trace section that the finally block
                    // closes.
                    if ((androidx.camera.core.b) controller.cameraX != null) {
                        Trace.beginSection("CX:unbindAll");
                        try {
                            AppUtils.assertMainThread();
                            controller.setCameraMode(0);
                            LifecycleCameraStore store = (LifecycleCameraStore) controller.lifecycleCameraStore;
                            store.unbindAll((HashSet) controller.activeBindings);
                        } finally {
                            Trace.endSection();
                        }

                        // Then, under the store's lock, each active binding key still present in
                        // store.cameras is unregistered; keys missing from the map are skipped.
                        LifecycleCameraStore store = (LifecycleCameraStore) controller.lifecycleCameraStore;
                        Set bindings = (HashSet) controller.activeBindings;
                        synchronized (store.lock) {
                            for (CameraKey key : (Set<CameraKey>) bindings) {
                                if (store.cameras.containsKey(key)) {
                                    store.unregisterCamera((LifecycleCameraEntry) store.cameras.get(key));
                                }
                            }
                        }
                    }
                    return;
                }

                case 5:
                    ((BarcodeAnalyzer) payload).scanner.close();
                    return;
                case 6: {
                    // The receiver holds the meter only through a weak reference; once that
                    // reference is cleared, the new network type is dropped.
                    NetworkTypeReceiver receiver = (NetworkTypeReceiver) payload;
                    MeterHolder holder = (MeterHolder) receiver.meterRef.get();
                    if (holder != null) {
                        int networkType = receiver.networkTypeSource.getNetworkType();
                        BandwidthEstimator meter = holder.meter;
                        synchronized (meter) {
                            int previousType = meter.networkType;
                            // Goes ahead when the previous type is 0 or resets are enabled, and
                            // the type changed or no country is known yet. For example, a previous
                            // type of 0 and a new type of 2 pass; a previous and new type of 2
                            // with a known country is skipped.
                            if ((previousType == 0 || meter.resetOnNetworkTypeChange)
                                    && (previousType != networkType || meter.countryCode == null)) {
                                meter.networkType = networkType;
                                // The new type is stored first; types 0, 1 and 8 stop here without
                                // resetting the estimate.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (meter.countryCode == null) {
                                        Context context = meter.context;
                                        String debugInfo = DeviceInfo.debugInfo;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // Prefers the network country ISO code from
                                        // TelephonyManager. It falls back to the default locale's
                                        // country when the context, the service or the code is
                                        // missing or empty, and upper-cases the result either way.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            country = TextCase.toUpperInvariant(networkCountryIso);
                                        } else {
                                            country = TextCase.toUpperInvariant(Locale.getDefault().getCountry());
                                        }
                                        meter.countryCode = country;
                                    }

                                    meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
                                    SystemClock.elapsedRealtime();
                                    long sampleBytes = meter.sampleBytesTransferred;
                                    long bitrate = meter.bitrateEstimate;
                                    // Listeners hear of the new estimate only if bytes were
                                    // sampled or the estimate differs from the last one reported.
                                    // Each listener not yet released gets a task on its own
                                    // handler, and the sample state is cleared afterwards in both
                                    // cases.
                                    if (sampleBytes != 0L || bitrate != meter.lastReportedBitrateEstimate) {
                                        meter.lastReportedBitrateEstimate = bitrate;
                                        for (ListenerEntry listener : (CopyOnWriteArrayList<ListenerEntry>) meter.eventDispatcher.listeners) {
                                            if (!listener.released) {
                                                listener.handler.post(new BandwidthSampleTask(listener, 0, sampleBytes, bitrate));
                                            }
                                        }
                                    }
                                    meter.sampleBytesTransferred = 0L;
                                    meter.slidingPercentile.samples.clear();
                                }
                            }
                        }
                    }
                    return;
                }

                case 7:
                    ((ActionTask) payload).invoke();
                    return;
                case 8:
                    ((SessionManager) payload).retryCount--;
                    return;
                case 9:
                    ((DeferredAction) payload).perform();
                    return;
                case 10: {
                    // Acts only while task.done is false; the log line carries task.attempt, so
                    // each retry is numbered.
                    SetupVideoTask task = ((androidx.camera.video.c) payload).b;
                    if (!task.done) {
                        LogFilter.log("Recorder", "Retry setupVideo #" + task.attempt);
                        VideoInput input = task.input;
                        Timebase timebase = task.timebase;
                        androidx.camera.video.d recorder = task.recorder;
                        recorder.r().a(new androidx.camera.video.b(task, input, timebase), recorder.d);
                    }
                    return;
                }
                case 11:
                    PendingRunner.runPending((PendingRunner) payload);
                    return;
                case 12:
                    ((Refreshable) payload).refresh();
                    return;
                case 13: {
                    View view = (View) payload;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
                case 14:
                    ((Releasable) payload).release();
                    return;
                case 15:
                    ((Rollbackable) payload).rollback();
                    return;
                case 16: {
                    AbstractMap edges = (EdgeMap) ((SurfaceNodeProcessor) payload).second;
                    // A null edge map is skipped; otherwise every edge in it is closed.
                    if (edges != null) {
                        for (ProcessorEdge edge : (Collection<ProcessorEdge>) edges.values()) {
                            edge.close();
                        }
                    }
                    return;
                }
                case 17:
                    ((Stoppable) payload).stop();
                    return;
                case 18: {
                    ArrayList services = (ArrayList) payload;
                    // All services are told to stop before any waiting begins, so they wind down
                    // in parallel. Each then gets up to one second, so three services that do not
                    // stop can delay this task by up to three seconds. An interrupt during the
                    // wait propagates through rethrowUnchecked.
                    for (ExecutorService service : (ArrayList<ExecutorService>) services) {
                        service.shutdownNow();
                    }
                    for (ExecutorService service : (ArrayList<ExecutorService>) services) {
                        service.awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                }
                case 19: {
                    ExecutorService service = (ExecutorService) payload;
                    service.shutdownNow();
                    service.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 20:
                    USBCDCScanner.j((USBCDCScanner) payload);
                    return;
                case 21:
                    ((androidx.camera.video.e) payload).t();
                    return;
                case 22:
                    ((androidx.camera.video.g) payload).i.a(null);
                    return;
                case 23: {
                    VsyncFrameCallback callback = (VsyncFrameCallback) payload;
                    callback.choreographer.postVsyncCallback(callback);
                    return;
                }
                case 24: {
                    ShutdownHookIntegration integration = (ShutdownHookIntegration) payload;
                    integration.a.removeShutdownHook(integration.b);
                    return;
                }
                case 25: {
                    io.sentry.android.core.a watchdog = (io.sentry.android.core.a) payload;
                    watchdog.h = SystemClock.uptimeMillis();
                    watchdog.i.set(false);
                    return;
                }
                case 26: {
                    FrameMetricsTracker tracker = ((FrameMetricsAggregator) ((io.sentry.android.core.d) payload).a.a()).a;
                    ArrayList activities = (ArrayList) tracker.activities;
                    // Walks from the end, so removing an index never shifts entries not yet
                    // visited. With three entries, for example, removing index 2 leaves indexes 0
                    // and 1 in place.
                    for (int index = activities.size() - 1; index >= 0; index--) {
                        Reference reference = (WeakReference) activities.get(index);
                        Activity activity = (Activity) reference.get();
                        if (reference.get() != null) {
                            activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) tracker.listener);
                            activities.remove(index);
                        }
                    }
                    return;
                }
                case 27:
                    ((io.sentry.android.core.i) payload).i(true);
                    return;
                case 28:
                    ((io.sentry.android.core.w) payload).a(null, true);
                    return;
                default: {
                    LifecycleWatcher watcher = (LifecycleWatcher) payload;
                    // Covers every kind above 28 and every negative kind; a null payload does
                    // nothing.
                    if (watcher != null) {
                        ProcessLifecycleOwner.i.f.f(watcher);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never completes and only lets run()
            // end here. The caught throwable, checked or not, leaves run() as it was thrown.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions (e.g. InterruptedException) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
