/*
 * Runs one deferred action picked by the kind code, casting target and payload to the types that
 * kind expects, so every construction must pair the right objects with the right code or run fails
 * with a ClassCastException. The actions cover camera shutdown, audio routing and capability
 * refresh, GL surface setup for single and dual input processors, subscription and release
 * bookkeeping under locks, and forwarding values to callbacks. Several branches do not finish the
 * work inline but build another task. Kind 5 posts a kind 6 instance of this class to the
 * dispatcher's handler, and others hand tasks to schedulers or executors, so the rest of the work
 * runs later, possibly on another thread.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioRouting
import android.os.Handler
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// Runnable that performs one of several actions, chosen by its kind byte
public class DispatchRunnable(val target: Any, val payload: Any, val kind: Byte) : Runnable {

    /**
     * Handles kind 15: tears down the session's shared state, shuts down the executor when
     * present, then completes the caller's tag.
     */
    private fun releaseCamera() {
        val releasable = target as androidx.camera.core.b
        val releaseComplete = payload as CompletableTag

        val session = releasable.g
        // getAndSet(true) returns the previous value, so only the call that flips the flag from
        // false runs the teardown block; later calls skip it but still reach the executor shutdown
        // and the completion below.
        if (!(session.shutdownStarted as AtomicBoolean).getAndSet(true)) {
            val cache = session.cameraCache as CameraCache
            // The cache is disabled before the lock is taken, then current, loaded and entries are
            // cleared together under the lock, so a reader holding the lock never sees a
            // half-cleared cache.
            cache.enabled = false
            synchronized(cache.lock) {
                cache.current = null
                cache.loaded = false
                cache.entries.clear()
            }

            val monitor = session.pipeMonitor as PipeMonitor
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
            // compareAndSet lets only one caller cancel and drop the collect job, so the job is
            // cancelled at most once even if this point is reached twice.
            if (monitor.collecting.compareAndSet(true, false)) {
                monitor.collectJob?.cancel()
                monitor.collectJob = null
            }

            // Checking isInitialized first avoids creating the lazy capabilities only to release
            // them during shutdown.
            if ((session.capabilitiesLazy as LazyValue).isInitialized()) {
                val cameraCharacteristics = (session.capabilitiesLazy as LazyValue).value as CameraCapabilities

                synchronized(cameraCharacteristics.lock) {
                    // check throws IllegalStateException if the handle was already released;
                    // released is set after release() under the same lock, so a second attempt
                    // fails rather than releasing twice.
                    check(!cameraCharacteristics.released)
                    (cameraCharacteristics.source.handleRef.get() as CameraHandle).release()
                    cameraCharacteristics.released = true
                }
            }
        }

        if (releasable.f != null) {
            val executor: Executor = releasable.d
            // Only a CameraThreadExecutor gets its pool shut down; other executor types are left
            // running, and quit() is still called whenever f is non-null.
            if (executor is CameraThreadExecutor) {
                val adapter = executor as CameraThreadExecutor
                synchronized(adapter.lock) {
                    // The isShutdown test and shutdown run under the adapter's lock, so two
                    // callers cannot both act on a half-shut pool.
                    if (!adapter.threadPool.isShutdown) {
                        adapter.threadPool.shutdown()
                    }
                }
            }

            releasable.f.quit()
        }

        // Runs on every call, including repeats that skipped the teardown, so a waiter on the tag
        // is always released.
        releaseComplete.set(null)
    }

    /**
     * Kinds 0 through 28 each have their own branch; any other value falls to the final branch,
     * which removes the payload tag from the encoder's l collection.
     */
    override fun run() {
        when (kind.toInt()) {
            0 -> dispatchTranslationResponses(target as androidx.compose.ui.contentcapture.c, payload as LongSparseArray<*>)
            1 -> (payload as Callback2).accept(target as CallbackValue)
            2 -> {
                val context = target as Context
                val listener = payload as AudioInitCallback
                // The audio manager is stored in the static field before onReady runs, so the
                // listener can read it when it is notified.
                MediaUtils2.audioManager = context.getSystemService("audio") as AudioManager
                listener.onReady()
            }
            3 -> {
                val settings = target as ValueConverters
                val dispatcher = payload as DecoderStats

                val player = settings.listener as AudioEventListener
                val handler = AudioUtil.logTag
                player.owner.audioStatsSink.updateStats(dispatcher)
            }
            4 -> {
                val settings = target as ValueConverters
                // Empty block: only takes and releases the counters' monitor
                synchronized(payload as StatsCounters) {
                }
                val player = settings.listener as AudioEventListener
                val handler = AudioUtil.logTag
                val tracks = player.owner.analyticsReporter
                // Sends event 1013 stamped with the event time of the period queue's current
                // reading period.
                tracks.sendEvent(tracks.eventTimeFor(tracks.periodQueue.readingPeriodId as MediaPeriodKey), 1013, EventAction(19.toByte()))
            }
            5 -> {
                val dispatcher = target as CallDispatcher
                val router = payload as AudioRouting

                // routedDevice is null when nothing is routed, and then nothing is posted;
                // otherwise the device goes to the dispatcher's handler as a kind 6 task, so the
                // capability update runs on that handler's thread.
                val audioDevice = router.routedDevice
                if (audioDevice != null) {
                    (dispatcher.handler as Handler).post(DispatchRunnable(dispatcher, audioDevice, 6.toByte()))
                }
            }
            6 -> {
                val dispatcher = target as CallDispatcher
                val audioDevice = payload as AudioDeviceInfo
                if ((dispatcher.routingListener as RoutingListener?) != null) {
                    val hdmiZone = ((dispatcher.sinkHolder as SinkHolder).sink as OutputSink).capabilitiesWatcher
                    // Comparing with the stored device skips the refresh when the route is
                    // unchanged; the same device reported twice yields one capabilities update.
                    if (hdmiZone != null && !audioDevice.equals(hdmiZone.routedDevice as AudioDeviceInfo?)) {
                        hdmiZone.routedDevice = audioDevice

                        val appContext = hdmiZone.context as Context
                        val explicitDeps = hdmiZone.audioAttributes as AudioAttrs
                        val deviceInfo = hdmiZone.connectedDevices()

                        val userPreferences = CapabilitiesFactory.fallback

                        // registerReceiver with a null receiver registers nothing and returns the
                        // current sticky HDMI plug intent, or null if none was broadcast, so the
                        // capabilities reflect the latest plug state.
                        val command = CapabilitiesFactory.fromState(
                            appContext,
                            appContext.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                            explicitDeps,
                            audioDevice,
                            deviceInfo
                        )

                        hdmiZone.onCapabilitiesChanged(command)
                    }
                }
            }
            7 -> {
                val dispatcher = target as StateStore
                val command = payload as StateTransform
                // The state is replaced before the update task is built, so the task carries the
                // transformed state.
                dispatcher.state = command.apply(dispatcher.state)
                val runnable = StateUpdateTask(dispatcher, dispatcher.state, 1.toByte())
                val manager = dispatcher.callbackHandler as HandlerWrapper

                // Posts only while the callback handler's looper thread is alive; if it has ended,
                // listeners are not told, although the state has already changed.
                if (manager.handler.getLooper().getThread().isAlive) {
                    manager.post(runnable)
                }
            }
            8 -> {
                val dispatcher = target as CaptureSessionCallbacks
                dispatcher.callback.onCaptureSequenceAborted(payload as CameraCaptureSession, -1)
            }
            9 -> {
                val bridge = target as ConfigHolder
                bridge.config = payload as CameraConfigValue
            }
            10 -> {
                val fetcher = target as CameraStateFetcher
                val subscriberIds = payload as Set<*>
                val asyncProcessor = fetcher.processor

                // The main-thread check runs before the processor lock is taken.
                AppUtils.checkMainThread()
                synchronized(asyncProcessor.lock) {
                    for (subscriber in subscriberIds as Set<SubscriberKey>) {
                        // Keys are matched by id rather than equality and gathered into a list
                        // before removal, so the map is not modified while its key set is
                        // iterated; an id with no match removes nothing.
                        val toRemove = (asyncProcessor.subscriptions as HashMap<Any?, Any?>).keys.filter { (it as SubscriberKey).id == subscriber.id }
                        for (removeThis in toRemove) {
                            (asyncProcessor.subscriptions as HashMap<Any?, Any?>).remove(removeThis)
                        }
                    }
                }
            }
            11 -> {
                val controller = target as CameraUnit
                val interpolator = payload as ControlRequest
                controller.internals().controls().submit(interpolator)
            }
            12 -> {
                val bottomSheet: StateSource = target as StateSourceImpl
                val condition = payload as StateEvent

                bottomSheet.observers().dispatch(condition)
            }
            13 -> {
                val router = target as CameraRegistry
                val observer = payload as CameraUnit
                synchronized(router.lock) {
                    // When the last releasing unit is removed, the completer is completed with
                    // null and both it and the future are cleared, so a later release starts from
                    // nothing.
                    router.releasingUnits.remove(observer)
                    if (router.releasingUnits.isEmpty()) {
                        router.releaseCompleter.set(null)
                        router.releaseCompleter = null
                        router.releaseFuture = null
                    }
                }
            }
            14 -> {
                val action = target as EventConsumer
                action.accept(payload as EventPayload)
            }
            15 -> releaseCamera()
            16 -> (target as UpdateReceiver).applyUpdate(payload as UpdateData)
            17 -> {
                val dispatcher: FocusControllerBase = target as FocusController
                val focusAction = payload as FocusAction
                // The focus action is queued as a FocusTask instead of run now, so it executes
                // when the scheduler reaches it.
                dispatcher.scheduler.enqueue(FocusTask(focusAction, dispatcher, 0.toByte()))
            }
            18 -> {
                val settings = target as ResultHolder
                val camera = payload as ResultCallback
                // ExecutionException and InterruptedException from reading the value go to onError
                // instead of onResult; any other exception leaves run.
                try {
                    camera.onResult(settings.result.value)
                } catch (cause: ExecutionException) {
                    camera.onError(cause)
                } catch (cause: InterruptedException) {
                    camera.onError(cause)
                }
            }
            19 -> {
                val camera = target as GlFrameProcessor
                val meteringRepeating = payload as ProcessorOutput

                // The kind 2 listener ties the output to this processor; the surface obtained on
                // the GL executor is registered with the renderer and stored under the output as
                // key, replacing any earlier entry.
                val registration = OutputSurfaceListener(camera, meteringRepeating, 2.toByte())
                val session = meteringRepeating.obtainSurface(camera.glExecutor, registration)

                camera.renderer.registerOutputSurface(session)
                camera.outputSurfaces[meteringRepeating] = session
            }
            20 -> {
                val camera = target as GlFrameProcessor
                val positionControlled = payload as SnapshotRequest
                camera.pendingSnapshots.add(positionControlled)
            }
            21 -> {
                val camera = target as GlFrameProcessor
                val preview = payload as ProcessorInput
                camera.inputSurfaceCount += 1

                val session = camera.renderer
                // Both checks run before a SurfaceTexture is bound to the renderer's external
                // texture id.
                GlChecks.checkInitialized(session.initialized, true)
                GlChecks.checkGlThread(session.glThread)
                val surfaceTexture = SurfaceTexture(session.externalTextureId)

                val dimensions = preview.resolution
                // Buffers default to the input resolution, so a 1920 by 1080 input gets 1920 by
                // 1080 buffers unless the producer asks otherwise.
                surfaceTexture.setDefaultBufferSize(dimensions.width, dimensions.height)
                val surface = Surface(surfaceTexture)

                val context = camera.glExecutor
                preview.setTransformationListener(context, TransformationUpdater(camera, preview, 2.toByte()))
                // The cleanup object gets the texture and surface so it can release them once the
                // consumer is done; frame callbacks then reach the processor on its GL handler.
                preview.provideSurface(surface, context, InputSurfaceCleanup(camera, preview, surfaceTexture, surface))
                surfaceTexture.setOnFrameAvailableListener(camera, camera.glHandler)
            }
            22 -> {
                val settings = target as ValueConverters
                val config = payload as ConfigUpdate
                val stateHandler = settings.listener as ConfigReceiver
                stateHandler.configSink.onConfig(config)
            }
            23 -> {
                val deferredSurface = target as Rollbackable
                val debugInfo = payload as String
                try {
                    // get() waits for termination; on success the used count is decremented and
                    // logged with the total.
                    deferredSurface.terminationFuture.get()
                    deferredSurface.logCounts(Rollbackable.usedCount.decrementAndGet(), Rollbackable.totalCount.get(), "Surface terminated")
                } catch (cause: Exception) {
                    // Any exception logs the stack trace passed as payload, then rethrows as
                    // IllegalArgumentException naming the closed flag and use count, read under
                    // the surface's lock.
                    LogFilter.w("DeferrableSurface", "Unexpected surface termination for " + deferredSurface + "\nStack Trace:\n" + debugInfo)
                    synchronized(deferredSurface.lock) {
                        val msg = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            *arrayOf(deferredSurface, deferredSurface.closed, deferredSurface.useCount)
                        )
                        throw IllegalArgumentException(msg, cause)
                    }
                }
            }
            24 -> {
                val dispatcher = target as ExecutingFuture
                val session = payload as FocusSession

                var f: Boolean
                try {
                    // Any failure while getting the result counts as not focused, so the session
                    // state below is still updated.
                    f = (dispatcher.get() as FocusResult).isFocused
                } catch (cause: Exception) {
                    val logger = Logger.shared
                    val tag = AnimationFactory.logTag
                    // Logs only when the minimum severity is Debug or lower, so the message is not
                    // built otherwise.
                    if (logger.config.minSeverity.compareTo(Severity.Debug) <= 0) {
                        logger.log(Severity.Debug, tag, "Focus scan ended early", cause)
                    }
                    f = false
                }

                val logger = Logger.shared
                val tag = AnimationFactory.logTag
                if (logger.config.minSeverity.compareTo(Severity.Debug) <= 0) {
                    val message = if (f) "focused" else "not focused"
                    logger.log(Severity.Debug, tag, "Focus scan: ".plus(message), null)
                }

                // Storing the outcome and clearing scanning takes the session out of the scanning
                // state whether the scan succeeded, failed or threw.
                session.focusState.focused = f
                session.focusState.scanning = false
            }
            25 -> {
                val preview = target as DualGlFrameProcessor
                val controller = payload as ProcessorInput
                preview.inputSurfaceCount += 1

                val rendering = preview.renderer
                val isStreaming = controller.isSecondary
                val dimensions = controller.resolution

                GlChecks.checkInitialized(rendering.initialized, true)
                GlChecks.checkGlThread(rendering.glThread)

                // isSecondary picks which of the renderer's two external textures backs the new
                // surface.
                val renderTarget = if (isStreaming) rendering.secondaryTextureId else rendering.primaryTextureId
                val renderTexture = SurfaceTexture(renderTarget)
                renderTexture.setDefaultBufferSize(dimensions.width, dimensions.height)
                val renderProxy = Surface(renderTexture)

                controller.provideSurface(renderProxy, preview.glExecutor, DualInputSurfaceCleanup(preview, renderTexture, renderProxy))

                // Only the primary texture gets a frame listener here; no listener is set on the
                // secondary texture in this branch.
                if (isStreaming) {
                    preview.secondaryTexture = renderTexture
                } else {
                    preview.primaryTexture = renderTexture
                    renderTexture.setOnFrameAvailableListener(preview, preview.glHandler)
                }
            }
            26 -> {
                val settings = target as DualGlFrameProcessor
                val classification = payload as ProcessorOutput

                // Same flow as kind 19 for the dual-input processor, using a kind 3 listener.
                val executor = OutputSurfaceListener(settings, classification, 3.toByte())
                val surface = classification.obtainSurface(settings.glExecutor, executor)

                settings.renderer.registerOutputSurface(surface)
                settings.outputSurfaces[classification] = surface
            }
            27 -> {
                val encoder = target as androidx.camera.video.internal.encoder.e
                val metadataProvider = payload as BufferTracker
                encoder.m.remove(metadataProvider)
            }
            28 -> {
                val cleaner = target as androidx.camera.core.impl.utils.executor.b
                val eventType = payload as ReleaseTarget
                Objects.requireNonNull(eventType)

                // Wraps the release target in a kind 27 TaskRunnable and hands it to cleaner's
                // execute instead of running it here.
                val transformer = TaskRunnable(eventType, 27.toByte())
                cleaner.execute(transformer)
            }
            else -> {
                val encoder = target as androidx.camera.video.internal.encoder.e
                encoder.l.remove(payload as CompletableTag)
            }
        }
    }
}
