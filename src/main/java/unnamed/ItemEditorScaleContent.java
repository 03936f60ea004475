/*
 * Draws the scale section of the item editor as a column. It holds an editor header, a row of
 * gross and tare weight inputs, a net-weight label computed from their texts, a package-type chip
 * and a shipment status banner. Every value is read from the captured MutableState objects and
 * controllers on each pass. Each callback is read back from the composer and replaced only when it
 * equals SentinelHolder.factory or when h or j reports that a captured object changed. The gross
 * and tare inputs are built by the same steps; they differ only in the active-field constant they
 * test, the ScaleReadSource they read and the byte variants of their actions.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.PackageType;
import com.sydelio.core.model.ShipmentId;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.feature.itemeditor.PackageActiveField;
import com.sydelio.feature.itemeditor.ScaleReadSource;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;

public final class ItemEditorScaleContent implements Function4 {
    public final RefreshGate $shipmentLocation;
    public final Function0 $onCameraNavigate;
    public final CommandRequest $unitOfMeasure;
    public final CategoryHolder $shipmentTarget;
    public final SyncContext $packageType;
    public final PackageViewModel $selectionState;
    /**
     * Holds a nullable ItemEditorContent. Its unit, package type and shipment id are read below,
     * each with a fallback for when the content is null.
     */
    public final MutableState $scaleValueState;
    public final MutableState $tareValueState;
    public final ClickHandler $grossCallback;
    public final ScaleReadController $scaleReader;
    public final ClickHandler $tareCallback;
    /**
     * Holds a FormState whose grossText and tareText feed both input rows and the net calculation.
     */
    public final MutableState $weightState;
    /**
     * Holds a PackageActiveField. ValueSetterLambda variants 11 and 12 write to it, and each row
     * counts as active only when the value equals that row's constant.
     */
    public final MutableState $activeFieldState;
    /**
     * Holds a List of ShipmentHolder, which is searched for the shipment of the current content.
     */
    public final MutableState $shipmentsState;
    public final MutableState $onShipmentSelected;

    public ItemEditorScaleContent(RefreshGate shipmentLocation, Function0 onCameraNavigate, CommandRequest unitOfMeasure, CategoryHolder shipmentTarget, SyncContext packageType, PackageViewModel selectionState, MutableState scaleValueState, MutableState tareValueState, ClickHandler grossCallback, ScaleReadController scaleReader, ClickHandler tareCallback, MutableState weightState, MutableState activeFieldState, MutableState shipmentsState, MutableState onShipmentSelected) {
        this.$shipmentLocation = shipmentLocation;
        this.$onCameraNavigate = onCameraNavigate;
        this.$unitOfMeasure = unitOfMeasure;
        this.$shipmentTarget = shipmentTarget;
        this.$packageType = packageType;
        this.$selectionState = selectionState;
        this.$scaleValueState = scaleValueState;
        this.$tareValueState = tareValueState;
        this.$grossCallback = grossCallback;
        this.$scaleReader = scaleReader;
        this.$tareCallback = tareCallback;
        this.$weightState = weightState;
        this.$activeFieldState = activeFieldState;
        this.$shipmentsState = shipmentsState;
        this.$onShipmentSelected = onShipmentSelected;
    }

    /**
     * The arguments are the Modifier, the enabling flag, the Composer and the caller's change
     * bits, in that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifier = (Modifier) obj;
        boolean z = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int changedInstance = ((Integer) obj4).intValue();
        int changed = changedInstance;
        // Mask 6 covers the modifier. When the caller left these bits zero, 4 is recorded if
        // composer.changed reports true, and 2 otherwise.
        if ((changedInstance & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
        }
        // Mask 48 covers the boolean in the same way, using 32 and 16.
        if ((changedInstance & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(z) ? 32 : 16;
        }
        ComposerImpl $composer$iv = (ComposerImpl) composer;
        // The body runs only when W returns true. Its second argument is false only when the
        // masked bits equal 146. For example, incoming bits 0 with both values reported unchanged
        // give 2 | 16 = 18, and 18 & 147 = 18, so the argument is true.
        if ($composer$iv.W(changed & 1, (changed & 147) != 146)) {
            // The camera callback captures both the shipment location and the navigation lambda,
            // so it is rebuilt when either one is reported changed. Byte 5 and the label are
            // passed to NamedCallback.
            boolean invalid$iv2 = $composer$iv.h(this.$shipmentLocation) | $composer$iv.h(this.$onCameraNavigate);
            Object obj$iv = $composer$iv.R();
            if (invalid$iv2 || obj$iv == SentinelHolder.factory) {
                obj$iv = new NamedCallback(this.$shipmentLocation, "camera navigation", this.$onCameraNavigate, (byte) 5);
                $composer$iv.o0(obj$iv);
            }
            Function0 cameraNav = (Function0) obj$iv;
            // The column policy uses 8-unit spacing and the TOP_EDGE alignment, and it is created
            // before the node calls that follow.
            AbstractSuspendState measurePolicy = ColumnLayout.measurePolicy(new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0)), ReceiptLayout.TOP_EDGE, $composer$iv, 6);
            int measurePolicy2 = Long.hashCode($composer$iv.T);
            ImmutableHashMap measurePolicy3 = $composer$iv.n();
            Modifier measurePolicy4 = ArrayUtils.materializeModifier($composer$iv, modifier);
            ComposeUiNode.n0.getClass();
            $composer$iv.i0();
            if ($composer$iv.S) {
                $composer$iv.m(LayoutNode.S);
            } else {
                $composer$iv.r0();
            }
            // The policy, the map from n(), the hash of T and the materialized modifier are
            // applied through Updater.D under the ReceiptLayout route keys. The row below repeats
            // the same sequence.
            Updater.D($composer$iv, ReceiptLayout.ROUTE_THREE, measurePolicy);
            Updater.D($composer$iv, ReceiptLayout.ROUTE_TWO, measurePolicy3);
            Updater.D($composer$iv, ReceiptLayout.ROUTE_FOUR, Integer.valueOf(measurePolicy2));
            Updater.v($composer$iv);
            Updater.D($composer$iv, ReceiptLayout.ROUTE_ONE, measurePolicy4);
            ItemEditorContent editorContent = (ItemEditorContent) this.$scaleValueState.getValue();
            boolean showChip;
            // The chip flag needs both the boolean argument and a sync context other than
            // DefaultSyncContext.INSTANCE. When z is false, the flag is false regardless of
            // $packageType.
            if (z) {
                showChip = !this.$packageType.equals(DefaultSyncContext.INSTANCE);
            } else {
                showChip = false;
            }
            // Created only when the read value is the sentinel, because it captures only
            // $tareValueState and no changing input.
            Object obj$iv2 = $composer$iv.R();
            if (obj$iv2 == SentinelHolder.factory) {
                obj$iv2 = new StateUpdateAction3(this.$tareValueState, (byte) 21);
                $composer$iv.o0(obj$iv2);
            }
            AppUtilities.RenderItemEditor(editorContent, this.$unitOfMeasure, this.$shipmentTarget, showChip, (Function0) obj$iv2, cameraNav, $composer$iv, 24576);
            Modifier modifier2 = androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0f);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), ReceiptLayout.LEFT_EDGE, $composer$iv, 6);
            int rowKeyHash = Long.hashCode($composer$iv.T);
            ImmutableHashMap rowLocals = $composer$iv.n();
            Modifier rowModifier = ArrayUtils.materializeModifier($composer$iv, modifier2);
            $composer$iv.i0();
            if ($composer$iv.S) {
                $composer$iv.m(LayoutNode.S);
            } else {
                $composer$iv.r0();
            }
            Updater.D($composer$iv, ReceiptLayout.ROUTE_THREE, rowPolicy);
            Updater.D($composer$iv, ReceiptLayout.ROUTE_TWO, rowLocals);
            LayoutHelpers.applyCompositeKeyHash(rowKeyHash, $composer$iv, ReceiptLayout.ROUTE_FOUR, $composer$iv);
            Updater.D($composer$iv, ReceiptLayout.ROUTE_ONE, rowModifier);
            // Both weight rows receive an identical LayoutWeight(1.0F, true), so they carry equal
            // weight in the row.
            LayoutWeight modifier3 = new LayoutWeight(1.0F, true);
            String unitOfMeasure = ColumnLookup.resolveString((StringResource) VectorIconRegistry.vectorIcon13.getValue(), $composer$iv).toUpperCase(Locale.ROOT);
            String grossText = ((FormState) this.$weightState.getValue()).grossText;
            ItemEditorContent currentEntry$iv = (ItemEditorContent) this.$scaleValueState.getValue();
            // The unit falls back to POUND when there is no editor content or the content has no
            // unit. The tare row and the net label repeat the same fallback.
            UnitOfMeasure unit = currentEntry$iv != null ? currentEntry$iv.unitOfMeasure : null;
            if (unit == null) {
                unit = UnitOfMeasure.POUND;
            }
            UnitOfMeasure unitOfMeasure3 = unit;
            // The gross row is active only for GROSS. A null active field leaves both rows
            // inactive.
            boolean isActive = (PackageActiveField) this.$activeFieldState.getValue() == PackageActiveField.GROSS;
            Object obj$iv3 = $composer$iv.R();
            if (obj$iv3 == SentinelHolder.factory) {
                obj$iv3 = new ValueSetterLambda(this.$activeFieldState, (byte) 11);
                $composer$iv.o0(obj$iv3);
            }
            SingleArgLambda setActive = (SingleArgLambda) obj$iv3;
            Object obj$iv5 = $composer$iv.R();
            if (obj$iv5 == SentinelHolder.factory) {
                // Created once and captures both click handlers. Byte 0 is used for the gross row
                // and byte 1 for the tare row.
                obj$iv5 = new PairedClickAction(this.$grossCallback, this.$tareCallback, (byte) 0);
                $composer$iv.o0(obj$iv5);
            }
            Function0 onAction = (Function0) obj$iv5;
            // The scale-read start action closes over $scaleReader, so it is rebuilt whenever j
            // reports that the reader changed. The cancel reference below follows the same rule.
            boolean readerChanged = $composer$iv.j(this.$scaleReader);
            Object obj$iv7 = $composer$iv.R();
            if (readerChanged || obj$iv7 == SentinelHolder.factory) {
                obj$iv7 = new ScaleReadAction(this.$scaleReader, this.$grossCallback, this.$tareCallback, (byte) 0);
                $composer$iv.o0(obj$iv7);
            }
            Function0 beginAction = (Function0) obj$iv7;
            // The read state is fetched anew on every pass, here for the gross section.
            ScaleReadState readState = this.$scaleReader.getReadState(ScaleReadSource.GrossSection);
            boolean cancelChanged = $composer$iv.j(this.$scaleReader);
            Object obj$iv9 = $composer$iv.R();
            if (cancelChanged || obj$iv9 == SentinelHolder.factory) {
                // Function reference to cancel on this ScaleReadController. Byte 22 is used here
                // and 23 in the tare row.
                obj$iv9 = new SkipRef(0, this.$scaleReader, ScaleReadController.class, "cancel", "cancel()V", 0, (byte) 22);
                $composer$iv.o0(obj$iv9);
            }
            CommonUtils3.UnitRow(modifier3, unitOfMeasure, grossText, unitOfMeasure3, isActive, this.$grossCallback, setActive, onAction, beginAction, readState, (Function0) (FunctionReference) obj$iv9, false, $composer$iv, 14352384, 2048);
            LayoutWeight it$iv2 = new LayoutWeight(1.0F, true);
            String tareText = ColumnLookup.resolveString((StringResource) LazyHolders.lazySlot40.getValue(), $composer$iv).toUpperCase(Locale.ROOT);
            String tareText2 = ((FormState) this.$weightState.getValue()).tareText;
            ItemEditorContent currentEntry2 = (ItemEditorContent) this.$scaleValueState.getValue();
            UnitOfMeasure unit2 = currentEntry2 != null ? currentEntry2.unitOfMeasure : null;
            if (unit2 == null) {
                unit2 = UnitOfMeasure.POUND;
            }
            UnitOfMeasure unitOfMeasure5 = unit2;
            // The tare row is active only for TARE, mirroring the gross check.
            boolean isTareActive = (PackageActiveField) this.$activeFieldState.getValue() == PackageActiveField.TARE;
            Object obj$iv11 = $composer$iv.R();
            if (obj$iv11 == SentinelHolder.factory) {
                obj$iv11 = new ValueSetterLambda(this.$activeFieldState, (byte) 12);
                $composer$iv.o0(obj$iv11);
            }
            SingleArgLambda setActive2 = (SingleArgLambda) obj$iv11;
            Object obj$iv13 = $composer$iv.R();
            if (obj$iv13 == SentinelHolder.factory) {
                obj$iv13 = new PairedClickAction(this.$grossCallback, this.$tareCallback, (byte) 1);
                $composer$iv.o0(obj$iv13);
            }
            Function0 onAction2 = (Function0) obj$iv13;
            boolean readerChanged2 = $composer$iv.j(this.$scaleReader);
            Object obj$iv15 = $composer$iv.R();
            if (readerChanged2 || obj$iv15 == SentinelHolder.factory) {
                obj$iv15 = new ScaleReadAction(this.$scaleReader, this.$grossCallback, this.$tareCallback, (byte) 1);
                $composer$iv.o0(obj$iv15);
            }
            Function0 beginAction2 = (Function0) obj$iv15;
            // The tare row reads the TareSection state, so the two rows can show different read
            // progress from the same reader.
            ScaleReadState readState2 = this.$scaleReader.getReadState(ScaleReadSource.TareSection);
            boolean cancelChanged2 = $composer$iv.j(this.$scaleReader);
            Object obj$iv17 = $composer$iv.R();
            if (cancelChanged2 || obj$iv17 == SentinelHolder.factory) {
                obj$iv17 = new SkipRef(0, this.$scaleReader, ScaleReadController.class, "cancel", "cancel()V", 0, (byte) 23);
                $composer$iv.o0(obj$iv17);
            }
            CommonUtils3.UnitRow(it$iv2, tareText, tareText2, unitOfMeasure5, isTareActive, this.$tareCallback, setActive2, onAction2, beginAction2, readState2, (Function0) (FunctionReference) obj$iv17, false, $composer$iv, 14352384, 2048);
            $composer$iv.s(true);
            FormState $this$ItemEditorScaleContent_u24lambda_u2417_u240 = (FormState) this.$weightState.getValue();
            // Net weight is gross minus tare. A text for which parseWeight returns null counts as
            // Weight.ZERO before the subtraction, so an unparsable tare leaves the net at the
            // parsed gross.
            Weight tk$iv = CameraFactory.parseWeight($this$ItemEditorScaleContent_u24lambda_u2417_u240.grossText);
            long m$iv = tk$iv != null ? tk$iv.unbox_impl() : Weight.ZERO;
            Weight tk$iv2 = CameraFactory.parseWeight($this$ItemEditorScaleContent_u24lambda_u2417_u240.tareText);
            long netWeight = Weight.minus_IqvHfRM(m$iv, tk$iv2 != null ? tk$iv2.unbox_impl() : Weight.ZERO);
            ItemEditorContent itemEditorContent = (ItemEditorContent) this.$scaleValueState.getValue();
            UnitOfMeasure it$iv22 = itemEditorContent != null ? itemEditorContent.unitOfMeasure : null;
            if (it$iv22 == null) {
                it$iv22 = UnitOfMeasure.POUND;
            }
            AppUtilities.RenderMeasureLabel(netWeight, it$iv22, $composer$iv, 0);
            ItemEditorContent itemEditorContent2 = (ItemEditorContent) this.$scaleValueState.getValue();
            // The package type is null when there is no editor content. Chip selections go to
            // PackageViewModel.selectPackageType through a reference that is rebuilt when j
            // reports that the view model changed.
            PackageType it$iv23 = itemEditorContent2 != null ? itemEditorContent2.packageType : null;
            PackageViewModel packageViewModel = this.$selectionState;
            boolean invalid$iv5 = $composer$iv.j(packageViewModel);
            Object obj$iv18 = $composer$iv.R();
            if (invalid$iv5 || obj$iv18 == SentinelHolder.factory) {
                ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(1, packageViewModel, PackageViewModel.class, "selectPackageType", "selectPackageType(Lcom/sydelio/core/model/PackageType;)V", 0, (byte) 15);
                $composer$iv.o0(receiverDispatcher);
                obj$iv18 = receiverDispatcher;
            }
            AppUtilities.RenderPackageTypeChip(it$iv23, (SingleArgLambda) (FunctionReference) obj$iv18, $composer$iv, 0);
            // Linear search for the first ShipmentHolder whose id equals the content's shipment
            // id, re-reading the content on each step. When there is no content or no match, the
            // banner receives null.
            Iterator iterator$iv = ((List) this.$shipmentsState.getValue()).iterator();
            Object shipmentHolder = null;
            while (iterator$iv.hasNext()) {
                Object obj$iv20 = iterator$iv.next();
                Uuid it$iv3 = ((ShipmentHolder) obj$iv20).shipmentId;
                ItemEditorContent this_$iv = (ItemEditorContent) this.$scaleValueState.getValue();
                Uuid other$iv = this_$iv != null ? this_$iv.shipmentId : null;
                if (other$iv != null && ShipmentId.equals_impl0(it$iv3, other$iv)) {
                    shipmentHolder = obj$iv20;
                    break;
                }
            }
            ShipmentHolder currentShipment = (ShipmentHolder) shipmentHolder;
            Object obj$iv21 = $composer$iv.R();
            if (obj$iv21 == SentinelHolder.factory) {
                // Created once and captures $onShipmentSelected, using variant 22.
                obj$iv21 = new StateUpdateAction3(this.$onShipmentSelected, (byte) 22);
                $composer$iv.o0(obj$iv21);
            }
            AppUtilities.RenderStatusBanner(currentShipment, (Function0) obj$iv21, $composer$iv, 48);
            $composer$iv.s(true);
        } else {
            // When W returns false, only Z is called and none of the content above runs.
            $composer$iv.Z();
        }
        return Unit.INSTANCE;
    }
}
