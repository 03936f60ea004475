/*
 * Adapts one FlowCollector to several unrelated jobs chosen by tag, reading source, context and
 * collector as different types in each branch. Where a branch keeps state between emissions, that
 * state lives in a holder, list or map given to the constructor, so it persists across emissions
 * of one instance. Branches 3 and 4 forward each folded value downstream, branch 5 forwards a
 * filtered camera list, and the last branch forwards a whole pager flow.
 */
package unnamed

import com.sydelio.hardware.camera.IpCameraProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class CameraFlowCollector(
    val source: Any?,
    val context: Any?,
    val collector: Any?,
    val tag: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            // Each value supersedes the last. The running job is cancelled with
            // SupersededException and joined, so the old block has finished before the new one
            // starts. UNDISPATCHED then runs the new block at once in this frame, up to its first
            // suspension.
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val ref = source as ValueHolder4<Any?>
                val previousJob = ref.value as Job?
                if (previousJob != null) {
                    previousJob.cancel(SupersededException())
                    previousJob.join()
                }
                val scope = context as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val block = collector as suspend (Any?) -> Unit
                ref.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }
            1.toByte() -> {
                val isProcessing = value as Boolean
                val snapshot = context as ListState
                @Suppress("UNCHECKED_CAST")
                val state = source as androidx.compose.runtime.MutableState<Boolean>
                // the predicate is only read and called while processing
                state.value = if (isProcessing) {
                    @Suppress("UNCHECKED_CAST")
                    val enabled = (collector as androidx.compose.runtime.State<*>).value as Function2<Any?, Any?, Any?>
                    // The predicate's result is cast to Boolean, so it must return one; its
                    // arguments are the owner's current value and the current selection.
                    enabled(snapshot.owner.current(), snapshot.selected.value) as Boolean
                } else {
                    false
                }
            }
            2.toByte() -> {
                val action = value as InteractionEvent
                @Suppress("UNCHECKED_CAST")
                val activeActions = source as ArrayList<InteractionEvent>
                // Start events are appended, and each end event removes the start event it
                // carries, so the list holds the interactions still in progress, in start order.
                when (action) {
                    is RequestModel -> activeActions.add(action)
                    is StateHolder5 -> activeActions.remove(action.state)
                    is InsertEvent -> activeActions.add(action)
                    is WrappedData -> activeActions.remove(action.data)
                    is PressEvent -> activeActions.add(action)
                    is ReleaseEvent -> activeActions.remove(action.source)
                    is WrappedSource -> activeActions.remove(action.source)
                }
                // The newest still-active event is handled, or null once every event has ended.
                // Handling is launched, so emit returns without waiting for it.
                val nextAction = CollectionUtils.lastOrNull(activeActions) as InteractionEvent?
                val scope = context as CoroutineScope
                val handler = collector as InteractionHandler
                scope.launch {
                    handler.handle(nextAction)
                }
            }
            3.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val ref = source as ValueHolder4<Any?>
                val current = ref.value
                // UNSET marks the first emission, which passes through unchanged, and later ones
                // fold into the previous result. With a summing accumulator, inputs 1, 2, 3 emit
                // 1, 3, 6.
                ref.value = if (current === Transactions.UNSET) {
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val accumulator = context as suspend (Any?, Any?) -> Any?
                    accumulator(current, value)
                }
                @Suppress("UNCHECKED_CAST")
                (collector as FlowCollector<Any?>).emit(ref.value)
            }
            4.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val ref = source as ValueHolder4<Any?>
                val current = ref.value
                // Unlike branch 3 there is no first-value check, so the holder's initial value
                // acts as the seed and every value goes through the accumulator.
                val accumulator = context as Accumulator
                ref.value = accumulator(current, value)
                @Suppress("UNCHECKED_CAST")
                (collector as FlowCollector<Any?>).emit(ref.value)
            }
            5.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val cache = context as LinkedHashMap<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val inputMacs = value as List<DiscoveredDevice>
                val probe = CameraDiscovery.probe
                val rc = ArrayList<IpCameraProperties>()
                for (mac in inputMacs) {
                    // Properties are cached by device id, so a known camera is not probed again. A
                    // device with no answering address is not cached and is probed again on every
                    // emission.
                    var props = cache[mac.id] as IpCameraProperties?
                    if (props == null) {
                        // first address that answers as a camera
                        val ip = mac.addresses.firstOrNull { probe.isCamera(it) }
                        if (ip != null) {
                            props = IpCameraProperties(mac.id, probe.queryName(ip), ip)
                            val logger = (collector as SnapshotContext).logger
                            logger.d("found camera: $props")
                            cache[mac.id] = props
                        }
                    }
                    // Devices with no camera address are left out of the emitted list.
                    if (props != null) {
                        rc.add(props)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (source as FlowCollector<Any?>).emit(rc)
            }
            6.toByte() -> {
                val existingItem = source as ListState
                val newItem = Event3(existingItem.selected.value as Selection)
                @Suppress("UNCHECKED_CAST")
                val provider = context as androidx.compose.runtime.snapshots.SnapshotStateMap<Any?>
                // Items are copied to a list first, so removing from provider does not disturb the
                // iteration.
                val currentItems = CollectionUtils.toList(provider.items)
                for (item in currentItems) {
                    // Only entries equal to an Event3 built from the current selection survive,
                    // both here and in the callback below.
                    if (!Objects2.areEqual(item, newItem)) {
                        provider.remove(item)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val weights = collector as ListCallback<Any?>
                weights.removeIf { key, _ -> !Objects2.areEqual(key, newItem) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val cont = source as FlowCollector<Any?>
                val stateFlow = value as InstantValue
                val repo = (context as ValueRef<*>).value as TicketRepository
                val query = collector as QueryOptions
                val config = ObservableValue()
                val action = ActionLambda(repo, query, stateFlow, 22)
                val pager = FlowPager(ScopeHandler(action, null, 5), config)
                // emitAll keeps this emit suspended until the paged flow completes or is
                // cancelled.
                cont.emitAll(Flow4(pager.flow, 12))
            }
        }
    }
}
