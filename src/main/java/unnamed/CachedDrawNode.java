/*
 * Caches a draw result and replays it on each draw until something invalidates it. The constructor
 * registers this node as the shared scope's density provider, so the scope reads density, layout
 * direction and size through the node. On the first bind after an invalidation, bind sets the
 * scope's cache to the content scope and runs a task under read observation. That task must leave
 * a layer on the scope, and the layer's block then draws the content. Attach, reset, remeasure,
 * layout change and detach all go through resetDrawing, so the next bind rebuilds the layer.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends Modifier.Node implements kc7, DensityProvider, ActionHandler {
    public final DensityScopeImpl cache;
    public Function1 constraints;
    public boolean drawn;

    public CachedDrawNode(DensityScopeImpl cacheDrawScope, Function1 onBuildDrawCache) {
        this.cache = cacheDrawScope;
        this.constraints = onBuildDrawCache;
        cacheDrawScope.densityProvider = this;
    }

    @Override
    public final void onAttach() {
        resetDrawing();
    }

    @Override
    public final void onReset() {
        resetDrawing();
    }

    @Override
    public final void onAttachUnused() {}

    @Override
    public final void onRemeasured() {
        resetDrawing();
    }

    @Override
    public final void onLayoutChanged() {
        resetDrawing();
    }

    @Override
    public final DensityScope getDensity() {
        return ComponentRef.requireHostNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return ComponentRef.requireHostNode(this).layoutDirection;
    }

    @Override
    public final long getSize() {
        return ef.a0(ComponentRef.requireCoordinator(this, 4).size);
    }

    /**
     * Clears both the flag and the layer and requests a redraw, so the next bind must rebuild
     * rather than reuse a stale layer.
     */
    public final void resetDrawing() {
        this.drawn = false;
        DensityScopeImpl cacheDrawScope = this.cache;
        cacheDrawScope.layer = null;
        Equality.invalidateDraw(this);
    }

    @Override
    public final void onDetach() {
        resetDrawing();
    }

    @Override
    public final void bind(LayoutHolder contentDrawScope) {
        if (!this.drawn) {
            // Drops any old layer first so that the null check below only passes if this build set
            // a new one.
            this.cache.layer = null;
            DensityScopeImpl cacheDrawScope = this.cache;
            cacheDrawScope.cache = contentDrawScope;
            BoundTask action = new BoundTask(this, cacheDrawScope, (byte) 16);
            ComposableLambdas.observeReads(this, action);
            // If the observed build left no layer, the node fails with an error instead of
            // drawing.
            if (this.cache.layer == null) {
                Preconditions2.fail("DrawResult not defined, did you forget to call onDraw?");
                CoroutineHelper.unreachable();
                return;
            }
            this.drawn = true;
        }
        DensityScopeImpl scope = this.cache;

        DensityLayer layer = scope.layer;
        // Null-checks the layer before its block draws into the content scope, on cached and fresh
        // draws alike.
        layer.getClass();
        layer.block.invoke(contentDrawScope);
    }
}
