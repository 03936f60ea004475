/*
 * Two-argument suspend lambda that turns a typed id into an action on ShipmentViewModel, with kind
 * choosing both the id type and the action. create unwraps the boxed BuyerId, CarrierId or
 * PackageId into a Uuid on a fresh instance. invokeSuspend then sends ParamBinder(id, 9) for a
 * buyer or ParamBinder(id, 8) for a carrier, or calls runAction for a package. Each branch
 * finishes without suspending and returns Unit.
 */
package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.PackageId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class ShipmentStateCoroutine extends SuspendLambda implements Function2 {

    public ShipmentStateCoroutine(final ShipmentViewModel orderService, final Continuation completion, final byte variant) {
        // The arity of 2 matches the id and the continuation that invoke receives.
        super(2, completion);
        this.kind = variant;
        this.orderService = orderService;
    }
    
    // 0: buyer id, 1: carrier id, otherwise: package id
    public final byte kind;
    
    public final ShipmentViewModel orderService;
    /**
     * Set only by create, so an instance built straight from the constructor has a null id until
     * create fills it in.
     */
    public Uuid id;

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (kind) {
            case 0: {
                final var completion2 = new ShipmentStateCoroutine(orderService, completion, (byte) 0);
                completion2.id = ((BuyerId) value).unbox_impl();
                return completion2;
            }
            case 1: {
                final var completion2 = new ShipmentStateCoroutine(orderService, completion, (byte) 1);
                completion2.id = ((CarrierId) value).unbox_impl();
                return completion2;
            }
            // Any kind other than 0 or 1 is treated as a package id, and the copy is given kind 2.
            default: {
                final var completion2 = new ShipmentStateCoroutine(orderService, completion, (byte) 2);
                completion2.id = ((PackageId) value).unbox_impl();
                return completion2;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object args, final Object args2) {
        // Runs the body at once on a fresh instance. It always returns Unit.INSTANCE and ignores what
        // invokeSuspend returns.
        switch (kind) {
            case 0: {
                final var id = ((BuyerId) args).unbox_impl();
                final var completion = (Continuation) args2;
                ((ShipmentStateCoroutine) create(BuyerId.box_impl(id), completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final var id = ((CarrierId) args).unbox_impl();
                final var completion = (Continuation) args2;
                ((ShipmentStateCoroutine) create(CarrierId.box_impl(id), completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                final var id = ((PackageId) args).unbox_impl();
                final var completion = (Continuation) args2;
                ((ShipmentStateCoroutine) create(PackageId.box_impl(id), completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                final var cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                mz8.p(result);
                orderService.getClass();
                // The two getClass calls throw NullPointerException for a null service or id
                // before any request is sent; the package branch has no such check.
                id.getClass();
                orderService.sendRequest(new ParamBinder(id, (byte) 9));
                return Unit.INSTANCE;
            }
            case 1: {
                final var cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                mz8.p(result);
                orderService.getClass();
                id.getClass();
                orderService.sendRequest(new ParamBinder(id, (byte) 8));
                return Unit.INSTANCE;
            }
            default: {
                final var cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                mz8.p(result);
                orderService.runAction(id);
                return Unit.INSTANCE;
            }
        }
    }
}
