package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.feature.inventory.PackageFilters
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.uuid.Uuid

/*
 * The names ReceiverDispatcher's kinds use for classes the build holds under other names, and the two enrollment
 * tasks its kinds 0 and 1 launch.
 */

/** Kind 4's argument: the inventory's filter dialog choice (setFilters(PackageFilters), as CommonUtils4 names it). */
typealias FilterState = PackageFilters

/** The id's value (kinds 27 and 28: the chosen commodity's or category's uuid). */
val UuidHolder.value: Uuid get() = uuid

/** The tag the purchase report logs its chart choices under (kinds 27 and 28), the view model's own tag. */
val LogTags.reportsTag: String get() = "PurchaseReportViewModel"

/**
 * Kind 0's task, the first commit's EnrollmentFlowCoroutine kind 20 in its launched form (receiver, value,
 * completion, kind; that file's class stays out): the chosen PIN, which [EnrollmentViewModel.submitPin] checks
 * against the PIN length and the other enrolled users' PINs.
 */
@Suppress("UNUSED_PARAMETER")
fun EnrollmentFlowCoroutine(receiver: Any?, value: Any?, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit {
    if (kind.toInt() != 20) throw UnsupportedOperationException("EnrollmentFlowCoroutine kind $kind")
    return { (receiver as EnrollmentViewModel).submitPin(value as String) }
}

/**
 * Kind 1's task (kind 24): the PIN entered again, which [EnrollmentViewModel.confirmPin] compares with the chosen
 * one (the same saves the enrolled user, another starts the PIN over).
 */
@Suppress("UNUSED_PARAMETER")
fun ReceiverSuspendTask(receiver: Any?, value: Any?, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit {
    if (kind.toInt() != 24) throw UnsupportedOperationException("ReceiverSuspendTask kind $kind")
    return { (receiver as EnrollmentViewModel).confirmPin(value as String) }
}
