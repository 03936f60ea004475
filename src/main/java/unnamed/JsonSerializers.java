/*
 * Holds one static LazyValue that wraps a ByteDecoder, created when the class initializes.
 */
package unnamed;

public abstract class JsonSerializers {
   public static final LazyValue serializer = CoreUtils.lazyOf(new ByteDecoder((byte)18));
}
