package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.sydelio.core.model.Picture;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs one invoke body per kind, and the captured fields mean different things in each. Kind 0
 * takes width and height int states, kind 1 a scroll-area state and an interaction source, kind 2
 * a picture and an action. Any other kind takes a device entry and an optional action.
 * reverseScrolling is a per-kind flag and only kind 1 uses it for scrolling.
 */
public final class ComposeSlotLambda implements Function3 {
   // Selects which of the merged lambda bodies runs in invoke
   public final byte kind;
   public final Object $scrollableState;
   public final boolean $reverseScrolling;
   public final Object $orientation;

   public ComposeSlotLambda(Object scrollableState, Object orientation, boolean reverseScrolling, byte kind) {
      this.kind = kind;
      this.$scrollableState = scrollableState;
      this.$reverseScrolling = reverseScrolling;
      this.$orientation = orientation;
   }

   /**
    * Always builds kind 0, with the width state in scrollableState and the height state in
    * orientation.
    */
   public ComposeSlotLambda(boolean reverseScrolling, IntStateHolder scrollableState, IntStateHolder orientation) {
      this.kind = 0;
      this.$reverseScrolling = reverseScrolling;
      this.$scrollableState = scrollableState;
      this.$orientation = orientation;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      NodeFactory nodeFactory = LayoutNode.S;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Object orientation = this.$orientation;
      boolean reverseScrolling = this.$reverseScrolling;
      Object scrollableState = this.$scrollableState;
      switch (kind) {
         case 0: {
            IntStateHolder widthState = (IntStateHolder) scrollableState;
            IntStateHolder heightState = (IntStateHolder) orientation;
            MeasureScopeApi scope = (MeasureScopeApi) o;
            MeasurableApi measurable = (MeasurableApi) o1;
            LayoutConstraints constraints = (LayoutConstraints) o2;
            long packed = constraints.packed;
            // Both state sizes pass through the constraint helpers before they reach the child.
            int width = ConstraintMath.constrainWidth(widthState.getIntValue(), packed);
            long packed1 = constraints.packed;
            int height = ConstraintMath.constrainHeight(heightState.getIntValue(), packed1);
            int maxWidth;
            // With the flag set, the child gets a fixed width, with both minimum and maximum equal
            // to the state width. Otherwise it keeps the incoming minimum and maximum width.
            if (reverseScrolling) {
               maxWidth = width;
            } else {
               width = LayoutConstraints.minWidth(packed1);
               maxWidth = LayoutConstraints.maxWidth(packed1);
            }
            MeasuredItem item = measurable.measure(LayoutConstraints.copy(constraints.packed, width, maxWidth, 0, height, 4));
            int itemWidth = item.width;
            int itemHeight = item.height;
            PlacementLambda placement = new PlacementLambda(item, (byte) 6);
            return scope.layout(itemWidth, itemHeight, EmptyMaps.INSTANCE, placement);
         }
         case 1: {
            ScrollAreaState state = (ScrollAreaState) scrollableState;
            State orientationState = state.orientationState;
            InteractionSourceRef interactionSource = (InteractionSourceRef) orientation;
            Composer uiComposer = (Composer) o1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            // This startGroup must stay paired with the endGroup before the return. An early
            // return in between would leave the group open.
            composer.startReplaceGroup(-2137546592);
            int rtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
            // naturalDirection is false only for a horizontal orientation in a right-to-left
            // layout.
            boolean naturalDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || rtl == 0;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Rebuilt whenever state changes, so the remembered lambda never holds an older state.
            if (stateChanged || remembered == empty) {
               remembered = new ScrollLambda(state, (byte) 11);
               composer.updateRememberedValue(remembered);
            }
            StateRef updatedState = StateHelpers.rememberUpdated((Function0) remembered, composer);
            Object derived = composer.rememberedValue();
            // Created only on the first composition. It reads the updated-state holder rather than
            // the lambda, and is not rebuilt when state changes.
            if (derived == empty) {
               DerivedLambda lambda = new DerivedLambda(updatedState, (byte) 25);
               DerivedState derivedState = new DerivedState(lambda);
               composer.updateRememberedValue(derivedState);
               derived = derivedState;
            }
            State readable = (State) derived;
            // The non-short-circuit | makes both changed calls run on every pass. This keeps the
            // sequence of composer reads the same whichever one reports a change.
            boolean connectionChanged = composer.changed(readable) | composer.changed(state);
            Object connectionValue = composer.rememberedValue();
            if (connectionChanged || connectionValue == empty) {
               connectionValue = new ScrollConnection(readable, state);
               composer.updateRememberedValue(connectionValue);
            }
            ScrollConnection connection = (ScrollConnection) connectionValue;
            Orientation value = (Orientation) orientationState.getValue();
            // With an offset of 0, scrolling stays disabled even when the flag is set.
            boolean enabled = reverseScrolling && state.offsetState.getFloatValue() != 0.0F;
            Modifier result = ScrollModifiers.scrollable(EmptyModifier.INSTANCE, connection, value, enabled,
                  naturalDirection, interactionSource, 160);
            composer.endReplaceGroup();
            return result;
         }
         case 2: {
            Picture picture = (Picture) scrollableState;
            Action onAction = (Action) orientation;
            Composer uiComposer = (Composer) o1;
            int flags = (Integer) o2;
            // changed is false only when bit 4 is set and bit 0 is clear. Flags 16 gives false,
            // while 17 or 0 give true.
            boolean changed = (flags & 0x11) != 16;
            int force = flags & 1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            if (composer.shouldExecute(changed, force)) {
               BoxPolicy policy = BoxPolicies.measurePolicy(LayoutConstants.boxAlignment, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               LocalsMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierUtils.materialize(composer, modifier);
               // Creates the node on first insertion and reuses it on recomposition. The setters
               // below run in the same order either way.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, policy);
               NodeUpdater.set(composer, LayoutConstants.setLocals, locals);
               Integer keyHash = hashCode;
               NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, keyHash);
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
               LayoutConstants boxScope = LayoutConstants.boxScope;
               PictureViews.picture(picture, androidx.compose.foundation.layout.b.c(modifier, 1.0F), null, 0L,
                     ScaleOptions.DEFAULT_SCALE, composer, 24624, 44);
               // Both branches open and close a group with distinct keys, so toggling the flag
               // swaps one group without changing the surrounding group structure.
               if (reverseScrolling) {
                  composer.startReplaceGroup(851436052);
                  ButtonViews.overlayButton(onAction, boxScope.align(modifier, LayoutConstants.overlayAlignment), false,
                        null, null, IconContents.overlayIcon, composer, 1572864, 60);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(851844074);
                  composer.endReplaceGroup();
               }
               // Closes the box node opened by startNode.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            DeviceEntry device = (DeviceEntry) scrollableState;
            Action onAction = (Action) orientation;
            Composer uiComposer = (Composer) o1;
            int flags = (Integer) o2;
            boolean changed = (flags & 0x11) != 16;
            int force = flags & 1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            if (composer.shouldExecute(changed, force)) {
               // Builds a column padded by 12 that holds a row with the name and an optional
               // trailing button. The mode line follows, then the optional bound and inactive
               // lines.
               Modifier padded = LayoutDefaults.padding(modifier, 12.0F);
               MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutDefaults.columnArrangement,
                     LayoutConstants.columnAlignment, composer, 0);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               LocalsMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierUtils.materialize(composer, padded);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocals = LayoutConstants.setLocals;
               NodeUpdater.set(composer, setLocals, locals);
               Integer keyHash = hashCode;
               Function2 setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
               NodeUpdater.set(composer, setCompositeKeyHash, keyHash);
               NodeUpdater.updateKeyHash(composer);
               Function2 setModifier = LayoutConstants.setModifier;
               NodeUpdater.set(composer, setModifier, materialized);
               VerticalAlignment rowAlignment = LayoutConstants.rowAlignment;
               // The row node nests inside the column node. The first endGroup(true) closes the
               // row and the last one closes the column.
               RowPolicy rowPolicy = RowPolicies.measurePolicy(LayoutDefaults.rowArrangement, rowAlignment, composer, 48);
               int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ModifierUtils.materialize(composer, modifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               ComposeHelpers.setKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
               NodeUpdater.set(composer, setModifier, rowModifier);
               String name = device.name;
               TextStyle titleStyle = ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium();
               TextViews.text(name, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, titleStyle, composer, 0, 0, 131068);
               // Each conditional here opens a group in both branches, so the single
               // endGroup(false) after it always has a matching start.
               if (onAction != null) {
                  composer.startReplaceGroup(1671444029);
                  ModifierUtils.iconButton(onAction, null, false, null, null, null, null, ActionIcons.trailingIcon,
                        composer, 805306368, 510);
               } else {
                  composer.startReplaceGroup(275204438);
               }
               composer.endReplaceGroup();
               composer.endNode();
               TextViews.text(ComposeHelpers.concat("Mode: ", device.mode.name()), null, 0L, null, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               // Here the flag adds the bound-to-device line and has nothing to do with scrolling.
               if (reverseScrolling) {
                  composer.startReplaceGroup(574277804);
                  TextViews.text("Bound to this device", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142);
               } else {
                  composer.startReplaceGroup(622769650);
               }
               composer.endReplaceGroup();
               if (!device.active) {
                  composer.startReplaceGroup(574279840);
                  TextViews.text("Inactive", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
               } else {
                  composer.startReplaceGroup(622821234);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
