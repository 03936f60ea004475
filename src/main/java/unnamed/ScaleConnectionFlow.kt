package unnamed

import com.sydelio.hardware.scale.ScaleReader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.TimeSource

/**
 * Body of the reading flow of [reader]. It announces the query, then keeps
 * connecting, streaming weights and closing the connection. It stops when the
 * weight stream reports that it is done or when a connection attempt times out.
 *
 * Each connection attempt is bounded by [ScaleReader.pollInterval]. All reads
 * share one deadline of [ScaleReader.responseTimeout], taken when collection
 * starts.
 */
internal class ScaleConnectionFlow(
    private val reader: ScaleReader,
) {

    internal suspend fun collect(flowCollector: FlowCollector<ScaleState>) {
        reader.logger.i { "Querying scale: ${reader.config.name}" }
        // Querying is emitted before any connection attempt, so collectors see a state even when
        // the first attempt times out.
        flowCollector.emit(ScaleState.Querying)

        // Built once and passed to every collectWeights call across reconnections.
        val waterfallPlan = ConnectionPlan(
            stages = reader.config.connectionStages,
            connectTimeout = reader.retryDelay
        )

        // The deadline is taken once, before the loop, so reconnecting never extends it. Every
        // collectWeights call gets what remains of the same responseTimeout.
        val deadline = TimeSource.Monotonic.markNow() + reader.responseTimeout
        // The scope is closed when the loop ends, including on exceptions and cancellation.
        ScaleResourceScope(reader.dispatcher).use { resourceScope ->
            var isFirst = true
            var done = false
            while (!done) {
                // One connection attempt, bounded by the poll interval.
                val conn = withTimeoutOrNull(reader.pollInterval) {
                    resourceScope.connectWithRetries(
                        config = reader.config,
                        server = reader.config.first().name,
                        connectTimeout = waterfallPlan.connectTimeout,
                        retryDelay = reader.retryDelay
                    )
                }
                if (conn == null) {
                    // The connection attempt timed out, so emit a terminal error.
                    flowCollector.emit(
                        ScaleState.Error("Timed out connecting to scale")
                    )
                    done = true
                } else {
                    // The connection is closed before the next iteration, also on failure.
                    conn.use { connection ->
                        // Emitted only for the first connection that is established.
                        if (isFirst) {
                            flowCollector.emit(ScaleState.Reconnecting)
                        }
                        isFirst = false
                        // Stream weight readings. The result tells whether to stop reconnecting.
                        done = reader.collectWeights(flowCollector, connection, waterfallPlan, deadline)
                    }
                }
            }
        }
    }

}
