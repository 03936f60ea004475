/*
 * Wraps a single-argument Kotlin function, exposed unchanged through a public final field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ChannelWrapper {
    public final Function1 channel;

    public ChannelWrapper(Function1 callback) {
        this.channel = callback;
    }
}
