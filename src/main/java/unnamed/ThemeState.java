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

    /** which_side_message: the customer edit's licence-picture dialog's message, one argument, the file's name (ComposeLambda3 id 17). */
    public static final Lazy<StringResource> fileNameMessage = LazyKt.lazy(new StringResourceProvider4((byte) 3));

    /** report_style_by_commodity, report_style_by_ticket: the commercial report's style labels (DispatchLambda2 case 7). */
    public static final Lazy<StringResource> byCommodityLabel = LazyKt.lazy(() -> reportString("report_style_by_commodity", 502L, 49L));
    public static final Lazy<StringResource> byTicketLabel = LazyKt.lazy(() -> reportString("report_style_by_ticket", 552L, 42L));

    /** start_date, end_date: a date range's two fields (ContentSwitchLambda kinds 4 and 5). */
    public static final Lazy<StringResource> startLabel = LazyKt.lazy(() -> new StringResource("string:start_date", "start_date",
            kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(),
                    "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13278L, 34L))));
    public static final Lazy<StringResource> endLabel = LazyKt.lazy(() -> new StringResource("string:end_date", "end_date",
            kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(),
                    "composeResources/unnamed.contentswitchlambda.resources/values/strings.commonMain.cvr", 43L, 28L))));

    /**
     * license_plate, license_state, vehicle_color, vehicle_make, vehicle_model, vehicle_vin,
     * vehicle_year: the vehicle's fields (VehicleForm's) under its photo (DeviceSettingsContent id 2), new entries in
     * unnamed.devicesettingscontent.resources; and the description's (lazyI0).
     */
    public static final Lazy<StringResource> U = LazyKt.lazy(() -> vehicleString("license_plate", 0L, 41L));
    public static final Lazy<StringResource> V = LazyKt.lazy(() -> vehicleString("license_state", 42L, 37L));
    public static final Lazy<StringResource> k0 = LazyKt.lazy(() -> vehicleString("vehicle_color", 80L, 29L));
    public static final Lazy<StringResource> l0 = LazyKt.lazy(() -> vehicleString("vehicle_make", 110L, 28L));
    public static final Lazy<StringResource> m0 = LazyKt.lazy(() -> vehicleString("vehicle_model", 139L, 29L));
    public static final Lazy<StringResource> o0 = LazyKt.lazy(() -> vehicleString("vehicle_vin", 169L, 23L));
    public static final Lazy<StringResource> p0 = LazyKt.lazy(() -> vehicleString("vehicle_year", 193L, 28L));
    /** vehicle_description: the description's label (the tree's call names it LazyTypeHolder.lazyI0, a field LazyTypeHolder.java lacks: LazyConverters.java's lazyI0, out in LazyConvertersUnbuilt.java). */
    public static final Lazy<StringResource> lazyI0 = LazyKt.lazy(() -> vehicleString("vehicle_description", 222L, 43L));

    private static StringResource vehicleString(String key, long offset, long size) {
        return ComposableContentLambdaParts.moduleString("unnamed.devicesettingscontent.resources", key, offset, size);
    }

    private static StringResource reportString(String key, long offset, long size) {
        return ComposableContentLambdaParts.moduleString("com.sydelio.feature.reports.resources", key, offset, size);
    }
}
