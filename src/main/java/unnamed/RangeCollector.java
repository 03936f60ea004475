/*
 * A two-argument callback that turns each pair of numbers into a step-1 range shifted by a fixed
 * offset. It appends that range, tagged DEFAULT, to a list shared with the creator.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeCollector extends BaseLambda implements Function2 {

    public final ArrayList items;
    public final int offset;

    public RangeCollector(
            int i,
            ArrayList arrayList) {
        super(2);
        this.items = arrayList;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are shifted by the same offset: with offset 10, the pair (3, 7) appends
        // the range from 13 to 17 with step 1.
        int intValue = ((Number) p1).intValue();
        int itemSize = ((Number) p2).intValue();
        IntStepRange range =
                new IntStepRange(
                        intValue + this.offset,
                        itemSize + this.offset,
                        1);
        RangeEntry rangeContentType =
                new RangeEntry(range, RangeTags.DEFAULT);
        this.items.add(rangeContentType);
        return Unit.INSTANCE;
    }
}
