package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily made compose-resources strings and the messages built from them. The ticket list's tab
 * titles: open_count_label, held_count_label and today_count_label (each takes the tab's item
 * count).
 */
public final class ErrorMessages {
    public static final Lazy firstTabTitle = LazyKt.lazy(new StringResourceFactory6((byte) 21));
    public static final Lazy secondTabTitle = LazyKt.lazy(new ResourceStringSupplier((byte) 26));
    public static final Lazy thirdTabTitle = LazyKt.lazy(new StringResourceProvider6((byte) 3));
}
