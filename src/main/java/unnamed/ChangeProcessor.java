package unnamed;

import androidx.room3.util.DBUtil;

import androidx.room3.RoomDatabase;

import com.sydelio.core.model.Change;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room3.coroutines.FlowUtil;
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
     * Deletes the change in a transaction (flags false, true), and maps a finished result to Unit, so
     * callers only see the suspension marker or Unit.
     */
    public final Object delete(ChangeEntity changeResult, Continuation continuation) {
        Object objRunWithGateSuspending = DBUtil.performSuspending(scope, false, true, new CoroutineLambda(this, changeResult, null, (byte) 27), continuation);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }

    /**
     * Uses flags (true, false) and, unlike delete and insertChange, returns the call's result
     * unchanged.
     */
    public final Object waitFor(long duration, ContinuationImpl continuation) {
        return DBUtil.performSuspending(this.scope, true, false, new TimedChangeLambda(duration, this, null), continuation);
    }

    /**
     * change is the caller's continuation, not the Change being applied; the Change arrives as
     * requestId.
     */
    public final Object insertChange(Uuid changedByUserId, Change requestId, Continuation change) {
        Object objRunWithGateSuspending = DBUtil.performSuspending(scope, false, true, new LocalStoreTask(this, changedByUserId, requestId, null, (byte) 4), change);
        return objRunWithGateSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithGateSuspending : Unit.INSTANCE;
    }

    /**
     * The user's oldest error-free change that starts with neither prefix, again each time the
     * change table changes; null when there is none.
     */
    public final Flow<ChangeEntity> observeNextChange(Uuid userId, String pendingPrefix, String errorPrefix) {
        return FlowUtil.createFlow(scope, false, new String[]{"change"}, new PendingChangeLoader(this, userId, pendingPrefix, errorPrefix, null, (byte) 0));
    }

    /**
     * The user's oldest error-free change, when it starts with one of the prefixes (a picture
     * upload); null otherwise.
     */
    public final Flow<ChangeEntity> observeNextPictureChange(Uuid userId, String pendingPrefix, String errorPrefix) {
        return FlowUtil.createFlow(scope, false, new String[]{"change"}, new PendingChangeLoader(this, userId, pendingPrefix, errorPrefix, null, (byte) 1));
    }
}
