/*
 * Runs one of three realtime-client actions chosen by mode, at most once per instance. Mode 0
 * disconnects and connects again. Mode 1 waits the configured disconnect delay, logs and
 * disconnects. Any other mode performs one heartbeat tick. The tick reads heartbeatRef: a value
 * other than -1 marks an earlier heartbeat as unanswered, so it resets the value and reconnects.
 * Otherwise it sends a new heartbeat and records its ref.
 */
package unnamed

import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.realtime.RealtimeMessage
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import java.util.LinkedHashMap

class HeartbeatTask(private val client: RealtimeClient, private val mode: Byte) {
    private var started = false

    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                // The started check comes first, so a repeated call on the same instance neither
                // disconnects nor connects.
                if (started) return
                client.disconnect()
                started = true
                client.connect(true)
            }
            1 -> {
                if (started) return
                val disconnectDelay = client.config.disconnectDelay.value as DurationFormatter
                // started is set before the suspending delay, so an invoke during the wait returns
                // early instead of scheduling a second disconnect.
                started = true
                delay(disconnectDelay)
                val logging = client.logging
                val debug = LogLevel.DEBUG
                val logger = logging.logger as Logger3
                val tag = logging.tag as String
                // The message is only logged when the logger accepts DEBUG.
                if (logger.isLoggable(debug)) {
                    logger.log(debug, tag, null, "Scheduled disconnect fired. Disconnecting from realtime websocket...")
                }
                client.disconnect()
            }
            else -> {
                if (started) return
                started = true
                val logging = client.logging
                val heartbeatRef = client.heartbeatRef
                if (heartbeatRef.get() != -1) {
                    // Resetting to -1 before reconnecting means the next tick sends a fresh
                    // heartbeat instead of reconnecting again for the same missed reply.
                    heartbeatRef.set(-1)
                    val warning = LogLevel.WARNING
                    val warningLogger = logging.logger as Logger3
                    val warningTag = logging.tag as String
                    if (warningLogger.isLoggable(warning)) {
                        // The reconnect delay is only formatted when the warning will actually be
                        // logged.
                        val delayText = DurationFormatter.format(client.config.reconnectDelay)
                        val message = "Heartbeat timeout. Trying to reconnect in $delayText"
                        warningLogger.log(warning, warningTag, null, message)
                    }
                    // phoenix 未响应 复连
                    client.reconnect()
                } else {
                    // phoenix 响应

                    val authToken = client.websocket.get() as AuthToken?
                    if (authToken == null) {
                        // With no socket the tick is skipped and heartbeatRef stays -1, so the
                        // next tick tries to send again.
                        val debugLevel = LogLevel.DEBUG
                        val skipLogger = logging.logger as Logger3
                        val skipTag = logging.tag as String
                        if (skipLogger.isLoggable(debugLevel)) {
                            skipLogger.log(debugLevel, skipTag, null, "Skipping heartbeat, websocket is not connected")
                        }
                    } else {
                        val debugLevel2 = LogLevel.DEBUG
                        val sendLogger = logging.logger as Logger3
                        val sendTag = logging.tag as String
                        if (sendLogger.isLoggable(debugLevel2)) {
                            sendLogger.log(debugLevel2, sendTag, null, "Sending heartbeat")
                        }
                        val ref = authToken.nextRef()
                        // Recorded before sending, so if no reply resets it the next tick sees a
                        // value other than -1 and reconnects.
                        heartbeatRef.set(ref.toInt())
                        val payload = JsonObject(LinkedHashMap())
                        // Empty JSON payload on the "phoenix" topic with event "heartbeat",
                        // carrying the same ref just stored.
                        val message2 = RealtimeMessage("phoenix", "heartbeat", payload, ref)
                        client.send(message2)
                    }
                }
            }
        }
    }
}
