/*
 * Implements a single function object that stores two captured values and a byte tag, and on each
 * call runs the behaviour selected by that tag against its one argument. The behaviours are
 * unrelated to one another: placing layout children, passing values to callbacks, editing text,
 * printing a price list, formatting chart values, shutting down a recomposer, observing a
 * lifecycle, reference-counting shared entries, and filtering pointer positions. The constructor's
 * tag fixes how `first`, `second` and the argument are cast. Tag 9 builds a second instance with
 * tag 10 to fill each price table.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.Lifecycle

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Price
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.reports.ChartDataType
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement.Alignment
import com.sydelio.hardware.print.model.PrintElement.TextStyle

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.roundToLong

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

import nl.adaptivity.xmlutil.SimpleNamespaceContext

/**
 * Each instance supports one behaviour only. It is chosen when the instance is built and never
 * changes, because all three fields are read-only.
 */
class SessionStateAction : Function1<Any?, Any?> {
    /**
     * The first captured value; its expected type depends on `third`.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Byte

    /**
     * The caller must pair the tag with values of the types that branch casts to. A mismatch fails
     * with ClassCastException only when the instance is invoked, not when it is built.
     */
    constructor(first: Any?, second: Any?, third: Byte) {
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Fixes the tag to 24. That branch reads `second` as the Placeable and `first` as the offset,
     * matching the assignments here.
     */
    constructor(placeable: Placeable, offset: h35) {
        third = 24
        second = placeable
        first = offset
    }

    /**
     * Most branches return Unit. Branches 6, 13, 18, 19, 20, 25, 26 and 28 return the value of
     * their last call or expression. Any tag outside 0–28, including a negative one, falls through
     * to the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (third.toInt()) {
            0 -> {
                val node = first as zm7
                val placeable = second as Placeable
                val scope = p1 as rd8
                val rtlAware = node.p
                val x = node.o
                // When `node.p` is set, placement goes through `rd8.i`; otherwise it goes through
                // `scope.e`. Both paths get x from `node.o` and 0 as the second coordinate.
                if (rtlAware) {
                    rd8.i(scope, placeable, scope.y0(x), scope.y0(0.0f))
                } else {
                    scope.e(placeable, scope.y0(x), scope.y0(0.0f), 0.0f)
                }
                Unit
            }
            1 -> {
                val node = first as cn7
                val placeable = second as Placeable
                val scope = p1 as rd8
                // The offset packs two ints into one Long: the high 32 bits and the low 32 bits.
                // For example, (3L shl 32) or 7 unpacks to 3 and 7.
                val offset = (node.o.invoke(scope) as d35).a
                if (node.p) {
                    rd8.j(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                } else {
                    rd8.l(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            2 -> {
                val before = first as Function1<Any?, Any?>
                val after = second as w70
                val target = p1 as gn7
                // `before` always runs ahead of `after` on the same target.
                before.invoke(target)
                after.invoke(target)
                Unit
            }
            3 -> {
                val callback = first as Function2<Any?, Any?, Any?>
                val source = second as ae5
                callback.invoke((p1 as hn8).a, source.p().b)
                Unit
            }
            4 -> {
                val state = first as MutableState<*>
                val items = second as ArrayList<*>
                val scope = p1 as rd8
                val placement = gg(items, 5)
                // The flag on the scope is set only while the placement runs and is cleared right
                // after it. The state is then read, and the value is discarded.
                scope.a = true
                placement.invoke(scope)
                scope.a = false
                state.value
                Unit
            }
            5 -> {
                val onCheckNumber = first as Function1<Any?, Any?>
                val onPaymentMethod = second as Function1<Any?, Any?>
                val text = p1 as String
                // The check number is passed on before the payment method is switched to Check.
                onCheckNumber.invoke(text)
                onPaymentMethod.invoke(PaymentMethod.Check)
                Unit
            }
            6 -> {
                val effect = first as e60
                val target = second as dx1
                p1 as s63
                // `effect.a` runs on the target before the returned `j60` is built.
                effect.a(target)
                j60(effect, target, 6)
            }
            7 -> {
                val state = first as TextFieldState
                val target = second as j34
                val text = p1 as String
                val buffer = state.h()
                // The edit runs in try/finally, so `state.c()` runs even if an edit call throws.
                // The replaced range comes from the buffer's current selection bounds.
                try {
                    val start = zbb.g(buffer.g)
                    buffer.c(text, start, zbb.f(buffer.g))
                    // place the cursor right after the inserted text
                    val cursor = start + text.length
                    // If the inserted text starts at 4 and is "abc", the cursor lands at 7 for
                    // both ends.
                    buffer.h(y29.d(cursor, cursor))
                    state.a(buffer)
                } finally {
                    state.c()
                }
                j34.b(target)
                Unit
            }
            8 -> {
                val state = first as MutableState<*>
                val source = second as gr8
                val scope = p1 as z06
                val items = state.value as List<*>
                val keys = p18(18)
                val size = items.size
                val keyFactory = dc6(keys, items, 7)
                val contentType = k9(items, 14)
                val itemContent = qu5(items, source, 1)
                scope.c0(size, keyFactory, contentType, qv1(802480018, true, itemContent))
                Unit
            }
            9 -> {
                val data = first as PriceListData
                val printerType = second as PrinterType
                val builder = p1 as PrintBuilder
                val account = data.account
                val alignment = Alignment.Center
                builder.printText(account.name, TextStyle.Title, alignment)
                builder.printAddress(account.address)
                val phoneNumber = account.phoneNumber
                // The phone line is skipped when the account has no number.
                if (phoneNumber != null) {
                    builder.printText(phoneNumber, alignment = alignment)
                }
                builder.feed(1)
                builder.printText("Prices", TextStyle.Bold)
                builder.feed(1)
                builder.printText("Printed: " + formatDateTime(q25.a.b()))
                builder.feed(1)
                // Commodities are grouped by category. The groups are ordered by the `sq1`
                // comparator, which is built from the same data.
                val byCategory = data.commodities.groupBy { it.categoryId }
                for ((categoryId, commodities) in byCategory.entries.sortedWith(sq1(data, 5))) {
                    // A category id with no entry in `categoryNames` prints under "Other".
                    val categoryName = data.categoryNames[categoryId] ?: "Other"
                    builder.printText(categoryName, TextStyle.Bold)
                    // Each category gets a two-column table with width weights 2:1. Its rows are
                    // filled by a tag-10 instance that holds only that category's commodities.
                    builder.table(
                        listOf("Commodity", "Price"),
                        listOf(2.0f, 1.0f),
                        content = SessionStateAction(commodities, data, 10)
                    )
                    builder.feed(1)
                }
                builder.feed(1)
                builder.printText("Prices in parentheses are the amounts charged")
                builder.printText("to dispose of associated commodity")
                // Only thermal receipt printers get two extra blank lines at the end.
                if (printerType == PrinterType.ThermalReceipt) {
                    builder.feed(2)
                }
                Unit
            }
            10 -> {
                val commodities = first as List<Commodity>
                val data = second as PriceListData
                val table = p1 as TableBuilder
                // Produces one row for each price tier of each commodity, with commodities ordered
                // by the `ee6` comparator.
                for (commodity in commodities.sortedWith(ee6(10))) {
                    for (tier: PriceTier in commodity.priceTiers) {
                        val minWeight = tier.minWeight
                        // With a minimum weight of 50, the label reads "<name> 50+". Without one,
                        // only the name is shown.
                        val minWeightText = if (minWeight != null) " $minWeight+" else ""
                        val label = commodity.name + minWeightText
                        val prices = data.prices
                        val account = data.account
                        // A resolution result that is not a ResolvedPrice counts as no price and
                        // prints "N/A".
                        val price: Price? = (resolvePrice(tier, prices) as? ResolvedPrice)?.price
                        // negative prices are disposal charges and are printed in parentheses
                        val priceText = if (price == null) {
                            "N/A"
                        } else if (price >= Price.ZERO) {
                            formatPrice(price, account.currency)
                        } else {
                            "(" + formatPrice(-price, account.currency) + ")"
                        }
                        // Each row is the label and the price text followed by "/" and the unit
                        // abbreviation, for example "(…)/kg" for a disposal charge.
                        table.rows.add(arrayOf(label, priceText + "/" + commodity.unit.abbreviation).toList())
                    }
                }
                Unit
            }
            11 -> {
                val viewModel = first as DialogInputViewModel
                val dialogVisible = second as MutableState<Boolean>
                val text = p1 as String
                // The dialog is hidden at once without waiting for the launched coroutine to
                // finish.
                m67.t(viewModel).launch(block = gz7(viewModel, text, null, 15))
                dialogVisible.value = false
                Unit
            }
            12 -> {
                val sender = first as kt8
                val event = second as au8
                val target = p1 as iea
                // Only when the channel accepts the event is `sender.c.b` called. A full or closed
                // channel drops the event and skips that call.
                if (sender.f.trySend(event).isSuccess) {
                    sender.c.b(target)
                }
                Unit
            }
            13 -> {
                val chartDataType = first as ChartDataType
                val settings = second as hb2
                val value = p1 as Double
                when (chartDataType) {
                    // Quantities are rounded half up to whole numbers, so 2.5 shows as "3" and
                    // -2.5 shows as "-2".
                    ChartDataType.QUANTITY -> Math.round(value).toInt().toString()
                    ChartDataType.COST -> {
                        // Cost values are scaled by `MoneyScale.factor` before rounding to a Long
                        // amount.
                        val scaled = MoneyScale.factor * value
                        // NaN fails this check because every comparison with it is false.
                        // Infinities and anything beyond the Long range also fail it, with
                        // IllegalArgumentException, before `roundToLong` could clamp them.
                        require(abs(scaled) <= Double.MAX_VALUE && scaled >= -9.223372036854775E18 && scaled <= 9.223372036854775E18) {
                            "value out of range for Money: $value"
                        }
                        formatMoney(Money(scaled.roundToLong()), settings)
                    }
                }
            }
            14 -> {
                // Same lazy-list setup as tag 8, but the items are captured directly instead of
                // read from a state.
                val items = first as List<*>
                val settings = second as hb2
                val scope = p1 as z06
                val keys = p18(26)
                val size = items.size
                val keyFactory = dc6(keys, items, 8)
                val contentType = k9(items, 15)
                val itemContent = qu5(items, settings, 2)
                scope.c0(size, keyFactory, contentType, qv1(802480018, true, itemContent))
                Unit
            }
            15 -> {
                val target = first as x19
                val state = second as MutableState<Any?>
                val item = p1 as n19
                // The item is passed as a one-element list, and then the state is cleared to null.
                target.g(listOf(item))
                state.value = null
                Unit
            }
            16 -> {
                val filter = first as km5
                val channel: SendChannel<Any?> = second as ProducerScope<Any?>
                val item = p1 as qj8
                // Only items the filter accepts are offered. The `trySend` result is ignored, so
                // an item is lost if the channel cannot take it.
                if (filter.A(item)) {
                    channel.trySend(item)
                }
                Unit
            }
            17 -> {
                val recomposer = first as l79
                val cause = second as Throwable?
                val throwable = p1 as Throwable?
                synchronized(recomposer.c) {
                    // With no cause, the close cause stays null and the runner's throwable is not
                    // recorded at all.
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        // keep a real failure of the runner job next to the close cause
                        if (throwable != null && throwable !is CancellationException) {
                            cause.addSuppressed(throwable)
                        }
                        closeCause = cause
                    }
                    recomposer.e = closeCause
                    recomposer.u.value = Recomposer.State.ShutDown
                }
                Unit
            }
            18 -> {
                val lifecycleOwner = first as w46?
                val observerState = second as uw1
                p1 as s63
                // The observer is registered only when an owner exists. The same observer is
                // passed to `x4` in both cases.
                val observer = w4(observerState, 1)
                if (lifecycleOwner != null) {
                    lifecycleOwner.g()?.a(observer)
                }
                if (lifecycleOwner == null) {
                    // without a lifecycle the state behaves as if resumed
                    val event = Lifecycle.Event.ON_RESUME
                    // `ON_RESUME.targetState` is RESUMED, so the state is pushed straight to
                    // RESUMED.
                    observerState.b = event.targetState
                    observerState.a()
                }
                x4(lifecycleOwner, observer, observerState, 3)
            }
            19 -> {
                val holder = first as q9c
                val key = second
                p1 as s63
                val entries = holder.a().b
                // Gets or creates the shared entry for this key, so repeated calls with an equal
                // key share one counter.
                var entry = entries.g(key)
                if (entry == null) {
                    entry = o9c(key)
                    entries.n(key, entry)
                }
                val counted = entry as o9c
                // The count goes up once per call. The `n9c` object built next holds the entry,
                // holder and key that are needed to undo it.
                counted.c++
                val release = n9c(counted, holder, key)
                fg(release, 17)
            }
            20 -> {
                val holder = first as q9c
                val lifecycle = second as z46
                p1 as s63
                // Same counting as tag 19, but always under the fixed key `pab.f`, with the
                // release tied to the captured lifecycle.
                val key = pab.f
                val entries = holder.a().b
                var entry = entries.g(key)
                if (entry == null) {
                    entry = o9c(key)
                    entries.n(key, entry)
                }
                val counted = entry as o9c
                counted.c++
                val release = n9c(counted, holder, key)
                x4(release, lifecycle, holder, 4)
            }
            21 -> {
                val target = first as sx6
                val source = second as uvb
                val arg = p1 as afc
                val result = ro3(source, arg)
                target.a.value = result
                Unit
            }
            22 -> {
                val label = first as String?
                val action = second as Function0<Any?>
                val receiver = p1 as vy9
                receiver.a(sy9.u, 1.0f)
                // A null label skips the label step; the action is attached in either case.
                if (label != null) {
                    ty9.g(receiver, label)
                }
                ty9.b(receiver, h9(action, 19))
                Unit
            }
            23 -> {
                val dispatcher = first as fv9
                val state = second as hv9
                val event = p1 as o93
                // The `b` flag on the event flips the sign of the delta.
                val direction = if (event.b) -1.0f else 1.0f
                val delta = event.a
                // The orientation of `state.d` chooses which `Offset.b` form wraps the delta
                // before it is combined with the direction.
                dispatcher.a(
                    1,
                    Offset.k(direction, if (state.d == Orientation.Horizontal) Offset.b(delta, 0.0f, 0.0f, 1) else Offset.b(delta, 0.0f, 0.0f, 2))
                )
                Unit
            }
            24 -> {
                val placeable = second as Placeable
                val offset: f35 = first as h35
                val scope = p1 as rd8
                // Uses `offset.a` as the first coordinate and 0 as the second.
                scope.e(placeable, offset.a, 0, 0.0f)
                Unit
            }
            25 -> {
                val deserializer = first as xn5
                val config = second as kp9
                val bundle = p1 as Bundle
                // The bundle and config form the decoding source, and the captured deserializer
                // decodes from it.
                mp9(bundle, config).g0(deserializer as x03)
            }
            26 -> {
                val graph = first as pc
                val deviceMode = second as DeviceMode
                p1 as oa2
                // The factory draws seven members from the graph. Their provider values are
                // unwrapped through `h83` and cast in a fixed order.
                val factory = dd0(graph.G1, graph.e, graph.I1, graph.K1, graph.J1, graph.H1, graph.o, 12)
                val holder = sz8.o(g3a(factory)).a as g3a
                val providers = holder.a
                val dependency0 = (providers.b as h83).value as pi3
                val dependency1 = (providers.c as h83).value as u33
                val dependency2 = (providers.d as h83).value as i2c
                val dependency3 = (providers.e as h83).value as nmb
                val dependency4 = (providers.f as h83).value as com.sydelio.feature.session.i
                val dependency5 = (providers.g as h83).value as mxa
                val dependency6 = (providers.h as h83).value as i37
                // `deviceMode` is passed between the sixth and seventh dependencies, so the
                // argument order matters.
                r3a(dependency0, dependency1, dependency2, dependency3, dependency4, dependency5, deviceMode, dependency6)
            }
            27 -> {
                val coordinates = first as qh8
                val target = second as x8a
                val position = p1 as Offset
                // only react to positions inside the measured bounds
                val width = ((coordinates as f0b).y shr 32).toInt().toFloat()
                val packed = position.a
                val x = Float.fromBits((packed shr 32).toInt())
                // Bounds are inclusive. For a 100×40 size, (100, 40) passes, but (100, 41) is
                // rejected because y is over 40.
                if (0.0f <= x && x <= width) {
                    val height = ((coordinates as f0b).y and 0xffffffffL).toInt().toFloat()
                    val y = Float.fromBits((packed and 0xffffffffL).toInt())
                    if (0.0f <= y && y <= height) {
                        // The packed position is handed on unchanged, followed by `target.h()`.
                        target.j(packed)
                        target.h()
                    }
                }
                Unit
            }
            28 -> {
                SimpleNamespaceContext.b(first as SimpleNamespaceContext, second as String, p1 as Int?)
            }
            else -> {
                // This branch serves every tag from 29 upward and every negative tag, so any new
                // tag needs its own branch above.
                val label = first as String
                val action = second as j34
                val receiver = p1 as vy9
                ty9.g(receiver, label)
                ty9.b(receiver, vk2(action, 2))
                Unit
            }
        }
    }
}
