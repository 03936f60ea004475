/*
 * Adapts one upstream flow to a downstream FlowCollector, with the constructor's mode byte
 * choosing a single transformation or filter that is applied to every emitted value. Each branch
 * casts the incoming value to the type it expects, then either emits a mapped result, forwards the
 * value unchanged when a condition holds, or drops it. The caller must pair each mode with
 * matching In and Out types, because the unchecked casts fail only at runtime. Any mode value
 * without its own branch maps a single commodity to its UI model.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Intent

import androidx.datastore.preferences.core.Preferences
import co.touchlab.kermit.Severity

import com.juul.kable.State
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.Permission
import com.sydelio.core.model.TicketId

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.juul.kable.PlatformAdvertisement

/**
 * The mode is read on every emit and never changes, so one instance performs one mapping for its
 * whole life and keeps no state between values.
 */
class MappingCollector<In, Out>(
  @JvmField val downstream: FlowCollector<Out>,
  @JvmField val mode: Byte,
) : FlowCollector<In> {

  @OptIn(ExperimentalUuidApi::class, com.juul.kable.InternalKableApi::class)
  override suspend fun emit(value: In) {
    when (mode.toInt()) {
      0 -> downstream.emit(((value as AcquisitionState) is KeyPressEvent) as Out)
      1 -> {
        // The device's address is checked against a fixed prefix. Matching advertisements are
        // forwarded unchanged and all others are dropped.
        val device: BluetoothDevice = (value as PlatformAdvertisement).bluetoothDevice
        val address = device.address
        if (address.startsWith("CC:35:5A")) downstream.emit(value as Out)
      }
      2 -> downstream.emit(((value as DeviceState) is State.Connected) as Out)
      3 -> {
        val event = value as ScannerEvent.BarcodeScanned
        val bytes = event.rawBytes
        // A new logger is built for each scanned barcode. Each log call is guarded by the
        // configured minimum severity, so lower-level messages are never built.
        val logger = TaggedLogger("BarcodeDecoder")
        val type = event.barcodeFormat
        // 17 = PDF417, 27 = DataMatrix ("<kind>:<uuid>")
        val parsed = when (type) {
          17 -> {
            if (logger.config.minSeverity <= Severity.Debug) {
              logger.log(Severity.Debug, logger.tag, "Got PDF417 barcode", null)
            }
            // The PDF417 bytes are decoded as UTF-8 and passed to checkAuthResponse. A passed
            // result becomes a success that carries its payload, and a failed one becomes a
            // failure that carries its message.
            when (val check = checkAuthResponse(String(bytes, Charsets.UTF_8))) {
              is AuthCheckPassed -> ScanSuccess(check.payload)
              is AuthCheckFailed -> ParseFailure(check.message)
            }
          }
          27 -> {
            val raw = bytes.decodeToString()
            if (logger.config.minSeverity <= Severity.Info) {
              logger.log(Severity.Info, logger.tag, "Got DataMatrix: " + raw, null)
            }
            // Splitting with limit 2 keeps any later colons in the second part. For example,
            // "item:abc:def" gives the prefix "item" and the text "abc:def", which Uuid.parse then
            // rejects.
            val parts = raw.split(':', limit = 2)
            val prefix = parts.getOrNull(0)
            val uuidStr = parts.getOrNull(1)
            // A missing colon or text that Uuid.parse rejects leaves uuid null. Either case yields
            // the same failure as an unknown prefix.
            val uuid = if (uuidStr != null) {
              try {
                Uuid.parse(uuidStr)
              } catch (_: IllegalArgumentException) {
                null
              }
            } else null

            if (uuid == null) {
              ParseFailure("Unrecognized barcode")
            } else {
              // Prefixes must match exactly and are case-sensitive, so "Item" falls through to the
              // failure.
              when (prefix) {
                "item" -> ScanSuccess(ItemId(uuid))
                "package" -> ScanSuccess(PackageId(uuid))
                "ticket" -> ScanSuccess(TicketId(uuid))
                else -> ParseFailure("Unrecognized barcode")
              }
            }
          }
          else -> {
            if (logger.config.minSeverity <= Severity.Debug) {
              logger.log(Severity.Debug, logger.tag, "Unrecognized barcode type", null)
            }
            ParseFailure("Unrecognized barcode")
          }
        }
        downstream.emit(parsed as Out)
      }
      4 -> {
        val state = value as AcquisitionState
        // Only Idle and any Removed state pass. Every other acquisition state is dropped.
        val isTarget = state == AcquisitionState.Idle || state is AcquisitionState.Removed
        if (isTarget) downstream.emit(value as Out)
      }
      5 -> {
        val code = (value as Number).toInt()
        // Only the codes 13 and 10 pass, and they are forwarded unchanged.
        if (code == 13 || code == 10) downstream.emit(value as Out)
      }
      6 -> {
        val intent = value as Intent
        // If the intent carries no state extra, Int.MIN_VALUE is emitted in its place.
        downstream.emit(intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE) as Out)
      }
      7 -> {
        val shared = value as SharedPagedData
        val parent = shared.source
        // Collecting the wrapped cache events marks the shared data started, and their completion
        // marks it completed. The source's UI and hint receivers are reused, and a lambda reads
        // the cache's cached event.
        val paged = PagedData(
          shared.cache.events
            .onStart { shared.markStarted() }
            .onCompletion { shared.markCompleted() },
          parent.uiReceiver,
          parent.hintReceiver,
          { shared.cache.cachedEvent() },
        )
        downstream.emit(paged as Out)
      }
      8 -> {
        val list = value as List<PopulatedCommodity>
        downstream.emit((list.map { it.toPricedCommodityUi() } as Out))
      }
      9 -> {
        downstream.emit(CameraSelected(value as CameraId) as Out)
      }
      10 -> {
        val category = (value as PopulatedCommodity).category
        // Commodities without a category emit nothing.
        if (category != null) {
          downstream.emit(category as Out)
        }
      }
      11 -> {
        val entities = value as List<TillSession>
        val timeZone = TimeZone.currentSystemDefault()
        // Sessions are grouped by the calendar date of createdAt in the device's current time
        // zone, so changing the zone can move a session to a different day.
        val allMap = entities
          .groupBy { it.createdAt.toLocalDateTime(timeZone).date }

        val summaries = allMap.map { (date, entries) ->
          val closedSessions = entries.filter { it.billedPrice != null }
          val totalSales = entries.size
          val openSessions = entries.count { it.billedPrice == null }
          val totalFloat = closedSessions.fold(Money.ZERO) { acc, item -> acc + item.floatAmount }
          val totalCashIn = closedSessions.fold(Money.ZERO) { acc, s -> acc + (s.cashIn ?: Money.ZERO) }
          val totalCashOut = closedSessions.fold(Money.ZERO) { acc, s -> acc + (s.cashOut ?: Money.ZERO) }
          val totalCardIn = closedSessions.fold(Money.ZERO) { acc, s -> acc + (s.cardIn ?: Money.ZERO) }
          DailyCashSummary(date, totalSales.toInt(), openSessions, totalFloat.rawValue, totalCashIn.rawValue, totalCashOut.rawValue, totalCardIn.rawValue)
        }
        // Days are emitted newest first.
        downstream.emit(summaries.sortedByDescending { it.date } as Out)
      }
      12 -> {
        val size = (value as Preferences).get(SettingsKeys.sizeKey)
        // When the size key is absent, 4 is emitted.
        downstream.emit((size ?: 4) as Out)
      }
      13 -> {
        val flags = (value as Preferences).get(SettingsKeys.flagsKey)
        // An absent key emits null, because Preferences.get returns null for missing keys.
        downstream.emit(flags as Out)
      }
      14 -> {
        val sound = (value as Preferences).get(SettingsKeys.soundKey)
        downstream.emit(sound as Out)
      }
      15 -> {
        downstream.emit((value as SwitchState).isToggledOn() as Out)
      }
      16 -> {
        // A null permission set emits false.
        val ps = value as PermissionSet?
        downstream.emit((ps?.has(Permission.SET_PRICE) ?: false) as Out)
      }
      17 -> {
        downstream.emit((value as List<*>).toImmutableList() as Out)
      }
      18 -> {
        // Only false passes, and true values are dropped.
        if (!(value as Boolean)) {
          downstream.emit(value as Out)
        }
      }
      19 -> {
        val config = value as CameraConfig?
        val paired = config?.pairedDevice
        // Nothing is emitted when the config or its paired device is null.
        if (paired != null) {
          downstream.emit(paired as Out)
        }
      }
      20 -> {
        // A null row emits null through the safe call.
        val spec = value as AccountRow?
        downstream.emit(spec?.toAccountUi() as Out)
      }
      21 -> {
        downstream.emit((value as BuyerModel).toBuyerUi() as Out)
      }
      22 -> {
        downstream.emit((value as PagedData).mapItems(PagedRowMapper) as Out)
      }
      23 -> {
        downstream.emit((value as CarrierModel).toCarrierUi() as Out)
      }
      24 -> {
        downstream.emit((value as PagedData).mapItems(PagedSectionMapper) as Out)
      }
      25 -> {
        val entities = value as List<CategoryEntity>
        downstream.emit((entities.map { it.toCategoryUi() } as Out))
      }
      26 -> {
        // Modes 26, 27 and 28 perform the same list mapping, while the fallback branch maps a
        // single commodity.
        downstream.emit((value as List<PopulatedCommodity>).map { it.toCommodityUi() } as Out)
      }
      27 -> {
        downstream.emit((value as List<PopulatedCommodity>).map { it.toCommodityUi() } as Out)
      }
      28 -> {
        val incoming = value as List<PopulatedCommodity>
        downstream.emit((incoming.map { it.toCommodityUi() } as Out))
      }
      else -> downstream.emit((value as PopulatedCommodity).toCommodityUi() as Out)
    }
  }
}
