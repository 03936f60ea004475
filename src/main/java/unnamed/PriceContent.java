// The price cells of a price row (ItemPriceSection): kind 1 the unit price (Price's raw value), kind 2 the amount (Money's). Written from its caller.
package unnamed;

import androidx.compose.runtime.Composer;
import io.fluidsonic.currency.Currency;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceContent implements Function2 {
    public final long value;
    public final Currency currency;
    public final byte kind;

    public PriceContent(long value, Currency currency, byte kind) {
        this.value = value;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemPriceCellsKt.PriceCell(this.value, this.currency, this.kind == 1, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
