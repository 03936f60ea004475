/*
 * DEFAULT_VALUE is 0. Static initialization also builds a lazy value from a KindDispatcher.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedConstants {
    public static final int DEFAULT_VALUE;

    static {
        KindDispatcher dispatcher = new KindDispatcher((byte) 10);
        LazyKt.lazy(dispatcher);
        DEFAULT_VALUE = 0;
    }
}
