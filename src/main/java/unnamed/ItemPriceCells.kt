// The cells of a commodity's price row (CommodityContent, WeightContent and PriceContent show them for ItemPriceSection), written from its calls.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import io.fluidsonic.currency.Currency

/** The commodity's name. */
@Composable
fun CommodityCell(commodity: CommodityReport) {
    Text(commodity.name)
}

/** The weight, raw as Weight holds it. */
@Composable
fun WeightCell(weight: Long) {
    Text(Formatters.formatWeight(Weight(weight)))
}

/** A unit price (Price's raw value) or an amount (Money's), in the currency. */
@Composable
fun PriceCell(value: Long, currency: Currency, unitPrice: Boolean) {
    Text(if (unitPrice) Formatters.formatUnitPrice(Price(value), currency) else Formatters.formatMoney(Money(value), currency))
}
