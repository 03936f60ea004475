/*
 * Undo callback built as a reference to onUndo. Each invoke takes the first entry of the active
 * field's history in fieldValues and stores the rest back. It then hands that entry, with the
 * captured states and view model, to applyUndo.
 */
package unnamed;

import com.sydelio.feature.itemeditor.ActiveField;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UndoAction extends FunctionReferenceImpl implements Function0 {
  public final MutableState activeField;
  public final MutableState fieldErrors;
  public final SnapshotStateMap fieldValues;
  public final MutableState selection;
  public final MutableState uiState;
  public final ItemEditViewModel viewModel;

  public UndoAction(final ItemEditViewModel viewModel, final MutableState activeField,
      final MutableState fieldErrors, final MutableState selection,
      final MutableState uiState, final SnapshotStateMap fieldValues) {
    // Arity 0 plus owner, name and signature describe the referenced function for reflection and
    // reference equality; invoke does not use them.
    super(0, ItemEditorScreenKt.class,
        "onUndo",
        "ItemEditorScreen$onUndo(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/sydelio/feature/itemeditor/ItemEditorViewModel;Landroidx/compose/runtime/State;)V", 0);
    this.fieldValues = fieldValues;
    this.activeField = activeField;
    this.fieldErrors = fieldErrors;
    this.selection = selection;
    this.viewModel = viewModel;
    this.uiState = uiState;
  }

  @Override
  public final Object invoke() {
    ActiveField field = (ActiveField) this.activeField.getValue();
    SnapshotStateMap channelMap = this.fieldValues;
    List<String> history = (List<String>) channelMap.get(field);
    // No history list for the field, or a null first entry, leaves everything unchanged.
    if (history != null) {
      String state = (String) CollectionUtils.first((List) history);
      if (state != null) {
        // Example: history ["b", "a"] stores ["a"] and applies "b"; the shortened list is in place
        // before applyUndo runs.
        channelMap.put((ActiveField) this.activeField.getValue(), CollectionUtils.drop(1, history));
        Strings.applyUndo(channelMap, this.fieldErrors, this.activeField, this.selection, this.viewModel, this.uiState, state, true);
      }
    }
    return Unit.INSTANCE;
  }
}
