/*
 * Draws one of many small bodies chosen by the variant byte, using the three values the
 * constructor copies from a DetailScreenContent. invoke switches on that byte: most bodies are
 * written inline, and variants 17, 18, 20, 21 and 22 go to the private render methods. Every body
 * casts first, second and third to the types it expects, so the variant and the captured values
 * must be built as a matching set, or the body throws ClassCastException before it draws anything.
 * The composable bodies all follow one sequence: null-check the scope, decide from changedArg
 * whether to run, then either emit layout nodes and remembered actions or skip to the group end.
 * Case 1 is the one body that draws nothing: it forwards a BufferedChannel's undelivered element.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.PriceVariableValue;
import com.sydelio.core.model.AuditReason;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.core.model.VehicleId;
import com.sydelio.domain.reports.ReportGrouping;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;

/**
 * The cases of the merged {@link DetailScreenContent} that are not in the class, moved here as they
 * stood with the private bodies they call (cases 0 to 18, 20 to 22 and the default body; case 19,
 * the Status list's connection item, is in the class). This file stays out of the build: its cases
 * name over a hundred classes that exist nowhere (AmountModel, AuditEntry, CarrierViews,
 * ConsigneeViews, CustomerListViewModel, HistoryViewModel, ScaleView, ValueRow, VehicleViewModel,
 * ...) and out files (ChangeHandler, CustomerState, EmptyModifier, FillWidthModifier, ...); nothing
 * in the build creates them.
 */
final class DetailScreenContentCases {
    /**
     * Chooses the body that invoke runs. It is final and copied once, so one object always draws
     * the same body; a byte with no case of its own gets the default scale body.
     */
    final byte variant;
    /**
     * First captured value. Its type depends on variant: a report grouping for 17, a shipment for
     * 18, a ticket for 20, a filter key for 21, a vehicle view model for 22, and mostly a state
     * holder or view model in the inline cases. It is cast without a check.
     */
    final Object first;
    /**
     * Second captured value. It is mostly a Function0 or Function1 callback, but case 1 reads it
     * as the BufferedChannel, case 8 as the customer editor, case 9 as the chosen-id state and
     * case 15 as the history view model.
     */
    final Object second;
    /**
     * Third captured value. Case 0 reads it as a nullable Integer ticket number and case 1 as the
     * SelectInstance. Most other bodies read it as a callback or a mutable state holder.
     */
    final Object third;

    /**
     * Copies the lambda's four fields once. From then on invoke and the render methods read only
     * these copies and never touch the lambda again.
     */
    DetailScreenContentCases(DetailScreenContent lambda) {
        variant = lambda.variant;
        first = lambda.first;
        second = lambda.second;
        third = lambda.third;
    }

    /**
     * Shows one filter chip per column of the captured report grouping. The chip is selected when
     * Equality.isSame matches it against the captured selected model.
     */
    private final Object renderGroupings(Object scopeArg, Object composerArg, Object changedArg) {
        // These unchecked casts assume the variant-17 set: a report grouping, the currently
        // selected column model and the selection callback. Any other set throws
        // ClassCastException here.
        ReportGrouping grouping = (ReportGrouping) this.first;
        ModelHolder selected = (ModelHolder) this.second;
        Function1 onSelect = (Function1) this.third;
        // This body expects its scope as a FillWidthModifier, where most other bodies cast to
        // ColumnScope. It must be invoked with that scope type, or the cast throws.
        FillWidthModifier scope = (FillWidthModifier) scopeArg;
        Composer rawComposer = (Composer) composerArg;
        // Unboxing throws NullPointerException when changedArg is null and ClassCastException when
        // it is not an Integer. Every composable body here reads its flags this way.
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException on a null scope, so a missing scope fails here
        // before anything is composed.
        scope.getClass();
        // notSkippable is false only when the masked bits equal exactly 16. Example: changed 16
        // gives false, while 17 (force bit set) or 0 gives true.
        boolean notSkippable = (changed & 0x11) != 16;
        // The raw force bit goes to shouldExecute next to notSkippable. Both are needed, because a
        // forced pass has to run even when the masked bits would allow a skip.
        int forceBit = changed & 1;
        // The cast to ComposerImpl gives access to shouldExecute, the remember slots and
        // skipToGroupEnd. A Composer of another class would throw ClassCastException here.
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(notSkippable, forceBit)) {
            // A null grouping throws NullPointerException here, before ordinal is read, so the
            // switch never sees a missing value.
            grouping.getClass();
            // Status and amount are read once and shared by the column sets that use them. The
            // same singleton instances then reach Equality.isSame and changedInstance on every
            // pass.
            int ordinal = grouping.ordinal();
            StatusModel status = StatusModel.INSTANCE;
            AmountModel amount = AmountModel.INSTANCE;
            Iterable columns;
            // The ordinal picks the column set: ordinal 0 gets five columns and ordinals 1 to 3
            // get four. Any other ordinal throws through Fail.throwInternalError. The return null
            // after that call is reached only if the call returns.
            switch (ordinal) {
                case 0:
                    // Ordinal 0 shows, in order: name, phone, email, status, amount. It is the
                    // only set without a date column, which is why the date is fetched only on the
                    // other path.
                    columns = ChannelHelper.listOf(new ModelHolder[]{NameModel.INSTANCE, PhoneModel.INSTANCE, EmailModel.INSTANCE, status, amount});
                    break;
                default:
                    {
                        // Date is fetched here only, because ordinal 0 never uses it and ordinal 3
                        // also leaves it out.
                        DateModel date = DateModel.INSTANCE;
                        switch (ordinal) {
                            case 1:
                                // Ordinal 1 shows, in order: tax, status, date, amount.
                                columns = ChannelHelper.listOf(new ModelHolder[]{TaxModel.INSTANCE, status, date, amount});
                                break;
                            case 2:
                                // Ordinal 2 shows, in order: address, status, date, amount.
                                columns = ChannelHelper.listOf(new ModelHolder[]{AddressModel.INSTANCE, status, date, amount});
                                break;
                            case 3:
                                // Ordinal 3 shows, in order: license, picture, notes, amount. It
                                // is the only set with neither status nor date.
                                columns = ChannelHelper.listOf(new ModelHolder[]{LicenseModel.INSTANCE, PictureModel.INSTANCE, NotesModel.INSTANCE, amount});
                                break;
                            default:
                                Fail.throwInternalError();
                                return null;
                        }
                        break;
                    }
            }
            // Remember slots are read in loop order, so each chip's action sits in the slot for
            // its position. A new onSelect, or a different column at that position, rebuilds the
            // action.
            for (ModelHolder column : (Iterable<ModelHolder>) columns) {
                // Selection is worked out again for each column on every run and is not
                // remembered, so a new selected model marks the right chip on the next
                // recomposition.
                boolean isSelected = Equality.isSame(selected, column);
                // The bitwise | runs both checks on every pass. Each changed call also stores its
                // value in the slot table, so a short-circuit would skip a slot and shift every
                // slot after it.
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(column);
                // Reads this chip's remember slot. ComposerCompanion.Empty means the slot has
                // never been written, which is always the case for a column on the first pass.
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerCompanion.Empty) {
                    // The action captures onSelect and this column, with selector byte 1. It is
                    // stored at once so later passes reuse it until one of the keys above changes.
                    remembered = new ConsumerAction(onSelect, column, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                // The chip receives its selected flag, the remembered action cast to Function0,
                // and a keyed content lambda over the column. Every other parameter is null or
                // false, and the two trailing ints are passed on unchanged.
                TextLabels.FilterChip(isSelected, (Function0) remembered, ComposableLambdaKt.composableLambda(705197196, new SimpleContentLambda(column, (byte) 1), composer), null, false, null, null, null, null,
                        null, null, null, composer, 384, 16376);
            }
        } else {
            // On skip, the composer jumps past this body's group and keeps what was composed
            // before.
            composer.skipToGroupEnd();
        }
        // Unit is returned both after a full run and after a skip. The caller gets no signal about
        // which of the two happened.
        return Unit.INSTANCE;
    }

    /**
     * Always shows two label rows. A missing consignee or carrier passes a null value to its row
     * instead of leaving the row out.
     */
    private final Object renderNotes(Object scopeArg, Object composerArg, Object changedArg) {
        // Cast for the variant-18 set: the shipment plus two separate Function0 callbacks, one for
        // the consignee row and one for the carrier row.
        ShipmentHolder shipment = (ShipmentHolder) this.first;
        Function0 onConsigneeClick = (Function0) this.second;
        Function0 onCarrierClick = (Function0) this.third;
        FillWidthModifier scope = (FillWidthModifier) scopeArg;
        Composer rawComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // As in every composable body, a null scope throws here, before the composer is asked
        // whether to run.
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(notSkippable, forceBit)) {
            // The consignee label is looked up through the composer on every run. The row title
            // therefore always comes from the string resource, never from the shipment.
            String consigneeTitle = StringFormatter.getString((StringResource) ShipmentStrings.consigneeLabel.getValue(), composer);
            Consignee consignee = shipment.consignee;
            // The consignee's name is read only after the null test. The click callback is passed
            // whether or not a consignee exists.
            LabelText.row(consigneeTitle, consignee != null ? consignee.name : null, onConsigneeClick, null, composer, 0);
            String carrierTitle = StringFormatter.getString((StringResource) ShipmentStrings.carrierLabel.getValue(), composer);
            Carrier carrier = shipment.carrier;
            // The carrier row repeats the consignee row's null handling, with its own label and
            // callback.
            LabelText.row(carrierTitle, carrier != null ? carrier.name : null, onCarrierClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Vehicle header card: an icon, a titled text column and an optional change button, all in one
     * padded full-width row.
     */
    private final Object renderVehicleCard(Object scopeArg, Object composerArg, Object changedArg) {
        // Cast for the variant-20 set. The ticket and the query may be null, and the branches
        // below handle both. onChangeClick is used only by the trailing button.
        Ticket ticket = (Ticket) this.first;
        Function0 onChangeClick = (Function0) this.second;
        CustomerQuery query = (CustomerQuery) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer rawComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(notSkippable, forceBit)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The width fill is applied first and the 16 and 10 padding after it, so the padding
            // sits inside the full row width.
            Modifier rowModifier = Equality.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 10.0F);
            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            // Children are spaced 12 apart and centered vertically in the row.
            MeasurePolicyImpl rowPolicy = RowLayout.measurePolicy(new SpacedAligned(12.0F, true, new Padding((byte) 0)), centerVertically, composer, 54);
            // The key hash, locals and materialized modifier are read before startNode and written
            // to the node afterwards through the setters. On insert a new LayoutNode is created;
            // otherwise the existing node is reused and only updated.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalScope rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = PopupLayout.materialize(composer, rowModifier);
            ComposeEnvironment.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            // The same LayoutNode factory creates both the row and the text column nested in it.
            UnitAction nodeFactory = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // On each node the setters run in this order: measure policy, composition locals, key
            // hash (then applyKeyHash), modifier. The column below keeps the same order.
            ComposerInsertions.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalScope = ComposeKeys.setLocalScope;
            ComposerInsertions.set(composer, setLocalScope, rowLocals);
            Integer rowHash = rowKeyHash;
            Function2 setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerInsertions.set(composer, setKeyHash, rowHash);
            ComposerInsertions.applyKeyHash(composer);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposerInsertions.set(composer, setModifier, rowMaterialized);
            // The same title string is passed to the icon and, a few lines down, shown as the
            // column heading.
            IconImage icon = (IconImage) Icons.headerIcon.getValue();
            LazyValue title = HeaderStrings.title;
            // The icon gets a fixed size of 20 on the bare modifier, not on the padded row
            // modifier.
            IconView.icon(icon, StringFormatter.getString((StringResource) title.getValue(), composer), SizeKt.size(modifier, 20.0F), 0L, composer, 384,
                    8);
            // The text column carries weight 1, so it takes the space left beside the icon and the
            // trailing button.
            WeightSpec weight = new WeightSpec(1.0F, true);
            // The column stacks its children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Equality.top, ComposeKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalScope columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = PopupLayout.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerInsertions.set(composer, setMeasurePolicy, columnPolicy);
            ComposerInsertions.set(composer, setLocalScope, columnLocals);
            // The column's key hash goes through ComposeBits.setKeyHash rather than the separate
            // set and applyKeyHash calls used for the row.
            ComposeBits.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerInsertions.set(composer, setModifier, columnMaterialized);
            String heading = StringFormatter.getString((StringResource) title.getValue(), composer);
            CompositionLocalKey themeKey = CompositionLocals.theme;
            // The heading is styled with titleMedium from the theme read through the composer. The
            // subtitle and loading texts below read the same local again.
            TextLayoutUtils.text(heading, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composer.consume(themeKey)).typography.getTitleMedium(), composer, 0, 0,
                    131070);
            // A typed null, used only when the ticket is null, so that the button test below reads
            // null instead of a field.
            CustomerQuery noQuery = null;
            // There are three outcomes. An active ticket with neither a customer nor a company
            // shows a loading indicator. An active ticket with no captured query shows the
            // missing-selection text. Everything else shows the subtitle. A null ticket counts as
            // having no customer and no company, so the first test then rests on isActive(null)
            // alone.
            if ((ticket != null ? ticket.customer : null) == null && (ticket != null ? ticket.company : null) == null && TicketAmountCalculator.isActive(ticket)) {
                // Each of the three outcomes opens a replace group with its own key, so a change
                // of outcome swaps that group's content and leaves the surrounding slots
                // untouched.
                composer.startReplaceGroup(1471576358);
                LoadingIndicator.indicator(Painters.placeholder(composer, 384), Classifier.indicatorLabel, LoadingIndicator.defaultColors(composer), null, false, Classifier.indicatorContent, composer, 100663344, 248);
                composer.endReplaceGroup();
            } else if (query == null && TicketAmountCalculator.isActive(ticket)) {
                composer.startReplaceGroup(1472572047);
                TextLayoutUtils.text(StringFormatter.getString((StringResource) TicketStrings.missingSelection.getValue(), composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium(), composer, 0, 24960, 110590);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1472938002);
                String subtitle;
                if (ticket != null) {
                    subtitle = TicketAmountCalculator.joinAddressLines(ticket);
                } else {
                    subtitle = null;
                }
                // A null ticket or a null address join falls back to the fallback title. The two
                // paths open different group keys and are closed right after, so switching between
                // them replaces only that group.
                if (subtitle == null) {
                    composer.startReplaceGroup(-1060861694);
                    subtitle = StringFormatter.getString((StringResource) TicketStrings.fallbackTitle.getValue(), composer);
                } else {
                    composer.startReplaceGroup(-1060862469);
                }
                composer.endReplaceGroup();
                TextLayoutUtils.text(subtitle, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeWrapper) composer.consume(themeKey)).typography.getBodyMedium(), composer, 0,
                        24960, 110590);
                composer.endReplaceGroup();
            }
            // Closes the text column, so the change button after it becomes a sibling in the row
            // instead of a child of the column.
            composer.endNode();
            // The button depends on the ticket's own query field, not on the captured query. When
            // the button is left out, an empty group keeps the group structure the same shape as
            // when it is shown.
            if (TicketAmountCalculator.isActive(ticket) && (ticket != null ? ticket.query : noQuery) != null) {
                // The change button calls onChangeClick. It is the only place in this body where
                // the callback is used.
                composer.startReplaceGroup(1504773264);
                CollectionUtils.outlinedAction(onChangeClick, null, false, null, null, Classifier.changeLabel, composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505071174);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the top of this body. Every startNode here must be
            // matched by an endGroup(true), or the slot table goes out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The footer content takes weight 1 in the column, and the add button follows it at the
     * bottom.
     */
    private final Object renderFooter(Object scopeArg, Object composerArg, Object changedArg) {
        // second is the add callback and third the expand toggle, the reverse of the order in
        // which they are cast here.
        FilterKey filter = (FilterKey) this.first;
        Function1 onExpandToggle = (Function1) this.third;
        Function0 onAdd = (Function0) this.second;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer rawComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller did not report the scope's state, meaning bits 1 and 2 are both clear,
        // the composer is asked: 4 marks the scope changed and 2 unchanged. The test below then
        // allows skipping only when the masked bits equal exactly 18. Example: 18 has bit 1 (scope
        // unchanged) and bit 4 set with the force bit clear, so it may skip. 20 (scope changed) or
        // 19 (forced) always runs.
        if ((changed & 6) == 0) {
            // changed is updated before the mask test, so the composer's own answer about the
            // scope feeds the skip decision.
            changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(notSkippable, forceBit)) {
            // The footer content is weighted on the bare modifier through the column scope, and
            // the add button gets no modifier of its own.
            FooterText.content(filter, onExpandToggle, ColumnScope.weight(scope, EmptyModifier.INSTANCE, 1.0F), composer, 8);
            ValueRow.actionButton(ConsigneeViews.fabContent, onAdd, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Vehicle editor body. Editing takes precedence over missing, and when neither flag is set a
     * loading placeholder shows.
     */
    private final Object renderVehiclePhoto(Object scopeArg, Object composerArg, Object changedArg) {
        // Cast for the variant-22 set: the vehicle view model, a back callback and a callback for
        // vehicle changes.
        VehicleViewModel viewModel = (VehicleViewModel) this.first;
        Function0 onNavigateBack = (Function0) this.second;
        Function1 onVehicleChanged = (Function1) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer rawComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if (composer.shouldExecute(notSkippable, forceBit)) {
            // Every read goes through state.getValue, so each branch and the id below see the
            // latest collected value.
            StateValue state = CollectionUtils2.collectAsState(viewModel.state, null, composer, 1);
            // The editing flag is read first, and missing is read only when editing is false.
            boolean editing = ((VehicleState2) state.getValue()).editing;
            EmptyValue empty = ComposerCompanion.Empty;
            if (editing) {
                composer.startReplaceGroup(658860310);
                // Draft and picture come from the same state read for this pass. Any change to the
                // state triggers a new pass that reads them again.
                VehicleDraft draft = ((VehicleState2) state.getValue()).draft;
                Picture picture = ((VehicleState2) state.getValue()).picture;
                boolean invalid = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The saveVehicle reference is bound to this view model and is rebuilt only
                    // when a different view model instance arrives.
                    ReferenceLambda reference = new ReferenceLambda(1, viewModel, VehicleViewModel.class, "saveVehicle",
                            "saveVehicle(Lcom/sydelio/feature/counterparties/VehicleState;)V", 0, (byte) 25);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                // The remembered reference goes through Runnable2 to Function1, so the object must
                // implement both. The editor receives it as its save action, together with
                // onNavigateBack.
                VehiclePhotoSection.editor(draft, picture, (Function1) (Runnable2) remembered, onNavigateBack, composer, 0);
                composer.endReplaceGroup();
            } else if (((VehicleState2) state.getValue()).missing) {
                composer.startReplaceGroup(659157786);
                // Horizontal padding comes from ValueRow, and vertical padding is a fixed 8.
                float horizontal = ValueRow.horizontalPadding(composer);
                Modifier padded = Equality.padding(EmptyModifier.INSTANCE, horizontal, 8.0F);
                TextLayoutUtils.text(StringFormatter.getString((StringResource) VehicleStrings.missingMessage.getValue(), composer), padded, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262140);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(659359410);
                Transactions.loading(null, composer, 0);
                composer.endReplaceGroup();
            }
            // The id is read after the three branches, so every outcome hands the same id to the
            // effect below.
            Uuid vehicleId = ((VehicleState2) state.getValue()).vehicleId;
            // A null vehicle id gives a null id here instead of a boxed one.
            VehicleId id = vehicleId != null ? VehicleId.box_impl(vehicleId) : null;
            // The handler is rebuilt when the state holder or the callback changes. The vehicle id
            // goes along as the effect's argument.
            boolean invalidEffect = composer.changed(state) | composer.changed(onVehicleChanged);
            Object effect = composer.rememberedValue();
            if (invalidEffect || effect == empty) {
                // The handler captures the callback and the state holder, with a null third value
                // and selector byte 21.
                effect = new ChangeHandler(onVehicleChanged, state, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            LoginScreenKt.effect(composer, (SuspendBlock) effect, id);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Every branch casts the three captured values and the three arguments
     * to the types its body expects, and returns Unit, except case 1, which returns whatever
     * onUndeliveredInSelect returns.
     */
    Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // Read once for all inline cases: the node factory, the empty-slot marker, the bare
        // modifier and Unit.
        UnitAction nodeFactory = LayoutNode.Constructor;
        EmptyValue empty = ComposerCompanion.Empty;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // falseFlag appears in the notSkippable ternaries of cases 7, 9, 13, 14 and the default
        // body. trueBit is used only in case 10's scope test.
        boolean falseFlag = false;
        int trueBit = 1;
        switch (variant) {
            case 0:
                {
                    // A null entry is not rejected here. entry.status further down throws
                    // NullPointerException if the body runs.
                    AuditEntry entry = (AuditEntry) first;
                    Function0 onClose = (Function0) second;
                    // third must be an Integer or null; anything else fails this cast.
                    Object ticketNumber = (Integer) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // Everything in the audit dialog sits in one column padded 12 on every
                        // side.
                        Modifier padded = Equality.paddingAll(modifier, 12.0F);
                        // The outer column stacks the header row, reason, user, time and close
                        // button from the top, aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Equality.top, ComposeKeys.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalScope columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = PopupLayout.materialize(composer, padded);
                        ComposeEnvironment.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        ComposerInsertions.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalScope = ComposeKeys.setLocalScope;
                        ComposerInsertions.set(composer, setLocalScope, columnLocals);
                        Integer columnHash = columnKeyHash;
                        Function2 setKeyHash = ComposeKeys.setCompositeKeyHash;
                        ComposerInsertions.set(composer, setKeyHash, columnHash);
                        ComposerInsertions.applyKeyHash(composer);
                        Function2 setModifier = ComposeKeys.setModifier;
                        ComposerInsertions.set(composer, setModifier, columnMaterialized);
                        VerticalAlignment centerVertically = ComposeKeys.centerVertically;
                        // The header row centres the ticket title and the status badge vertically.
                        MeasurePolicyImpl rowPolicy = RowLayout.measurePolicy(Equality.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalScope rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = PopupLayout.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, setMeasurePolicy, rowPolicy);
                        ComposerInsertions.set(composer, setLocalScope, rowLocals);
                        ComposeBits.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposerInsertions.set(composer, setModifier, rowMaterialized);
                        // A missing ticket number shows an em dash after the "Ticket #" prefix.
                        String title = TextJoin.prefixed(ticketNumber == null ? "\u2014" : ticketNumber, "Ticket #");
                        TextStyle headerStyle = Equality.typography(composer).headerStyle;
                        // The title takes weight 1 in the row, which pushes the status badge to
                        // the row's far end.
                        TextLayoutUtils.text(title, new WeightSpec(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0,
                                0, 131068);
                        // The record is read together with the status, but it is dereferenced only
                        // after the header row has been closed.
                        TicketStatus status = entry.status;
                        AuditRecord record = entry.record;
                        // A null status shows no badge. The empty group keeps the structure the
                        // same whether or not the badge is shown.
                        if (status == null) {
                            composer.startReplaceGroup(-1305681206);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1305681205);
                            // The badge shows the enum constant's declared name as it is, not a
                            // localized label.
                            TextLayoutUtils.text(status.name(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Equality.typography(composer).badgeStyle,
                                    composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // Closes the header row. The reason, user and time lines that follow
                        // belong to the outer column.
                        composer.endNode();
                        // entry.record must be non-null. A null reason makes the enum switch throw
                        // NullPointerException, and a reason outside the four listed throws
                        // through Fail.throwInternalError.
                        AuditReason reason = record.reason;
                        String reasonText;
                        switch (reason) {
                            case VOIDED:
                                reasonText = "Ticket voided";
                                break;
                            case REOPENED:
                                reasonText = "Ticket reopened";
                                break;
                            case EXPIRED_LICENSE_PAYMENT:
                                reasonText = "Paid with expired license";
                                break;
                            case MANUAL_PRICE:
                                reasonText = "Manual price override";
                                break;
                            default:
                                Fail.throwInternalError();
                                return null;
                        }
                        // The reason line uses the muted text colour with body style, so it reads
                        // as secondary to the title.
                        TextLayoutUtils.text(reasonText, null, Equality.colors(composer).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Equality.typography(composer).bodyStyle,
                                composer, 0, 0, 131066);
                        String user = entry.user;
                        // The "By: " line appears only when the entry has a user.
                        if (user == null) {
                            composer.startReplaceGroup(1892620594);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1892620595);
                            TextLayoutUtils.text("By: ".concat(user), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    Equality.typography(composer).captionStyle, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // The timestamp line always appears, unlike the user line, and uses the
                        // caption style.
                        TextLayoutUtils.text(DateFormatting.format(record.timestamp, null, 3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                Equality.typography(composer).captionStyle, composer, 0, 0, 131070);
                        // The close button, the last child of the outer column, runs onClose.
                        PopupLayout.textButton(onClose, null, false, null, null, null, ListScreens.closeLabel, composer, 805306368, 510);
                        // Closes the padded column holding the whole dialog.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not a composable body. The three invoke arguments are reused for BufferedChannel's
            // undelivered-element handling: scopeArg is the Throwable cause, composerArg is handed
            // on untouched, and changedArg is the CoroutineContext. first goes through as is.
            case 1:
                {
                    // second must be the channel and third the select instance. A wrong pairing
                    // throws ClassCastException before the channel is called.
                    BufferedChannel channel = (BufferedChannel) second;
                    SelectInstance instance = (SelectInstance) third;
                    Throwable cause = (Throwable) scopeArg;
                    CoroutineContext context = (CoroutineContext) changedArg;
                    return BufferedChannel.onUndeliveredInSelect(this.first, channel, instance, cause, composerArg, context);
                }
            case 2:
                {
                    Function0 onAdd = (Function0) second;
                    // Cast for the variant-2 set: consignee list state, add callback and open
                    // callback.
                    ConsigneeListState listState = (ConsigneeListState) first;
                    Function1 onOpen = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same scope probe as in renderFooter: bits 2 and 4 come from changed(scope)
                    // only when the caller left both of them clear.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // The box takes the column's remaining height through weight 1. It is
                        // closed before the add button, so the button stays outside the list area.
                        Modifier weighted = ColumnScope.weight(scope, modifier, 1.0F);
                        // A top-start box without content propagation holds the list. The box, not
                        // the list, carries the weight.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalScope boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = PopupLayout.materialize(composer, weighted);
                        ComposeEnvironment.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
                        ComposerInsertions.set(composer, ComposeKeys.setLocalScope, boxLocals);
                        Integer boxHash = boxKeyHash;
                        ComposerInsertions.set(composer, ComposeKeys.setCompositeKeyHash, boxHash);
                        ComposerInsertions.applyKeyHash(composer);
                        ComposerInsertions.set(composer, ComposeKeys.setModifier, boxMaterialized);
                        // The paging items are collected inside the box, so the list draws within
                        // the weighted area.
                        ListViews.consigneeList(LazyPaging.collect(listState.items, composer), onOpen, composer, 8);
                        composer.endNode();
                        ValueRow.actionButton(ConsigneeButtons.addContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Cast for the variant-3 set. third must be a MutableStateValue; it is held
                    // through the wider StateValue type because it is only read here.
                    ConsigneeDetailState detailState = (ConsigneeDetailState) first;
                    Function1 onOpen = (Function1) second;
                    StateValue selected = (MutableStateValue) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // Related items start as an empty list, so the details can render before
                        // the flow first emits.
                        StateValue related = CollectionUtils2.collectAsStateWithInitial(detailState.relatedItems, EmptyList.INSTANCE, null, composer, 48, 2);
                        // Until a consignee is selected, only the loading placeholder is shown.
                        if ((Consignee) selected.getValue() != null) {
                            composer.startReplaceGroup(-318283456);
                            Consignee value = (Consignee) selected.getValue();
                            // The selection is read a second time for the details, and getClass
                            // checks that read for null.
                            value.getClass();
                            // The related list goes in as the value already collected, which is
                            // empty until the flow first emits.
                            ConsigneeViews.details(value, (List) related.getValue(), onOpen, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-318130192);
                            Transactions.loading(null, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function0 onAdd = (Function0) second;
                    CarrierListState listState = (CarrierListState) first;
                    Function1 onOpen = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // Same as case 2 with carrier types: a weighted box around the list, with
                        // the add button placed after the box.
                        Modifier weighted = ColumnScope.weight(scope, modifier, 1.0F);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalScope boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = PopupLayout.materialize(composer, weighted);
                        ComposeEnvironment.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
                        ComposerInsertions.set(composer, ComposeKeys.setLocalScope, boxLocals);
                        Integer boxHash = boxKeyHash;
                        ComposerInsertions.set(composer, ComposeKeys.setCompositeKeyHash, boxHash);
                        ComposerInsertions.applyKeyHash(composer);
                        ComposerInsertions.set(composer, ComposeKeys.setModifier, boxMaterialized);
                        // The carrier list gets the collected paging items and the open callback.
                        CarrierViews.list(LazyPaging.collect(listState.items, composer), onOpen, composer, 8);
                        composer.endNode();
                        ValueRow.actionButton(CarrierButtons.addContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    CarrierDetailState detailState = (CarrierDetailState) first;
                    Function1 onOpen = (Function1) second;
                    StateValue selected = (MutableStateValue) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // Same as case 3: carrier-related items start as an empty list.
                        StateValue related = CollectionUtils2.collectAsStateWithInitial(detailState.relatedItems, EmptyList.INSTANCE, null, composer, 48, 2);
                        // Until a carrier is selected, only the loading placeholder is shown.
                        if ((Carrier) selected.getValue() != null) {
                            composer.startReplaceGroup(1207294645);
                            Carrier value = (Carrier) selected.getValue();
                            value.getClass();
                            // The carrier details receive the non-null selection, the related list
                            // and onOpen.
                            CarrierDetails.details(value, (List) related.getValue(), onOpen, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1207453675);
                            Transactions.loading(null, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    VehicleListState listState = (VehicleListState) first;
                    Function1 onOpen = (Function1) third;
                    Function0 onAdd = (Function0) second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // Items start as an empty list until the flow first emits.
                        StateValue items = CollectionUtils2.collectAsStateWithInitial(listState.items, EmptyList.INSTANCE, null, composer, 48, 2);
                        // Unlike cases 2 and 4, no box is built here. The weight goes straight
                        // onto the list's modifier.
                        Modifier weighted = ColumnScope.weight(scope, modifier, 1.0F);
                        // The vehicle list gets the collected items as a plain List, not paging
                        // items.
                        ListScreens.vehicleList((List) items.getValue(), onOpen, weighted, composer, 0);
                        ValueRow.actionButton(ListComponents.addVehicleContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    TicketListState listState = (TicketListState) first;
                    Function1 onOpen = (Function1) third;
                    Function0 onAdd = (Function0) second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    // The ternary with falseFlag gives the same result as the plain comparison
                    // used in the other cases.
                    boolean notSkippable = (changed & 0x13) != 18 ? true : falseFlag;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // The ticket list takes the whole list state and a weighted modifier, and
                        // the add button follows beneath it.
                        TicketListView.list(listState, onOpen, ColumnScope.weight(scope, modifier, 1.0F), composer, 8);
                        ValueRow.actionButton(TicketViews.addContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Cast for the variant-8 set: the customer state, the editor that owns the
                    // four methods, and the done callback.
                    CustomerState customerState = (CustomerState) first;
                    CustomerEditor editor = (CustomerEditor) second;
                    Function1 onDone = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // All four member references are bound to the editor and rebuilt only for
                        // a different editor instance. Their remember slots are positional, so
                        // their order must stay fixed across recompositions.
                        boolean invalidMatch = composer.changedInstance(editor);
                        Object matchReference = composer.rememberedValue();
                        if (invalidMatch || matchReference == empty) {
                            matchReference = new MemberReference(1, editor, CustomerEditor.class, "checkCustomerMatch",
                                    "checkCustomerMatch(Lcom/sydelio/feature/counterparties/CustomerStateHolder;)V",
                                    0, (byte) 18);
                            composer.updateRememberedValue(matchReference);
                        }
                        // The remembered object is cast to Runnable2 and then to Function1, so
                        // MemberReference must implement both, or this line throws
                        // ClassCastException.
                        Function1 onCheckMatch = (Function1) (Runnable2) matchReference;
                        boolean invalidLoaded = composer.changedInstance(editor);
                        Object loadedReference = composer.rememberedValue();
                        if (invalidLoaded || loadedReference == empty) {
                            loadedReference = new ActionReference(0, editor, CustomerEditor.class, "onLoadedCustomerState", "onLoadedCustomerState()V", 0,
                                    (byte) 3);
                            composer.updateRememberedValue(loadedReference);
                        }
                        // The loaded callback takes no argument, so it is cast to Function0 after
                        // Runnable2.
                        Function0 onLoaded = (Function0) (Runnable2) loadedReference;
                        // The turnLicensePicture reference is remembered inside its own group,
                        // separate from the other three.
                        composer.startReplaceGroup(1431624339);
                        boolean invalidTurn = composer.changedInstance(editor);
                        Object turnReference = composer.rememberedValue();
                        if (invalidTurn || turnReference == empty) {
                            turnReference = new MemberReference(1, editor, CustomerEditor.class, "turnLicensePicture",
                                    "turnLicensePicture(Lcom/sydelio/core/model/LicensePictureLabel;)V", 0,
                                    (byte) 19);
                            composer.updateRememberedValue(turnReference);
                        }
                        Runnable2 turnFunction = (Runnable2) turnReference;
                        composer.endReplaceGroup();
                        // The turn reference is converted only after its replace group has closed.
                        // The cast does not touch the slot table.
                        Function1 onTurnPicture = (Function1) turnFunction;
                        boolean invalidSave = composer.changedInstance(editor);
                        Object saveReference = composer.rememberedValue();
                        if (invalidSave || saveReference == empty) {
                            saveReference = new MemberReference(1, editor, CustomerEditor.class, "saveCustomer",
                                    "saveCustomer(Lcom/sydelio/feature/counterparties/CustomerStateHolder;)V", 0,
                                    (byte) 20);
                            composer.updateRememberedValue(saveReference);
                        }
                        // The form receives, in order: the state, match check, loaded callback,
                        // onDone, picture turn and save. onDone is passed on directly without
                        // being remembered.
                        CustomerForm.form(customerState, onCheckMatch, onLoaded, onDone, onTurnPicture, (Function1) (Runnable2) saveReference, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    CustomerMatchState matchState = (CustomerMatchState) first;
                    // Cast for the variant-9 set: the match state, the chosen-id holder and the
                    // dialog state.
                    MutableStateValue chosenId = (MutableStateValue) second;
                    MatchDialogState dialog = (MatchDialogState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16 ? true : falseFlag;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // The match state must be a CustomerMatch. Any other CustomerMatchState
                        // throws ClassCastException.
                        CustomerMatch match = (CustomerMatch) matchState;
                        CustomerRecord existing = match.existing;
                        CustomerRecord incoming = match.incoming;
                        // chosenId must hold a CustomerId. A null value fails at the cast or at
                        // unbox.
                        Uuid chosen = ((CustomerId) chosenId.getValue()).unbox_impl();
                        // The setter is built over the chosenId holder and rebuilt only when the
                        // holder itself changes.
                        boolean invalidSetter = composer.changed(chosenId);
                        Object setter = composer.rememberedValue();
                        if (invalidSetter || setter == empty) {
                            setter = new StateSetter(chosenId, (byte) 1);
                            composer.updateRememberedValue(setter);
                        }
                        // compare receives both records, the current choice and the remembered
                        // setter.
                        CustomerMerge.compare(existing, incoming, chosen, (Function1) setter, composer, 0);
                        boolean invalidConfirm = composer.changed(chosenId) | composer.changedInstance(dialog);
                        Object confirm = composer.rememberedValue();
                        if (invalidConfirm || confirm == empty) {
                            // The confirm action is rebuilt for a new state holder or a new dialog
                            // state.
                            confirm = new ConfirmAction(dialog, chosenId, (byte) 29);
                            composer.updateRememberedValue(confirm);
                        }
                        // Confirm is enabled only while the chosen id differs from Uuid.EMPTY. The
                        // state is read again here, so the button reflects its current value.
                        PopupLayout.button((Function0) confirm, null, !Equality.isSame(((CustomerId) chosenId.getValue()).unbox_impl(), Uuid.EMPTY), null, null, null,
                                null, null, DialogContents.confirmLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Cast for the variant-10 set: paging items and the open and delete callbacks.
                    // This body runs in an ItemScope, not a column.
                    PagingItems items = (PagingItems) first;
                    Function1 onOpen = (Function1) second;
                    Function1 onDelete = (Function1) third;
                    ItemScope itemScope = (ItemScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(itemScope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        Modifier fill = SizeKt.fillMaxSize(modifier, 1.0F);
                        // ValueRow's horizontal padding appears first and third, and 72 and 0 fill
                        // the second and fourth places.
                        PaddingSpec contentPadding = Equality.paddingValues(ValueRow.horizontalPadding(composer), 72.0F, ValueRow.horizontalPadding(composer), 0.0F, 8);
                        boolean invalidOpen = composer.changed(onOpen);
                        Object openCallback = composer.rememberedValue();
                        if (invalidOpen || openCallback == empty) {
                            // Open and delete each wrap their callback in an ItemCallback with its
                            // own selector byte (8 and 9), and each is rebuilt only when its own
                            // callback changes.
                            openCallback = new ItemCallback(onOpen, (byte) 8);
                            composer.updateRememberedValue(openCallback);
                        }
                        ListComponents.pagedList(fill, contentPadding, items, (Function1) openCallback, composer, 518);
                        boolean invalidDelete = composer.changed(onDelete);
                        Object deleteCallback = composer.rememberedValue();
                        if (invalidDelete || deleteCallback == empty) {
                            deleteCallback = new ItemCallback(onDelete, (byte) 9);
                            composer.updateRememberedValue(deleteCallback);
                        }
                        Function1 deleteAction = (Function1) deleteCallback;
                        // Each action row is 72 high and reports its placement to the remembered
                        // callback.
                        Modifier rowModifier = SizeKt.height(modifier, 72.0F);
                        // The scope counts as changed only when its three bits equal 4, as the
                        // probe above sets them. Example: changed 20 masks to 4, so a new
                        // ItemPlacement is built for the current item scope. Changed 18 masks to
                        // 2, so the remembered one is reused unless the slot is still empty.
                        int scopeChanged = (changed & 0xe) != 4 ? 0 : trueBit;
                        Object placement = composer.rememberedValue();
                        if (scopeChanged != 0 || placement == empty) {
                            placement = new ItemPlacement(itemScope, (byte) 0);
                            composer.updateRememberedValue(placement);
                        }
                        // The action row gets the delete action and a 72-high modifier whose
                        // onPlaced reports to the remembered placement.
                        CollectionUtils.actionRow(0, composer, deleteAction, Modifiers.onPlaced(rowModifier, (Function1) placement));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Function0 onAdd = (Function0) second;
                    // Cast for the variant-11 set: the customer list view model, the add callback
                    // and the open callback.
                    CustomerListViewModel viewModel = (CustomerListViewModel) first;
                    Function1 onOpen = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        Modifier weighted = ColumnScope.weight(scope, modifier, 1.0F);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalScope boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = PopupLayout.materialize(composer, weighted);
                        ComposeEnvironment.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerInsertions.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
                        ComposerInsertions.set(composer, ComposeKeys.setLocalScope, boxLocals);
                        Integer boxHash = boxKeyHash;
                        ComposerInsertions.set(composer, ComposeKeys.setCompositeKeyHash, boxHash);
                        ComposerInsertions.applyKeyHash(composer);
                        ComposerInsertions.set(composer, ComposeKeys.setModifier, boxMaterialized);
                        // The row action is bound to the view model and rebuilt only for a
                        // different view model instance.
                        PagingItems pages = LazyPaging.collect(viewModel.pages, composer);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new CustomerAction(viewModel, (byte) 1);
                            composer.updateRememberedValue(action);
                        }
                        // The customer list receives the collected pages, the view-model-bound
                        // action and onOpen.
                        CustomerList.list(pages, (Function1) action, onOpen, composer, 8);
                        composer.endNode();
                        ValueRow.actionButton(CustomerButtons.addContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Function0 onConfirm = (Function0) second;
                    // Cast for the variant-12 set: expanded and pending are state holders, and
                    // onConfirm is the confirm callback.
                    MutableStateValue expanded = (MutableStateValue) first;
                    MutableStateValue pending = (MutableStateValue) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        ComposableContent confirmLabel = DialogLabels.confirm;
                        boolean invalid = composer.changed(onConfirm);
                        Object confirm = composer.rememberedValue();
                        if (invalid || confirm == empty) {
                            // Keyed only on onConfirm. A new expanded value with the same
                            // onConfirm keeps the action built earlier.
                            confirm = new DialogConfirm(onConfirm, expanded, (byte) 0);
                            composer.updateRememberedValue(confirm);
                        }
                        // The confirm item comes before the dismiss item. Their remember slots are
                        // positional, so this order must not change.
                        MenuItems.item(confirmLabel, (Function0) confirm, null, null, null, false, null, null, composer, 6, 508);
                        ComposableContent dismissLabel = DialogLabels.dismiss;
                        Object dismiss = composer.rememberedValue();
                        // This action has no invalidation keys. The DialogDismiss built on the
                        // first pass is reused on every later recomposition, together with the
                        // expanded and pending values it captured then.
                        if (dismiss == empty) {
                            dismiss = new DialogDismiss(expanded, pending, (byte) 0);
                            composer.updateRememberedValue(dismiss);
                        }
                        // The dismiss item shows the dismiss label and the captured dismiss
                        // action.
                        MenuItems.item(dismissLabel, (Function0) dismiss, null, null, null, false, null, null, composer, 54, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Cast for the variant-13 set: the customer detail state with its edit and
                    // delete callbacks.
                    CustomerDetailState detail = (CustomerDetailState) first;
                    Function1 onEdit = (Function1) second;
                    Function1 onDelete = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16 ? true : falseFlag;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // This body builds no layout of its own. All of its content comes from
                        // TicketViews.detail.
                        TicketViews.detail(detail, onEdit, onDelete, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ExportRequest request = (ExportRequest) third;
                    Function0 onDone = (Function0) second;
                    // This body runs in a RowScope, not a ColumnScope, so the null check applies
                    // to the row scope.
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16 ? true : falseFlag;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // The export action is rebuilt when the scope, the request or onDone
                        // changes.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(request) | composer.changed(onDone);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new ScopedAction(scope, request, onDone, (byte) 13);
                            composer.updateRememberedValue(action);
                        }
                        // The export label is shown as a text action that runs the remembered
                        // scoped action.
                        CollectionUtils.textAction((Function0) action, null, false, null, null, ExportLabels.exportLabel, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // The entries holder's value must be a List. An empty list takes the message
                    // branch.
                    StateValue entries = (MutableStateValue) first;
                    HistoryViewModel history = (HistoryViewModel) second;
                    Function1 onOpen = (Function1) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // An empty list shows a centered message in a padded full-width box.
                        // Otherwise one clickable row is shown per entry.
                        boolean noEntries = ((List) entries.getValue()).isEmpty();
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        if (noEntries) {
                            composer.startReplaceGroup(107504498);
                            Modifier padded = Equality.paddingAll(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            LocalScope boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = PopupLayout.materialize(composer, padded);
                            ComposeEnvironment.companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerInsertions.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
                            ComposerInsertions.set(composer, ComposeKeys.setLocalScope, boxLocals);
                            Integer boxHash = boxKeyHash;
                            ComposerInsertions.set(composer, ComposeKeys.setCompositeKeyHash, boxHash);
                            ComposerInsertions.applyKeyHash(composer);
                            ComposerInsertions.set(composer, ComposeKeys.setModifier, boxMaterialized);
                            // The message is centred within the padded box.
                            Modifier centered = ComposeKeys.boxScope.align(base, ComposeKeys.center);
                            TextLayoutUtils.text(StringFormatter.getString((StringResource) ListStrings.emptyMessage.getValue(), composer), centered, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262140);
                            composer.endNode();
                            // The first call closes the box node and the second the replace group
                            // around it.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(107936080);
                            // Each entry gets one remember slot, in list order.
                            for (HistoryEntry entry : (List<HistoryEntry>) entries.getValue()) {
                                // Slots follow list position. Keying on the entry rebuilds an
                                // action whose position now holds a different entry.
                                boolean invalid = composer.changedInstance(history) | composer.changedInstance(entry) | composer.changed(onOpen);
                                Object action = composer.rememberedValue();
                                if (invalid || action == empty) {
                                    action = new ScopedAction(history, entry, onOpen, (byte) 14);
                                    composer.updateRememberedValue(action);
                                }
                                // Each row becomes clickable through the remembered action. The
                                // other clickable arguments are false or null.
                                Modifier clickable = ChannelHelper.clickable(base, false, null, null, (Function0) action, 15);
                                // Two keyed lambdas are built over the same entry, selector 0 in
                                // the first content slot and selector 1 in the fifth.
                                ListRow.row(ComposableLambdaKt.composableLambda(2058140931, new HistoryEntryContent(entry, (byte) 0), composer), clickable, null, null,
                                        ComposableLambdaKt.composableLambda(-1310152321, new HistoryEntryContent(entry, (byte) 1), composer), null, null, composer, 24582, 492);
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Cast for the variant-16 set: the variables map, the edit callback and the
                    // editing state.
                    Map variables = (Map) first;
                    Function1 onEdit = (Function1) second;
                    MutableStateValue editing = (MutableStateValue) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // An empty map adds a single "add" item wired to a no-op action. A
                        // non-empty map leaves an empty group so both paths have the same
                        // structure, and the loop below then runs zero times.
                        if (variables.isEmpty()) {
                            composer.startReplaceGroup(-173832341);
                            ComposableContent addLabel = ListViews.addVariableLabel;
                            Object noOp = composer.rememberedValue();
                            if (noOp == empty) {
                                // Remembered without keys, so the same no-op action stays in this
                                // slot for as long as the slot lives.
                                noOp = new NoOpAction((byte) 16);
                                composer.updateRememberedValue(noOp);
                            }
                            MenuItems.item(addLabel, (Function0) noOp, null, null, null, false, null, null, composer, 196662, 476);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-173604584);
                            composer.endReplaceGroup();
                        }
                        // Entries are listed in the comparator's order, not the map's own
                        // iteration order, which keeps each entry's remembered action in a steady
                        // slot.
                        for (Map.Entry entry : (List<Map.Entry>) CollectionsHelper.sortedWith((Iterable) variables.entrySet(), new Comparators((byte) 8))) {
                            String key = (String) entry.getKey();
                            // Each value must be a PriceVariableValue. The unboxed long goes to
                            // the trailing PriceContent.
                            long value = ((PriceVariableValue) entry.getValue()).unbox_impl();
                            // The key text appears through a keyed content lambda with selector
                            // 11.
                            ComposableContent label = ComposableLambdaKt.composableLambda(-1285570155, new TextContent(key, (byte) 11), composer);
                            // The action is rebuilt when the callback or the key at this position
                            // changes. editing is captured from that build.
                            boolean invalid = composer.changed(onEdit) | composer.changed(key);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                action = new ScopedAction(onEdit, key, editing, (byte) 28);
                                composer.updateRememberedValue(action);
                            }
                            // The price value is shown in the item's fifth slot, and the label in
                            // the first.
                            MenuItems.item(label, (Function0) action, null, null, ComposableLambdaKt.composableLambda(900000409, new PriceContent((byte) 1, value), composer), false,
                                    null, null, composer, 24582, 492);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Variants 17, 18, 20, 21 and 22 go to the private render methods with the same three
            // arguments.
            case 17:
                return renderGroupings(scopeArg, composerArg, changedArg);
            case 18:
                return renderNotes(scopeArg, composerArg, changedArg);
            case 20:
                return renderVehicleCard(scopeArg, composerArg, changedArg);
            case 21:
                return renderFooter(scopeArg, composerArg, changedArg);
            case 22:
                return renderVehiclePhoto(scopeArg, composerArg, changedArg);
            // Every byte value without its own case lands here, including 23 and above and all
            // negatives. This body therefore also runs for any unexpected variant.
            default:
                {
                    // The default body reads first as the scale state, second as the add callback
                    // and third as the select callback.
                    ScaleState scaleState = (ScaleState) first;
                    Function1 onSelect = (Function1) third;
                    Function0 onAdd = (Function0) second;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer rawComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) rawComposer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkippable = (changed & 0x13) != 18 ? true : falseFlag;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) rawComposer;
                    if (composer.shouldExecute(notSkippable, forceBit)) {
                        // The scale content takes weight 1 in the column.
                        ScaleView.content(scaleState, onSelect, ColumnScope.weight(scope, modifier, 1.0F), composer, 8);
                        // The add button follows the scale content and runs onAdd.
                        ValueRow.actionButton(DateFormatting.addContent, onAdd, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
