/*
 * Coroutine context element keyed by the given CompletionTarget, carrying a mutable byteCount and
 * a shared StreamCodec default.
 */
package unnamed;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ByteCountingStream extends AbstractCoroutineContextElement {
    public static final StreamCodec DEFAULT_CODEC = new StreamCodec((byte) 14);
    public long byteCount;

    public ByteCountingStream(CompletionTarget completionTarget) {
        super(completionTarget);
    }
}
