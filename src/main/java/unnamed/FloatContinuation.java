/*
 * Holds the suspended state of PriceLookup.fetchPrice. On resumption it stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters fetchPrice with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public int label;
    public final PriceLookup owner;
    public Object result;
    public float value;

    public FloatContinuation(PriceLookup priceLookup, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = priceLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPrice(null, this);
    }
}
