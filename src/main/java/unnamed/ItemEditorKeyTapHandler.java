/*
 * Function reference that forwards a tapped key string to Strings.onKeyTap, together with the
 * editor's captured Compose states, its key-count map and the view model. The superclass metadata
 * records MediaUtils and an onKeyTap signature for reflection. invoke passes the fields in the
 * order input, cursor, key counts, keyboard, view model, editor.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemEditorKeyTapHandler extends FunctionReferenceImpl implements SingleArgLambda {
    public final MutableState $editorState;
    public final MutableState $inputState;
    public final MutableState $keyboardState;
    public final SnapshotStateMap $keyCounts;
    public final MutableState $cursorState;
    public final ItemEditorViewModel viewModel;

    public ItemEditorKeyTapHandler(ItemEditorViewModel viewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SnapshotStateMap channelMap2) {
        super(1, MediaUtils.class, "onKeyTap", "ItemEditorScreen$onKeyTap(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/State;Lcom/sydelio/feature/itemeditor/ItemEditorViewModel;Landroidx/compose/runtime/State;Ljava/lang/String;)V", 0);
        // The states map by position: the first is input, the second cursor, the third keyboard
        // and the fourth editor. Mixing them up would send taps to the wrong state.
        this.$inputState = mutableState;
        this.$cursorState = mutableState2;
        this.$keyCounts = channelMap2;
        this.$keyboardState = mutableState3;
        this.viewModel = viewModel;
        this.$editorState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a String throws ClassCastException.
        String str = (String) obj;
        Strings.onKeyTap(this.$inputState, this.$cursorState, this.$keyCounts, this.$keyboardState, this.viewModel, this.$editorState, str);
        return Unit.INSTANCE;
    }
}
