/*
 * Continuation frame for JsonTokenReader.readObject that holds its locals request, source, cache
 * and key across suspensions. On resume it stores the value, sets labelState's sign bit to flag
 * resumption and re-enters readObject with itself as the frame.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation2 extends ContinuationImpl {
    public ElementCursor request;
    public JsonTokenReader source;
    public LinkedHashMap cache;
    public String key;

    public MapContinuation2(JsonTokenReader jsonTokenReader, n80 continuation) {
        super(continuation);
        this.owner = jsonTokenReader;
    }

    public final JsonTokenReader owner;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return owner.readObject(null, this);
    }

    public Object result;
    public int labelState;
}
