package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * The lazily built string resources the screens read by name; each is made once, on first read,
 * by the resource provider and kind that hold its key.
 */
public final class ThemeState {
    private ThemeState() {
    }

    /** customer_search_title, buyer_search_title, carrier_search_title: the counterparties tabs. */
    public static final Lazy<StringResource> customerTitle = LazyKt.lazy(new StringResourceFactory((byte) 21));
    public static final Lazy<StringResource> buyerTitle = LazyKt.lazy(new StringResourceProvider4((byte) 19));
    public static final Lazy<StringResource> carrierTitle = LazyKt.lazy(new StringResourceSupplier((byte) 16));

    /** customer_label, buyer_label, carrier_label: the counterparties' create button. */
    public static final Lazy<StringResource> customerLabel = LazyKt.lazy(new StringResourceProvider4((byte) 6));
    public static final Lazy<StringResource> buyerLabel = LazyKt.lazy(new StringResourceFactory2((byte) 8));
    public static final Lazy<StringResource> carrierLabel = LazyKt.lazy(new StringResourceFactory2((byte) 26));

    /** report_style_by_commodity, report_style_by_ticket: the commercial report's style labels (DispatchLambda2 case 7). */
    public static final Lazy<StringResource> byCommodityLabel = LazyKt.lazy(() -> reportString("report_style_by_commodity", 502L, 49L));
    public static final Lazy<StringResource> byTicketLabel = LazyKt.lazy(() -> reportString("report_style_by_ticket", 552L, 42L));

    private static StringResource reportString(String key, long offset, long size) {
        return new StringResource("string:" + key, key, kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(
                kotlin.collections.SetsKt.emptySet(),
                "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", offset, size)));
    }
}
