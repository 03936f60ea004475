/*
 * Holds the suspended state of ShipmentRepository.fetchShipmentPage: the resumed result and the
 * label. On resumption it calls fetchShipmentPage again with null arguments, a zero and itself as
 * the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ShipmentRepository owner;


    public ResultContinuation(
            ShipmentRepository owner,
            ContinuationImpl $completion
    ) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its low bits unchanged.
        label = label | Integer.MIN_VALUE;
        return owner.fetchShipmentPage(
                null,
                null,
                null,
                0,
                this
        );
    }
}
