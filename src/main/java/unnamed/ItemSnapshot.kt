package unnamed

import com.sydelio.core.common.value.FpRounding
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.weight.PricingUnit
import io.fluidsonic.currency.Currency

/**
 * A ticket line as the item editor holds it (the first commit's ItemEditorPanel reads it from its item
 * state): the typed texts, the line's pricing unit, and the account's currency. [money] is the line's
 * amount: the net weight (gross - tare - deduction, a missing tare or deduction counting as zero, as the
 * panel works it out) times the price, which is given per [PricingUnit] (multiplier units of its unit of
 * measure; a line without one is priced per single unit, as the account's default unit shows it), rounded
 * half-even to the currency's digits (Money.roundedTo). A price that is no number counts as zero.
 */
class ItemSnapshot(
    @JvmField val name: String,
    @JvmField val price: String,
    @JvmField val pricingUnit: PricingUnit?,
    @JvmField val gross: String,
    @JvmField val tare: String,
    @JvmField val deduction: String,
    @JvmField val contamination: String,
    @JvmField val currency: Currency?,
) {
    /** The gross as typed, zero where none is. */
    @JvmName("grossWeight")
    fun grossWeight(): Weight = parseWeight(gross) ?: Weight.ZERO

    /** The line's amount; null where it overflows (as the panel's net weight does). */
    fun money(): Money? = try {
        val net = grossWeight() - (parseWeight(tare) ?: Weight.ZERO) - (parseWeight(deduction) ?: Weight.ZERO)
        val unitPrice = FixedPoint.parseScaled(4, price.trim())?.let(::Price) ?: Price.ZERO
        val amount = Money(FixedPoint.mulDiv(net.rawValue, unitPrice.rawValue, FixedPoint.SCALE * (pricingUnit?.multiplier ?: 1), FpRounding.HALF_EVEN))
        if (currency == null) amount else amount.roundedTo(currency.defaultFractionDigits)
    } catch (overflow: ArithmeticException) {
        null
    }
}
