/*
 * Fills a ListScope for one ShipmentHolder when invoked. With no item, it adds a single item built
 * from AppUtilities.cachedLambda28. Otherwise it adds a header item that ScreenContentLambda3
 * renders from the item, style and the three factories. It then hands the item's entries, sorted
 * with TagOrderComparator, to JobCanceller.addItems, with a row builder tied to clickHandler and
 * the divider and spacing settings. It returns Unit in both cases.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemLayoutAction implements SingleArgLambda {

    public final ShipmentHolder item;
    public final boolean showDivider;
    public final float spacing;
    public final ShipmentViewModel style;
    public final Function0 labelFactory;
    public final Function0 iconFactory;
    public final Function0 actionFactory;
    public final SingleArgLambda clickHandler;

    public ItemLayoutAction(ShipmentHolder item,
                            boolean showDivider,
                            float spacing,
                            ShipmentViewModel style,
                            Function0 labelFactory,
                            Function0 iconFactory,
                            Function0 actionFactory,
                            SingleArgLambda clickHandler) {
        this.item = item;
        this.showDivider = showDivider;
        this.spacing = spacing;
        this.style = style;
        this.labelFactory = labelFactory;
        this.iconFactory = iconFactory;
        this.actionFactory = actionFactory;
        this.clickHandler = clickHandler;
    }


    @Override
    public final Object invoke(Object obj) {
        ListScope scope = (ListScope) obj;
        // Throws NullPointerException right away if obj is null.
        scope.getClass();
        ShipmentHolder item = this.item;
        if (item == null) {
            ListScope.addItem(scope,
                    null,
                    AppUtilities.cachedLambda28,
                    3);
        } else {
            ScreenContentLambda3 screenRender = new ScreenContentLambda3(item, style, labelFactory, iconFactory, actionFactory, (byte) 0x9);
            ListScope.addItem(scope, null, new ComposableLambdaImpl(-1344770405, true, screenRender), 3);
            // Entries follow the header item and are sorted first, so row order comes from
            // TagOrderComparator, not from the order of item.entries.
            JobCanceller.addItems(scope,
                    CollectionUtils.sortedWith(item.entries, new TagOrderComparator((byte) 0x12)),
                    new ItemRow(clickHandler, (byte) 0x0),
                    showDivider,
                    spacing,
                    false,
                    false);
        }

        return Unit.INSTANCE;
    }
}
