/*
 * Wraps a one-argument callback and a request as a no-argument function, so calling invoke passes
 * either the request's commodity id or the whole request to the callback, chosen by kind.
 */
package unnamed;

import com.sydelio.core.model.CommodityId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommodityInvoker implements Function0 {
    public final byte kind;
    public final SingleArgLambda callback;
    public final CommandRequest request;

    public CommodityInvoker(SingleArgLambda singleArgLambda, CommandRequest commandRequest, byte kind) {
        this.kind = kind;
        this.callback = singleArgLambda;
        this.request = commandRequest;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends the boxed commodity id; every other value, 1 included, sends the request
        // itself, and the result is always Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(CommodityId.box_impl(this.request.commodityId));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((CommandRequest) this.request);
                return Unit.INSTANCE;
            default:
                this.callback.invoke((CommandRequest) this.request);
                return Unit.INSTANCE;
        }
    }
}
