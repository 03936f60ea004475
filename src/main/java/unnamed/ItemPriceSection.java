/*
 * Fills a section builder with one item row. It sets the builder's key, then appends four
 * composable cells in a fixed order: commodity, weight, unit price and total amount. Both price
 * cells use the stored currency.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import io.fluidsonic.currency.Currency;

public final class ItemPriceSection implements SingleArgLambda {
    public final Currency currency;
    public final long key;
    public final long weight;
    public final CommodityReport commodity;
    public final long amount;
    public final int precision;

    public ItemPriceSection(long key, long weight, long amount, int precision, CommodityReport commodity, Currency currency) {
        this.key = key;
        this.weight = weight;
        this.amount = amount;
        this.precision = precision;
        this.commodity = commodity;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object obj) {
        SectionBuilder builder = (SectionBuilder) obj;
        builder.key = this.key;
        CommodityContent commodityContent = new CommodityContent(this.commodity, (byte) 2);
        ComposableLambdaImpl actionCallback2 = new ComposableLambdaImpl(-1468968279, true, commodityContent);
        ArrayList items = builder.items;
        // Items are appended in sequence, so the order of the add calls here is the order in which
        // the builder receives the cells.
        items.add(actionCallback2);
        long weight = this.weight;
        WeightContent weightContent = new WeightContent((byte) 1, weight);
        items.add(new ComposableLambdaImpl(1722210464, true, weightContent));
        // Tested before dividing, so divToPrice never gets a zero weight as its divisor.
        boolean isZero = Weight.isZero_impl(weight);
        long amount = this.amount;
        // A zero weight has no unit price.
        long unitPrice = isZero ? 0L : Money.divToPrice_2C9WNJQ(amount, weight, this.precision);
        Currency currency = this.currency;
        // Byte tags 1 and 2 separate this unit-price cell from the total-amount cell built next
        // with the same currency.
        PriceContent unitPriceContent = new PriceContent(unitPrice, currency, (byte) 1);
        items.add(new ComposableLambdaImpl(1555258337, true, unitPriceContent));
        PriceContent amountContent = new PriceContent(amount, currency, (byte) 2);
        items.add(new ComposableLambdaImpl(1388306210, true, amountContent));
        return Unit.INSTANCE;
    }
}
