/*
 * Composable three-argument lambda with two bodies chosen by variant, which depends only on the
 * constructor used: boolean first gives 1, lambda first gives 0. Variant 1 emits a layout node in
 * a BoxScope and places the stored content inside it. Variant 0 draws the content, a spacer and an
 * arrow icon; its description and the value passed to applyOptionalPadding follow daySelection.
 * Both bodies return Unit2.INSTANCE and skip their work when the composer says nothing changed.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.dortano.receipts.R;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class DatePickerModeContent implements Function3 {
   public final ComposableLambdaImpl content;
   public final boolean daySelection;
   public final byte variant;

   /**
    * Argument order alone selects the variant, so swapping the arguments at a call site switches
    * which body runs.
    */
   public DatePickerModeContent(boolean daySelection, ComposableLambdaImpl content) {
       this.variant = 1;
       this.daySelection = daySelection;
       this.content = content;
   }

   public DatePickerModeContent(ComposableLambdaImpl content, boolean daySelection) {
       this.variant = 0;
       this.content = content;
       this.daySelection = daySelection;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      Modifier modifier = Modifier.Companion;
      if(this.variant != 0) {
         BoxScope scope = (BoxScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Integer)flagsArg).intValue();
         scope.getClass();
         // If both bits in 6 are clear, the composer is asked whether the scope changed: changed
         // adds 4 and unchanged adds 2, so flags 0 becomes 4 for a new scope.
         if((flags & 6) == 0) {
            flags |= ((ComposerImpl)composer).changed(scope)?4:2;
         }

         // Traced: flags 18 gives 18 & 19 = 18, so changed is false; flags 4 gives 0, so changed
         // is true.
         boolean changed = (flags & 19) != 18;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.shouldExecute(changed, flags & 1)) {
            // clipped unless the day selection is offered
            Modifier layoutModifier = ModifierUtils.forScope(Objects2.withScope(modifier, scope), scope).then(!this.daySelection ? ClipModifiers.clip(modifier) : modifier);
            MeasurePolicy2 policy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
            // The key hash, locals and materialized modifier are captured before the node starts,
            // and the NodeUpdater calls below write them into it.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, layoutModifier);
            UiNodeFactory.INSTANCE.getClass();
            composerImpl.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if(composerImpl.getInserting()) {
               composerImpl.createNode(LayoutNode.S);
            } else {
               composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextUtils2.invokeAndSet(0, this.content, composerImpl, true);
         } else {
            // Nothing changed, so the composer jumps to the group end and keeps the earlier
            // output.
            composerImpl.skipToGroupEnd();
         }

         return Unit2.INSTANCE;
      } else {
         Density scope = (Density)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Integer)flagsArg).intValue();
         boolean changed;
         // Only (flags & 17) == 16 counts as unchanged; for example flags 16 may skip, while 17 or
         // 0 forces execution.
         if((flags & 17) != 16) {
            changed = true;
         } else {
            changed = false;
         }

         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.shouldExecute(changed, flags & 1)) {
            this.content.invoke(composerImpl, Integer.valueOf(0));
            UrlQueryUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.n(modifier, PickerDimens.spacing));
            VectorIcon icon = Strings.arrowIcon();
            String description;
            float rotation;
            // Each branch has its own replace group key, so the string lookup for one mode is not
            // reused for the other.
            if(this.daySelection) {
               composerImpl.startReplaceGroup(1509384391);
               description = CommonUtils6.stringResource(composerImpl, R.string.m3c_date_picker_switch_to_day_selection);
               composerImpl.endReplaceGroup();
               rotation = 180.0F;
            } else {
               composerImpl.startReplaceGroup(1509478662);
               description = CommonUtils6.stringResource(composerImpl, R.string.m3c_date_picker_switch_to_year_selection);
               composerImpl.endReplaceGroup();
               rotation = 0.0F;
            }

            ImageComponents.VectorImage(icon, description, SearchUiHelpers.applyOptionalPadding(modifier, rotation), 0L, composerImpl, 0, 8);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit2.INSTANCE;
      }
   }
}
