// The weight cell of a price row (ItemPriceSection's second cell). Written from its caller.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightContent implements Function2 {
    public final byte kind;
    public final long weight;

    public WeightContent(byte kind, long weight) {
        this.kind = kind;
        this.weight = weight;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemPriceCellsKt.WeightCell(this.weight, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
