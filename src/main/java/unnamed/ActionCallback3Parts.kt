@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.ui.geometry.Offset
import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.io.files.Path

// ActionCallback3's names for classes and members the build holds under other names, and the
// small parts it calls that exist nowhere else (written from its kinds). One line each says what
// it is.

/** Every kind's result: kotlin's Unit (the Java form `Unit.INSTANCE`). */
typealias UnitResult = Unit

val Unit.INSTANCE: Unit get() = this

val CustomPreset.INSTANCE: CustomPreset get() = this

/** The merged suspend lambdas (EmailResetSuspend, NonCancellableAction) launched as their makers launch them. */
internal fun CoroutineScope.launch(block: SuspendLambdaBase): Job {
    @Suppress("UNCHECKED_CAST")
    return launch(block = block as suspend CoroutineScope.() -> Unit)
}

/**
 * Kind 5 (SessionViewModel's submitReauthentication) launches SearchExecutor kind 24: the
 * re-authentication prompt's password ([second]) submitted by the session view model ([first]).
 */
fun SearchExecutor(kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean): suspend CoroutineScope.() -> Unit = {
    when (kind.toInt()) {
        24 -> (first as SessionViewModel).submitReauthentication(second as String)
        else -> throw IllegalArgumentException("SearchExecutor kind $kind")
    }
}

/** Kind 7: a shipment's rules are its status's (whether it may go without a shipping date). */
val ShipmentHolder.rules: com.sydelio.core.model.ShipmentStatus get() = status

/**
 * Kind 7's request: kind 21 sets the shipment's shipping date (none for null) and saves it, as the
 * form's Save does.
 */
fun Action2(date: LocalDate?, kind: Byte): Action2 = object : Action2, SingleArgLambda {
    override val arity: Int get() = 1

    override fun invoke(param: Any?): Any? {
        val model = param as ShipmentViewModel
        when (kind.toInt()) {
            21 -> {
                model.shippingDate.value = date?.toString() ?: ""
                model.save {}
            }
            else -> throw IllegalArgumentException("Action2 kind $kind")
        }
        return Unit
    }
}

/** Kind 7: a request run on the loaded shipment (nothing while none is loaded). */
fun ShipmentViewModel.runAction(action: Action2) = sendRequest(action as SingleArgLambda)

/**
 * Kind 8 (ShipmentViewModel's exportBol, the shipment screen's Export) launches SuspendWorker kind
 * 29: the shipment's bill of lading written to [file] as a PDF, drawn and written as the ticket's
 * Export does (TicketReceipts.processInBatches).
 */
fun SuspendWorker(model: ShipmentViewModel, @Suppress("UNUSED_PARAMETER") shipment: ShipmentHolder, file: Path, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    when (kind.toInt()) {
        29 -> {
            val row = model.stored.value
            if (row != null) {
                val document = BillOfLading(row, model.packages.value).buildElements(com.sydelio.hardware.print.PrinterType.Document)
                val pages = listOfNotNull(document.renderAt203Dpi(576)?.let { with(StarPrinterService) { it.toBitmap() } })
                org.koin.java.KoinJavaComponent.get<TicketReceipts>(TicketReceipts::class.java).processInBatches(pages, file)
            }
        }
        else -> throw IllegalArgumentException("SuspendWorker kind $kind")
    }
}

val Offset.value: Long get() = packedValue

/** Kind 10: a stroke begins at the pointer's position. */
fun InkStrokeState.beginStroke(position: Long) {
    strokes.add(listOf(Offset(position)))
}

/** Kind 9: the pointer's position goes on the stroke being drawn (a new one if none is). */
fun InkStrokeState.addPoint(position: Long) {
    if (strokes.isEmpty()) beginStroke(position) else strokes[strokes.lastIndex] = strokes.last() + Offset(position)
}

fun MatchResult.groupValues(): List<String> = groupValues

/** Kind 13: the set of realtime errors already reported (SubscriptionManager.reportedErrors) is its own reference. */
val <T> AtomicReference<T>.ref: AtomicReference<T> get() = this

/** Kind 13: the manager's logger. */
val SubscriptionManager.logger: Logger get() = log

val TextContextMenuBuilderScope.registry: TextContextMenuBuilderScope get() = this

@Suppress("UNCHECKED_CAST")
fun TextContextMenuBuilderScope.register(filter: Callback?) = addFilter(filter as (TextContextMenuComponent) -> Boolean)

/** Kinds 19-21: a price list's id. */
val PriceListId.value: Uuid get() = uuid

/** Kinds 20 and 21: the ticket's vendor and driver, whose price list the kinds set. */
val PopulatedTicket.primaryVid: CustomerId? get() = vendor?.customer?.id

val PopulatedTicket.secondaryVid: CustomerId? get() = driver?.customer?.id

/** The outer scope, where work that outlives the view model runs. */
val AccountEditorViewModel.workScope: CoroutineScope get() = scope

val AccountEditorViewModel.ownerId: AccountId get() = AccountId(accountId)

/** The user whose signature it is. */
val AccountEditorViewModel.groupId: Uuid? get() = shownUserId

/** Kind 23: the photo replaced by a newer one is deleted (kind 1). */
fun PhotoDeleteCoroutine(@Suppress("UNUSED_PARAMETER") model: AccountEditorViewModel, photo: CapturedPhoto, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    when (kind.toInt()) {
        1 -> java.io.File(photo.file.toString()).delete()
        else -> throw IllegalArgumentException("PhotoDeleteCoroutine kind $kind")
    }
}

/** Kind 23: the picture as the first commit builds it, with its deletion time (none) last. */
fun Picture(localFile: String?, accountId: AccountId, entityId: Uuid, label: String, entityPath: String, modifiedAt: kotlin.time.Instant, @Suppress("UNUSED_PARAMETER") deletedAt: kotlin.time.Instant?) =
    com.sydelio.core.model.Picture(localFile, accountId, entityId, label, entityPath, modifiedAt)

/** Kind 24 (AccountEditorViewModel's saveUser, as ComposeUtils3 names it) launches SyncUserAction kind 3: the user's fields saved. */
fun SyncUserAction(owner: AccountEditorViewModel, user: UserState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    when (kind.toInt()) {
        3 -> owner.saveUser(user)
        else -> throw IllegalArgumentException("SyncUserAction kind $kind")
    }
}

/** The default kind (VehicleEditScreen's saveVehicle) launches DownloadUpdateTask kind 5: the vehicle form saved. */
fun DownloadUpdateTask(screen: VehicleEditScreen, state: VehicleState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    when (kind.toInt()) {
        5 -> screen.saveVehicle(state)
        else -> throw IllegalArgumentException("DownloadUpdateTask kind $kind")
    }
}
