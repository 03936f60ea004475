/*
 * Runs one of four suspending jobs chosen by mode, each casting receiver to the type that job
 * needs. Mode 0 returns the first value of a device preference flow, mode 1 waits for an engine's
 * job and then releases its cached clients, and mode 2 feeds a flow from the installed AuthPlugin
 * into a SessionStatusCollector. Any other mode logs at debug level whether auto refresh starts.
 */
package unnamed

import io.github.jan.supabase.logging.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job

public class AuthAutoRefresher(
    @JvmField val receiver: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (mode.toInt()) {
            0 -> {
                return (receiver as DevicePreferences).deviceModeFlow.first()
            }

            1 -> {
                val engine = receiver as HttpEngineHost
                val clients = engine.clients
                try {
                    // join suspends until the engine job completes, and the finally block runs the
                    // cleanup even if this coroutine is cancelled while waiting.
                    engine.engineContext.job.join()
                } finally {
                    // Release the connections and executors of every cached client.
                    for (entry in clients.entries) {
                        val client = entry.value as EngineHttpClient
                        client.connectionPool.evictAll()
                        client.dispatcher.executorService().shutdown()
                    }
                }
            }

            2 -> {
                val listener = receiver as AuthStatusListener
                val installedPlugins = (listener.client as ClientHandle).pluginManager.installedPlugins
                // With no AuthPlugin installed there is nothing to observe, so the job ends at
                // once with Unit.
                val auth = installedPlugins[AuthPlugin.key] as? AuthPlugin ?: return Unit
                val statusFlow = (auth as io.github.jan.supabase.auth.a).f ?: return Unit
                // collect suspends for as long as the flow keeps emitting, handing each value to
                // the collector built around this listener.
                statusFlow.collect(SessionStatusCollector(listener, 2))
            }

            else -> {
                val plugin = receiver as AuthPlugin
                val auth = plugin as io.github.jan.supabase.auth.a
                // Both branches only log, and the false branch can also change state when the
                // value of f is SessionLoading.
                if (!auth.n(auth.c.h, false)) {
                    val logger = auth.d
                    val level = LogLevel.DEBUG
                    val sink = logger.sink as LogSink
                    val tag = logger.tag as String
                    // The message is built and sent only when the sink accepts DEBUG, so a
                    // disabled level costs no logging work.
                    if (sink.isEnabled(level)) {
                        sink.log(level, tag, null, "No session found, not starting auto refresh")
                    }
                    // Any value of f other than SessionLoading is left as it is by this branch.
                    if (auth.f.value is SessionLoading) {
                        auth.t(SessionMissing(false))
                    }
                } else {
                    val logger = auth.d
                    val level = LogLevel.DEBUG
                    val sink = logger.sink as LogSink
                    val tag = logger.tag as String
                    if (sink.isEnabled(level)) {
                        sink.log(level, tag, null, "Session found, auto refresh started")
                    }
                }
            }
        }
        return Unit
    }
}
