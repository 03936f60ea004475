/*
 * Runs a one-argument function reference by its kind byte. Each kind casts receiver to one view
 * model and value to the type it expects, then writes a state field, posts a message or launches a
 * coroutine in that view model's scope. A receiver or value of the wrong type fails at the cast
 * with a ClassCastException. Kind 14 returns true; every other kind that returns returns Unit. Any
 * kind not matched by a branch, 29 and above included, is read as a LocalDate for the report's
 * year start.
 */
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
import kotlinx.io.files.Path

/**
 * The first six constructor arguments go unchanged to FunctionReferenceBase; only kind picks the
 * branch in invoke.
 */
class ReceiverDispatcher(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val kind: Byte) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), SingleArgLambda {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val string = value as String
                val unit = Unit
                val enrollmentViewModel = this.receiver as EnrollmentViewModel
                // launch returns at once, so the enrollment step for this string runs later in the
                // view model's scope and invoke reports nothing about its outcome.
                CloseableUtils.scopeOf(enrollmentViewModel).launch(block = EnrollmentFlowCoroutine(enrollmentViewModel, string, null, 20.toByte()) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            1 -> {
                val string = value as String
                val unit = Unit
                val enrollmentViewModel = this.receiver as EnrollmentViewModel
                // Same flow as kind 0, but the string goes to ReceiverSuspendTask with its own
                // task byte.
                CloseableUtils.scopeOf(enrollmentViewModel).launch(block = ReceiverSuspendTask(enrollmentViewModel, string, null, 24.toByte()) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            // The kinds below are in ReceiverDispatcherKinds.kt (out of the build): copies of library internals
            // (camera2-pipe's request pruning, kotlinx-datetime's field names, ...) and the bodies of view models that
            // stay out (ScaleViewModel, PackageViewModel) or of a price editor's form that exists nowhere; nothing in
            // the build makes them.
            2, 3, 5, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 20, 23 ->
                throw UnsupportedOperationException("ReceiverDispatcher kind $kind is in ReceiverDispatcherKinds.kt, which is not in the build")
            4 -> {
                val filterState = value as FilterState
                val inventoryViewModel = this.receiver as InventoryViewModel
                val logger = inventoryViewModel.logger
                val tag = logger.tag
                val severity = Severity.Debug
                // The message is built and logged only when the configured minimum severity is
                // Debug or lower, so higher settings skip the concatenation.
                if (logger.config.minSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, tag, ("setFilters: " + filterState), null)
                }
                // The new filter replaces the old one whole; nothing is merged.
                inventoryViewModel.filterState.value = filterState
                return Unit
            }
            // The item editor's message shown in the app's snackbar (MessageUtils.buildMessage is ErrorMessages.fromText:
            // text, no action, the default duration; mask 14).
            6 -> {
                val string = value as String
                val unit = Unit
                val itemEditViewModel = this.receiver as ItemEditViewModel
                itemEditViewModel.snackbarHost.post(ErrorMessages.fromText(string, null, null, 14))
                return unit
            }
            14 -> {
                // Ignores both receiver and value.
                return true
            }
            18 -> {
                val fileContent = value as Path
                val paymentViewModel = this.receiver as PaymentViewModel
                // The path goes to SuspendTask in the payment view model's scope, and invoke
                // returns before that task runs.
                CloseableUtils.scopeOf(paymentViewModel).launch(block = SuspendTask<Unit>(paymentViewModel, fileContent, null, 5.toByte()) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            19 -> {
                val message = value as FailureHandler
                val paymentViewModel = this.receiver as PaymentViewModel
                val state = paymentViewModel.mutableState
                // compareAndSet succeeds only if no other writer changed the state since it was
                // read; otherwise the copy is rebuilt from the fresh value. Each attempt removes
                // message from errorMessages.
                while (true) {
                    val observe = state.value
                    val ms = observe as PaymentUiState
                    // Only errorMessages is given a new value, a fresh list that
                    // CollectionUtils.updateList builds from message and the current messages; the
                    // other arguments are passed as null or false together with the mask.
                    val newValue = PaymentUiState.copy(ms, null, false, null, null, null, null, null, false, false, ArrayList(CollectionUtils.updateList(message, ms.errorMessages)), 2047)
                    // With no other writer one pass is enough; under contention the loop repeats
                    // until one write lands.
                    if (state.compareAndSet(observe, newValue)) {
                        return Unit
                    }
                }
            }
            21 -> {
                val string = value as String
                val unit = Unit
                val pricesViewModel = this.receiver as PricesViewModel
                // Kinds 21 and 22 behave the same: the string replaces mutableName's value.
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
            24 -> {
                val date = value as LocalDate
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                // Stores the chosen date as the report's month end.
                purchaseReportViewModel.monthEndState.value = date
                return Unit
            }
            25 -> {
                val pm = value as ReportPeriod
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.dataState.value = pm
                // CustomPreset only updates dataState; any other period also sets the month
                // period.
                if (pm != CustomPreset) {
                    purchaseReportViewModel.setMonthPeriod(pm)
                }
                return Unit
            }
            26 -> {
                val chartDataType = value as ChartDataType
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                // Replaces the chart type shown by the purchase report.
                purchaseReportViewModel.chartTypeState.value = chartDataType
                return Unit
            }
            27 -> {
                val commodityId = value as CommodityId?
                val str3 = "null"
                // A null id gives a null uuid, which selects AllLocations below; an id whose value
                // is u selects ChartSourceRecord(u).
                val uuid = if (commodityId != null) commodityId.value else null
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                val logger2 = AppLogger.shared
                val tag = LogTags.reportsTag
                val severity = Severity.Debug
                if (logger2.config.minSeverity().compareTo(severity) <= 0) {
                    // A missing commodity is logged as the text null.
                    logger2.log(severity, tag, ("Selected commodity: " + (if (commodityId != null) commodityId.toString() else str3)), null)
                }
                val chartDataState = purchaseReportViewModel.chartDataState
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
                // Same as kind 27 but for categories: a non-null id selects ChartSourceSummary and
                // null selects AllLocations.
                val uuid2 = if (categoryId != null) categoryId.value else null
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                val logger3 = AppLogger.shared
                val tag = LogTags.reportsTag
                val severity = Severity.Debug
                if (logger3.config.minSeverity().compareTo(severity) <= 0) {
                    logger3.log(severity, tag, ("Selected category: " + (if (categoryId != null) categoryId.toString() else str4)), null)
                }
                val chartDataState2 = purchaseReportViewModel.chartDataState
                if (uuid2 != null) {
                    chartDataState2.value = ChartSourceSummary(uuid2)
                } else {
                    chartDataState2.value = AllLocations
                }
                return Unit
            }
            else -> {
                // Reached by every unmatched kind; the value must be a LocalDate, and it becomes
                // the report's year start.
                val date2 = value as LocalDate
                val purchaseReportViewModel = this.receiver as PurchaseReportViewModel
                purchaseReportViewModel.yearStartState.value = date2
                return Unit
            }
        }
    }
}
