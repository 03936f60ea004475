/*
 * Collects one of two streams from the model, chosen by mode. Mode 0 handles events with
 * collectLatest, so a new event cancels the handling of the previous one. Any other mode forwards
 * each non-null value of store.current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ModelCollector(val model: ModelOwner, val mode: Byte) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (mode == 0.toByte()) {
      model.events.collectLatest(BackgroundTaskCoroutine(model, null, 7.toByte()))
    } else {
      model.store.current.filterNotNull().collect(ForwardingCollector(model, 12.toByte()))
    }
  }
}
