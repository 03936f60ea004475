/*
 * Holds two DrawContextHolder slots. obtainBuffer hands out an ItemCollection that is created on
 * first request and then kept in bufferPool for reuse. createWrapper wraps a Thunk2 in an
 * ObservableState, with null as its second argument.
 */
package unnamed;

public abstract class PooledBuffers {
    public static final DrawContextHolder pool = new DrawContextHolder((byte) 9);
    public static final DrawContextHolder bufferPool = new DrawContextHolder((byte) 9);

    public static final ObservableState createWrapper(Thunk2 thunk2) {
        return new ObservableState(thunk2, null);
    }

    public static final ItemCollection obtainBuffer() {
        DrawContextHolder drawContextHolder = bufferPool;
        // Returns the stored collection if there is one. Otherwise it creates an empty one, with a
        // zero-length array and a count of 0, and stores it so that later calls reuse it.
        ItemCollection itemCollection = (ItemCollection) drawContextHolder.get();
        if (itemCollection != null) {
            return itemCollection;
        }
        ItemCollection itemCollection2 = new ItemCollection(new CounterStep[0], 0);
        drawContextHolder.set(itemCollection2);
        return itemCollection2;
    }
}
