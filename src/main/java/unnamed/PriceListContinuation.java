/*
 * Continuation frame for CustomerRepository.savePriceList that keeps request, priceList, pricing
 * and isCompleted between suspensions. On resume it records lastResult, sets labelState's sign bit
 * to flag resumption and calls savePriceList again with null arguments and itself, so the saved
 * frame supplies the real state.
 */
package unnamed;

import com.sydelio.core.model.price.PriceListSave;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class PriceListContinuation extends ContinuationImpl {
    public Uuid request;
    public PriceListSave priceList;
    public SuccessResult pricing;
    public boolean isCompleted;

    public PriceListContinuation(CustomerRepository priceService, ContinuationImpl continuation) {
        super(continuation);
        this.priceService = priceService;
    }

    public final CustomerRepository priceService;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return priceService.savePriceList(null, null, false, this);
    }

    public Object lastResult;
    public int labelState;
}
