/*
 * Composes an item editing panel as a column: a header with name, unit price and pricing unit, a
 * row of gross and tare weight inputs, then a totals block with net weight, money total, deduction
 * and contamination. On each run it reads the item from itemState and the focused field from
 * activeField, takes the currency and any missing unit of measure from the account composition
 * local, and hands remembered callbacks to each child. Focus and click callbacks are created once
 * per slot, while navigation, scale-read and cancel callbacks are rebuilt when the objects they
 * capture change. The column and row layout nodes must be opened and closed in matching order.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.feature.itemeditor.ActiveField;
import com.sydelio.feature.itemeditor.ScaleReadSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import org.jetbrains.compose.resources.StringResource;
import io.fluidsonic.currency.Currency;

/**
 * Called as a composable lambda with a Modifier receiver, an enabled flag, the Composer and the
 * changed bit mask; the fields hold the state and handlers captured when the lambda was built and
 * are read on every recomposition.
 */
public final class ItemEditorPanel implements Function4 {
    public final RefreshGate scope;
    public final Function0 onCancel;
    public final ClickHandler priceState;
    public final SyncContext mode;
    public final ClickHandler grossState;
    public final ClickHandler tareState;
    /**
     * Holds an ItemSnapshot whose name, price, pricing unit, weight, deduction and contamination
     * values feed every section of the panel.
     */
    public final MutableState itemState;
    /**
     * Holds the focused ActiveField; each input compares it with its own constant to decide
     * whether it shows as active, and it is captured by every focus handler.
     */
    public final MutableState activeField;
    public final MutableState activeFieldSetter;
    public final ClickHandler deductionState;
    public final ClickHandler contaminationState;
    /**
     * Separate from the enabled parameter of invoke; every child receives the negation of its
     * current value as its last flag.
     */
    public final MutableState isEnabled;
    public final ScaleReadController scaleReader;

    @Override
    public final Object invoke(Object receiver, Object enabled, Object composerArg, Object changedArg) {
        Modifier itemEditorPanel = (Modifier) receiver;
        boolean isEnabled = (Boolean) enabled;
        Composer composer = (Composer) composerArg;
        int changedApply = (Integer) changedArg;
        int changed = changedApply;
        // Bits 1-2 describe the Modifier and bits 4-5 the enabled flag; when the caller left them
        // unknown, the change check fills in 4 or 32 for changed and 2 or 16 for unchanged.
        // Example: changedArg 0, an unchanged Modifier and a changed flag give 2 | 32 = 34, and 34
        // & 147 = 2, not 146, so the body runs.
        if ((changedApply & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(itemEditorPanel) ? 4 : 2;
        }
        if ((changedApply & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(isEnabled) ? 32 : 16;
        }
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Skips the whole body when neither parameter changed
        if (composer2.shouldExecute((changed & 147) != 146, changed & 1)) {
            boolean scopeChanged = composer2.changed(this.scope);
            boolean onCancelChanged = composer2.changed(this.onCancel);
            Object cameraNavigation = composer2.rememberedValue();
            // The navigation callback is rebuilt when scope or onCancel differs from the last
            // composition, or when the slot still holds the empty sentinel on first composition;
            // otherwise the stored instance is reused, so children see a stable callback.
            if ((onCancelChanged | scopeChanged) || cameraNavigation == SentinelHolder.factory) {
                cameraNavigation = new ActionLambda(this.scope, "camera navigation", this.onCancel, (byte) 5);
                composer2.updateRememberedValue(cameraNavigation);
            }
            Function0 navigationHandler = (Function0) cameraNavigation;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberPolicy(new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), ReceiptLayout.TOP_EDGE, composer2, 6);
            int columnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            ImmutableHashMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ArrayUtils.materialize(composer2, itemEditorPanel);
            ComposeUiNode.CONSTRUCTOR.getClass();
            // Opens the column's layout node, creating it while the composer is inserting and
            // reusing the existing one otherwise; it stays open until the last endNode, and
            // everything emitted in between becomes its child.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(LayoutNode.S);
            } else {
                composer2.useNode();
            }
            // The ROUTE_THREE, ROUTE_TWO and ROUTE_FOUR setters push the measure policy,
            // composition locals and composite key hash into the node before the modifier is
            // applied.
            Updater.set(composer2, ReceiptLayout.ROUTE_THREE, columnPolicy);
            Updater.set(composer2, ReceiptLayout.ROUTE_TWO, columnLocals);
            Updater.set(composer2, ReceiptLayout.ROUTE_FOUR, columnKeyHash);
            Updater.init(composer2);
            Updater.set(composer2, ReceiptLayout.ROUTE_ONE, columnModifier);
            ValueHolder2 snapshot = this.itemState;
            String itemName = ((ItemSnapshot) snapshot.getValue()).name;
            String unitPrice = ((ItemSnapshot) snapshot.getValue()).price;
            PricingUnit pricingUnit = ((ItemSnapshot) snapshot.getValue()).pricingUnit;
            ((ItemSnapshot) snapshot.getValue()).getClass();
            // The account currency comes from the defaultCodec composition local inside its own
            // replace group, which must be closed before the next sibling group starts.
            composer2.startReplaceGroup(-1209012593);
            ProvidableCompositionLocal byteCodec = ItemDefaults.defaultCodec;
            Currency currency2 = ((Account) composer2.consume(byteCodec)).getCurrency();
            composer2.endReplaceGroup();
            MutableState currentField = this.activeField;
            // Only one field can be active at a time, because each input compares the single
            // activeField value to its own constant.
            boolean priceActive = ((ActiveField) currentField.getValue()) == ActiveField.PRICE;
            // Each rememberedValue call takes the next slot in a fixed order, so the sequence of
            // remember blocks below must stay identical between recompositions, or callbacks would
            // be handed to the wrong child.
            Object setterCallback = composer2.rememberedValue();
            Object empty = SentinelHolder.factory;
            // Created only while the slot is empty, that is on first composition, and reused
            // unchanged afterwards.
            if (setterCallback == empty) {
                setterCallback = new ActionCallback(this.activeFieldSetter, (byte) 28);
                composer2.updateRememberedValue(setterCallback);
            }
            Function0 setterHandler = (Function0) setterCallback;
            Object priceClick = composer2.rememberedValue();
            ClickHandler priceState = this.priceState;
            ClickHandler grossState = this.grossState;
            ClickHandler tareState = this.tareState;
            ClickHandler deductionState = this.deductionState;
            ClickHandler contaminationState = this.contaminationState;
            // This click handler captures all five ClickHandler states; like the other click and
            // focus handlers, it is created only once for its slot.
            if (priceClick == empty) {
                priceClick = new ClickHandlerLambda(deductionState, contaminationState, grossState, tareState, priceState, (byte) 2);
                composer2.updateRememberedValue(priceClick);
            }
            Function0 priceClickHandler = (Function0) priceClick;
            Object priceFocus = composer2.rememberedValue();
            if (priceFocus == empty) {
                priceFocus = new ValueSetterLambda(currentField, (byte) 1);
                composer2.updateRememberedValue(priceFocus);
            }
            SingleArgLambda priceFocusHandler = (SingleArgLambda) priceFocus;
            // The header action is enabled only when the enabled parameter is true and the mode is
            // not EditorMode.NONE; for example, enabled true with NONE still disables it.
            boolean headerActionEnabled = isEnabled && !this.mode.equals(EditorMode.NONE);
            ValueHolder2 valueState = this.isEnabled;
            // The last boolean is true when the isEnabled state is false, and 115015680 is the
            // changed mask handed down for the header's parameters.
            Strings.ItemHeader(itemName, unitPrice, pricingUnit, currency2, priceActive, setterHandler, priceClickHandler, priceState, priceFocusHandler, headerActionEnabled, navigationHandler, !((Boolean) valueState.getValue()).booleanValue(), composer2, 115015680);
            Modifier rowBaseModifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);
            MeasurePolicy rowPolicy = RowPolicies.rememberPolicy(new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), ReceiptLayout.LEFT_EDGE, composer2, 6);
            int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            ImmutableHashMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ArrayUtils.materialize(composer2, rowBaseModifier);
            // The row holding the gross and tare inputs is a second layout node opened inside the
            // column; the first endNode must close it before the totals are emitted.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(LayoutNode.S);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ReceiptLayout.ROUTE_THREE, rowPolicy);
            Updater.set(composer2, ReceiptLayout.ROUTE_TWO, rowLocals);
            UpdaterHelpers.setCompositeKeyHash(rowKeyHash, composer2, ReceiptLayout.ROUTE_FOUR, composer2);
            Updater.set(composer2, ReceiptLayout.ROUTE_ONE, rowModifier);
            // Gross and tare each get a LayoutWeight of 1.0f, so neither input is weighted more
            // than the other.
            LayoutWeight grossWeightModifier = new LayoutWeight(1.0f, true);
            String grossLabel = ColumnLookup.resolve((StringResource) TypeTable.descriptorT.getValue(), composer2);
            String grossText = ((ItemSnapshot) snapshot.getValue()).gross;
            PricingUnit pricingUnit2 = ((ItemSnapshot) snapshot.getValue()).pricingUnit;
            // The unit comes from the item's pricing unit; when there is no pricing unit or it has
            // no unit of measure, the account's default unit is used instead. The two branches
            // open replace groups with different keys, so the composer can tell which branch ran.
            UnitOfMeasure unitOfMeasure = pricingUnit2 != null ? pricingUnit2.getUnitOfMeasure() : null;
            if (unitOfMeasure == null) {
                composer2.startReplaceGroup(1631850391);
                unitOfMeasure = ((Account) composer2.consume(byteCodec)).getDefaultUnitOfMeasure();
            } else {
                composer2.startReplaceGroup(1631847632);
            }
            composer2.endReplaceGroup();
            boolean grossActive = ((ActiveField) currentField.getValue()) == ActiveField.GROSS;
            Object grossFocus = composer2.rememberedValue();
            if (grossFocus == empty) {
                grossFocus = new ValueSetterLambda(currentField, (byte) 2);
                composer2.updateRememberedValue(grossFocus);
            }
            SingleArgLambda grossFocusHandler = (SingleArgLambda) grossFocus;
            Object grossClick = composer2.rememberedValue();
            if (grossClick == empty) {
                grossClick = new ClickHandlerLambda(deductionState, contaminationState, grossState, tareState, priceState, (byte) 3);
                composer2.updateRememberedValue(grossClick);
            }
            Function0 grossClickHandler = (Function0) grossClick;
            ScaleReadController scaleReadController = this.scaleReader;
            // Scale-read and cancel callbacks call into scaleReader, so they are rebuilt when it
            // is a different instance; each changedInstance call checks its own slot, so the
            // separate checks cannot be merged into one.
            boolean readerChanged = composer2.changedInstance(scaleReadController);
            Object grossScaleRead = composer2.rememberedValue();
            if (readerChanged || grossScaleRead == empty) {
                grossScaleRead = new ScaleReadLambda(scaleReadController, deductionState, contaminationState, grossState, tareState, priceState, (byte) 0);
                composer2.updateRememberedValue(grossScaleRead);
            }
            Function0 grossScaleReadHandler = (Function0) grossScaleRead;
            // The gross section's read state is fetched again on each composition, so the row
            // shows the controller's current state.
            ScaleReadState state = scaleReadController.getReadState(ScaleReadSource.GrossSection);
            boolean readerChangedForCancel = composer2.changedInstance(scaleReadController);
            Object grossCancel = composer2.rememberedValue();
            if (readerChangedForCancel || grossCancel == empty) {
                // This is a bound reference to scaleReadController.cancel with no arguments; the
                // KFunction cast below only reinterprets it as the Function0 the row expects.
                grossCancel = new FunctionReferenceLambda(0, scaleReadController, ScaleReadController.class, "cancel", "cancel()V", 0, (byte) 15);
                composer2.updateRememberedValue(grossCancel);
            }
            CommonUtils3.UnitRow(grossWeightModifier, grossLabel, grossText, unitOfMeasure, grossActive, deductionState, grossFocusHandler, grossClickHandler, grossScaleReadHandler, state, (Function0) (KFunction) grossCancel, !((Boolean) valueState.getValue()).booleanValue(), composer2, 14352384, 0);
            LayoutWeight tareWeightModifier = new LayoutWeight(1.0f, true);
            String tareLabel = ColumnLookup.resolve((StringResource) TypeTable.descriptorX.getValue(), composer2);
            String tareText = ((ItemSnapshot) snapshot.getValue()).tare;
            PricingUnit pricingUnit3 = ((ItemSnapshot) snapshot.getValue()).pricingUnit;
            UnitOfMeasure unitOfMeasure2 = pricingUnit3 != null ? pricingUnit3.getUnitOfMeasure() : null;
            if (unitOfMeasure2 == null) {
                composer2.startReplaceGroup(1631888375);
                unitOfMeasure2 = ((Account) composer2.consume(byteCodec)).getDefaultUnitOfMeasure();
            } else {
                composer2.startReplaceGroup(1631885616);
            }
            composer2.endReplaceGroup();
            boolean tareActive = ((ActiveField) currentField.getValue()) == ActiveField.TARE;
            Object tareFocus = composer2.rememberedValue();
            if (tareFocus == empty) {
                tareFocus = new ValueSetterLambda(currentField, (byte) 3);
                composer2.updateRememberedValue(tareFocus);
            }
            SingleArgLambda tareFocusHandler = (SingleArgLambda) tareFocus;
            Object tareClick = composer2.rememberedValue();
            if (tareClick == empty) {
                tareClick = new ClickHandlerLambda(deductionState, contaminationState, grossState, tareState, priceState, (byte) 4);
                composer2.updateRememberedValue(tareClick);
            }
            Function0 tareClickHandler = (Function0) tareClick;
            boolean readerChangedForTare = composer2.changedInstance(scaleReadController);
            Object tareScaleRead = composer2.rememberedValue();
            // This follows the gross pattern but is tagged for the tare source and uses its own
            // remember slots, which must follow the gross slots in this exact order.
            if (readerChangedForTare || tareScaleRead == empty) {
                tareScaleRead = new ScaleReadLambda(scaleReadController, deductionState, contaminationState, grossState, tareState, priceState, (byte) 1);
                composer2.updateRememberedValue(tareScaleRead);
            }
            Function0 tareScaleReadHandler = (Function0) tareScaleRead;
            ScaleReadState state2 = scaleReadController.getReadState(ScaleReadSource.TareSection);
            boolean readerChangedForTareCancel = composer2.changedInstance(scaleReadController);
            Object tareCancel = composer2.rememberedValue();
            if (readerChangedForTareCancel || tareCancel == empty) {
                tareCancel = new FunctionReferenceLambda(0, scaleReadController, ScaleReadController.class, "cancel", "cancel()V", 0, (byte) 16);
                composer2.updateRememberedValue(tareCancel);
            }
            CommonUtils3.UnitRow(tareWeightModifier, tareLabel, tareText, unitOfMeasure2, tareActive, contaminationState, tareFocusHandler, tareClickHandler, tareScaleReadHandler, state2, (Function0) (KFunction) tareCancel, !((Boolean) valueState.getValue()).booleanValue(), composer2, 14352384, 0);
            // Closing the row node here makes the totals that follow the column's next child,
            // placed after the row.
            composer2.endNode();
            ItemSnapshot itemSnapshot = (ItemSnapshot) snapshot.getValue();
            itemSnapshot.getClass();
            // Net weight = gross - tare - deduction; stays null on overflow
            Weight netWeight = null;
            try {
                // Tare and deduction strings that parseWeight returns null for count as
                // Weight.ZERO. Example: gross 100, an unreadable tare and deduction 5 give 100 - 0
                // - 5 = 95; any ArithmeticException in the block leaves netWeight null.
                long grossWeight = itemSnapshot.grossWeight();
                Weight tare = CameraFactory.parseWeight(itemSnapshot.tare);
                long withoutTare = Weight.minus_IqvHfRM(grossWeight, tare != null ? tare.unbox_impl() : Weight.ZERO);
                Weight weight = CameraFactory.parseWeight(itemSnapshot.deduction);
                netWeight = Weight.box_impl(Weight.minus_IqvHfRM(withoutTare, weight != null ? weight.unbox_impl() : Weight.ZERO));
            } catch (ArithmeticException unused) {
            }
            PricingUnit pricingUnit4 = ((ItemSnapshot) snapshot.getValue()).pricingUnit;
            UnitOfMeasure unitOfMeasure3 = pricingUnit4 != null ? pricingUnit4.getUnitOfMeasure() : null;
            // This third lookup of the unit uses its own group keys because it feeds the totals
            // block.
            if (unitOfMeasure3 == null) {
                composer2.startReplaceGroup(-1208902309);
                unitOfMeasure3 = ((Account) composer2.consume(ItemDefaults.defaultCodec)).getDefaultUnitOfMeasure();
            } else {
                composer2.startReplaceGroup(-1208904944);
            }
            composer2.endReplaceGroup();
            Money totalMoney = ((ItemSnapshot) snapshot.getValue()).money();
            ((ItemSnapshot) snapshot.getValue()).getClass();
            composer2.startReplaceGroup(-1208897745);
            Currency totalCurrency = ((Account) composer2.consume(ItemDefaults.defaultCodec)).getCurrency();
            composer2.endReplaceGroup();
            ItemSnapshot itemSnapshot2 = (ItemSnapshot) snapshot.getValue();
            boolean canShowTotal;
            // A total is shown only when money is present, gross weight is not zero and the parsed
            // price is not zero; a price that parsePrice cannot read counts as Price.ZERO.
            // Example: money present, gross 50 and a price parsing to zero give false.
            if (itemSnapshot2.money() != null && !Weight.equals_impl0(itemSnapshot2.grossWeight(), Weight.ZERO)) {
                Price price = CameraFactory.parsePrice(itemSnapshot2.price);
                long priceValue = price != null ? price.unbox_impl() : Price.ZERO;
                canShowTotal = !Price.equals_impl0(priceValue, Price.ZERO);
            } else {
                canShowTotal = false;
            }
            String deductionText = ((ItemSnapshot) snapshot.getValue()).deduction;
            String contaminationText = ((ItemSnapshot) snapshot.getValue()).contamination;
            boolean deductionActive = ((ActiveField) currentField.getValue()) == ActiveField.DEDUCTION;
            boolean contaminationActive = ((ActiveField) currentField.getValue()) == ActiveField.CONTAMINATION;
            Object deductionFocus = composer2.rememberedValue();
            if (deductionFocus == empty) {
                deductionFocus = new ValueSetterLambda(currentField, (byte) 4);
                composer2.updateRememberedValue(deductionFocus);
            }
            SingleArgLambda deductionFocusHandler = (SingleArgLambda) deductionFocus;
            Object contaminationFocus = composer2.rememberedValue();
            if (contaminationFocus == empty) {
                contaminationFocus = new ValueSetterLambda(currentField, (byte) 0);
                composer2.updateRememberedValue(contaminationFocus);
            }
            SingleArgLambda contaminationFocusHandler = (SingleArgLambda) contaminationFocus;
            Object deductionClick = composer2.rememberedValue();
            if (deductionClick == empty) {
                deductionClick = new ClickHandlerLambda(deductionState, contaminationState, grossState, tareState, priceState, (byte) 0);
                composer2.updateRememberedValue(deductionClick);
            }
            Function0 deductionClickHandler = (Function0) deductionClick;
            Object contaminationClick = composer2.rememberedValue();
            if (contaminationClick == empty) {
                contaminationClick = new ClickHandlerLambda(deductionState, contaminationState, grossState, tareState, priceState, (byte) 1);
                composer2.updateRememberedValue(contaminationClick);
            }
            // The totals block receives the deduction and contamination values, their focus flags
            // and handlers, plus grossState and tareState; 805306368 is its changed mask.
            Strings.ItemTotals(netWeight, unitOfMeasure3, totalMoney, totalCurrency, canShowTotal, deductionText, contaminationText, deductionActive, contaminationActive, grossState, tareState, deductionFocusHandler, contaminationFocusHandler, deductionClickHandler, (Function0) contaminationClick, !((Boolean) valueState.getValue()).booleanValue(), composer2, 805306368);
            // Closes the column node; every startReusableNode must be paired with an endNode.
            composer2.endNode();
        } else {
            // Skipping jumps past this group's recorded contents and leaves the previously emitted
            // UI in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ItemEditorPanel(RefreshGate scope, Function0 onCancel, ClickHandler priceState, SyncContext mode, ClickHandler grossState, ClickHandler tareState, MutableState itemState, MutableState activeField, MutableState activeFieldSetter, ClickHandler deductionState, ClickHandler contaminationState, MutableState isEnabled, ScaleReadController scaleReader) {
        this.scope = scope;
        this.onCancel = onCancel;
        this.priceState = priceState;
        this.mode = mode;
        this.grossState = grossState;
        this.tareState = tareState;
        this.itemState = itemState;
        this.activeField = activeField;
        this.activeFieldSetter = activeFieldSetter;
        this.deductionState = deductionState;
        this.contaminationState = contaminationState;
        this.isEnabled = isEnabled;
        this.scaleReader = scaleReader;
    }
}
