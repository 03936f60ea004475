/*
 * No-argument callback that forwards customer data to a single-argument lambda. The mode decides
 * whether the lambda gets the CustomerDetails itself or a CustomerId built from it.
 */
package unnamed;

import com.sydelio.core.model.CustomerId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomerIdCallback implements Function0 {

    public final byte mode;
    public final SingleArgLambda callback;
    public final CustomerDetails customerId;

    public CustomerIdCallback(SingleArgLambda callback, CustomerDetails customerId, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.customerId = customerId;
    }

    /**
     * The two-argument form always selects mode 0.
     */
    public CustomerIdCallback(CustomerDetails customerId, SingleArgLambda callback) {
        this.mode = 0;
        this.customerId = customerId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CustomerDetails customerId = this.customerId;
        SingleArgLambda callback = this.callback;
        switch (this.mode) {
            case 0:
                // Mode 0 passes the customer itself, if any
                if (customerId != null) {
                    callback.invoke(customerId);
                }
                return Unit.INSTANCE;
            // Any nonzero mode wraps the customerId field of customerId in a new CustomerId. There
            // is no null check here, so customerId must be non-null.
            default:
                callback.invoke(new CustomerId(customerId.customerId));
                return Unit.INSTANCE;
        }
    }
}
