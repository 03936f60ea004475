package unnamed;

import com.sydelio.ui.navigation.Route;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

/**
 * The main menu (rail or drawer), top to bottom: the top-level routes the deep links open
 * (tickets first, the start route), the cash drawer where the account has it on, then the admin
 * page, shown to admins only, and the settings.
 * Each item has its filled icon for the selected state and its outlined one otherwise.
 */
public abstract class NavigationItems {
    /** NavigationItem's flags: each set bit clears one requirement (sales 0x20, admin 0x40, cash drawer 0x80). */
    private static final int NO_REQUIREMENT = 0x20 | 0x40 | 0x80;
    private static final int REQUIRES_ADMIN = 0x20 | 0x80;
    private static final int REQUIRES_CASH_DRAWER = 0x20 | 0x40;

    public static final List<NavigationItem> items = CollectionsKt.listOf(new NavigationItem[]{
        item(new IconDrawableSupplier((byte) 28), new IconDrawableSupplier((byte) 29), new StringResourceProvider5((byte) 6), Route.TicketList.INSTANCE, NO_REQUIREMENT),
        item(new DrawableResourceSupplier((byte) 26), new DrawableResourceSupplier((byte) 26), new StringResourceSupplier((byte) 18), Route.Inventory.INSTANCE, NO_REQUIREMENT),
        item(new IconDrawableSupplier((byte) 14), new IconDrawableSupplier((byte) 13), new StringResourceProvider4((byte) 18), Route.CustomerSearch.INSTANCE, NO_REQUIREMENT),
        item(new IconDrawableSupplier((byte) 24), new IconDrawableSupplier((byte) 23), new StringResourceFactory8((byte) 7), Route.Prices.INSTANCE, NO_REQUIREMENT),
        item(new DrawableResourceFactory((byte) 2), new DrawableResourceFactory((byte) 0), new StringResourceProvider4((byte) 22), Route.Reports.INSTANCE, NO_REQUIREMENT),
        // The cash drawer: shown where the account has the cash drawer on.
        item(new IconDrawableSupplier((byte) 2), new IconDrawableSupplier((byte) 3), new ValueFactoryD((byte) 16), Route.CashDrawer.INSTANCE, REQUIRES_CASH_DRAWER),
        item(new DrawableResourceFactory((byte) 29), new DrawableResourceFactory((byte) 16), new StringResourceProvider((byte) 13), Route.Admin.INSTANCE, REQUIRES_ADMIN),
        item(new DrawableResourceSupplier((byte) 23), new DrawableResourceSupplier((byte) 22), new StringResourceFactory8((byte) 2), Route.Settings.INSTANCE, NO_REQUIREMENT),
    });

    private static NavigationItem item(Function0 activeIcon, Function0 inactiveIcon, Function0 title, Route route, int flags) {
        return new NavigationItem((DrawableResource) activeIcon.invoke(), (DrawableResource) inactiveIcon.invoke(),
                (StringResource) title.invoke(), route, flags);
    }
}
