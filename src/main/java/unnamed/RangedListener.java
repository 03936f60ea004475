package unnamed;

/**
 * Holds a listener together with the start and end of its range.
 */
public final class RangedListener
{
    public final int start;
    public final int end;
    public final SingleArgLambda listener;
    
    public RangedListener(final int start, final int end, final SingleArgLambda listener) {
        this.start = start;
        this.end = end;
        this.listener = listener;
    }
}
