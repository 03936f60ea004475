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

/**
 * One function-reference class serves many receivers. kind picks the branch, and each branch casts
 * the receiver and the argument to its own types, so a kind paired with the wrong receiver fails
 * with ClassCastException.
 */
class ReceiverDispatcher(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val kind: Byte) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), SingleArgLambda {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val string = value as String
                val unit = Unit
                val enrollmentViewModel = this.receiver as EnrollmentViewModel
                CloseableUtils.scopeOf(enrollmentViewModel).launch(block = EnrollmentFlowCoroutine(enrollmentViewModel, string, null, 20.toByte()) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            1 -> {
                val string = value as String
                val unit = Unit
                val enrollmentViewModel = this.receiver as EnrollmentViewModel
                CloseableUtils.scopeOf(enrollmentViewModel).launch(block = ReceiverSuspendTask(enrollmentViewModel, string, null, 24.toByte()) as suspend CoroutineScope.() -> Unit)
                return unit
            }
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
            4 -> {
                val filterState = value as FilterState
                val inventoryViewModel = this.receiver as InventoryViewModel
                val logger = inventoryViewModel.logger
                val tag = logger.tag
                val severity = Severity.Debug
                // The message is built only when Debug passes the configured minimum severity, so
                // filtered logs cost no string concatenation.
                if (logger.config.minSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, tag, ("setFilters: " + filterState), null)
                }
                inventoryViewModel.mutableStatusFilter.value = filterState
                return Unit
            }
            5 -> {
                val continuation = value as Continuation<*>
                val scaleViewModel = this.receiver as ScaleViewModel
                return scaleViewModel.refresh(continuation)
            }
            6 -> {
                val string = value as String
                val unit = Unit
                val itemEditViewModel = this.receiver as ItemEditViewModel
                itemEditViewModel.snackbarHost.post(MessageUtils.buildMessage(string, null, null, 14))
                return unit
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
            14 -> {
                // Accepts every value.
                return true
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
            18 -> {
                val fileContent = value as FileContent
                val paymentViewModel = this.receiver as PaymentViewModel
                CloseableUtils.scopeOf(paymentViewModel).launch(block = SuspendTask(paymentViewModel, fileContent, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            19 -> {
                val message = value as PaymentMessage
                val paymentViewModel = this.receiver as PaymentViewModel
                val state = paymentViewModel.mutableState
                // compareAndSet succeeds only if no other writer changed the state since it was
                // read; otherwise the copy is rebuilt from the fresh value. Each attempt appends
                // message to errorMessages.
                while (true) {
                    val observe = state.value
                    val ms = observe as PaymentUiState
                    val newValue = PaymentUiState.copyWith(ms, null, false, null, null, null, null, null, false, false, CollectionUtils.updatedWith(message, ms.errorMessages), 2047)
                    if (state.compareAndSet(observe, newValue)) {
                        return Unit
                    }
                }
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
            21 -> {
                val string = value as String
                val unit = Unit
                val pricesViewModel = this.receiver as PricesViewModel
                pricesViewModel.mutableName.value = string
                return unit
            }
            22 -> {
                val string = value as String
                val unit = Unit
                val pricesViewModel = this.receiver as PricesViewModel
                pricesViewModel.mutableName.value = string
                return unit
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
            24 -> {
                val date = value as LocalDate
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.monthEndState.value = date
                return Unit
            }
            25 -> {
                val pm = value as ReportPeriod
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.dataState.value = pm
                // DefaultPeriod only updates dataState; any other period also sets the month
                // period.
                if (pm != DefaultPeriod) {
                    purchaseReportViewModel.setMonthPeriod(pm)
                }
                return Unit
            }
            26 -> {
                val chartDataType = value as ChartDataType
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.chartTypeState.value = chartDataType
                return Unit
            }
            27 -> {
                val commodityId = value as CommodityId?
                val str3 = "null"
                val uuid = if (commodityId != null) commodityId.value else null
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                val logger2 = AppLogger.shared
                val tag = LogTags.reportsTag
                val severity = Severity.Debug
                if (logger2.config.minSeverity().compareTo(severity) <= 0) {
                    logger2.log(severity, tag, ("Selected commodity: " + (if (commodityId != null) commodityId.toString() else str3)), null)
                }
                val chartDataState = purchaseReportViewModel.chartDataState
                // A null commodity selects AllLocations.
                if (uuid != null) {
                    chartDataState.value = ChartSourceRecord(uuid)
                } else {
                    chartDataState.value = AllLocations
                }
                return Unit
            }
            28 -> {
                val categoryId = value as CategoryId?
                val str4 = "null"
                val uuid2 = if (categoryId != null) categoryId.value else null
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                val logger3 = AppLogger.shared
                val tag = LogTags.reportsTag
                val severity = Severity.Debug
                if (logger3.config.minSeverity().compareTo(severity) <= 0) {
                    logger3.log(severity, tag, ("Selected category: " + (if (categoryId != null) categoryId.toString() else str4)), null)
                }
                val chartDataState2 = purchaseReportViewModel.chartDataState
                // A null category selects AllLocations.
                if (uuid2 != null) {
                    chartDataState2.value = ChartSourceSummary(uuid2)
                } else {
                    chartDataState2.value = AllLocations
                }
                return Unit
            }
            else -> {
                // Every kind not matched above lands here and sets yearStartState.
                val date2 = value as LocalDate
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.yearStartState.value = date2
                return Unit
            }
        }
    }
}
