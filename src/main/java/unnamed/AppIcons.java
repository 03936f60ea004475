package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's icons as compose-resources drawables; only the one the build's callers use. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The pending update's badge (PendingUpdateStatus): the design system's "downloading" icon. */
    public static final Lazy updateIcon = LazyKt.lazy(new DrawableResourceFactory((byte) 8));
}
