/*
 * Pointer-change callback that ends a swipe. It forwards the change to SwipeGestures.onDragEvent
 * when there was movement, then always calls finish and clears the markedForRemoval holder.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeLambda implements Function1 {
    public final ValueHolder4 $markedForRemoval$delegate;
    public final ValueHolder4 $currentKey$delegate;
    public final InkStrokeState $config;
    public final CachePath $scope;
    public final float $threshold;
    public final Body $offsetAnim;

    public SwipeLambda(ValueHolder4 markedForRemoval, ValueHolder4 currentKey, InkStrokeState inkStrokeState, CachePath cachePath, float threshold, Body body) {
        this.$markedForRemoval$delegate = markedForRemoval;
        this.$currentKey$delegate = currentKey;
        this.$config = inkStrokeState;
        this.$scope = cachePath;
        this.$threshold = threshold;
        this.$offsetAnim = body;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerInputChange stepState = (PointerInputChange) obj;
        // A null change throws here, before any gesture state is touched.
        stepState.getClass();
        // A change with an empty history and the same current and previous position carries no
        // movement, so the drag step is skipped.
        if (!stepState.history().isEmpty() || !OffsetMath.sameOffset(stepState.position, stepState.previousPosition)) {
            SwipeGestures.onDragEvent(this.$markedForRemoval$delegate, this.$currentKey$delegate, this.$config, this.$scope, this.$threshold, this.$offsetAnim, stepState);
        }
        SwipeGestures.finish(this.$currentKey$delegate, this.$config);
        // The holder is cleared after finish on both paths, whether or not a drag step ran.
        this.$markedForRemoval$delegate.value = null;
        return Unit.INSTANCE;
    }
}
