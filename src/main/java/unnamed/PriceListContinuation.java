package unnamed;

import com.sydelio.core.model.price.PriceListSave;

public final class PriceListContinuation extends a52 {
    public UuidValue request;
    public PriceListSave priceList;
    public SuccessResult pricing;
    public boolean isCompleted;

    public PriceListContinuation(CustomerRepository priceService, a52 continuation) {
        super(continuation);
        this.priceService = priceService;
    }

    public final CustomerRepository priceService;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit marks this continuation as resumed, so savePriceList continues its
        // state machine instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return priceService.savePriceList(null, null, false, this);
    }

    public Object lastResult;
    public int labelState;
}
