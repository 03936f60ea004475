/*
 * Holds one shared composable lambda, built once by the static initializer when the class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MediaUtils2 {
    public static final ComposableLambdaImpl descriptor14;

    static {
        descriptor14 = new ComposableLambdaImpl(502765549, false, new LongValueReader((byte) 18));
    }
}
