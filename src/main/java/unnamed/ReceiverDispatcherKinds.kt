// Side file of ReceiverDispatcher.kt (in the build with kinds 0, 1, 4, 6, 14, 18, 19, 21, 22, 24-28 and the default):
// its other kinds, moved here as they stood. ReceiverDispatcher throws, naming this file, for them. Out of the build.
// Nothing in the tree makes them, except kind 15 (ItemEditorScaleContent, out).
// - Copies of served libraries' internals, with no public form: 2 is camera-camera2-pipe's private
//   GraphLoop.finalizeUnprocessedCommands (Capture commands aborted, RequestProcessor commands shut down on an
//   undispatched launch), 23 its PruningCamera2DeviceManager.prune (internal, over the internal CameraRequest kinds;
//   log tag CXCP), 10 kotlinx-datetime's NamedUnsignedIntFieldFormatDirective formatter (its private string getter,
//   "does not have a corresponding string representation").
// - 3, 7, 8, 9, 11, 12, 13: one member each of classes that exist nowhere (TrimmedFieldState.await, InputHandler.onInput
//   with InputEvent, ClassInfoHolder.resolve/lookup with MemberRef, LegendItem.compute, a NameRef holding a map
//   (the build's NameRef is kotlin-reflect's Name), CompositeContentSerializer.test); no caller says more of them.
// - 5 and 16 (ScaleViewModel.refresh), 15 and 17 (PackageViewModel's package type and message): their view models
//   stay out (each one's reason in the README's appendix), and the build's classes in those roles (RemoteCoordinator,
//   PackageEditScreen) hold none of these members; BackgroundTaskCoroutine exists nowhere (17's MessageUtils.buildMessage
//   is ErrorMessages.fromText, as kind 6, back in the class, calls it).
// - 20 (the price variable editor's save): its PriceEntry is an editor form (price(), validate, note, forceSave) and
//   its ShipmentPriceState has editingEntry and records, which the build's classes of those names are not;
//   PriceRecord exists nowhere and PriceUpdateAction.kt (out) is another merged class.
package unnamed

import android.util.Log
import co.touchlab.kermit.Severity
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageType
import com.sydelio.feature.reports.ChartDataType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

internal class ReceiverDispatcherKinds(val receiver: Any?, val kind: Byte) {

    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                val list = value as List<*>
                val unit = Unit
                val eventProcessor = this.receiver as EventProcessor
                // Immediate events are handled synchronously in list order. Other event types are
                // ignored.
                for (event in list) {
                    if (event is ImmediateEvent) {
                        eventProcessor.handle(event.payload)
                    } else if (event is BadgeHolder) {
                        // An undispatched start runs each badge task on the current thread up to
                        // its first suspension before the loop moves on.
                        eventProcessor.scope.launch(start = CoroutineStart.UNDISPATCHED, block = DispatchSuspendTask(event, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
                    }
                }
                return unit
            }
            3 -> {
                val continuation = value as Continuation<*>
                val trimmedFieldState = this.receiver as TrimmedFieldState
                return trimmedFieldState.await(continuation)
            }
            5 -> {
                val continuation = value as Continuation<*>
                val scaleViewModel = this.receiver as ScaleViewModel
                return scaleViewModel.refresh(continuation)
            }
            7 -> {
                val inputEvent = value as InputEvent
                val inputHandler = this.receiver as InputHandler
                return inputHandler.onInput(inputEvent)
            }
            8 -> {
                val memberRef = value as MemberRef
                val classInfoHolder = this.receiver as ClassInfoHolder
                return classInfoHolder.resolve(memberRef)
            }
            9 -> {
                val memberRef = value as MemberRef
                val classInfoHolder = this.receiver as ClassInfoHolder
                return classInfoHolder.lookup(memberRef)
            }
            10 -> {
                val mapper = this.receiver as EnumStringMapper
                val field = mapper.field
                val x = (field.accessor.read(value) as Number).toInt()
                val names = mapper.names
                // With oneBased set, field value 3 reads names[2], and value 0 asks for index -1
                // and gets the fallback text instead of throwing.
                val str = (CollectionUtils.getOrNull((x - (if (field.oneBased) 1 else 0)), names) as String?) ?: (("The value " + x + " of ") + field.name) + " does not have a corresponding string representation"
                return str
            }
            11 -> {
                val it = value as Continuation<*>
                val legendItem = this.receiver as LegendItem
                return legendItem.compute(it)
            }
            12 -> {
                val nameRef = this.receiver as NameRef
                return nameRef.map.get(value)
            }
            13 -> {
                val compositeContentSerializer = this.receiver as CompositeContentSerializer
                return compositeContentSerializer.test(value)
            }
            15 -> {
                val packageType = value as PackageType?
                val packageViewModel = this.receiver as PackageViewModel
                CloseableUtils.scopeOf(packageViewModel).launch(block = BackgroundTaskCoroutine(packageViewModel, packageType, null, 28.toByte()) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                val continuation = value as Continuation<*>
                val scaleViewModel = this.receiver as ScaleViewModel
                return scaleViewModel.refresh(continuation)
            }
            17 -> {
                val string = value as String
                val unit = Unit
                val packageViewModel = this.receiver as PackageViewModel
                packageViewModel.doneClicked2.post(MessageUtils.buildMessage(string, null, null, 14))
                return unit
            }
            20 -> {
                val entry = value as PriceEntry
                val shipmentPriceState = this.receiver as ShipmentPriceState
                val editingEntry = shipmentPriceState.editingEntry
                val saving = shipmentPriceState.saving
                val records = shipmentPriceState.records
                val price: PriceVariableValue? = entry.price()
                // A null price means there is nothing to save, and the editor stays open.
                if (price != null) {
                    val itemPriceRecords = records.value
                    val arrayList = ArrayList<Any?>(IterableUtils.sizeOrDefault(itemPriceRecords, 10))
                    for (item in itemPriceRecords) {
                        arrayList.add(item.name)
                    }
                    // validate receives the current record names, and a non-null result blocks
                    // saving. Saving is also skipped while an earlier save is in progress.
                    if (entry.validate(arrayList) == null && entry.price() != null && !saving.value) {
                        val note = StringSearch.trimmed(entry.note).toString()
                        var match: PriceRecord? = null
                        for (item2 in records.value) {
                            // The entry name is trimmed before it is compared with record names.
                            if (ByteConverter.stringEquals(item2.name, StringSearch.trimmed(entry.name).toString(), true)) {
                                match = item2
                                break
                            }
                        }
                        // If an existing record already has the same price and trimmed note, the
                        // editor closes without a save, unless forceSave is set.
                        if (!entry.forceSave && match != null && match.price == price && Equality.areEqual(match.note, note)) {
                            editingEntry.value = null
                        } else {
                            val previous = editingEntry.value
                            // saving is set before the launch, so a repeated submit hits the
                            // !saving.value check.
                            saving.value = true
                            CloseableUtils.scopeOf(shipmentPriceState).launch(block = PriceUpdateAction(shipmentPriceState, entry, price, note, previous, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
                return Unit
            }
            23 -> {
                val actions = value as MutableList<QueuedAction>
                val unit = Unit
                // urgent actions move to the front, keeping their order
                val distanceToJump = ArrayList<QueuedAction>()
                for (action in actions) {
                    if (action is UrgentAction) {
                        distanceToJump.add(action)
                    }
                }
                actions.removeAll(distanceToJump)
                // Inserting the reversed list at index 0 keeps the urgent actions in their
                // original order: for u1, u2, inserting u2 and then u1 gives u1, u2.
                for (urgent in CollectionUtils.reversed(distanceToJump) as List<QueuedAction>) {
                    actions.add(0, urgent)
                }
                // everything before the last cutoff action is dropped and completes with it
                val iterator = actions.listIterator(actions.size)
                var startActionIndex = -1
                // The scan from the end finds the last CutoffAction. After previous(), nextIndex()
                // is that action's index.
                while (iterator.hasPrevious()) {
                    if (iterator.previous() is CutoffAction) {
                        startActionIndex = iterator.nextIndex()
                        break
                    }
                }
                // A cutoff already at index 0 has nothing before it.
                if (startActionIndex > 0) {
                    val cutoff = actions.get(startActionIndex) as CutoffAction
                    for (i in 0 until startActionIndex) {
                        // Always removing index 0 shifts the cutoff down, so after
                        // startActionIndex removals it sits at the front.
                        val removed = actions.removeAt(0)
                        val deferred: CompletableDeferred<*>? = if (removed is DeferredHolder) removed.deferred else if (removed is CutoffAction) removed.deferred else null
                        if (deferred != null) {
                            // Each removed action's deferred gets a callback on the cutoff's
                            // deferred instead of being dropped.
                            cutoff.deferred.invokeOnCompletion(CompletionCallback(deferred, 28.toByte()))
                        }
                        if (removed is RequestAction) {
                            removed.request.finish(null)
                        }
                    }
                }
                // collect the indices of actions superseded by a later one
                val prunedIndices = LinkedHashSet<Int>()
                var index = 0
                for (current in actions) {
                    val nIndex = index + 1
                    var pruneIndex: Int? = null
                    // Only later positions are searched, and the first match prunes the current
                    // action, so the last action of a matching group survives.
                    if (current is RequestAction) {
                        val cache = current.request.id
                        val srcId = current.relatedIds
                        // ids holds the request's own id plus its related ids.
                        val ids = CollectionUtils.toSet(CollectionUtils.joinedWith(CameraLog(cache), srcId))
                        val size = actions.size
                        for (i3 in nIndex until size) {
                            val other = actions.get(i3)
                            val equals = if (other is DeferredHolder) {
                                ids.contains(CameraLog(other.id))
                            } else if (other is RequestAction) {
                                val otherId = other.request.id
                                val srcId2 = other.relatedIds
                                val otherIds = CollectionUtils.toSet(CollectionUtils.joinedWith(CameraLog(otherId), srcId2))
                                Equality.areEqual(cache, otherId) || ids != otherIds
                            } else {
                                false
                            }
                            if (equals) {
                                pruneIndex = i3
                                break
                            }
                        }
                    } else if (current is DeferredHolder) {
                        val size = actions.size
                        for (i3 in nIndex until size) {
                            val other = actions.get(i3)
                            if (other is DeferredHolder && Equality.areEqual(other.id, current.id)) {
                                pruneIndex = i3
                                break
                            }
                        }
                    }
                    if (pruneIndex != null) {
                        val prunedBy = actions.get(pruneIndex)
                        Log.d("CXCP", current.toString() + " is pruned by " + prunedBy)
                        prunedIndices.add(index)
                        // When both actions hold deferreds, the pruned one gets a callback on the
                        // completion of the action that replaced it.
                        if (current is DeferredHolder && prunedBy is DeferredHolder) {
                            prunedBy.deferred.invokeOnCompletion(CompletionCallback(current, 29.toByte()))
                        }
                    }
                    index = nIndex
                }
                val prunedActions = ArrayList<QueuedAction>()
                for (number in CollectionUtils.sorted(prunedIndices) as List<Number>) {
                    // Subtracting the removals so far corrects the shifted positions: pruned
                    // indices 1 and 3 remove at 1, then at 3 - 1 = 2. This only works because the
                    // indices are sorted.
                    prunedActions.add(actions.removeAt(number.toInt() - prunedActions.size))
                }
                // Requests are finished only after all removals, so the list is final when finish
                // runs.
                for (pruned in prunedActions) {
                    if (pruned is RequestAction) {
                        pruned.request.finish(null)
                    }
                }
                return unit
            }
            else -> throw IllegalStateException("ReceiverDispatcher kind $kind is in ReceiverDispatcher.kt")
        }
    }
}
