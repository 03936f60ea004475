package unnamed;

import com.sydelio.feature.itemeditor.ActiveField;

import java.util.List;

/**
 * Undo for the field held in activeField, using a per-field history kept in fieldValues.
 */
public final class UndoAction extends FunctionReferenceBase implements Thunk2 {
  public final MutableState2 activeField;
  public final MutableState2 fieldErrors;
  public final ChannelMap fieldValues;
  public final MutableState2 selection;
  public final MutableState2 uiState;
  public final ItemEditViewModel viewModel;

  public UndoAction(final ItemEditViewModel viewModel, final MutableState2 activeField,
      final MutableState2 fieldErrors, final MutableState2 selection,
      final MutableState2 uiState, final ChannelMap fieldValues) {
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
    ChannelMap channelMap = this.fieldValues;
    // With no history for the field, undo does nothing.
    List<String> history = (List<String>) channelMap.get(field);
    if (history != null) {
      // The first entry is the state restored; a null first entry leaves the history untouched.
      String state = (String) CollectionUtils.first((List) history);
      if (state != null) {
        // The restored entry is dropped before it is applied, so repeated undos walk back one step
        // each.
        channelMap.put((ActiveField) this.activeField.getValue(), CollectionUtils.drop(1, history));
        Strings.applyUndo(channelMap, this.fieldErrors, this.activeField, this.selection, this.viewModel, this.uiState, state, true);
      }
    }
    return Unit.INSTANCE;
  }
}
