package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The item editor's drawables (EmptyState's icon), written from its call, which names the class nowhere else: the
 * design system's outlined category drawable (DrawableResourceSupplier variant 1), which the app already ships.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** EmptyState's icon when a search finds nothing. */
    public static final Lazy emptyListIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 1));
}
