/*
 * Function object with three behaviours chosen by its kind byte. Kind 0 adds four composable
 * entries for one commodity report to a ContentBuilder. Kind 1 totals the weight and money of a
 * list of reports, then adds a leading shared entry plus three entries built from those totals.
 * Any other kind lays out vertically scrolling text content: it scrolls so the cursor's rectangle
 * is in view, then places the content shifted by the scroll position. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import io.fluidsonic.currency.Currency;

public final class ResultBuilder implements Unit5 {

    /**
     * Selects the invoke branch; the first constructor passes it through unchanged, the second
     * fixes it at 2.
     */
    public final byte kind;
    /**
     * A report, a list of reports or a scroll modifier, depending on kind; extra is the currency
     * or the placeable to match.
     */
    public final Object source;
    public final Object extra;
    public final int index;

    public ResultBuilder(Object source, int index, Currency extra, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.extra = extra;
    }

    public ResultBuilder(VerticalScrollLayoutModifier modifier, Placeable placeable, int index) {
        this.kind = 2;
        this.source = modifier;
        this.extra = placeable;
        this.index = index;
    }

    @Override
    public Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                CommodityReport summary = (CommodityReport) this.source;
                Currency resolver = (Currency) this.extra;
                ContentBuilder builder = (ContentBuilder) o;
                // Adds four entries in this order, each with a fixed integer key: CommodityLambda
                // variants 0 and 1 on the report, a CategoryLambda also given the index and
                // currency, and a LambdaWrapper variant 10 given the report and currency.
                final CommodityReport summaryHolder = summary;
                builder.items.add(new ComposableEntry(
                        true,
                        979840484,
                        new CommodityLambda(summaryHolder,
                                (byte) 0)));
                builder.items.add(new ComposableEntry(
                        true,
                        -728339301,
                        new CommodityLambda(summaryHolder,
                                (byte) 1)));
                final Currency resolverHolder = resolver;
                final int idx = this.index;
                builder.items.add(new ComposableEntry(
                        true,
                        -844047076,
                        new CategoryLambda(summaryHolder,
                                idx,
                                resolverHolder)));
                final CommodityReport summaryHolder2 = summary;
                builder.items.add(new ComposableEntry(
                        true,
                        -959754851,
                        new LambdaWrapper(summaryHolder2,
                                resolverHolder,
                                (byte) 10)));
                return Unit.INSTANCE;
            case 1:
                List<CommodityReport> items = (List<CommodityReport>) this.source;
                Currency resolver2 = (Currency) this.extra;
                ContentBuilder builder2 = (ContentBuilder) o;
                List<CommodityReport> itemsHolder = items;
                // hasData is set before any totalling, even for an empty list.
                builder2.hasData = true;
                // Weights are boxed into a list sized from the item count, then summed from
                // Weight.ZERO. An empty list leaves the total at zero; reports weighing a and b
                // give plus(plus(ZERO, a), b).
                List<Weight> weights = new ArrayList<>(CollectionUtils2.mapSize(itemsHolder, 10));
                for (CommodityReport summaryEntry : itemsHolder) {
                    weights.add(Weight.box_impl(summaryEntry.weight));
                }
                long totalWeight = Weight.ZERO;
                for (Weight wrapped : weights) {
                    totalWeight = Weight.plus_IqvHfRM(totalWeight, wrapped.unbox_impl());
                }
                // Money is totalled the same way, starting from Money.ZERO.
                List<Money> amounts = new ArrayList<>(CollectionUtils2.mapSize(itemsHolder, 10));
                for (CommodityReport summaryEntry : itemsHolder) {
                    amounts.add(Money.box_impl(summaryEntry.amount));
                }
                long totalAmount = Money.ZERO;
                for (Money wrapped : amounts) {
                    totalAmount = Money.plus_xODB4uE(totalAmount, wrapped.unbox_impl());
                }
                // The shared AtomicFactory.instance entry goes first, ahead of the three total
                // entries.
                builder2.items.add(AtomicFactory.instance);
                long capturedWeight = totalWeight;
                builder2.items.add(new ComposableEntry(
                        true,
                        76790469,
                        new WeightTotalLambda(
                                (byte) 0,
                                capturedWeight)));
                final long weightRef = capturedWeight;
                final long moneyRef = totalAmount;
                final int idx2 = this.index;
                final Currency resolverHolder2 = resolver2;
                // The only entry given both totals together, along with the index and currency.
                builder2.items.add(new ComposableEntry(
                        true,
                        133603910,
                        new PricePerWeightLambda(weightRef,
                                moneyRef,
                                idx2,
                                resolverHolder2)));
                final long moneyRef2 = totalAmount;
                final Currency resolverHolder3 = resolver2;
                // The last entry gets just the money total and the currency.
                builder2.items.add(new ComposableEntry(
                        true,
                        190417351,
                        new MoneyLambda(moneyRef2,
                                resolverHolder3,
                                (byte) 0)));
                return Unit.INSTANCE;
            default:
                VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) this.source;
                Placeable content = (Placeable) this.extra;
                PlaceableBase layoutScope = (PlaceableBase) o;
                int cursor = modifier.cursorOffset;
                ScrollStateSource scrollSource = modifier.scrollerPosition;
                TransformedText transformed = modifier.transformedText;
                // The layout result may be null, and then null is passed in place of its scale.
                ParagraphHolder paragraphHolder = (ParagraphHolder) modifier.textLayoutResultProvider.invoke();
                // Rectangle for the cursor offset within the transformed text, computed against
                // the content width.
                Rect offsetRect = MiscHelpers.measureOffset(
                        layoutScope, cursor, transformed,
                        paragraphHolder != null ? paragraphHolder.scale : null,
                        false, content.width);
                // Asks the scroll state to bring that rectangle into view vertically, given
                // this.index and the content height. This happens before placement reads the
                // position.
                scrollSource.scrollIntoView(
                        Orientation.Vertical, offsetRect, this.index, content.height);
                // Places content at x 0 and y equal to minus the rounded scroll position; a
                // position of 12.6 places it at -13, moving it up by the scrolled distance.
                PlaceableBase.placeRelativeMirrored(
                        layoutScope, content, 0,
                        Math.round(-scrollSource.position.value()));
                return Unit.INSTANCE;
        }
    }
}
