/*
 * Carries the saved locals of the suspending ByteCopier.copy across its suspension points: holder,
 * key, track, cache path, state, the long counters and the reader and writer flags all live here
 * between steps.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public CopyHolder holder;
    public Object key;
    public ByteTrack track;
    public CachePath cachePath;
    public ValueHolder4 state;
    public long type;
    public long index;
    public long size;
    public long channel;
    public long position;
    public boolean writer;
    public boolean reader;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added to label without touching its lower bits before copy is re-entered
        // with this continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return ByteCopier.copy(null, null, 0L, false, false, this);
    }

    public CopyContinuation(Continuation continuation) {
        super(continuation);
    }
}
