/*
 * Loads one chunk of keyed relation rows as a suspendable two-argument function. invoke makes a
 * fresh copy holding the chunk, then runs its invokeSuspend step. That step calls the owner's
 * commodity loader when kind is 0 and its picture loader for any other kind, on the shared
 * connection. label records whether the first step already ran, so a resumed call only checks the
 * result.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One chunk of a relation map, as recursiveFetchArrayMap hands it on when a map has more than 999
 * keys: kind 0 loads the chunk's commodities, kind 1 its pictures, through the owning ItemQueries
 * on the same connection.
 */
public final class ChunkQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The chunk map, set by create before the first step and read once in step 0.
     */
    public Object L$0;
    public int label;
    public final ItemQueries owner;
    public final SQLiteConnection connection;
    public final byte kind;

    public ChunkQuery(ItemQueries owner, SQLiteConnection connection, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.connection = connection;
        this.kind = kind;
    }

    /**
     * Each call gets its own copy with the caller's continuation, so the label and chunk of one
     * run never reach another.
     */
    @Override
    public final Continuation create(Object chunk, Continuation continuation) {
        ChunkQuery copy = new ChunkQuery(owner, connection, continuation, kind);
        copy.L$0 = chunk;
        return copy;
    }

    @Override
    public final Object invoke(Object chunk, Object continuation) {
        return ((ChunkQuery) create(chunk, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                ArrayMap chunk = (ArrayMap) L$0;
                // If the loader suspends, label is already 1, so the later resume enters case 1
                // and returns Unit without calling the loader again.
                Object loaded = kind == 0 ? owner.loadCommodities(connection, chunk, this) : owner.loadPictures(connection, chunk, this);
                if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loaded;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
