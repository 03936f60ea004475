/*
 * Holds one shared lazily created value whose initialization uses LazyThreadSafetyMode.NONE, so it
 * has no locking.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder4 {
    public static final LazySerializers lazyValue = AnimationFactory.lazyOf(LazyThreadSafetyMode.NONE, new EncoderConfig((byte) 2));
}
