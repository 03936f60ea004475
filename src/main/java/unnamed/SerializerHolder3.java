/*
 * Holds a shared value created by a KindDispatcher on first access of codec and reused afterwards.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SerializerHolder3 {

    public static final Lazy
            codec = LazyKt.lazy(new KindDispatcher((byte) 0x17));

}
