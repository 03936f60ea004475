package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function0;

public abstract class PooledBuffers {
    public static final DrawContextHolder pool = new DrawContextHolder((byte) 9);
    public static final DrawContextHolder bufferPool = new DrawContextHolder((byte) 9);

    public static final State createWrapper(Function0 thunk2) {
        return new State(thunk2, null);
    }

    /**
     * Creates an empty ItemCollection on the first call and stores it in bufferPool. While it
     * stays stored, later calls return that same instance.
     */
    public static final MutableVector obtainBuffer() {
        DrawContextHolder drawContextHolder = bufferPool;
        MutableVector itemCollection = (MutableVector) drawContextHolder.get();
        if (itemCollection != null) {
            return itemCollection;
        }
        MutableVector itemCollection2 = new MutableVector(new CounterStep[0], 0);
        drawContextHolder.set(itemCollection2);
        return itemCollection2;
    }
}
