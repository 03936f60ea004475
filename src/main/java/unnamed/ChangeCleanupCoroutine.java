/*
 * Runs one of three single-step suspend actions chosen by the kind byte: deleting a change row by
 * id through a database connection, updating a session's drag state with the change id, or passing
 * the id to a ColorPickerStyle handler. invoke builds a fresh instance with create and runs
 * invokeSuspend once with Unit. create binds the receiver for kinds 0 and 1 but reuses the stored
 * ColorPickerStyle for kind 2. No branch reaches a suspension point, so each returns Unit
 * directly.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ChangeCleanupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the connection or session for kinds 0 and 1 once create sets it, and the
     * ColorPickerStyle for kind 2, which comes from the second constructor.
     */
    public Object receiver;
    public final long changeId;
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 deletes from the database, 1
     * updates drag state, and any other value calls the style handler.
     */
    public final byte kind;

    public ChangeCleanupCoroutine(long changeId, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.changeId = changeId;
    }

    /**
     * Always sets kind 2, so every switch takes its default branch.
     */
    public ChangeCleanupCoroutine(ColorPickerStyle receiver, long changeId, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = receiver;
        this.changeId = changeId;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (kind) {
            case 0:
                ChangeCleanupCoroutine coroutine0 = new ChangeCleanupCoroutine(changeId, continuation, (byte) 0);
                coroutine0.receiver = receiver;
                return coroutine0;
            case 1:
                ChangeCleanupCoroutine coroutine = new ChangeCleanupCoroutine(changeId, continuation, (byte) 1);
                coroutine.receiver = receiver;
                return coroutine;
            default:
                // The receiver argument is ignored here; the copy keeps this instance's style, so
                // a kind-2 lambda always targets the style it was built with.
                return new ChangeCleanupCoroutine((ColorPickerStyle) this.receiver, changeId, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((ChangeCleanupCoroutine) create((DatabaseConnection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ChangeCleanupCoroutine) create((SessionChannel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChangeCleanupCoroutine)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        byte clazz = kind;
        Unit result = Unit.INSTANCE;
        long changeId = this.changeId;
        switch (clazz) {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result; with no suspension point this
                // runs only on the first entry.
                ResultKt.throwOnFailure(receiver);
                SQLiteStatement statement = connection.prepareStatement("DELETE FROM change WHERE id = ?");
                // The finally block closes the statement even when binding or stepping throws.
                try {
                    // SQLite parameters are 1-based, so index 1 binds the single placeholder.
                    statement.bindLong(1, changeId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return result;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(receiver);
                DragState state = ((SessionChannel) this.receiver).state;
                // Passes the state's current value, the change id and the constant 1.
                state.update(state.current, changeId, 1);
                return result;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(receiver);
                ((ColorPickerStyle) this.receiver).handle(changeId);
                return result;
        }
    }
}
