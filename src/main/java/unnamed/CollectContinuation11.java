package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation11
extends ContinuationImpl {
    /** Result passed in when the continuation is resumed. */
    public Object value;
    /** Label with its sign bit set to mark a resumed call. */
    public int labelBits;
    /** The flow whose {@code collect} is re-entered on resume. */
    public final FlowCollectorWrapper flow;

    public CollectContinuation11(final FlowCollectorWrapper $super, final ContinuationLink continuation) {
        super(continuation);
        this.flow = $super;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit marks a resumption. collect is re-entered with a null first argument and
        // this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
