package unnamed;
import kotlin.jvm.functions.Function0;

public final class KindedIntSupplier
        implements Function0
{
    public final PagerHolder holder;
    public final byte kind;
    public KindedIntSupplier(PagerHolder holder, byte kind)
    {
        this.kind = kind;
        this.holder = holder;
    }
    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        PagerHolder holder = this.holder;
        // Every kind, 0 included, yields the current page count, read fresh and boxed on each
        // call.
        switch (kind)
        {
            default:
                return Integer.valueOf(holder.pageCount());
            case 0:
                return Integer.valueOf(holder.pageCount());
        }
    }
}
