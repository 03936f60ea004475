package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/** The app's icons as compose-resources drawables; only the one the build's callers use. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The pending update's badge (PendingUpdateStatus): the design system's "downloading" icon. */
    public static final Lazy updateIcon = LazyKt.lazy(new DrawableResourceFactory((byte) 8));

    /** EditorFieldContent kinds 3 and 16: the password shows (visibility) or is hidden (visibility_off). */
    public static final Lazy toggledOnIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 11));
    public static final Lazy toggledOffIcon = LazyKt.lazy(new DrawableResourceSupplier((byte) 12));

    /** AppUtilKt.PreviewContent's failed content: the design system's error_filled icon. */
    public static final Lazy errorIcon = LazyKt.lazy(() -> new DrawableResource("drawable:error_filled", SetsKt.setOf(
            new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/error_filled.xml", -1L, -1L))));

    /** ComposableContentLambda's ticket rows: the statuses (kind 22), the ticket (kind 8) and the balance (kind 21). */
    public static final Lazy openIcon = LazyKt.lazy(() -> designIcon("receipt_outlined"));
    public static final Lazy paidIcon = LazyKt.lazy(() -> designIcon("payments_filled"));
    public static final Lazy closedIcon = LazyKt.lazy(() -> designIcon("verified_outlined"));
    public static final Lazy voidedIcon = LazyKt.lazy(() -> designIcon("cancel_outlined"));
    public static final Lazy heldIcon = LazyKt.lazy(() -> designIcon("pause_circle_outlined"));
    public static final Lazy ticketIcon = LazyKt.lazy(() -> designIcon("receipt_filled"));
    public static final Lazy balanceIcon = LazyKt.lazy(() -> designIcon("payments_outlined"));

    private static DrawableResource designIcon(String name) {
        return new DrawableResource("drawable:" + name, SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                "composeResources/com.sydelio.ui.designsystem.resources/drawable/" + name + ".xml", -1L, -1L)));
    }
}
