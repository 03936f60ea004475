/*
 * Routes a single-argument call to one of many fixed actions, picked by a kind byte set at
 * construction. Each branch casts the stored receiver to a view model or state holder and applies
 * the argument to it: it writes a state value, launches a coroutine in the receiver's scope, or
 * answers a query. The first constructor takes the full function-reference metadata plus the kind.
 * The second fixes the reference to AccountRemoteSource.isActive with kind 14. Nearly every branch
 * returns UnitResult.INSTANCE.
 */
package unnamed

import co.touchlab.kermit.Severity
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.Picture
import com.sydelio.core.model.price.PriceListId
import com.sydelio.domain.reports.ReportGrouping
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
// Kinds 20 and 21: the ticket the view model holds (its ticketFlow) is the build's PopulatedTicket.
import unnamed.PopulatedTicket as Ticket
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import kotlinx.io.files.Path

class ActionCallback3 : FunctionReferenceBase, Callback, SingleArgLambda {
  /**
   * Chooses the branch in invoke; it is fixed per instance, so one callback always performs the
   * same action.
   */
  val kind: Byte

  constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    super(arity, receiver, owner, name, signature, flags) {
    this.kind = kind
  }

  constructor(receiver: Any?) : super(
    1,
    receiver,
    AccountRemoteSource::class.java,
    "isActive",
    "isActive(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
  ) {
    kind = 14
  }

  /**
   * Each branch casts receiver and p1 to the types its kind expects, so a mismatched pair throws
   * ClassCastException instead of being ignored.
   */
  override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
    0 -> (this.receiver as PurchaseReportViewModel).let {
      val p1 = p1 as LocalDate
      it.yearEndState.value = p1
      UnitResult.INSTANCE
    }
    1 -> (this.receiver as PurchaseReportViewModel).let {
      // The nullable cast lets a null PaymentMethod through, and it is stored as is.
      it.filterState.value = p1 as PaymentMethod?
      UnitResult.INSTANCE
    }
    2 -> (this.receiver as PurchaseReportViewModel).let {
      val p1 = p1 as ReportGrouping
      it.groupingState.value = p1
      // The chart grouping follows the new grouping through presetFor, so the two change together.
      val preset = ReportPresetsKt.presetFor(p1)
      it.chartGroupingState.value = preset
      // When the preset is CustomPreset, setYearPeriod is not called, so this callback leaves the
      // period untouched.
      if (preset != CustomPreset.INSTANCE) it.setYearPeriod(preset)
      UnitResult.INSTANCE
    }
    3 -> (this.receiver as PurchaseReportViewModel).let {
      val p1 = p1 as ModelHolder
      it.chartGroupingState.value = p1
      // This applies the same rule as kind 2, but the preset comes in directly rather than being
      // derived from a grouping.
      if (p1 != CustomPreset.INSTANCE) it.setYearPeriod(p1)
      UnitResult.INSTANCE
    }
    4 -> (this.receiver as PurchaseReportViewModel).let {
      val p1 = p1 as LocalDate
      it.monthStartState.value = p1
      UnitResult.INSTANCE
    }
    5 -> (this.receiver as SessionViewModel).let {
      val p1 = p1 as String
      // The search is launched and not awaited, so invoke returns at once.
      ViewModelScopes.scopeOf(it).launch(block = SearchExecutor(24.toByte(), null, it, p1, false))
      UnitResult.INSTANCE
    }
    6 -> (this.receiver as SessionViewModel).let {
      val p1 = p1 as String
      ViewModelScopes.scopeOf(it).launch(block = EmailResetSuspend(it, p1, null, 1.toByte()))
      UnitResult.INSTANCE
    }
    7 -> (this.receiver as ShipmentViewModel).let {
      val p1 = p1 as LocalDate?
      val current = it.shipment.value as ShipmentHolder?
      if (current != null && (p1 != null || current.rules.allowedWithoutShippingDate))
        it.runAction(Action2(p1, 21.toByte()))
      UnitResult.INSTANCE
    }
    8 -> (this.receiver as ShipmentViewModel).let {
      val p1 = p1 as Path
      val current = it.shipment.value as ShipmentHolder?
      if (current != null) {
        ViewModelScopes.scopeOf(it).launch(block = SuspendWorker(it, current, p1, null, 29.toByte()))
      }
      UnitResult.INSTANCE
    }
    // Kinds 11, 14, 15, 17 and 22 wait in ActionCallback3Kinds.kt (see there why).
    11, 14, 15, 17, 22 -> throw UnsupportedOperationException("ActionCallback3 kind $kind is in ActionCallback3Kinds.kt, which is not in the build")
    9 -> (this.receiver as InkStrokeState).let {
      val p1 = p1 as Offset
      it.addPoint(p1.value)
      UnitResult.INSTANCE
    }
    10 -> (this.receiver as InkStrokeState).let {
      val p1 = p1 as Offset
      it.beginStroke(p1.value)
      UnitResult.INSTANCE
    }
    // This is the only branch that returns a Boolean, namely whether the receiver set holds the
    // string, rather than UnitResult.
    12 -> (this.receiver as Set<*>).contains(p1 as String)
    13 -> (this.receiver as SubscriptionManager).run {
      val onError = p1 as String
      // Only errors containing this phrase get a table name; every other error is logged with its
      // full text.
      val table = if (!StringMatching.containsText(onError, "Unable to subscribe to changes", false)) {
        null
      } else {
        TableNamePatterns.tablePattern.find(onError, 0)
          ?.let { m -> (m.groupValues() as List<String>).get(1) as String? } ?: "unknown"
      }
      val message = if (table != null) {
        "Realtime refused the postgres_changes subscription for table $table"
      } else {
        "Realtime postgres_changes error: $onError"
      }
      // prev is the set as it stood before this call added the message, so the first report of a
      // message sees it absent.
      val prev = reportedErrors.ref.getAndUpdate { set ->
        if (set.contains(message)) set else SetOps.plusElement(set, message)
      }
      // A message already reported once is only logged as a warning afterwards
      val severity = if (prev.contains(message)) Severity.Warn else Severity.Error
      val tag = logger.tag
      // The message is logged only if the chosen severity is at least the logger's minimum. With a
      // minimum of Error, repeated messages at Warn are suppressed.
      if (logger.config.minSeverity() <= severity) {
        logger.log(severity, tag, message, null)
      }
      UnitResult.INSTANCE
    }
    16 -> (this.receiver as TextContextMenuBuilderScope).let {
      val p1 = p1 as Callback?
      it.registry.register(p1)
      UnitResult.INSTANCE
    }
    18 -> (this.receiver as TicketViewModel).let {
      val p1 = p1 as Path
      ViewModelScopes.scopeOf(it).launch(block = TicketPrintTask(it, p1, null, 0.toByte()))
      UnitResult.INSTANCE
    }
    19 -> (this.receiver as TicketViewModel).let {
      // The PriceListId is unwrapped to its raw value before it reaches the coroutine.
      val priceListVid = (p1 as PriceListId).value
      ViewModelScopes.scopeOf(it).launch(block = ConditionalTransferCoroutine(it, priceListVid, null, 0.toByte()))
      UnitResult.INSTANCE
    }
    20 -> (this.receiver as TicketViewModel).let {
      val priceListVid = (p1 as PriceListId).value
      // This reads the ticket at call time. If there is no ticket or no primaryVid, nothing is
      // launched. Kind 21 differs only in using secondaryVid and mode byte 1.
      val ticket = it.ticketFlow.value as Ticket?
      if (ticket != null) {
        val vid = ticket.primaryVid
        if (vid != null) {
          ViewModelScopes.scopeOf(it).launch(block = NonCancellableAction(it, vid, priceListVid, null, 0.toByte()))
        }
      }
      UnitResult.INSTANCE
    }
    21 -> (this.receiver as TicketViewModel).let {
      val priceListVid = (p1 as PriceListId).value
      val ticket = it.ticketFlow.value as Ticket?
      if (ticket != null) {
        val vid = ticket.secondaryVid
        if (vid != null) {
          ViewModelScopes.scopeOf(it).launch(block = NonCancellableAction(it, vid, priceListVid, null, 1.toByte()))
        }
      }
      UnitResult.INSTANCE
    }
    23 -> (this.receiver as AccountEditorViewModel).let {
      val p1 = p1 as Path
      val old = it.pendingPhoto
      // The previous pending photo is deleted in workScope, which is launched and not awaited,
      // before the new one replaces it.
      if (old != null) {
        it.workScope.launch(block = PhotoDeleteCoroutine(it, old, null, 1.toByte()))
      }
      it.pendingPhoto = CapturedPhoto(p1)
      // The new Picture uses the path as its first field and the system clock's current time. A
      // random Uuid stands in when groupId is null.
      it.mutableUiState.update { s ->
        UserSettingsUiState.copy(
          s as UserSettingsUiState,
          null,
          Picture(
            p1.toString(),
            it.ownerId,
            it.groupId ?: Uuid.random(),
            "",
            "",
            ClockProvider2.system.now(),
            null,
          ),
          false,
          false,
          59,
        )
      }
      UnitResult.INSTANCE
    }
    24 -> (this.receiver as AccountEditorViewModel).let {
      val user = p1 as UserState
      // One save at a time: saveUser's own flag (isDirty) is set while one runs.
      if (!it.isDirty) {
        ViewModelScopes.scopeOf(it).launch(block = SyncUserAction(it, user, null, 3.toByte()))
      }
      UnitResult.INSTANCE
    }
    else -> (this.receiver as VehicleEditScreen).let {
      val state = p1 as VehicleState
      ViewModelScopes.scopeOf(it).launch(block = DownloadUpdateTask(it, state, null, 5.toByte()))
      UnitResult.INSTANCE
    }
  }
}
