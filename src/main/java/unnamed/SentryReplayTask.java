/*
 * Runnable holding one target object and a byte tag; run() casts the target to the type its tag
 * selects and performs one action on it. Tags 0 to 2 run a pending or deferred callback, 3
 * re-measures a view and checks semantics changes inside trace sections, 4 invalidates an options
 * menu, 5 dispatches process-level pause and stop events, 6 prunes old directory entries, 7 stamps
 * an uptime, 8 calls a loader and 9 passes two trace-context values to the native scope. Any other
 * tag restores a persisted replay. A tag that does not match the target's type makes run() throw
 * ClassCastException.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.ndk.NativeScope;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SentryReplayTask implements Runnable {
    /**
     * Selects the branch in run(); it must agree with the runtime type of target.
     */
    public final byte discriminator;
    public final Object target;

    public SentryReplayTask(Object target, byte discriminator) {
        this.discriminator = discriminator;
        this.target = target;
    }

    /**
     * The source argument is not stored; only the replay object is kept, under tag 9.
     */
    public SentryReplayTask(io.sentry.android.ndk.c source, io.sentry.y6 replay) {
        this.discriminator = 9;
        this.target = replay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only as the loop counter of the directory-pruning branch.
        int index = 0;
        switch (this.discriminator) {
            case 0:
                ((ComposeHostView) this.target).runPending();
                return;
            case 1:
                Function0 updateBlock = (Function0) this.target;
                Class viewClass = AndroidComposeView.N1;
                updateBlock.invoke();
                return;
            case 2:
                DeferredBlock block = (DeferredBlock) this.target;
                Class composeViewClass = AndroidComposeView.N1;
                block.invoke();
                return;
            case 3:
                Canvas2 canvas2 = (Canvas2) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                // Each trace section is closed in finally so begin and end calls stay balanced
                // even when the measured work throws.
                try {
                    canvas2.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    canvas2.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps return; if either throws, the flag stays true.
                canvas2.semanticsCheckPending = false;
                return;
            case 4:
                HostActivity view = (HostActivity) this.target;
                view.invalidateOptionsMenu();
                return;
            case 5:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleEventRegistry ownerToReport = processLifecycleOwner.f;
                // With b at 0, c is set and ON_PAUSE is sent first; the stop check below then
                // relies on that c. Example: b = 0 and a = 0 send ON_PAUSE then ON_STOP and set d;
                // b = 1 with c still false sends nothing.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    ownerToReport.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    ownerToReport.handleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 6:
                // Deletes the directory's entries last modified more than 300000 ms before io.sentry.m4.f
                File directoryToDelete = (File) this.target;
                File[] files = directoryToDelete.listFiles();
                // listFiles() returns null when the path is not a directory or cannot be read, and
                // then nothing is done.
                if (files != null) {
                    int length = files.length;
                    while (index < length) {
                        File file = files[index];
                        // Example: with io.sentry.m4.f at 1,000,000 the cutoff is 700,000, so a
                        // file modified at 650,000 is passed to io.sentry.util.c.f and one at
                        // 750,000 is kept.
                        if (file.lastModified() < io.sentry.m4.f - 300000L) {
                            io.sentry.util.c.f(file);
                        }
                        index++;
                    }
                    return;
                }
                return;
            case 7:
                AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) this.target;
                // uptimeMillis counts from boot and excludes deep sleep, so it is unaffected by
                // wall-clock changes.
                anrProfilingIntegration.e = SystemClock.uptimeMillis();
                return;
            case 8:
                io.sentry.android.core.internal.modules.a modulesLoader = (io.sentry.android.core.internal.modules.a) this.target;
                modulesLoader.a();
                return;
            case 9:
                io.sentry.y6 traceContext = (io.sentry.y6) this.target;
                NativeScope.nativeSetTrace(traceContext.a.a(), traceContext.b.a());
                return;
            default:
                // Reads the replay persisted in replay.json and, if its cached data is found, re-creates its capture
                ReplayIntegration replayIntegration = (ReplayIntegration) this.target;
                io.sentry.o6 sentryOptions = replayIntegration.d_2;
                // Each read of d_2 repeats this check; throw null is reached only if
                // throwUninitialized returns, and then raises a NullPointerException.
                if (sentryOptions == null) {
                    PropertyChecks.throwUninitialized("options");
                    throw null;
                }
                io.sentry.cache.g findPersistingScopeObserver = sentryOptions.findPersistingScopeObserver();
                if (findPersistingScopeObserver != null) {
                    SentryAndroidOptions sentryAndroidOptions = replayIntegration.d_2;
                    if (sentryAndroidOptions == null) {
                        PropertyChecks.throwUninitialized("options");
                        throw null;
                    }
                    String jsonErr = (String) findPersistingScopeObserver.c(sentryAndroidOptions, "replay.json", String.class);
                    // Every normal return below calls o0 exactly once: with the stored id text
                    // when a replay is restored, otherwise with an empty string.
                    if (jsonErr != null) {
                        io.sentry.protocol.v replayId = new io.sentry.protocol.v(jsonErr);
                        // An id equal to io.sentry.protocol.v.b is treated as no replay.
                        if (replayId.equals(io.sentry.protocol.v.b)) {
                            replayIntegration.o0("");
                            return;
                        }
                        List sharedList = io.sentry.android.replay.m.k;
                        SentryAndroidOptions sentryAndroidOptions2 = replayIntegration.d_2;
                        if (sentryAndroidOptions2 == null) {
                            PropertyChecks.throwUninitialized("options");
                            throw null;
                        }
                        io.sentry.android.replay.f lastReplay = io.sentry.config.a.y(sentryAndroidOptions2, replayId);
                        if (lastReplay == null) {
                            replayIntegration.o0("");
                            return;
                        }
                        SentryAndroidOptions options = replayIntegration.d_2;
                        if (options == null) {
                            PropertyChecks.throwUninitialized("options");
                            throw null;
                        }
                        Object cached = findPersistingScopeObserver.c(options, "breadcrumbs.json", List.class);
                        // A cached value that is not a List is replaced by null before it is
                        // handed to the capture.
                        List list = cached instanceof List ? (List) cached : null;
                        io.sentry.g1 hub = replayIntegration.e;
                        SentryAndroidOptions options2 = replayIntegration.d_2;
                        if (options2 == null) {
                            PropertyChecks.throwUninitialized("options");
                            throw null;
                        }
                        long timeDiff = lastReplay.b();
                        Date currentSegmentTimestamp = lastReplay.i();
                        int quality = lastReplay.d();
                        int width = lastReplay.f().c();
                        int height = lastReplay.f().d();
                        int frameRate = lastReplay.f().b();
                        int bitRate = lastReplay.f().a();
                        io.sentry.android.replay.m cache = lastReplay.a();
                        // The LinkedList constructor copies lastReplay.c(), so the capture gets
                        // its own mutable list.
                        io.sentry.android.replay.capture.k recorder = io.sentry.android.replay.capture.h.b(hub, options2, timeDiff, currentSegmentTimestamp, replayId, quality, width, height, lastReplay.g(), cache, frameRate, bitRate, lastReplay.h(), list, new LinkedList(lastReplay.c()));
                        // Scope data and config are applied, and a(...) is called with the hub,
                        // only when the returned capture is an io.sentry.android.replay.capture.i;
                        // o0 still receives the id otherwise.
                        if (recorder instanceof io.sentry.android.replay.capture.i) {
                            io.sentry.android.replay.capture.i captureStrategy = (io.sentry.android.replay.capture.i) recorder;
                            io.sentry.p6 scopeData = captureStrategy.c();
                            io.sentry.android.replay.h config = lastReplay.e();
                            SentryAndroidOptions options3 = replayIntegration.d_2;
                            if (options3 == null) {
                                PropertyChecks.throwUninitialized("options");
                                throw null;
                            }
                            io.sentry.config.a.a(scopeData, config, options3);
                            io.sentry.n0 createProps = io.sentry.util.c.e(new io.sentry.android.replay.p());
                            captureStrategy.a(replayIntegration.e, createProps);
                        }
                        replayIntegration.o0(jsonErr);
                        return;
                    }
                }
                // Reached when there is no persisting observer or no stored replay.json value.
                replayIntegration.o0("");
                return;
        }
    }
}
