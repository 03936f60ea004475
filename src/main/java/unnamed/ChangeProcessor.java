package unnamed;

import androidx.room3.util.DBUtil;

import androidx.room3.RoomDatabase;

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
    public final ValueConverters changeConverter = new ValueConverters((byte) 20);
    public final RoomDatabase scope;
    public final ChangeDeleteAdapter gate;

    public ChangeProcessor(RoomDatabase scope) {
        this.scope = scope;
        this.gate = new ChangeDeleteAdapter();
    }

    /**
     * Goes through Transactions with flags (false, true), and maps a finished result to Unit, so
     * callers only see the suspension marker or Unit.
     */
    public final Object runStep(ChangeEntity changeResult, ContinuationImpl continuation) {
        Object objRunWithGateSuspending = DBUtil.performSuspending(scope, false, true, new CoroutineLambda(this, changeResult, null, (byte) 27), continuation);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }

    /**
     * Uses flags (true, false) and, unlike runStep and applyChange, returns the call's result
     * unchanged.
     */
    public final Object waitFor(long duration, ContinuationImpl continuation) {
        return DBUtil.performSuspending(this.scope, true, false, new TimedChangeLambda(duration, this, null), continuation);
    }

    /**
     * change is the caller's continuation, not the Change being applied; the Change arrives as
     * requestId.
     */
    public final Object applyChange(Uuid changedByUserId, Change requestId, SuspendLambda change) {
        Object objRunWithGateSuspending = DBUtil.performSuspending(scope, false, true, new LocalStoreTask(this, changedByUserId, requestId, null, (byte) 4), change);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }
}
