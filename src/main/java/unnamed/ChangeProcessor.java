package unnamed;

import com.sydelio.core.model.Change;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.uuid.Uuid;

public final class ChangeProcessor {
    /**
     * Created per instance, not shared across processors.
     */
    public final ColumnConverters DEFAULT_GATE = new ColumnConverters((byte) 20);
    public final CoroutineDispatcher2 scope;
    public final Transactions gate;

    public ChangeProcessor(CoroutineDispatcher2 scope) {
        this.scope = scope;
        this.gate = new Transactions();
    }

    /**
     * Goes through Transactions with flags (false, true), and maps a finished result to Unit, so
     * callers only see the suspension marker or Unit.
     */
    public final Object runStep(ChangeResult changeResult, ContinuationImpl continuation) {
        Object objRunWithGateSuspending = Transactions.invokeSuspendingWithFlags(continuation, new CoroutineLambda(this, changeResult, null, (byte) 27), scope, false, true);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }

    /**
     * Uses flags (true, false) and, unlike runStep and applyChange, returns the call's result
     * unchanged.
     */
    public final Object waitFor(long duration, ContinuationImpl continuation) {
        return Transactions.invokeSuspendingWithFlags(continuation, new TimedChangeLambda(duration, this, null), this.scope, true, false);
    }

    /**
     * change is the caller's continuation, not the Change being applied; the Change arrives as
     * requestId.
     */
    public final Object applyChange(Uuid changedByUserId, Change requestId, SuspendLambda change) {
        Object objRunWithGateSuspending = Transactions.invokeSuspendingWithFlags(change, new LocalStoreTask(this, changedByUserId, requestId, null, (byte) 4), scope, false, true);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }
}
