/*
 * Composable content for a box scope that draws the item editor pane and, after it, up to three
 * overlays: a confirm dialog, a category picker and a bottom sheet. The constructor only stores
 * the captured states, callbacks and click handlers; invoke reads them on each composition. Event
 * callbacks are cached in the composer's remembered slots and rebuilt only when the inputs they
 * are keyed on change, and each overlay is composed only while its boolean MutableState holds
 * true.
 */
package unnamed;

import com.sydelio.feature.itemeditor.ItemEditorContent;
import com.sydelio.ui.designsystem.components.EditorComponents;

import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function3;

public final class ItemEditorContent2 implements Function3 {
    public final MutableState entryState;
    public final MutableState formState;
    public final ScaleReadController transitionState;
    public final RefreshGate dataSource;
    public final EditorEnvironment context;
    public final MutableState detailState;
    public final Function0 onDismiss;
    public final MutableState pickerVisible;
    public final MutableState uiState;
    public final ItemEditViewModel scope;
    public final MutableState confirmVisible;
    public final MutableState pickerItems;
    public final MutableState pickerGroups;
    public final MutableState pickerSelection;
    public final SingleArgLambda menuState;
    public final MutableState sheetVisible;
    public final Function0 onCancel;
    public final Function0 onSave;
    public final ClickHandler secondHandler;
    public final SyncContext options;
    public final ClickHandler firstHandler;
    public final ClickHandler fifthHandler;
    public final MutableState selectionState;
    public final SnapshotStateMap paddingValues;
    public final ClickHandler thirdHandler;
    public final ClickHandler fourthHandler;

    public ItemEditorContent2(MutableState entryState, ItemEditViewModel itemEditViewModel, MutableState detailState, RefreshGate refreshGate, EditorEnvironment context, SyncContext syncContext, Function0 thunk2, Function0 thunk22, MutableState formState, MutableState uiState, SnapshotStateMap channelMap, MutableState selectionState, ClickHandler clickHandler, ClickHandler clickHandler2, ClickHandler clickHandler3, ClickHandler clickHandler4, ClickHandler clickHandler5, Function0 thunk23, MutableState pickerVisible, ScaleReadController transitionState, SingleArgLambda singleArgLambda, MutableState confirmVisible, MutableState pickerItems, MutableState pickerGroups, MutableState pickerSelection, MutableState sheetVisible) {
        this.entryState = entryState;
        this.scope = itemEditViewModel;
        this.detailState = detailState;
        this.dataSource = refreshGate;
        this.context = context;
        this.options = syncContext;
        this.onSave = thunk2;
        this.onCancel = thunk22;
        this.formState = formState;
        this.uiState = uiState;
        this.paddingValues = channelMap;
        this.selectionState = selectionState;
        this.firstHandler = clickHandler;
        this.secondHandler = clickHandler2;
        this.thirdHandler = clickHandler3;
        this.fourthHandler = clickHandler4;
        this.fifthHandler = clickHandler5;
        this.onDismiss = thunk23;
        this.pickerVisible = pickerVisible;
        this.transitionState = transitionState;
        this.menuState = singleArgLambda;
        this.confirmVisible = confirmVisible;
        this.pickerItems = pickerItems;
        this.pickerGroups = pickerGroups;
        this.pickerSelection = pickerSelection;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope layoutScope = (BoxScope) obj;
        CompositionHandle handle = (CompositionHandle) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // z is false only when bit 4 is set and bit 0 is clear: 16 gives 16 & 0x11 = 16, so false,
        // while 17 gives 17, so true. shouldRun gets bit 0 and z and decides whether the body
        // runs.
        boolean z = (intValue & 0x11) != 16;
        int i1 = intValue & 1;
        CompositionRecorder composer = (CompositionRecorder) handle;
        if (composer.shouldRun(i1, z)) {
            // The non-short-circuit | runs every check on each pass, even after one has reported a
            // change. Only these eight inputs key the event handler; a change to formState,
            // uiState or the click handlers alone does not rebuild it.
            boolean changed = composer.hasChanged(this.entryState)
                    | composer.hasChangedInstance(this.scope)
                    | composer.hasChanged(this.detailState)
                    | composer.hasChangedInstance(this.dataSource)
                    | composer.hasChangedInstance(this.context)
                    | composer.hasChangedInstance(this.options)
                    | composer.hasChanged(this.onSave)
                    | composer.hasChanged(this.onCancel);
            Object handler = composer.remembered();
            // Slots.EMPTY marks a slot that holds no value yet, so a handler is built on the first
            // composition even when nothing reports a change.
            EmptySlot empty = Slots.EMPTY;
            if (changed || handler == empty) {
                // The event handler captures the form, UI, selection and entry states together
                // with all five click handlers and both callbacks.
                ItemEditorEventHandler eventHandler = new ItemEditorEventHandler(this.formState, this.uiState, this.paddingValues,
                        this.entryState, this.scope, this.detailState, this.dataSource, this.onCancel, this.onSave,
                        this.selectionState, this.context, this.options, this.firstHandler, this.secondHandler,
                        this.thirdHandler, this.fourthHandler, this.fifthHandler);
                composer.remember(eventHandler);
                handler = eventHandler;
            }
            SingleArgLambda onEvent = (SingleArgLambda) handler;
            // The handler is attached to the root modifier, which is then combined with a scroll
            // state remembered through the composer and the value 8.
            Modifier modifier = Objects2.withSpacing(ModifierActions.withHandler(UiModifierRoot.INSTANCE, onEvent),
                    ScrollStates.rememberState(composer), 8.0F);
            // Content counts as present when options is anything but EmptySyncContext or the form
            // has entries; with the empty context and no entries, hasContent is false.
            boolean hasContent = !this.options.equals(EmptySyncContext.INSTANCE)
                    || !((ItemFormState) this.uiState.getValue()).entries.isEmpty();
            // Header, tabs and body are each wrapped as a composable lambda with its own fixed key
            // and handed to EditorPane below.
            ComposableContent header = ComposableLambdas.of(-600077219,
                    new ItemEditorHeader(this.dataSource, this.onDismiss, this.fifthHandler, this.options, this.thirdHandler,
                            this.fourthHandler, this.uiState, this.formState, this.pickerVisible, this.firstHandler,
                            this.secondHandler, this.entryState, this.transitionState), composer);
            ComposableContent tabs = ComposableLambdas.of(2019895200,
                    new SwitchingTabContent(this.options, this.dataSource, this.context, this.scope, this.menuState,
                            this.uiState, (byte) 2, false), composer);
            ComposableContent body = ComposableLambdas.of(146681663,
                    new ItemEditorBody(this.transitionState, this.entryState, this.scope, this.detailState, this.dataSource,
                            this.context, this.options, this.onSave, this.onCancel, this.formState, this.uiState,
                            this.paddingValues, this.selectionState, this.firstHandler, this.secondHandler,
                            this.thirdHandler, this.fourthHandler, this.fifthHandler), composer);
            // Remembered once and never rebuilt, since it has no change keys; the same holds for
            // the dismiss and close lambdas below.
            Object onSelect = composer.remembered();
            if (onSelect == empty) {
                onSelect = new SwitchingSelectionLambda(this.selectionState, (byte) 28);
                composer.remember(onSelect);
            }
            EditorComponents.EditorPane(modifier, hasContent, header, tabs, body, (SingleArgLambda) onSelect, composer, 224640);
            MutableState confirmVisible = this.confirmVisible;
            // Each overlay opens a group with its own key in both branches, so the composer sees a
            // different group when the overlay is shown than when it is hidden.
            if ((Boolean) confirmVisible.getValue()) {
                composer.beginGroup(895422058);
                Object onDismissDialog = composer.remembered();
                if (onDismissDialog == empty) {
                    onDismissDialog = new SwitchingStateLambda(confirmVisible, (byte) 25);
                    composer.remember(onDismissDialog);
                }
                Function0 dismiss = (Function0) onDismissDialog;
                // The confirm action is rebuilt when the data source, view model or save callback
                // changes; again | runs all three checks.
                boolean confirmChanged = composer.hasChangedInstance(this.dataSource)
                        | composer.hasChangedInstance(this.scope)
                        | composer.hasChanged(this.onSave);
                Object onConfirm = composer.remembered();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new SwitchingConfirmLambda(this.dataSource, this.scope, this.onSave, (byte) 15);
                    composer.remember(onConfirm);
                }
                // The dismiss lambda passed here is built over confirmVisible, the same state that
                // decides whether this dialog is composed.
                ConfirmDialogs.ConfirmDialog(dismiss, (Function0) onConfirm, composer, 6);
                composer.endGroup(false);
            } else {
                composer.beginGroup(895891026);
                composer.endGroup(false);
            }
            if ((Boolean) this.pickerVisible.getValue()) {
                composer.beginGroup(895934333);
                List value = (List) this.pickerItems.getValue();
                List value1 = (List) this.pickerGroups.getValue();
                ContinuationState3 selection = (ContinuationState3) this.pickerSelection.getValue();
                // With no selection in pickerSelection, the picker gets a null id.
                Uuid selectedId = selection != null ? selection.id : null;
                boolean scopeChanged = composer.hasChangedInstance(this.scope);
                Object onPick = composer.remembered();
                // The pick handler is keyed only on the view model instance.
                if (scopeChanged || onPick == empty) {
                    onPick = new SwitchingViewModelLambda(this.scope, (byte) 21);
                    composer.remember(onPick);
                }
                SingleArgLambda pick = (SingleArgLambda) onPick;
                Object onClose = composer.remembered();
                if (onClose == empty) {
                    // The close lambda is built over pickerVisible, the state that gates this
                    // picker.
                    onClose = new SwitchingStateLambda(this.pickerVisible, (byte) 27);
                    composer.remember(onClose);
                }
                ItemEditorContent.CategoryTabs(value, value1, selectedId, pick, (Function0) onClose, composer, 24576);
                composer.endGroup(false);
            } else {
                composer.beginGroup(896231282);
                composer.endGroup(false);
            }
            MutableState sheetVisible = this.sheetVisible;
            if ((Boolean) sheetVisible.getValue()) {
                composer.beginGroup(896271892);
                // The sheet text is read from the current form state each time the sheet is
                // composed.
                String sheetText = ((ItemFormState) this.uiState.getValue()).sheetText;
                boolean scopeChanged = composer.hasChangedInstance(this.scope);
                Object onResult = composer.remembered();
                // Rebuilt only when the view model changes, although it also captures the states
                // and handlers passed here.
                if (scopeChanged || onResult == empty) {
                    onResult = new SheetResultHandler(this.scope, this.uiState, sheetVisible, this.formState,
                            this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler);
                    composer.remember(onResult);
                }
                CommonUtils3.BottomSheetHost(sheetText, (SingleArgLambda) onResult, composer, 0);
                composer.endGroup(false);
            } else {
                composer.beginGroup(896638994);
                composer.endGroup(false);
            }
        } else {
            // When shouldRun reports false, none of the pane or overlay code runs and the group is
            // skipped.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
