/*
 * Holds one shared value that is built lazily on first access.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DescriptorHolders {
    public static final Lazy HOLDER = LazyKt.lazy(new ValueFactory((byte) 23));
}
