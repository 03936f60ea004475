/*
 * Holds the state of a suspended RelatedEntityLoader.loadPackages call: a connection, maps, a
 * statement, a flag, indices and byte values kept across the suspension. Resuming stores the
 * delivered result and calls loadPackages again with this object as the continuation.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.sqlite.SQLiteConnection;

public final class ProcessingContinuation2 extends ContinuationImpl {
    public int continuationFlags;

    public Object result;

    public final RelatedEntityLoader owner;

    public SQLiteConnection savedState;

    public ArrayMap savedLeft;

    public SQLiteStatement savedRight;

    public boolean savedFlag;

    public int savedIndex1;

    public int savedIndex2;

    public int savedIndex3;

    public byte savedByte1;

    public byte savedByte2;

    public byte savedByte3;

    public byte savedByte4;

    public byte savedByte5;

    public byte savedByte6;

    public byte savedByte7;

    public byte savedByte8;

    public byte savedByte9;

    public byte savedByte10;

    public byte savedByte11;

    public ArrayMap savedMiddle;

    public ArrayMap savedTail;

    public ProcessingContinuation2(RelatedEntityLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of continuationFlags marks the call as a resumption. loadPackages
        // is passed null for its other arguments and is handed this object, which carries the
        // saved fields.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.loadPackages(null, null, this);
    }
}
