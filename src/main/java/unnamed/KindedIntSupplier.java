/*
 * Function0 that answers each invoke with the PagerState's page count, read at call time and boxed
 * as an Integer.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class KindedIntSupplier
        implements Function0
{
    public final PagerState holder;
    public final byte kind;
    public KindedIntSupplier(PagerState holder, byte kind)
    {
        this.kind = kind;
        this.holder = holder;
    }
    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        PagerState holder = this.holder;
        // Both the default branch and case 0 read getPageCount, so kind never changes the answer.
        switch (kind)
        {
            default:
                return Integer.valueOf(holder.getPageCount());
            case 0:
                return Integer.valueOf(holder.getPageCount());
        }
    }
}
