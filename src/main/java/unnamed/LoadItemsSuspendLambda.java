/*
 * Coroutine body that asks the owner for its CameraRequestControl and returns loadItems(start,
 * end, step, items) as its result, with no suspension point of its own. create copies the captured
 * owner, list and three ints into a new instance bound to the given continuation. invoke builds
 * such an instance and runs invokeSuspend with Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadItemsSuspendLambda extends SuspendLambda implements Function2 {
    public final RequestControlOwner owner;
    public final ArrayList items;
    public final int start;
    public final int end;
    public final int step;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public LoadItemsSuspendLambda(RequestControlOwner owner, ContinuationRef continuation, ArrayList items, int start, int end, int step) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new LoadItemsSuspendLambda(this.owner, continuation, this.items, this.start, this.end, this.step);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsSuspendLambda) create((CoroutineScope) obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        CameraRequestControl n = this.owner.requestControl();
        int i = this.start;
        int i2 = this.end;
        int i3 = this.step;
        ArrayList pageItems = this.items;
        return n.loadItems(i, i2, i3, pageItems);
    }
}
