/*
 * Continuation state for EntityRelationLoader.loadItems, which suspends while it works with an
 * SQLite connection, a statement and up to four ArrayMaps. The byte, int and flag slots, along
 * with those references, keep loadItems' local values across each suspension. invokeSuspend stores
 * the resumed value, flags the label and calls loadItems again with this object, so the call
 * continues from the saved label rather than restarting.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MultiStateContinuation extends ContinuationImpl {
    public byte byteSlot0;
    public byte byteSlot1;
    public byte byteSlot2;
    public byte byteSlot3;
    public byte byteSlot4;
    public byte byteSlot5;
    public byte byteSlot6;
    public byte byteSlot7;
    public byte byteSlot8;
    public Object result;
    public int label;
    public SQLiteConnection connection;
    public ArrayMap firstMap;
    public SQLiteStatement statement;
    public ArrayMap secondMap;
    public ArrayMap thirdMap;
    public ArrayMap fourthMap;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public boolean flagSlot;
    public byte byteSlot9;
    public byte byteSlot10;
    public byte byteSlot11;
    public byte byteSlot12;
    public byte byteSlot13;
    public byte byteSlot14;
    public byte byteSlot15;
    public final EntityRelationLoader loader;

    public MultiStateContinuation(EntityRelationLoader entityRelationLoader, Continuation continuation) {
        super(continuation);
        this.loader = entityRelationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadItems(null, null, this);
    }
}
