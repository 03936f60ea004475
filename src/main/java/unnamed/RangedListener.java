/*
 * Immutable holder of an int start and end plus a one-argument listener; start is not checked
 * against end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangedListener
{
    public final int start;
    public final int end;
    public final Function1 listener;
    
    public RangedListener(final int start, final int end, final Function1 listener) {
        this.start = start;
        this.end = end;
        this.listener = listener;
    }
}
