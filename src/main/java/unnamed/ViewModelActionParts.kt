package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime as toDateTimeIn

// What ViewModelAction.kt (the ticket screen's merged actions) names and the build lacked, under
// the names it uses, written from its lines: the view model's scope and read-only state, the upload,
// the blocked customer's navigation, the clock, the print snackbar's Cancel and the launched tasks.

/** The view model's scope, where the actions launch their tasks. */
fun TicketViewModel.scopeOf(): CoroutineScope = viewModelScope

val TicketViewModel.readonlyState get() = uiState

/**
 * The upload after the tare check (the zero-price warning) and the restart prompt (the expired
 * licence warning): the ticket goes on to its payment, as the warning's "Pay anyway" does.
 */
fun TicketViewModel.onUploadTicket() = payTicket(true)

/** Whether the ticket may still be worked (open, held or closed). */
fun PopulatedTicket.canProceed() = isOpenHeldOrClosed()

val PopulatedCustomer.licenseExpDate get() = customer.licenseExpDate

val PopulatedCustomer.customerId: Uuid get() = customer.id.uuid

/** A customer whose licence has expired, to be opened from the restart prompt (ViewModelAction mode 3). */
class BlockedCustomerTarget(val customerId: CustomerId) : NavigationTarget

/** The blocked customer's callback as ViewModelAction mode 3 builds it from the customer's id. */
fun OpenTicketAction(customerId: Uuid): NavigationTarget = BlockedCustomerTarget(CustomerId(customerId))

/** The clock the licence check reads today from. */
class DateProvider {
    fun now(): kotlin.time.Instant = kotlin.time.Clock.System.now()

    companion object {
        val instance = DateProvider()
    }
}

object TimeZones {
    fun currentZone(): TimeZone = TimeZone.currentSystemDefault()
}

fun kotlin.time.Instant.toLocalDateTime(zone: TimeZone) = toDateTimeIn(zone)

/** The print snackbar's action label: Cancel. */
object TicketPrintLabels {
    val actionLabel = lazy { StringResourceFactory2(3.toByte()).invoke() as org.jetbrains.compose.resources.StringResource }
}

/**
 * The print snackbar's Cancel (kind 9): cancels the print job that [holder] receives once it is
 * launched.
 */
fun ClickHandler(holder: ValueHolder4, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Unit = { (holder.value as Job?)?.cancel() }

/** TicketPrintTask launched as a task: [variant] 1 prints (the snackbar [argument] dismissed when done), 0 exports. */
fun TicketPrintTask(viewModel: TicketViewModel, argument: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, variant: Byte): suspend CoroutineScope.() -> Unit =
    { TicketPrintTask(variant, viewModel, argument).run() }

/** The ticket's submission (ViewModelAction mode 5): the upload, after the ticket's authority. */
fun SubmitTicketCoroutine(viewModel: TicketViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend CoroutineScope.() -> Unit =
    { if (viewModel.resolveAuthority()) viewModel.onUploadTicket() }

/** TareCheckCoroutine launched as a task (ViewModelAction modes 7 and 8). */
fun TareCheckCoroutine(viewModel: TicketViewModel, ticket: PopulatedTicket, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { TareCheckCoroutine(viewModel, ticket, kind.toByte()).invokeSuspend() }

/** The two item creators TareCheckCoroutine calls: each adds an empty item to the ticket and opens its editor, as Add item does. */
class TicketItemCreator(private val viewModel: TicketViewModel) {
    suspend fun createItem(@Suppress("UNUSED_PARAMETER") ticketId: RecordId, @Suppress("UNUSED_PARAMETER") ticket: PopulatedTicket, @Suppress("UNUSED_PARAMETER") picture: Any?, @Suppress("UNUSED_PARAMETER") sessionId: RecordId) =
        viewModel.createItem()
}

val TicketViewModel.localeProvider get() = TicketItemCreator(this)
val TicketViewModel.currencyProvider get() = TicketItemCreator(this)

/**
 * TicketActionCoroutine kind 4's destination reads the view model's paused flag (ViewModelAction
 * mode 4 sets it); the destination stays the build's guess, back as kind 1.
 */
@Suppress("UNUSED_PARAMETER")
fun ErrorEvent(paused: Boolean): NavigationTarget = ErrorEvent(BreadthFirstIteration)
