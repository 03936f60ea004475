// Side file of ItemEditorLambda.java (in the build with kinds 2 and 3, the item editor's category rows and
// commodity cards): kinds 0 (SessionContext rows), 1 (TicketSummary rows) and the default (ShipmentHolder rows),
// moved here as they stand. They call other areas' classes that exist nowhere or are out (ComposerHolder,
// SessionContext, ActionTarget, SwitchedContinuation, SemanticsUtils.itemRow, TicketSummary, ListItems,
// ComposableLambdas, TextLambda, TicketLambda, ActionRowLambda, CommonUtils4.lambdaC, ShipmentHolder,
// HashCodeUtils.SELECTED_DECORATION, ShipmentAction, ArrayLists.clickable, ShipmentLabelComposable, BaseModifier,
// UnitResult). ItemEditorLambda throws, naming this file, for them. Out of the build.
package unnamed;

import com.sydelio.core.model.ShipmentId;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

/**
 * Composes one row of a lazy list for one of three row kinds, chosen by the last argument of
 * invoke. Each branch works the same way: it merges the change state of the scope and index into
 * the caller's changed flags, and lets the composer skip when neither changed. Otherwise it reads
 * the row's element from items and builds the row in its own replace group. The items, extra and
 * callback fields are shared by all kinds, but extra is read as a different type in each: an
 * ActionTarget, a SingleArgLambda or a Uuid.
 */
final class ItemEditorLambdaKinds {
    /**
     * Indexed by the row index passed to invoke; each kind casts the element to its own row type.
     */
    final List items = null;
    final Object extra = null;
    final SingleArgLambda callback = null;

    /**
     * Takes the scope, the row index, the composer and the caller's changed flags, all boxed; the
     * returned value is always the UnitResult instance.
     */
    final Object invoke(Object oColumnScope, Object oIndex, Object arg3, Object oInt, byte kind)
    {
        // Compared with each rememberedValue result; when a slot holds it, the callback is built
        // fresh and stored.
        final Object NULL = SentinelHolder.factory;
        final UnitResult unit = UnitResult.INSTANCE;
        switch (kind)
        {
            case 0:
            {
                final ComposerHolder composer = (ComposerHolder)oColumnScope;
                final int index = ((Number)oIndex).intValue();
                final Composer currentComposer = (Composer)arg3;
                final int flag = ((Number)oInt).intValue();
                final ActionTarget target = (ActionTarget) extra;
                int flags;
                // Bits 1 and 2 (mask 6) hold the scope's change state; when both are clear, the
                // composer is asked, giving 4 for changed and 2 for same.
                if ((flag & 6) == 0)
                {
                    flags = (((ComposerImpl)currentComposer).changed(composer) ? 4 : 2) | flag;
                } else
                {
                    flags = flag;
                }
                // Bits 4 and 5 (mask 0x30) do the same for the index: 32 for changed, 16 for same.
                if ((flag & 0x30) == 0)
                {
                    flags |= ((ComposerImpl)currentComposer).changed(index) ? 32 : 16;
                }
                final ComposerImpl impl = (ComposerImpl) currentComposer;
                // With flag 0x80 and both arguments unchanged, flags become 0x80|2|16 = 0x92, and
                // masking with 0x93 still gives 0x92, so the composer may skip; any changed
                // argument or set bit 0 breaks the match and forces execution.
                if (!impl.shouldExecute((flags & 0x93) != 0x92, flags & 1))
                {
                    impl.skipToGroupEnd();
                    return unit;
                }
                final SessionContext item = (SessionContext) items.get(index);
                impl.startReplaceGroup(24214607);
                // The click callback is rebuilt only when callback or item changed; otherwise the
                // stored instance is reused, so the row sees a stable lambda.
                final boolean changed = impl.changed(callback) | impl.changed(item);
                Object rememberedValue = impl.rememberedValue();
                if (changed || rememberedValue == NULL)
                {
                    rememberedValue = new SwitchedContinuation(callback, item, (byte) 3);
                    impl.updateRememberedValue(rememberedValue);
                }
                final Function0 thunk2 = (Function0)rememberedValue;
                // The two rememberedValue reads fill consecutive slots, so their order must stay
                // the same on every recomposition.
                final boolean changed2 = impl.changedInstance(target) | impl.changed(item);
                Object rememberedValue3 = impl.rememberedValue();
                if (changed2 || rememberedValue3 == NULL)
                {
                    rememberedValue3 = new SwitchedContinuation(target, item, (byte) 4);
                    impl.updateRememberedValue(rememberedValue3);
                }
                // The trailing 0 passes no known change state to the row.
                SemanticsUtils.itemRow(item, thunk2, (Function0) rememberedValue3, impl, 0);
                impl.endReplaceGroup();
                return unit;
            }
            case 1:
            {
                final ComposerHolder composer = (ComposerHolder)oColumnScope;
                final int index2 = ((Number)oIndex).intValue();
                final Composer composer2 = (Composer)arg3;
                int flags = ((Number)oInt).intValue();
                int index4;
                if ((flags & 6) == 0)
                {
                    index4 = (((ComposerImpl)composer2).changed(composer) ? 4 : 2) | flags;
                } else
                {
                    index4 = flags;
                }
                int index5 = index4;
                if ((flags & 0x30) == 0)
                {
                    int i = ((ComposerImpl)composer2).changed(index2) ? 32 : 16;
                    index5 = (index4 | i);
                }
                final ComposerImpl impl = (ComposerImpl) composer2;
                if (!impl.shouldExecute((index5 & 0x93) != 0x92, index5 & 1))
                {
                    impl.skipToGroupEnd();
                    return unit;
                }
                final TicketSummary item3 = (TicketSummary) items.get(index2);
                impl.startReplaceGroup(1934824893);
                final String name = item3.name;
                // Each branch opens a group with its own key, so the slot table stays consistent
                // when name switches between null and non-null.
                if (name == null) {
                    impl.startReplaceGroup(1936670973);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1934888318);
                    // extra is read here as a SingleArgLambda and handed to the action row
                    // together with callback.
                    ListItems.listItem(ComposableLambdas.rememberLambda(-83862548, new TextLambda(name, (byte) 0), impl), null, null,
                            ComposableLambdas.rememberLambda(-341567223, new TicketLambda(item3, (byte) 3), impl), CommonUtils4.lambdaC,
                            ComposableLambdas.rememberLambda(-1945026105, new ActionRowLambda(callback, item3, (SingleArgLambda) extra), impl),
                            null, impl, 224262, 454);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
                return unit;
            }
            default:
            {
                final ComposerHolder obj = (ComposerHolder)oColumnScope;
                final int intValue = ((Number)oIndex).intValue();
                final Composer composer4 = (Composer)arg3;
                final int n = ((Number)oInt).intValue();
                int n3 = n;
                if ((n & 0x6) == 0x0) {
                    n3 = n | (((ComposerImpl)composer4).changed(obj) ? 4 : 2);
                }
                int n4 = n3;
                if ((n & 0x30) == 0x0) {
                    n4 = n3 | (((ComposerImpl)composer4).changed(intValue) ? 32 : 16);
                }
                final ComposerImpl impl = (ComposerImpl) composer4;
                if (!impl.shouldExecute((n4 & 0x93) != 0x92, n4 & 0x1)) {
                    impl.skipToGroupEnd();
                    return unit;
                }
                final ShipmentHolder item5 = (ShipmentHolder) ((ArrayList) this.items).get(intValue);
                impl.startReplaceGroup(-696030478);
                final Uuid shipmentId = (Uuid) this.extra;
                // Only the row whose id equals extra is decorated; when extra is null, no row gets
                // the decoration.
                final ComposableLambdaImpl decoration = (shipmentId != null && ShipmentId.equals_impl0(item5.id, shipmentId)) ? HashCodeUtils.SELECTED_DECORATION : null;
                final boolean changed4 = impl.changed(callback) | impl.changed(item5);
                Object rememberedValue6 = impl.rememberedValue();
                // Rebuilt when callback or the row changes, then wrapped by the clickable modifier
                // so a tap runs it.
                if (changed4 || rememberedValue6 == NULL) {
                    rememberedValue6 = new ShipmentAction(callback, item5, (byte) 0);
                    impl.updateRememberedValue(rememberedValue6);
                }
                final Function0 thunk4 = (Function0)rememberedValue6;
                final Modifier modifier2 = ArrayLists.clickable(BaseModifier.INSTANCE, false, null, null, thunk4, 15);
                ListItems.listItem(ComposableLambdas.rememberLambda(-179758481, new ShipmentLabelComposable(item5, (byte) 0), impl), modifier2, null,
                        ComposableLambdas.rememberLambda(-27703502, new ShipmentLabelComposable(item5, (byte) 1), impl), null, decoration, null, impl, 3078, 468);
                // defaults 7 sets bits 0, 1 and 2, so the modifier, thickness and colour all take
                // material3's defaults, and the 0.0F and 0L passed are ignored.
                Dividers.horizontalDivider(0.0F, 0, 7, 0L, impl, null);
                // Closes the group opened at the start of this branch, after the divider, so the
                // divider belongs to the same row group.
                impl.endReplaceGroup();
                return unit;
            }
        }
    }
}
