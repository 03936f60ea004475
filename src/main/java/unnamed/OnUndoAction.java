/*
 * Zero-argument function reference that performs an undo. It reads the active field, takes that
 * field's history list from the snapshot map and, when the list has a last entry, stores the list
 * without that entry and then applies the entry through AppUtilities.applyInputValue with true.
 */
package unnamed;

import com.sydelio.feature.itemeditor.PackageActiveField;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnUndoAction extends FunctionReferenceImpl implements Function0 {
   public final MutableState $activeField;
   public final MutableState $selectedState;
   public final PackageViewModel $viewModel;
   public final SnapshotStateMap $snapshotMap;

   public OnUndoAction(
      MutableState var1,
      MutableState var2,
      PackageViewModel var3,
      SnapshotStateMap var4
   ) {
      // Arity 0, owner MediaUtils, name "onUndo" and the JVM signature string identify the
      // referenced function to Kotlin's function-reference machinery.
      super(0, MediaUtils.class, "onUndo", "PackageEditorScreen$onUndo(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/sydelio/feature/itemeditor/PackageEditorViewModel;)V", 0);
      this.$snapshotMap = var4;
      this.$activeField = var1;
      this.$selectedState = var2;
      this.$viewModel = var3;
   }

   @Override
   public Object invoke() {
      PackageActiveField var5 = (PackageActiveField)this.$activeField.getValue();
      Object var1 = this.$snapshotMap.get(var5);
      if (var1 != null) {
         String var6 = (String)CollectionUtils.lastOrNull((List<? extends Object>)var1);
         if (var6 != null) {
            // The map entry is rewritten before the value is applied. Example: history ["a","b"]
            // becomes ["a"] and "b" is applied. A missing key or an empty list does nothing.
            this.$snapshotMap.put((PackageActiveField)this.$activeField.getValue(), CollectionUtils.dropLast(1, (List<? extends Object>)var1));
            AppUtilities.applyInputValue(this.$snapshotMap, this.$activeField, this.$selectedState, this.$viewModel, var6, true);
         }
      }

      return Unit.INSTANCE;
   }
}
