/*
 * Collects source through a MappingCollector4 built from the downstream collector, transform and a
 * mode flag. Mode 0 and mode 1 are passed through as they are, and any other mode value is passed
 * as 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val source: Flow<Any?>,
    val transform: SettingsRepository,
    val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val lambda = transform
                source.collect(MappingCollector4(collector, lambda, 0))
            }

            1 -> {
                val lambda = transform
                source.collect(MappingCollector4(collector, lambda, 1))
            }

            else -> {
                val lambda = transform
                source.collect(MappingCollector4(collector, lambda, 2))
            }
        }
    }
}
