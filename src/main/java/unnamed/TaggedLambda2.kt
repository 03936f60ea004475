/*
 * Packs many single-argument callbacks into one class: each instance holds a kind byte and up to
 * two captured values, and invoke switches on the kind, casts both captured values and the input
 * to the types that branch expects, then runs it. The branches cover receipt printing, SQL
 * parameter binding, settling deferreds and jobs, navigation, camera config merging, a realtime
 * filter, and Compose drawing, layout, list and effect callbacks. Kind 18 prints a whole receipt
 * and creates kind-19 instances for each item's weight columns. Kind 6 likewise creates a kind-7
 * instance that draws the outline it computed. The types stored at construction are checked only
 * by the casts in invoke, so a kind paired with the wrong values fails there with
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.os.Parcel
import android.view.Surface
import android.view.TextureView

import androidx.camera.core.impl.UseCaseConfig
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement.Alignment
import com.sydelio.hardware.print.model.PrintElement.DividerStyle
import com.sydelio.hardware.print.model.PrintElement.TextStyle
import com.sydelio.ui.navigation.Route

import androidx.compose.animation.core.Transition as AnimationGroup
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import androidx.compose.ui.draw.CacheDrawScope as DrawCacheScope
import androidx.compose.ui.graphics.ColorProducer as ColorProvider
import androidx.compose.ui.graphics.GraphicsLayerScope as AnimatableFloat
import androidx.compose.ui.graphics.Outline as ShapeOutline
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope as CanvasScope
import androidx.compose.ui.unit.IntOffset as PackedValue
import androidx.media3.exoplayer.ExoPlayer as Controller

import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.postgrest.query.filter.FilterOperation as ColumnFilter
import io.github.jan.supabase.realtime.PostgresChangeFilter as FilterBuilder

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.camera.core.impl.CameraInfoInternal
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.collection.MutableVector

/** Kind 21's animated values: compose States. */
private typealias AnimationEntry = androidx.compose.runtime.State<Any?>

/**
 * Single-argument function object; [kind] selects the behaviour, and [captured] and
 * [secondCaptured] hold the values that behaviour works on.
 */
class TaggedLambda2 : SingleArgLambda {
    // Selects the branch of invoke; any value without its own case falls to the final branch,
    // which treats the captured values as a job registry and a job.
    @JvmField
    val kind: Byte

    // First captured value, whose type depends on kind (a Parcel for kind 1, receipt content for
    // kind 18, a callback for kinds 0, 16, 17 and 28).
    @JvmField
    val captured: Any?

    @JvmField
    val secondCaptured: Any?

    constructor(captured: Any?, secondCaptured: Any?, kind: Byte) {
        // Stores the values as given, with no check; a wrong pairing of kind and value types shows
        // up only when invoke casts them.
        this.kind = kind
        this.captured = captured
        this.secondCaptured = secondCaptured
    }

    // Same as the first constructor; the leading argument is neither stored nor used.
    constructor(ignored: Any?, captured: Any?, secondCaptured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
        this.secondCaptured = secondCaptured
    }

    // Overload that types captured as a SingleArgLambda; here secondCaptured comes first, the
    // reverse of the other constructors' order.
    constructor(secondCaptured: Any?, captured: SingleArgLambda?, kind: Byte) {
        this.kind = kind
        this.secondCaptured = secondCaptured
        this.captured = captured
    }

    // A branch may cast input without using its value (kinds 0, 1, 9's sibling 28, 8 and the
    // default); that cast still throws on a mistyped input, and a cast to a non-null type such as
    // Any throws on null.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        // Reads the next value from the captured Parcel at its current position, using the
        // captured ClassLoader, which may be null; the Int input is ignored, so each call consumes
        // one more value and calls must follow the order in which the values were written.
        1 -> {
            val parcel = captured as Parcel
            val loader = secondCaptured as ClassLoader?
            input as Int
            parcel.readValue(loader)
        }
        // Opens payment for the captured ticket route: the route's ticketId and the Boolean input
        // are passed to Route.Payment, so input true navigates to Route.Payment(ticketId, true).
        15 -> {
            val navigator = captured as Navigator
            val ticketRoute = secondCaptured as Route.Ticket
            val isPaid = input as Boolean
            navigator.navigate(Route.Payment(ticketRoute.ticketId, isPaid))
            UnitValue
        }
        // Writes a whole receipt into the PrintBuilder input from the captured ReceiptContent.
        // Everything goes onto one builder, so the order of calls below is the order on paper:
        // logo, header, optional ticket code, ticket number and date, payments, customer, driver,
        // plate, items by weigher, rounding lines, total, then the seller statement.
        18 -> {
            val receipt = captured as ReceiptContent
            val printerType = secondCaptured as PrinterType?
            val builder = input as PrintBuilder
            val logo = receipt.logo
            val header = receipt.header
            val ticket = receipt.ticket
            // A logo is centred and followed by one feed line; without one, the receipt starts at
            // the title.
            if (logo != null) {
                val logoAlignment = Alignment.Center
                builder.elements.add(PrintImage(logo, logoAlignment))
                builder.feed(1)
            }
            val title = header.title
            val titleStyle = TextStyle.Title
            val alignment = Alignment.Center
            PrintText.addText(builder, title, titleStyle, alignment, 8)
            builder.feed(1)
            PrintBlocks.addLines(builder, header.lines, alignment)
            val subtitle = header.subtitle
            if (subtitle != null) {
                PrintText.addText(builder, subtitle, null, alignment, 10)
            }
            // The printed code is the text ticket: followed by the ticket id, and is added only
            // when showTicketCode is set.
            if (receipt.showTicketCode) {
                builder.feed(1)
                PrintBuilder.addCode(builder, "ticket:" + ticket.id, null, 10)
            }
            builder.feed(1)
            val ticketLabel = "Ticket #" + receipt.ticketNumber
            val boldStyle = TextStyle.Bold
            PrintText.addText(builder, ticketLabel, boldStyle, null, 12)
            val createdAt = ticket.createdAt
            val items = ticket.items
            val currency = ticket.currency
            PrintText.addText(builder, "Date: " + DateFormats.format(createdAt, null, 3), null, null, 14)
            // All payments are joined into one line separated by commas, each labelled by
            // PaymentLabelLambda, so two payments give PAID: first, second; with none, the PAID
            // line is left out.
            if (!receipt.payments.isEmpty()) {
                PrintText.addText(
                    builder,
                    "PAID: " + Joining.join(receipt.payments, ", ", null, null, PaymentLabelLambda(receipt, 14), 30),
                    null,
                    null,
                    14,
                )
            }
            // Customer and driver blocks share one shape: a bold heading, the name and ID each
            // only when present, then the address. A null party prints nothing, not even its
            // heading.
            val customer = ticket.customer
            if (customer != null) {
                builder.feed(1)
                PrintText.addText(builder, "Customer", boldStyle, null, 12)
                val customerName = customer.displayName()
                if (customerName != null) {
                    PrintText.addText(builder, customerName, null, null, 14)
                }
                val customerId = customer.idNumber
                if (customerId != null) {
                    PrintText.addText(builder, "ID: " + customerId, null, null, 14)
                }
                PrintBlocks.addAddress(builder, customer.address)
            }
            val driver = ticket.driver
            if (driver != null) {
                builder.feed(1)
                PrintText.addText(builder, "Driver", boldStyle, null, 12)
                val driverName = driver.displayName()
                if (driverName != null) {
                    PrintText.addText(builder, driverName, null, null, 14)
                }
                val driverId = driver.idNumber
                if (driverId != null) {
                    PrintText.addText(builder, "ID: " + driverId, null, null, 14)
                }
                PrintBlocks.addAddress(builder, driver.address)
            }
            // Only the plate is printed from the vehicle; a vehicle without a plate adds nothing.
            val vehicle = ticket.vehicle
            if (vehicle != null) {
                val plate = vehicle.plateNumber
                if (plate != null) {
                    PrintText.addText(builder, "Plate: " + plate, null, null, 14)
                }
            }
            builder.divider(DividerStyle.Dashed)
            // Only commodity items are listed. groupBy keeps weighers in order of first appearance
            // and items in their original order, so items weighed by A, B, A print as A's two
            // items, then B's one.
            val commodities = items.filter {
                (it as TicketItem).type == ItemType.COMMODITY
            }
            val byWeigher = commodities.groupBy { UserId((it as TicketItem).weighedBy) }
            for ((weigher, weighedItems) in byWeigher) {
                builder.feed(1)
                // A weigher missing from the staff map gets no Weighmaster line, but its items
                // still print; a staff member with no fullName is shown by username.
                val staff = receipt.staff.get(weigher) as StaffMember?
                if (staff != null) {
                    var staffName = staff.fullName
                    if (staffName == null) {
                        staffName = staff.username
                    }
                    PrintText.addText(builder, StringConcat.concat("Weighmaster: ", staffName), null, null, 14)
                }
                for (element in weighedItems) {
                    val item = element as TicketItem
                    var itemName = item.name
                    val pricingUnit: PricingUnit? = item.pricingUnit
                    // Items with no name print as Unspecified.
                    if (itemName == null) {
                        itemName = "Unspecified"
                    }
                    val itemStyle = TextStyle.Bold
                    PrintText.addText(builder, itemName, itemStyle, null, 12)
                    val unitOfMeasure: UnitOfMeasure? = pricingUnit?.unitOfMeasure
                    // The unit label is the pricing unit's abbreviation when there is one, else a
                    // UnitLabelLambda object. It is joined into the weight and deduction texts by
                    // string concatenation, so that object prints as its toString result.
                    val abbreviation: Any = unitOfMeasure?.abbreviation ?: UnitLabelLambda(receipt, item, 7)
                    // The callback passed to addColumns is a kind-19 instance that captures this
                    // item and the unit label; kind 19 below adds one row of gross, tare and net
                    // cells to a ColumnWeightsBuilder.
                    PrintBuilder.addColumns(builder, null, null, null, TaggedLambda2(item, abbreviation, 19), 15)
                    val contamination: Percentage? = item.contamination
                    if (contamination != null) {
                        PrintText.addText(builder, " Contamination: " + contamination + "%", null, null, 6)
                    }
                    val deduction: Weight? = item.deduction
                    if (deduction != null) {
                        PrintText.addText(builder, " Deduction: " + Formatters.formatWeight(deduction) + " " + abbreviation, null, null, 6)
                    }
                    val charge: Money? = item.charge
                    if (charge != null) {
                        PrintText.addText(builder, " Charge: " + Formatters.formatMoney(charge, currency), null, null, 6)
                    }
                    // The row's left side joins the unit price in the ticket currency with the
                    // pricing unit's abbreviation; the right side is the item amount formatted as
                    // money in the same currency.
                    val unitPrice = Formatters.formatUnitPrice(item.unitPrice, currency)
                    PrintBuilder.addRow(
                        builder,
                        TextJoin.concat(" ", unitPrice, "/", pricingUnit!!.abbreviation),
                        Formatters.formatMoney(Money(item.amount), currency),
                        null,
                        itemStyle,
                        4,
                    )
                }
            }
            // A double divider separates the item section from the rounding lines and the total.
            builder.divider(DividerStyle.Double)
            builder.feed(1)
            // Each rounding adjustment gets its own right-aligned line; with none, the total
            // follows the divider directly.
            val roundingAdjustments = items.filter {
                (it as TicketItem).type == ItemType.ROUNDING_ADJUSTMENT
            }
            for (element in roundingAdjustments) {
                val adjustment = element as TicketItem
                PrintText.addText(
                    builder,
                    "Rounding adj: " + Formatters.formatMoney(Money(adjustment.amount), currency),
                    null,
                    Alignment.Right,
                    2,
                )
            }
            // The total is computed by TicketTotals.total over the whole ticket, not summed from
            // the lines printed above. It is the only line added with addLine, in large bold on
            // the right.
            builder.addLine(
                "Total: " + Formatters.formatMoney(Money(TicketTotals.total(ticket)), currency),
                TextStyle.LargeBold,
                Alignment.Right,
                true,
            )
            builder.feed(2)
            PrintText.addText(
                builder,
                "Seller certifies that they are the owner or authorized seller of this material",
                TextStyle.Small,
                null,
                12,
            )
            // Thermal receipt printers get two more feed lines after the statement; any other or
            // null printer type ends right after it.
            if (printerType == PrinterType.ThermalReceipt) {
                builder.feed(2)
            }
            UnitValue
        }
        // Adds one row of three cells to the column builder: gross, tare and net weight, each
        // followed by the captured unit label, e.g. label lb gives G: then the formatted gross
        // then lb. Net comes from item.netWeight(), wrapped as a Weight for formatting.
        19 -> {
            val item = captured as TicketItem
            val unitLabel = secondCaptured
            val columns = input as ColumnWeightsBuilder
            val cells = arrayOf(
                " G: " + Formatters.formatWeight(item.gross) + " " + unitLabel,
                " T: " + Formatters.formatWeight(item.tare) + " " + unitLabel,
                " N: " + Formatters.formatWeight(Weight(item.netWeight())) + " " + unitLabel,
            )
            columns.rows.add(ArrayHelpers.toList(cells))
            UnitValue
        }
        // Calls the captured callback with the captured text. The input's value is ignored, but a
        // null input still fails the cast to Any.
        0 -> {
            val callback = captured as SingleArgLambda
            val text = secondCaptured as String
            input as Any
            callback.invoke(text)
            UnitValue
        }
        // Settles every captured deferred: a non-null Throwable completes them all exceptionally,
        // and null completes them all with UnitValue. A deferred that is already completed keeps
        // its first result, because completing it again has no effect. Only after that are they
        // removed from the waiter group's pending collection, under the group's lock.
        2 -> {
            val deferreds = captured as List<*>
            val waiters = secondCaptured as WaiterGroup
            val error = input as Throwable?
            if (error != null) {
                for (deferred in deferreds) {
                    (deferred as CompletableDeferred<Any?>).completeExceptionally(error)
                }
            } else {
                for (deferred in deferreds) {
                    (deferred as CompletableDeferred<Any?>).complete(UnitValue)
                }
            }
            synchronized(waiters.lock) {
                waiters.pending.removeAll(deferreds)
            }
            UnitValue
        }
        // Runs the captured beforeClose thunk first. It then closes the input only if no condition
        // was captured or the condition returns true, so a condition returning false leaves the
        // resource open. If beforeClose throws, close is not reached.
        9 -> {
            val beforeClose = captured as Thunk2
            val condition = secondCaptured as Function0<Any?>?
            val db = input as AutoCloseable
            beforeClose.invoke()
            if (if (condition != null) (condition.invoke() as Boolean) else true) {
                db.close()
            }
            UnitValue
        }
        // Binds the statement's two parameters: 1 is the captured location as text, 2 the status
        // as text. Whenever a converter returns null, that parameter is bound to SQL NULL instead.
        13 -> {
            val locationUuid = captured as UuidValue
            val status = secondCaptured as TicketStatus?
            val statement = input as SqlStatement
            val locationText = ValueConverters.locationIdToString(LocationId(locationUuid))
            if (locationText == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, locationText)
            }
            val statusText = ValueConverters.ticketStatusToString(status)
            if (statusText == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, statusText)
            }
            UnitValue
        }
        // Binds the location exactly as kind 13 does. Parameter 2 is always bound as text, using
        // whatever TimestampConverter.format returns for the captured timestamp, which may be
        // null.
        14 -> {
            val locationUuid = captured as UuidValue
            val timestamp = secondCaptured as Timestamp?
            val statement = input as SqlStatement
            val locationText = ValueConverters.locationIdToString(LocationId(locationUuid))
            if (locationText == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, locationText)
            }
            statement.bindText(2, TimestampConverter.format(timestamp))
            UnitValue
        }
        // Runs the callback inline when invoked on the captured owner thread; otherwise it
        // launches the callback in the captured scope. launch returns at once, so on that path the
        // callback may not have run when invoke returns.
        26 -> {
            val ownerThread = captured as Thread
            val scope = secondCaptured as CoroutineScope
            val callback = input as Thunk2
            if (ownerThread === Thread.currentThread()) {
                callback.invoke()
            } else {
                scope.launch(block = LaunchedThunk(callback, null, 21))
            }
            UnitValue
        }
        // The Long input is a tick whose value is unused. The branch takes the delta accumulated
        // so far, resets the accumulator to 0, then passes the taken delta to the callback: 3.5
        // pending gives callback(3.5) and leaves 0. Because the reset comes first, a delta added
        // during the callback is kept for the next call.
        28 -> {
            val accumulator = secondCaptured as FrameAccumulator
            val callback = captured as SingleArgLambda
            input as Long
            val delta = accumulator.pendingDelta
            accumulator.pendingDelta = 0.0f
            callback.invoke(delta)
            UnitValue
        }
        // Creates a TextureView from the given Context, stores it in the captured state before
        // handing it to the player, and returns it as the view to show.
        3 -> {
            val player = captured as Controller
            val viewState = secondCaptured as MutableState2
            val context = input as Context
            val view = TextureView(context)
            viewState.value = view
            // media3's player attaches its video to the new view itself (ExoPlayerImpl's
            // setVideoTextureView: its surface listener on the view, the view's surface and size
            // once its texture is there, none and 0 x 0 until then).
            player.setVideoTextureView(view)
            view
        }
        6 -> {
            // A shape filled with a colour, drawn behind the content (Compose's drawWithCache).
            val shape = captured as ShapeSpec
            val colorProvider = secondCaptured as ColorProvider
            val cacheScope = input as DrawCacheScope
            // The outline is computed in the cache pass from the current size and layout
            // direction. The kind-7 instance captures it, so each draw reuses it until the cache
            // is rebuilt.
            val outline = shape.createOutline(
                cacheScope.size,
                cacheScope.layoutDirection,
                cacheScope,
            )
            val drawOutline = TaggedLambda2(outline, colorProvider, 7)
            cacheScope.onDrawBehind(drawOutline as CanvasScope.() -> Unit)
        }
        // The colour is read from the provider at each draw, while the outline stays the one
        // captured at cache time.
        7 -> {
            val outline = captured as ShapeOutline
            val colorProvider = secondCaptured as ColorProvider
            (input as CanvasScope).drawOutline(outline, colorProvider())
            UnitValue
        }
        // Kinds 24, 25 and 27 are a transition's effects (Compose animation's child transition,
        // deferred animation and transition animation): the child or the animation joins the
        // transition, and leaves it when the effect leaves (the effect's onDispose).
        24 -> {
            val group = captured as AnimationGroup<Any?>
            val child = secondCaptured as AnimationGroup<*>
            input as EffectScope
            group.addTransition(child)
            input.onDispose { group.removeTransition(child) }
        }
        // Unlike kinds 24 and 27, nothing is added when the effect starts; only the removal on
        // dispose is registered.
        25 -> {
            val group = captured as AnimationGroup<Any?>
            val entry = secondCaptured as AnimationGroup<Any?>.DeferredAnimation<*, *>
            input as EffectScope
            input.onDispose { group.removeAnimation(entry) }
        }
        27 -> {
            val group = captured as AnimationGroup<Any?>
            val entry = secondCaptured as AnimationGroup<Any?>.TransitionAnimationState<*, *>
            input as EffectScope
            group.addAnimation(entry)
            input.onDispose { group.removeAnimation(entry) }
        }
        // Kind 16: a ticket's lines in a lazy list, commodity rows, then rounding rows.
        16 -> {
            val ticket = secondCaptured as ReceiptTicket?
            val onItemAction = captured as SingleArgLambda?
            val scope = input as LazyListScope
            // A null ticket adds no items, so this list section stays empty.
            if (ticket != null) {
                val items = ticket.items
                val commodities = items.filter {
                    (it as TicketItem).type == ItemType.COMMODITY
                }
                val roundingAdjustments = items.filter {
                    (it as TicketItem).type == ItemType.ROUNDING_ADJUSTMENT
                }
                // Commodity rows are added first and rounding rows second, so every adjustment
                // follows all commodities. Each group gets its own key and content-type lambdas
                // over its own sublist.
                val keyLambda = ItemKeyLambda(26)
                val count = commodities.size
                val keys = ListLambda(keyLambda, commodities)
                val contentTypes = ListLambda(commodities, 7)
                val content = CommodityItemContent(commodities, ticket, onItemAction, commodities, roundingAdjustments, 1)
                scope.addItems(count, keys, contentTypes, ComposableBlock(2039820996, true, content))
                val adjustmentKeyLambda = RowKeyLambda(20)
                val adjustmentCount = roundingAdjustments.size
                val adjustmentKeys = KeyedListLambda(adjustmentKeyLambda, roundingAdjustments, 13)
                val adjustmentTypes = ListLambda(roundingAdjustments, 5)
                val adjustmentContent = AdjustmentItemContent(roundingAdjustments, ticket, 3)
                scope.addItems(adjustmentCount, adjustmentKeys, adjustmentTypes, ComposableBlock(802480018, true, adjustmentContent))
            }
            UnitValue
        }
        // Kind 12: a text layout's inline children placed (compose-foundation's text measure
        // policy): the fixed ones at their offsets, the others at the offset their supplier gives.
        12 -> {
            val fixedEntries = captured as ArrayList<*>?
            val lazyEntries = secondCaptured as ArrayList<*>?
            val recorder = input as Placeable.PlacementScope
            // Fixed entries are recorded before supplied ones, each list in its own order. An
            // entry whose supplier is null is recorded at packed value 0, which is IntOffset zero.
            if (fixedEntries != null) {
                var index = 0
                val count = fixedEntries.size
                while (index < count) {
                    val entry = fixedEntries[index] as Pair<*, *>
                    recorder.record(entry.first as Placeable, (entry.second as PackedValue).packed)
                    index++
                }
            }
            if (lazyEntries != null) {
                var index = 0
                val count = lazyEntries.size
                while (index < count) {
                    val entry = lazyEntries[index] as Pair<*, *>
                    val key = entry.first as Placeable
                    val supplier = entry.second as Thunk2?
                    recorder.record(key, if (supplier != null) (supplier.invoke() as PackedValue).packed else 0L)
                    index++
                }
            }
            UnitValue
        }
        // Kind 8: compose-foundation's text-field press filter effect (tapPressTextFieldModifier):
        // its dispose cancels a press still held.
        8 -> {
            val state = captured as MutableState2
            val key = secondCaptured as androidx.compose.foundation.interaction.MutableInteractionSource?
            input as EffectScope
            // Nothing happens when the effect starts; the returned DisposeLambda, built from the
            // captured state and interaction source, is the effect's dispose result.
            DisposeLambda(state, key, 7)
        }
        // Kind 5: the account filter of a store's realtime subscription (supabase realtime's
        // PostgresChangeFilter): the store's table, rows of this account only.
        5 -> {
            // The store is the synced table that makes this lambda (MutexGuardedStore, a TicketLookup).
            val store = captured as TicketLookup
            val accountUuid = secondCaptured as UuidValue
            val filters = input as FilterBuilder
            // The table name and the account_id EQ filter go onto the same builder; the filter's
            // value is the AccountId that wraps the captured uuid.
            filters.table = store.name
            filters.addFilter(ColumnFilter("account_id", FilterOperator.EQ, AccountId(accountUuid)))
            UnitValue
        }
        // Kind 21: a graphics layer driven by two animated values (a transition's or an
        // animate*AsState's State): scale from the first, alpha from the second.
        21 -> {
            val maxFontSp = captured as AnimationEntry
            val targetFontSp = secondCaptured as AnimationEntry
            val layer = input as AnimatableFloat
            // Both scale axes read the same value, so the layer scales uniformly: values 0.5 and 1
            // give half-size, fully opaque content.
            layer.setScaleX((maxFontSp.currentValue.value as Number).toFloat())
            layer.setScaleY((maxFontSp.currentValue.value as Number).toFloat())
            layer.setAlpha((targetFontSp.currentValue.value as Number).toFloat())
            UnitValue
        }
        // Builds a lazy list from the captured collection, with onSelect passed to each row's
        // content.
        17 -> {
            val collection = secondCaptured as ItemCollection
            val onSelect = captured as SingleArgLambda
            val scope = input as LazyListScope
            val list = collection as MutableVector<Any?>
            // An empty collection shows a single placeholder item; otherwise there is one row per
            // element, keyed and typed by lambdas over that same collection.
            if (list.isEmpty()) {
                ListContentScopes.addItem(scope, null, EmptyStateContent.placeholder, 3)
            } else {
                val keyLambda = RowKeyLambda(21)
                val count = list.size
                val keys = KeyedListLambda(keyLambda, collection, 14)
                val contentTypes = ContentTypeLambda(collection, 20)
                val content = CollectionItemContent(collection, onSelect, 3)
                scope.addItems(count, keys, contentTypes, ComposableBlock(802480018, true, content))
            }
            UnitValue
        }
        // Adds one grid cell per entry of the captured list, keyed and typed by lambdas over that
        // list. Every cell's content gets the same captured auto-size state.
        20 -> {
            val columns = captured as List<*>
            val autoSizeState = secondCaptured as MutableState2
            val scope = input as LazyGridScope
            val keyLambda = RowKeyLambda(23)
            val count = columns.size
            val keys = KeyedListLambda(keyLambda, columns, 15)
            val contentTypes = ContentTypeLambda(columns, 21)
            val content = ColumnItemContent(columns, autoSizeState, 1)
            scope.addItems(count, keys, contentTypes, ComposableBlock(-1117249557, true, content))
            UnitValue
        }
        // Looks up the use case's pair of configs in the captured map and merges the pair's first
        // then second element with mergeConfigs against the captured camera info. A use case with
        // no entry goes to Failures.fail with the message shown; if that call returns, the result
        // is null.
        4 -> {
            val configs = captured as HashMap<Any?, Any?>
            val factory = secondCaptured as CameraInfoInternal
            val useCase = input as androidx.camera.core.UseCase
            val entry = configs[useCase]
            val config: UseCaseConfig<*>?
            if (entry != null) {
                val pair = entry as Pair<UseCaseConfig<*>?, UseCaseConfig<*>?>
                config = useCase.mergeConfigs(factory, pair.first, pair.second)
            } else {
                Failures.fail("Required value was null.")
                config = null
            }
            config
        }
        // Kinds 10, 11, 22 and 23 are in TaggedLambda2Kinds.kt, out of the build.
        10, 11, 22, 23 -> throw UnsupportedOperationException("TaggedLambda2 kind $kind is in TaggedLambda2Kinds.kt, which is not in the build")
        else -> {
            // Default branch for every kind without its own case. It removes the captured job from
            // the registry's job collection under the registry's lock, ignoring the Throwable
            // input whether or not it is null.
            val registry = captured as JobRegistry
            val job = secondCaptured as Job
            input as Throwable?
            synchronized(registry.lock) {
                registry.jobs.remove(job)
            }
            UnitValue
        }
    }
}
