/*
 * Lazy item content lambdas for the item editor. Kind 2 draws a category header row followed by a
 * divider, and kind 3 draws a commodity grid button. Each kind marks its item selected when the
 * item's id matches the one carried in extra. Both kinds fold the caller's change flags, let the
 * composer skip when nothing changed, and remember a click lambda built from callback and the
 * item. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import com.sydelio.feature.itemeditor.ItemEditorContent;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;

/**
 * Lambda wrapper for ItemEditor Composables; the kind selects which list item is rendered.
 */
public final class ItemEditorLambda
implements Function4
{

    /**
     * Selects the branch in invoke; only the values 2 and 3 are handled in this class.
     */
    public final byte kind;

    public final List items;

    /**
     * For kind 2 this is a CommodityEntity or null, and its categoryId marks the selected
     * category. For kind 3 it is the selected commodity Uuid or null.
     */
    public final Object extra;

    public final Function1 callback;

    public ItemEditorLambda(final List items, final Object extra, final Function1 callback, final byte kind)
    {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Stores the same fields as the other constructor, with the second and third parameters
     * swapped so callers can pass callback before extra.
     */
    public ItemEditorLambda(final List items, final Function1 callback, final Object extra, final byte kind)
    {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object oColumnScope, Object oIndex, Object arg3, Object oInt)
    {
        final byte kind = this.kind;
        final Object NULL = SentinelHolder.factory;
        final Unit unit = Unit.INSTANCE;
        switch (kind)
        {
            case 2:
            {
                final LazyItemScope composer3 = (LazyItemScope)oColumnScope;
                final int index3 = ((Number)oIndex).intValue();
                final Composer currentComposer2 = (Composer)arg3;
                final int flag = ((Number)oInt).intValue();
                int index2;
                // The bits under mask 6 carry the scope's change state. If the caller left them
                // unset, the composer is asked and the result is 4 when changed or 2 when
                // unchanged. The bits under mask 0x30 work the same way for the index, using 32 or
                // 16.
                if ((flag & 6) == 0)
                {
                    index2 = (((ComposerImpl)currentComposer2).changed(composer3) ? 4 : 2) | flag;
                } else
                {
                    index2 = flag;
                }
                int index6 = index2;
                if ((flag & 0x30) == 0)
                {
                    index6 = index2 | (((ComposerImpl) currentComposer2).changed(index3) ? 32 : 16);
                }
                final ComposerImpl impl = (ComposerImpl) currentComposer2;
                // index6 & 0x93 equals 0x92 only when the scope reads 2, the index reads 16, bit
                // 0x80 is set and bit 0 is clear. Only in that case is false passed, which lets
                // shouldExecute skip the body and jump to the group end.
                if (!impl.shouldExecute((index6 & 0x93) != 0x92, index6 & 1))
                {
                    impl.skipToGroupEnd();
                    return unit;
                }
                final CategoryEntity item4 = (CategoryEntity) items.get(index3);
                impl.startReplaceGroup(-1113730978);
                final CommodityEntity categoryHolder = (CommodityEntity) extra;
                // A null extra leaves categoryId null, so selected is false for every row.
                final Uuid categoryId = (categoryHolder != null) ? categoryHolder.categoryId : null;
                final Uuid itemId = item4.categoryId;
                final boolean selected = categoryId != null && categoryId.equals(itemId);
                // The non-short-circuit | makes both changed calls run on every composition. The
                // click lambda is rebuilt when callback or the item changed, or when nothing has
                // been remembered yet.
                final boolean changed3 = impl.changed(callback) | impl.changed(item4);
                Object rememberedValue4 = impl.rememberedValue();
                if (changed3 || rememberedValue4 == NULL)
                {
                    rememberedValue4 = new CategoryClickLambda(callback, item4, (byte) 1);
                    impl.updateRememberedValue(rememberedValue4);
                }
                ItemEditorContent.ItemHeader(item4, selected, (Function0) rememberedValue4, impl, 0);
                // A divider follows each header; the first padding argument is 72 and the other
                // sizes are 0.
                Dividers.horizontalDivider(0.0F, 6, 6, 0L, impl, Objects2.padding(Modifier.Companion, 72.0F, 0.0F, 0.0F, 0.0F, 14));
                impl.endReplaceGroup();
                return unit;
            }
            case 3:
            {
                final LazyGridItemScope scope = (LazyGridItemScope)oColumnScope;
                final int index = ((Number)oIndex).intValue();
                final Composer composer5 = (Composer)arg3;
                final int flag = ((Number)oInt).intValue();
                int flags;
                if ((flag & 6) == 0)
                {
                    flags = (((ComposerImpl)composer5).changed(scope) ? 4 : 2) | flag;
                } else
                {
                    flags = flag;
                }
                if ((flag & 0x30) == 0)
                {
                    flags |= ((ComposerImpl)composer5).changed(index) ? 32 : 16;
                }
                final ComposerImpl impl = (ComposerImpl) composer5;
                if (!impl.shouldExecute((flags & 0x93) != 0x92, flags & 1))
                {
                    impl.skipToGroupEnd();
                    return unit;
                }
                final CommodityEntity commodity = (CommodityEntity) items.get(index);
                impl.startReplaceGroup(-680337471);
                final Uuid commodityId = commodity.commodityId;
                // Here extra is cast to Uuid; a null extra leaves every button unselected.
                final Uuid selectedId = (Uuid) extra;
                final boolean selected = selectedId != null && commodityId.equals(selectedId);
                // Same remember rule as kind 2, keyed on callback and the commodity.
                final boolean changed = impl.changed(callback) | impl.changed(commodity);
                Object rememberedValue = impl.rememberedValue();
                if (changed || rememberedValue == NULL)
                {
                    rememberedValue = new CommodityClickLambda(callback, commodity, (byte) 1);
                    impl.updateRememberedValue(rememberedValue);
                }
                ItemEditorContent.ItemButton(commodity, selected, (Function0) rememberedValue, impl, 0);
                impl.endReplaceGroup();
                return unit;
            }
            // Kinds 0, 1 and the default (other areas' rows: SessionContext, TicketSummary, ShipmentHolder) wait in
            // ItemEditorLambdaKinds.java.
            default:
                // Any kind other than 2 or 3 ends here, with its value in the message.
                throw new IllegalStateException("ItemEditorLambda kind " + kind + " is in ItemEditorLambdaKinds.java");
        }
    }
}
