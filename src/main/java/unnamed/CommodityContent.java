// The commodity cell of a price row (ItemPriceSection's first cell): the commodity's name. Written from its caller.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommodityContent implements Function2 {
    public final CommodityReport commodity;
    public final byte kind;

    public CommodityContent(CommodityReport commodity, byte kind) {
        this.commodity = commodity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemPriceCellsKt.CommodityCell(this.commodity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
