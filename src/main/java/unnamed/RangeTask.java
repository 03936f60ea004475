/*
 * Fork/join task that splits the range 0 to size into chunks and calls a RangeListener on each
 * piece. A root task with index -1 forks one child per chunk except the last, runs the remaining
 * tail itself, then joins the children through the list linked by next. A child with a
 * non-negative index handles exactly one chunk.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ForkJoinTask;

public final class RangeTask extends ForkJoinTask
{
    public final int index;
    public final int size;
    public final int chunk;
    public final RangeListener body;
    public RangeTask next;
    
    public RangeTask(final int index, final int size, final int chunk, final RangeListener body, final int reserved) {
        this.index = index;
        this.size = size;
        this.chunk = chunk;
        this.body = body;
    }
    
    @Override
    public final Object getRawResult() {
        return null;
    }
    
    @Override
    public final boolean exec() {
        final int size = this.size;
        final int chunk = this.chunk;
        // Counts whole chunks, so chunk must be nonzero; with size 10 and chunk 3 this is 3.
        int i = size / chunk;
        final RangeListener body = this.body;
        final int index = this.index;
        if (index == -1) {
            // fork one task per full chunk except the last, then handle the remaining range here
            RangeTask next = null;
            RangeTask last = null;
            int n;
            // Forks i - 1 children; with size 10 and chunk 3 they cover 0 to 3 and 3 to 6, and the
            // root keeps 6 to 10, which absorbs the remainder.
            for (n = 0; n < i - 1; ++n) {
                final RangeTask element = new RangeTask(n, this.size, this.chunk, this.body, 0);
                if (next == null) {
                    next = element;
                }
                else {
                    Objects.requireNonNull(last);
                    last.next = element;
                }
                element.fork();
                last = element;
            }
            // Start of the tail: n equals i - 1 after the loop, or 0 when there are fewer than two
            // whole chunks, in which case the root covers the whole range.
            i = n * chunk;
            // The tail runs on the current thread before any join, so it proceeds alongside the
            // forked children.
            body.onRange(i, size);
            while (next != null) {
                // Joins in fork order; join rethrows any exception thrown by a child's onRange.
                next.join();
                next = next.next;
            }
        }
        else {
            // A child covers index * chunk up to one chunk further; with chunk 3, index 1 covers 3
            // to 6.
            i = index * chunk;
            body.onRange(i, i + chunk);
        }
        return true;
    }
    
    @Override
    public final void setRawResult(final Object o) {
    }
}
