/*
 * Runs one of four teardown routines on dispose, chosen by kind, with the four untyped fields read
 * differently per kind. Kind 0 removes a key from a set and notifies transform bindings in reverse
 * order. Kind 1 detaches a host's callback and connection, then hands a final task to an executor.
 * Kind 2 ends an active subtitle and thunk session once. Any other kind releases a stream player
 * and its controller. The secondary constructors fix kind to 0 or 2; other kinds come only through
 * the primary constructor, and each cast throws ClassCastException when the fields do not match
 * the kind.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.Surface
import co.touchlab.kermit.Severity
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.RandomAccess
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerReleaser(val target: Any?, val extra: Any?, val scope: Any?, val value: Any?, val kind: Byte) : Disposable3 {
    /**
     * Here scope is the key that kind 0 removes, and extra is the set whose membership keeps that
     * key from triggering notifications.
     */
    constructor(target: Set<*>?, scope: Any?, extra: Set<*>?, value: androidx.compose.runtime.MutableState<*>?) : this(target, extra, scope, value, 0)
    constructor(target: Thunk2?, value: androidx.compose.runtime.MutableState<*>?, extra: androidx.compose.runtime.MutableState<*>?, scope: CoroutineScope?) : this(target, extra, scope, value, 2)

    override fun dispose() {
        val fallback = false
        when (kind.toInt()) {
            0 -> {
                val set = target as MutableSet<Any?>
                val key = scope
                val removed = set.remove(key)
                // Bindings are notified only when the key really was in target and extra does not
                // also hold it; an absent key, or one still listed in extra, stops here.
                if (!(extra as Set<*>).contains(key) && removed) {
                    val list = (value as androidx.compose.runtime.MutableState<*>).value as List<*>
                    // Bindings are notified from the last one to the first one.
                    if (list is RandomAccess) {
                        // With three bindings the indices 2, 1 and 0 are visited, and the loop
                        // returns after index 0 because next becomes -1; an empty list starts at
                        // -1 and skips the loop.
                        var i = list.size - 1
                        if (i >= 0) {
                            while (true) {
                                val next = i - 1
                                (list[i] as TransformBinding).transform.invoke(key)
                                if (next < 0) {
                                    return
                                }
                                i = next
                            }
                        }
                    } else {
                        // Lists without fast indexed access are walked through a reversed view
                        // instead, keeping the same last-to-first order.
                        val iterator = CollectionUtils.reversed(list).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as TransformBinding).transform.invoke(key)
                        }
                    }
                }
                return
            }
            1 -> {
                val host = target as CallbackHost
                // Callback, connection and pending request are cleared together under the host's
                // lock, so other code holding that lock never sees them half reset.
                synchronized(host.lock) {
                    val callback: HostCallback? = host.callback
                    if (callback != null) {
                        callback.update(null, null)
                    }
                    if (host.activeConnection != null) {
                        host.closeConnection()
                    }
                    host.pendingRequest = null
                    host.activeConnection = null
                }
                (extra as ExecutorService).execute(TaskRunnable3(scope as DeviceCameraState, value as LazyHolder, 4.toByte()))
                (extra as ExecutorService).shutdown()
                return
            }
            2 -> {
                val activeState = value as androidx.compose.runtime.MutableState<Boolean>
                // The flag is set back to false at the end, so a later dispose while inactive does
                // nothing.
                if (activeState.value) {
                    val subtitles = (extra as androidx.compose.runtime.MutableState<*>).value as Subtitles?
                    if (subtitles != null) {
                        (scope as CoroutineScope).launch(block = SubtitleLoadTask(subtitles, null, 0.toByte()))
                    }
                    if (activeState.value) {
                        (target as Thunk2).invoke()
                    }
                    activeState.value = false
                }
                return
            }
            else -> {
                val logger = StreamPlayerHelpers.logger
                val tag = logger.tag
                val severity = Severity.Debug
                // Logs only when the configured minimum severity is Debug or lower.
                if (logger.config.minSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, tag, "Releasing exoplayer", null)
                }
                ((target as ValueHolder4).value as Job).cancel()
                // Clearing the player reference and the ready and prepared flags leaves the state
                // with no usable player.
                val state = extra as PlayerState
                state.player = null
                state.readyState.value = false
                (extra as PlayerState).prepared = false
                (scope as Controller).removeListener(value as StreamPlaybackController)
                val controller = scope as Controller
                controller.verifyThread()
                // The controller release runs once; player.released is set on this same controller
                // further down, so a second dispose skips the whole block.
                if (!controller.released) {
                    val player = scope as Controller
                    val builder = StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(player)))
                        .append(" [AndroidXMedia3/1.11.1] [")
                        .append(AudioUtil.deviceInfo)
                        .append("] [")
                    val registeredModules = ModuleRegistry.modules
                    val modulesInfo = synchronized(ModuleRegistry::class.java) {
                        ModuleRegistry.modulesString
                    }
                    Log2.info("ExoPlayerImpl", builder.append(modulesInfo).append("]").toString())
                    player.verifyThread()
                    player.noiseManager.release()
                    player.volumeManager.setEnabled(false)
                    player.wakeLock.setHeld(false)
                    val idListenerHolder = player.idListenerHolder
                    // unregisterDeviceIdChangeListener exists only from API level 34, and the
                    // context is held weakly, so it may already have been collected.
                    if (idListenerHolder != null && Build.VERSION.SDK_INT >= 34) {
                        val context = (idListenerHolder.primary as WeakReference<*>).get() as Context?
                        if (context != null) {
                            context.unregisterDeviceIdChangeListener(idListenerHolder.secondary as DeviceIdListener)
                        }
                    }
                    val componentHolder = player.componentHolder
                    (componentHolder.handler as Handler2).handler.removeCallbacksAndMessages(null)
                    (componentHolder.owner as Controller).removeListener(componentHolder.listener as ComponentResetter)
                    val internal = player.internalPlayer
                    val stopped: Boolean
                    // Ask the playback thread to release and wait for it for at most 500 ms.
                    if (!internal.released && internal.playbackLooper.getThread().isAlive()) {
                        internal.released = true
                        val latch = BlockingLatch(0)
                        internal.handler.obtainMessage(7, latch).sendToTarget()
                        // The outcome of this bounded wait decides whether the event below is sent
                        // to listeners.
                        stopped = latch.awaitSignalTimeout(500L)
                    } else {
                        stopped = true
                    }
                    if (!stopped) {
                        player.listeners.sendEvent(10, Event2(13.toByte()))
                    }
                    player.listeners.release()
                    player.eventHandler.handler.removeCallbacksAndMessages(null)
                    val analytics: Analytics = player.analytics
                    val collector: EventCollector = player.collector
                    val entries = analytics.dispatcher.listeners as CopyOnWriteArrayList<ListenerEntry>
                    // Removing from a CopyOnWriteArrayList while iterating is allowed because the
                    // iterator walks a snapshot; each entry holding this collector is flagged
                    // released and dropped.
                    for (entry in entries) {
                        if (entry.listener == collector) {
                            entry.released = true
                            entries.remove(entry)
                        }
                    }
                    var info = player.playbackInfo
                    // Stale playback info is refreshed before it is masked, so the masked copy
                    // starts from current values.
                    if (info.stale) {
                        info = info.refreshed()
                        player.playbackInfo = info
                    }
                    val masked = Controller.maskPlaybackState(info, 1)
                    player.playbackInfo = masked
                    val withLoading = masked.withLoadingPeriod(masked.periodId)
                    player.playbackInfo = withLoading
                    // The buffered position is set equal to the playback position and the total
                    // buffered to zero, so the released state reports nothing buffered ahead.
                    withLoading.bufferedPosition = withLoading.position
                    player.playbackInfo.totalBuffered = 0L
                    val eventCollector: EventCollector = player.collector
                    val handler: Handler2 = eventCollector.handler
                    // The collector's own release step runs later on its handler rather than
                    // inside dispose.
                    handler.post(ReleaseCallback(eventCollector, 18.toByte()))
                    player.detachSurface()
                    val surface: Surface? = player.surface
                    // The surface is released once and its reference cleared, so the player no
                    // longer holds it.
                    if (surface != null) {
                        surface.release()
                        player.surface = null
                    }
                    val emptyValue: Pending = ValueListHolder.DEFAULT_TRANSFORMER
                    player.released = true
                    // With a non-empty timeline, the current period uid must still be found there;
                    // the message names the uid, the timeline class and its period count, so a
                    // three-period timeline reports size 3.
                    if (!player.playbackInfo.timeline.isEmpty()) {
                        val current = player.playbackInfo
                        val periodFound = if (current.timeline.indexOfPeriod(current.periodId.periodUid) != -1) true else fallback
                        val locale = Locale.US
                        val args = arrayOfNulls<Any>(3)
                        val latest = player.playbackInfo
                        args[0] = latest.periodId.periodUid
                        args[1] = latest.timeline.javaClass.name
                        args[2] = player.playbackInfo.timeline.periodCount()
                        StateChecks.checkStateWithMessage(String.format(locale, "periodUid %s not found in timeline %s with size %d", *args), periodFound)
                    }
                }
                return
            }
        }
    }
}
