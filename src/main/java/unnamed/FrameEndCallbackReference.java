/*
 * Wraps a ly1 receiver and exposes its scheduleFrameEndCallback method as a one-argument Kotlin
 * function reference. Equality and hashing are both defined by that reference.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameEndCallbackReference implements FunctionReferenceSource, FunctionReferenceTarget {
    public final ly1 target;

    public FrameEndCallbackReference(ly1 target) {
        this.target = target;
    }

    @Override
    public final ha4 functionReference() {
        return new FunctionReferenceImpl(1, this.target, ly1.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    public final boolean equals(Object obj) {
        // The other object must implement both interfaces, and then its own functionReference() is
        // compared with this one's.
        if (!(obj instanceof FunctionReferenceSource) || !(obj instanceof FunctionReferenceTarget)) {
            return false;
        }
        return functionReference().equals(((FunctionReferenceTarget) obj).functionReference());
    }

    public final int hashCode() {
        return functionReference().hashCode();
    }
}
