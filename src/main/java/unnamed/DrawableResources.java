package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * The item editor's drawables (EmptyState's icon), written from its call, which names the class nowhere else: the
 * design system's outlined category drawable, which the app already ships.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** EmptyState's icon when a search finds nothing. */
    public static final Lazy emptyListIcon = LazyKt.lazy(() -> new DrawableResource("drawable:category_outlined",
            SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/category_outlined.xml", -1L, -1L))));
}
