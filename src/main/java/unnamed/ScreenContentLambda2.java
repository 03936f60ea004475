/*
 * Composable content lambdas for two dialogs, selected by mode, and each expects its own type of
 * host. Mode 0 emits a column layout node that holds a title and the host's item list. Any other
 * mode shows one message line that mentions the host's scanner name.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenContentLambda2 implements Function2 {

   public final byte mode;
   /**
    * Cast to CertificateChangedEvent when mode is not 0, and to DuplicateState when mode is 0. A
    * host of the other type throws ClassCastException.
    */
   public final DialogContent host;

   public ScreenContentLambda2(DialogContent host, byte mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      DialogContent host = this.host;
      boolean z = false;
      switch (mode) {
         default:
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // True unless the low two bits of the flags are exactly 2. When shouldExecute rejects
            // it, the group is skipped and nothing is redrawn.
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(z1, i)) {
               // The scanner's name is passed as the only format argument of the
               // certificate-changed message resource.
               TextComposables.text(ColumnLookup.formattedStringResource((StringResource) ThemeState.certificateChangedMessage.getValue(), new Object[]{((CertificateChangedEvent) host).scanner.getName()}, composerImpl), null, 0, null, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         case 0:
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Integer) obj2).intValue();
            boolean z2 = (intValue2 & 3) != 2 ? true : z;
            int i2 = intValue2 & 1;
            ComposerImpl composerImpl2 = (ComposerImpl) composer2;
            if (composerImpl2.shouldExecute(z2, i2)) {
               // Builds a column measure policy with an 8.0f spacing value and top alignment for
               // the node below.
               ColumnMeasurePolicy measurePolicy = TopAlignedKt.columnMeasurePolicy(new SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), ReceiptLayout.TOP_EDGE, composerImpl2, 6);
               // Folds the 64-bit composite key hash into an int with Long.hashCode, because the
               // node setter below is given an Integer.
               int i3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
               Modifier emptyModifier = Modifier.Companion;
               Modifier modifier = ArrayUtils.materializeModifier(composerImpl2, emptyModifier);
               ComposeUiNode.Companion.getClass();
               // A node must be started before the set calls run. It is created only while the
               // composer is inserting; otherwise the existing node is reused.
               composerImpl2.startReusableNode();
               if (composerImpl2.getInserting()) {
                  composerImpl2.createNode(LayoutNode.S);
               } else {
                  composerImpl2.useNode();
               }
               NodeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               NodeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
               Integer valueOf = Integer.valueOf(i3);
               NodeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
               // Called after the composite key hash is set and before the modifier is applied.
               // The modifier is set last, after reconcile.
               NodeUpdater.reconcile(composerImpl2);
               NodeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), modifier);
               // The title and the item list become children of the node started above, and they
               // appear in this order.
               TextComposables.text(ColumnLookup.stringResource((StringResource) ThemeState.duplicateTitle.getValue(), composerImpl2), null, 0, null, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
               Log2.itemList(((DuplicateState) host).items, androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 0.0f, 240.0f, 1), null, composerImpl2, 432, 8);
               // Closes the node opened by startReusableNode. Leaving it out would leave the
               // composer's node nesting unbalanced.
               composerImpl2.endNode();
            } else {
               composerImpl2.skipToGroupEnd();
            }
            return unit;
      }
   }
}
