package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field wraps a factory object and a byte in a LazyHolder. Several fields share a factory
 * class and differ only by the byte, so the class alone does not identify a field.
 */
public abstract class LazyConverters {
   /** The till movement labels of the record-movement choice (DispatchLambda2's default case): bank load, payout, and any other type. */
   public static final Lazy bankLoadLabel = LazyKt.lazy(new StringResourceProvider5((byte) 7));
   public static final Lazy payoutLabel = LazyKt.lazy(new StringResourceProvider5((byte) 11));
   public static final Lazy otherMovementLabel = LazyKt.lazy(new StringResourceFactory5((byte) 4));
}
