/*
 * Composable lambda whose variant byte picks one of eight ticket-screen pieces: two icon rows,
 * action buttons, an error banner, a status picker, a sort-order radio list, and a save button
 * gated on station input. Each branch first asks the composer whether to run and otherwise skips
 * its group. Click handlers are built from the captured callback and MutableState and stored with
 * updateRememberedValue. They are recreated only when their keys change or the slot still holds
 * the empty marker. The state's value is read as TicketSearchArguments, an Integer or an
 * EditingStation, depending on the variant.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.TicketSort;
import com.sydelio.core.model.TicketStatus;

import java.util.ArrayList;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import java.util.Collections;
import unnamed.TicketScreenLambdaParts.ButtonContents;
import unnamed.TicketScreenLambdaParts.DialogContents;

public final class TicketScreenLambda implements Function2 {

    /**
     * Chooses the switch branch in invoke. Values 0 to 6 each have their own branch, and any other
     * value falls through to the station save button.
     */
    public final byte variant;

    /**
     * State read by the branches and passed into the remembered handlers. The type of its value
     * must match the chosen variant, or the casts in invoke fail.
     */
    public final MutableState alignment;

    /**
     * Callback handed to every remembered handler. Every branch keys on it, so a new instance
     * makes that branch rebuild its handler.
     */
    public final SingleArgLambda node;

    public TicketScreenLambda(SingleArgLambda callback, MutableState state, byte variant) {
        this.variant = variant;
        this.node = callback;
        this.alignment = state;
    }

    /**
     * Shortcut for the variant 3 icon row.
     */
    public TicketScreenLambda(MutableState state, SingleArgLambda callback) {
        this.variant = 3;
        this.alignment = state;
        this.node = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Used as the empty marker. A remembered value identical to it means no handler has been
        // stored in this slot yet, so one is created.
        Object empty = SentinelHolder.factory;
        MutableState state = this.alignment;
        SingleArgLambda callback = this.node;
        // the variant selects which content this lambda renders
        switch(variant) {
            case 0: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                // When the low two flag bits equal 2, the body runs only if the composer is not
                // skipping. Any other value forces it to run. Every branch repeats this test.
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    // The forwarder of kind 0 is rebuilt when either callback or state changes. It
                    // is then used as the icon row's action, with clearContent as the row content.
                    boolean changedInstance = impl.changed(callback) | impl.changed(state);
                    Object remembered = impl.rememberedValue();
                    if(changedInstance || remembered == empty) {
                        remembered = new ValueForwarder(callback, state, ((byte)0));
                        impl.updateRememberedValue(remembered);
                    }
                    CommonUtils4.showIconRow(((Function0)remembered), null, false, null, null, TicketScreenLambdaParts.clearContent, impl, 0x180000, 62);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    boolean changed = impl.changed(callback);
                    Object remembered = impl.rememberedValue();
                    // Only the callback is a key here, so a new state instance on its own keeps
                    // the earlier two-argument forwarder.
                    if(changed || remembered == empty) {
                        remembered = new ValueForwarder(state, callback);
                        impl.updateRememberedValue(remembered);
                    }
                    // The third argument is true while the state's Integer value is non-null. A
                    // value of 0 gives true, and null gives false.
                    ArrayUtils.actionButton(((Function0)remembered), null, ((Integer)state.getValue()) != null, null, null, null, MediaUtils3.iconContent, impl, 0x30000000, 0x1FA);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    boolean changedInstance = impl.changed(callback);
                    Object remembered = impl.rememberedValue();
                    if(changedInstance || remembered == empty) {
                        remembered = new ValueForwarder(callback, state, ((byte)5));
                        impl.updateRememberedValue(remembered);
                    }
                    // Here false is always passed in that third position, and the content comes
                    // from ButtonContents.labelContent. The forwarder of kind 5 is keyed on the
                    // callback alone.
                    ArrayUtils.actionButton(((Function0)remembered), null, false, null, null, null, ButtonContents.labelContent, impl, 0x30000000, 510);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    // Same row call as variant 0, but with a forwarder of kind 6 keyed on state
                    // and callback, and MediaUtils2.descriptor14 as the content.
                    boolean changedInstance = impl.changed(state) | impl.changed(callback);
                    Object remembered = impl.rememberedValue();
                    if(changedInstance || remembered == empty) {
                        remembered = new ValueForwarder(callback, state, ((byte)6));
                        impl.updateRememberedValue(remembered);
                    }
                    CommonUtils4.showIconRow(((Function0)remembered), null, false, null, null, MediaUtils2.descriptor14, impl, 0x180000, 62);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    boolean changedInstance = impl.changed(callback);
                    Object remembered = impl.rememberedValue();
                    if(changedInstance || remembered == empty) {
                        remembered = new ValueForwarder(callback, state, ((byte)7));
                        impl.updateRememberedValue(remembered);
                    }
                    // The remembered forwarder of kind 7 is the banner's action. It is rebuilt
                    // only when the callback changes.
                    UiHelpers2.ErrorBanner(((Function0)remembered), null, false, impl, 0, 6);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    TicketStatus ticketStatus = ((TicketSearchArguments)state.getValue()).getStatus();
                    // The options list puts a null entry ahead of every TicketStatus entry. With
                    // statuses A and B it reads null, A, B, and the current status from the search
                    // arguments is matched against it.
                    ArrayList statuses = CollectionUtils.concat(Collections.singletonList(null), TicketStatus.getEntries());
                    // The title is resolved from the lazily held string resource on every run of
                    // this branch.
                    String title = ColumnLookup.stringOf(((StringResource)LazyHolders.lazySlot35.getValue()), impl);
                    boolean changedInstance = impl.changed(callback) | impl.changed(state);
                    Object remembered = impl.rememberedValue();
                    // The TicketSearchFilter of kind 10 is keyed on both callback and state. The
                    // LabelFunction passed beside it, by contrast, is created anew on every run.
                    if(changedInstance || remembered == empty) {
                        remembered = new TicketSearchFilter(callback, state, ((byte)10));
                        impl.updateRememberedValue(remembered);
                    }
                    CommonUtils5.buildLayoutItem(ticketStatus, statuses, title, ((SingleArgLambda)remembered), null, false, new LabelFunction(((byte)4)), null, impl, 0, 0xB0);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // These four setters apply the measure policy, the local map, the composite hash
                // and the modifier to each layout node that this branch emits itself.
                Function2 setModifier = ReceiptLayout.setModifier;
                Function2 setCompositeKeyHash = ReceiptLayout.setCompositeKeyHash;
                Function2 setLocalMap = ReceiptLayout.setLocalMap;
                Function2 setMeasurePolicy = ReceiptLayout.setMeasurePolicy;
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // The column is a selectable group with 8 of spacing between children, and it
                    // holds one row per TicketSort entry.
                    Modifier columnModifier = SelectableGroupKt.selectableGroup(modifier);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(UiCalls.spacedBy(8.0f), ReceiptLayout.columnAlignment, impl, 6);
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materialize(impl, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node emission follows a fixed order. First start a reusable node, then
                    // create it when inserting or reuse the existing one. Next set policy, locals,
                    // hash and modifier, emit the children, and finish with endNode. Each start is
                    // closed by exactly one endNode: at the end of each row, and after the loop
                    // for the column.
                    impl.startReusableNode();
                    boolean inserting = impl.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if(inserting) {
                        impl.createNode(factory);
                    }
                    else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(impl, setLocalMap, localMap);
                    TextUtils2.updateCompositeHash(hash, impl, setCompositeKeyHash, impl);
                    NodeUpdater.set(impl, setModifier, materialized);
                    // The replace group around the loop lets the number of rows change between
                    // compositions without disturbing the groups that follow.
                    impl.startReplaceGroup(-493165738);
                    for(TicketSort ticketSort : (Iterable<TicketSort>)TicketSort.getEntries()) {
                        // Each row fills the width at height 56, has 16 of horizontal padding, and
                        // is selectable with the role from TicketScreenLambdaParts.role(3).
                        Modifier rowBase = UiCalls.height(SizeKt.fillMaxWidth(modifier, 1.0f), 56.0f);
                        boolean selected = ((TicketSearchArguments)state.getValue()).getSortBy() == ticketSort;
                        Role role = (Role) TicketScreenLambdaParts.role(3);
                        // The sort's ordinal is part of the key, so each row's MultiActionTask,
                        // stored in its own slot, is rebuilt for the matching sort. The task
                        // carries the callback, the sort and the state.
                        boolean changedInstance = impl.changed(callback) | impl.changed(state) | impl.changed(ticketSort.ordinal());
                        Object remembered = impl.rememberedValue();
                        if(changedInstance || remembered == empty) {
                            remembered = new MultiActionTask(callback, ticketSort, state, ((byte)7));
                            impl.updateRememberedValue(remembered);
                        }
                        Modifier rowModifier = Objects2.symmetricPadding(TicketScreenLambdaParts.selectable(rowBase, selected, role, ((Function0)remembered)), 16.0f, 0.0f, 2);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ReceiptLayout.rowAlignment, impl, 0x30);
                        int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ArrayUtils.materialize(impl, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if(impl.getInserting()) {
                            impl.createNode(factory);
                        }
                        else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(impl, setLocalMap, rowLocalMap);
                        TextUtils2.updateCompositeHash(rowHash, impl, setCompositeKeyHash, impl);
                        NodeUpdater.set(impl, setModifier, rowMaterialized);
                        // The radio button repeats the selection test instead of reusing selected.
                        // Both compare getSortBy with this row's sort.
                        RadioButtonKt.RadioButton((((TicketSearchArguments)state.getValue()).getSortBy() == ticketSort), null, null, false, null, null, impl, 0x30, 60);
                        StringResource label;
                        // Each of the four sorts maps to its label resource. The default branch,
                        // reached only for an entry outside these four, reports the unmatched
                        // branch and returns null.
                        switch(ticketSort) {
                            case DATE_NEWEST: {
                                label = (StringResource)ErrorMessages.sortDateNewestLabel.getValue();
                                break;
                            }
                            case DATE_OLDEST: {
                                label = (StringResource)ErrorMessages.sortDateOldestLabel.getValue();
                                break;
                            }
                            case TOTAL_HIGHEST: {
                                label = (StringResource)ErrorMessages.sortTotalHighestLabel.getValue();
                                break;
                            }
                            case TOTAL_LOWEST: {
                                label = (StringResource)ErrorMessages.sortTotalLowestLabel.getValue();
                                break;
                            }
                            default: {
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                            }
                        }
                        String text = ColumnLookup.stringOf(label, impl);
                        // The text style is the theme's bodyMedium, and the label is padded 16
                        // from its start.
                        TextStyle style = ((ThemeWrapper)impl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
                        TextViews.text(text, Objects2.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0x30, 0, 0x1FFFC);
                        // Closes the row node. The column node is closed only after the replace
                        // group ends.
                        impl.endNode();
                    }
                    impl.endReplaceGroup();
                    impl.endNode();
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer)composerObject;
                int flags = (Integer)changedObject;
                boolean shouldExecute = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(shouldExecute, flags & 1)) {
                    boolean enabled;
                    // The result is true only with a non-blank name. After that, a blank threshold
                    // is accepted, but a non-blank one must parse as money. Name Main with an
                    // empty threshold gives true. Name Main with threshold abc gives true only if
                    // MoneyParser.parse returns non-null. A name that StringSearch.isBlank reports
                    // blank gives false.
                    if(!StringSearch.isBlank(((EditingStation)state.getValue()).name)) {
                        String amount = ((EditingStation)state.getValue()).lowBalanceThresholdInput;
                        if(!StringSearch.isBlank(amount)) {
                            Money.Companion.getClass();
                            enabled = MoneyParser.parse(amount) != null;
                        }
                        else {
                            enabled = true;
                        }
                    }
                    else {
                        enabled = false;
                    }
                    // Only the callback keys this forwarder of kind 10. The enabled value is
                    // recomputed on every run instead of being remembered.
                    boolean changedInstance = impl.changed(callback);
                    Object remembered = impl.rememberedValue();
                    if(changedInstance || remembered == empty) {
                        remembered = new ValueForwarder(callback, state, ((byte)10));
                        impl.updateRememberedValue(remembered);
                    }
                    ArrayUtils.actionButton(((Function0)remembered), null, enabled, null, null, null, DialogContents.saveContent, impl, 0x30000000, 0x1FA);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
