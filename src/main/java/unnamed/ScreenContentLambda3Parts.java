package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import com.sydelio.core.preference.DeviceMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The classes that ScreenContentLambda3's kinds 0 (the category's form), 2 (the device modes) and
// 4 (the NFC reader's buttons) name and that existed nowhere, written from those kinds.

/**
 * Kind 2's segment: a material3 SegmentedButton in the row's scope. The tree's call hands null and
 * false for the modifier and the colours' slots (material3's defaults: the segment is enabled).
 */
final class ScreenWidgets {
    private ScreenWidgets() {
    }

    static void segmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape, Modifier modifier,
            boolean enabled, Object colors, Object border, Object contentPadding, Object interactionSource, Function2 label, Composer composer, int changed) {
        ScreenContentLambda3LabelsKt.ScreenContentLambda3Segment(scope, selected, onClick, shape, label, composer, 0);
    }
}

/**
 * Kind 2's choice of a device mode, as DispatchTask5 kind 3 (out) does it: the current mode
 * changes nothing; otherwise the error clears and the device settings' view model sets the mode,
 * which refuses single-user mode while more than one user is enrolled (its message becomes the
 * error). DispatchTask5 also starts a session task on a signed-in user (SessionTask kind 3), which
 * exists nowhere; the session view model is kept for it.
 */
final class DeviceModeSelectLambda implements Function0 {
    final DeviceMode mode;
    final DeviceControllerHolder controller;
    final SessionViewModel session;
    final State selected;
    final MutableState error;
    final byte kind;

    DeviceModeSelectLambda(DeviceMode mode, DeviceControllerHolder controller, SessionViewModel session, State selected, MutableState error, byte kind) {
        this.mode = mode;
        this.controller = controller;
        this.session = session;
        this.selected = selected;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (selected.getValue() != mode) {
            error.setValue(null);
            controller.setDeviceMode(mode);
            error.setValue(controller.getModeError().getValue());
        }
        return Unit.INSTANCE;
    }
}

/** Kind 12's grid: ScreenContentLambda3Grid (the tree's call hands nulls and false for material's defaults); the station editor's field. */
final class FormFields {
    private FormFields() {
    }

    static void fieldGrid(Modifier modifier, Object state, Object contentPadding, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing,
            Object flingBehavior, Object horizontalArrangement, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        ScreenContentLambda3FormsKt.ScreenContentLambda3Grid(modifier, spacing, content, composer, 0);
    }

    /**
     * The station editor's text field (SignatureContent kind 1): TillStationTextField. The tree's
     * call hands material's defaults (nulls, false and 0, marked in its defaults mask) for the rest.
     */
    static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Function2 supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        TillStationFieldsKt.TillStationTextField(value, onValueChange, modifier, label, supportingText, isError, composer, 0);
    }
}

/** Kind 12's submit (kind 13): a new station opens in the station editor (shared, active, no drawer). */
final class SubmitLambda implements Function0 {
    final MutableState draftState;
    final byte kind;

    SubmitLambda(MutableState draftState, byte kind) {
        this.draftState = draftState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        draftState.setValue(new EditingStation(null, "", com.sydelio.core.model.till.OwnershipMode.SHARED, false, "", false, true));
        return Unit.INSTANCE;
    }
}

/** Kind 12's submit label: the till module's till_station_create (StringResourceFactory4 kind 27). */
final class FormLambdas {
    private FormLambdas() {
    }

    static final kotlin.jvm.functions.Function3 submitLabel = new ComposableLambdaImpl(-1734401010, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            Material.menuText((org.jetbrains.compose.resources.StringResource) new StringResourceFactory4((byte) 27).invoke(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}

/*
 * Kind 0 (a three-field form over CategoryScreen, the category editor: its name, text colour and
 * background colour, the three values CategoryScreen.edit takes). The tree's names call it a search;
 * the only three-value action CategoryScreen has is edit-and-save (a guess: nothing builds kind 0).
 */

/** Kind 0's form state: whether the fields' submit row shows, and whether a submit runs. */
final class SearchUiState {
    final boolean expanded;
    final boolean busy;

    SearchUiState(boolean expanded, boolean busy) {
        this.expanded = expanded;
        this.busy = busy;
    }
}

/** Kind 0's bar: the fields (its content) always show; the case adds the submit row when expanded. */
final class SearchBar {
    private SearchBar() {
    }

    static void show(boolean expanded, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}

/** Kind 0's fields (kind 10): the three text fields, read-only while a submit runs. */
final class SearchFieldsLambda implements Function2 {
    final androidx.compose.foundation.text.input.TextFieldState firstField;
    final androidx.compose.foundation.text.input.TextFieldState secondField;
    final androidx.compose.foundation.text.input.TextFieldState thirdField;
    final State searchState;
    final byte kind;

    SearchFieldsLambda(androidx.compose.foundation.text.input.TextFieldState firstField, androidx.compose.foundation.text.input.TextFieldState secondField,
            androidx.compose.foundation.text.input.TextFieldState thirdField, State searchState, byte kind) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.searchState = searchState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ScreenContentLambda3LabelsKt.ScreenContentLambda3Fields(firstField, secondField, thirdField, !((SearchUiState) searchState.getValue()).busy, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Kind 0's submit (kind 4): the three values handed to CategoryScreen.edit (blank colours as none), then its save. */
final class SearchSubmitLambda implements Function0 {
    final CategoryScreen screen;
    final androidx.compose.foundation.text.input.TextFieldState firstField;
    final androidx.compose.foundation.text.input.TextFieldState secondField;
    final androidx.compose.foundation.text.input.TextFieldState thirdField;
    final byte kind;

    SearchSubmitLambda(CategoryScreen screen, androidx.compose.foundation.text.input.TextFieldState firstField,
            androidx.compose.foundation.text.input.TextFieldState secondField, androidx.compose.foundation.text.input.TextFieldState thirdField, byte kind) {
        this.screen = screen;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.kind = kind;
    }

    private static String orNull(androidx.compose.foundation.text.input.TextFieldState field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    @Override
    public Object invoke() {
        screen.edit(firstField.getText().toString(), orNull(secondField), orNull(thirdField));
        screen.save();
        return Unit.INSTANCE;
    }
}

/** Kind 0's submit label: Save (the submit saves the category). */
final class ScreenLambdas {
    private ScreenLambdas() {
    }

    static final kotlin.jvm.functions.Function3 searchLabel = StatusCodes.label(-1734401020, "Save");
}
