/*
 * A three-argument lambda whose captured values and kind byte select which body invoke runs. Kind
 * 0 measures a single child against two int states and the incoming constraints, then lays it out
 * at the child's size. Kinds 1 and 2 throw. Every other kind composes a padded column for a till
 * station: a row with its name and an optional action button, followed by mode, bound and inactive
 * lines.
 */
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ComposeSlotLambda implements Function3 {
   // Selects which of the merged lambda bodies runs in invoke
   public final byte kind;
   /**
    * The three captured fields change meaning by kind. Kind 0 reads scrollableState and
    * orientation as width and height MutableIntState values, and reverseScrolling as a fixed-width
    * switch. The composable body reads them as a TillStationEntity, a nullable Function0 action
    * and a bound-to-device flag.
    */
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
    * Builds a kind 0 measuring lambda from the switch and the two size states.
    */
   public ComposeSlotLambda(boolean reverseScrolling, MutableIntState scrollableState, MutableIntState orientation) {
      this.kind = 0;
      this.$reverseScrolling = reverseScrolling;
      this.$scrollableState = scrollableState;
      this.$orientation = orientation;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Modifier modifier = Modifier.Companion;
      Object orientation = this.$orientation;
      boolean reverseScrolling = this.$reverseScrolling;
      Object scrollableState = this.$scrollableState;
      switch (kind) {
         case 0: {
            MutableIntState widthState = (MutableIntState) scrollableState;
            MutableIntState heightState = (MutableIntState) orientation;
            MeasureScope scope = (MeasureScope) o;
            Measurable measurable = (Measurable) o1;
            Constraints constraints = (Constraints) o2;
            long packed = ConstraintMath.packed(constraints);
            // Each state value is clamped into the matching range of the constraints; for example,
            // a width state of 400 under a 0..300 width range gives 300.
            int width = ConstraintMath.constrainWidth(widthState.getIntValue(), packed);
            long packed1 = ConstraintMath.packed(constraints);
            int height = ConstraintMath.constrainHeight(heightState.getIntValue(), packed1);
            int maxWidth;
            // With the switch on, the child's width is pinned to the clamped width, so min equals
            // max. With it off, the incoming width range is kept and the width state is ignored.
            if (reverseScrolling) {
               maxWidth = width;
            } else {
               width = ConstraintMath.minWidth(packed1);
               maxWidth = ConstraintMath.maxWidth(packed1);
            }
            // The child may take any height from 0 up to the clamped height.
            Placeable item = LayoutKit.measure(measurable, ConstraintMath.copy(ConstraintMath.packed(constraints), width, maxWidth, 0, height, 4));
            int itemWidth = item.getWidth();
            int itemHeight = item.getHeight();
            PlacementLambda placement = new PlacementLambda(item, (byte) 6);
            // The layout is exactly as large as the measured child, and the PlacementLambda built
            // around that child places it.
            return scope.layout(itemWidth, itemHeight, MapsKt.emptyMap(), placement);
         }
         case 1:
         case 2:
            // Kinds 1 (a copy of foundation's internal textFieldScrollable) and 2 (made by nothing) wait in
            // ComposeSlotLambdaKinds.java.
            throw new IllegalStateException("ComposeSlotLambda kind " + kind + " is in ComposeSlotLambdaKinds.java");
         default: {
            TillStationEntity device = (TillStationEntity) scrollableState;
            Function0 onAction = (Function0) orientation;
            Composer uiComposer = (Composer) o1;
            int flags = (Integer) o2;
            // changed is false only when bits 0x11 of the flags are exactly 16. Together with
            // force from bit 0, shouldExecute decides between running the body and skipping the
            // whole group.
            boolean changed = (flags & 0x11) != 16;
            int force = flags & 1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            if (composer.shouldExecute(changed, force)) {
               Modifier padded = LayoutKit.paddingAll(modifier, 12.0F);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                     LayoutKeys.columnAlignment, composer, 0);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               // Each startNode pairs with an endNode: this column closes at the last endNode, and
               // the row opened below closes right after its button group.
               composer.startNode();
               // A new node is created while inserting; otherwise the existing one is reused
               // before its properties are set.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               Function2 setLocals = LayoutKeys.setLocalMap;
               NodeUpdater.set(composer, setLocals, locals);
               Integer keyHash = hashCode;
               Function2 setCompositeKeyHash = LayoutKeys.setKeyHash;
               NodeUpdater.set(composer, setCompositeKeyHash, keyHash);
               NodeUpdater.reconcile(composer);
               Function2 setModifier = LayoutKeys.setModifier;
               NodeUpdater.set(composer, setModifier, materialized);
               Alignment.Vertical rowAlignment = LayoutKeys.rowAlignment;
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
               int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               // The row's key hash goes through setKeyHash rather than set, with the composer
               // passed twice.
               NodeUpdater.setKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
               NodeUpdater.set(composer, setModifier, rowModifier);
               String name = device.name;
               TextStyle titleStyle = ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium();
               // The name takes weight 1 with fill, so it takes the row's leftover width and
               // pushes the optional button to the row's end.
               TextViews.text(name, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, titleStyle, composer, 0, 0, 131068);
               if (onAction != null) {
                  // Both branches open a replace group with a distinct key and share one
                  // endReplaceGroup, so the group structure stays balanced whether or not a button
                  // is shown.
                  composer.startReplaceGroup(1671444029);
                  IconButtonKt.IconButton(onAction, null, false, null, null, null, ActionIcons.trailingIcon,
                        composer, 1572864, 62);
               } else {
                  composer.startReplaceGroup(275204438);
               }
               composer.endReplaceGroup();
               composer.endNode();
               // This line sits in the column below the row and shows the ownership mode's
               // constant name.
               TextViews.text("Mode: " + device.ownershipMode.name(), null, 0L, null, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               if (reverseScrolling) {
                  composer.startReplaceGroup(574277804);
                  TextViews.text("Bound to this device", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142);
               } else {
                  composer.startReplaceGroup(622769650);
               }
               composer.endReplaceGroup();
               // Inactive stations get an extra line, in its own replace group like the bound line
               // above.
               if (!device.isActive) {
                  composer.startReplaceGroup(574279840);
                  TextViews.text("Inactive", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142);
               } else {
                  composer.startReplaceGroup(622821234);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               // When shouldExecute declines, the content composed earlier is kept as it is.
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
