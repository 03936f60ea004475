/*
 * Stores the suspended state of FlowCollector4.collect: invokeSuspend records the result, sets the
 * sign bit of label to mark a resumption, and calls collect again with a null first argument and
 * this continuation. flowState keeps state across the suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl {
        public ReceiverContinuation(FlowCollector4 flowCollector4, ContinuationImpl continuation) {
            super(continuation);
            this.receiver = flowCollector4;
        }

        public Object result;
        public int label;
        public CollectorState flowState;

        public final FlowCollector4 receiver;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return this.receiver.collect(null, this);
        }
    }
