/*
 * Renders a name-editing form with three remembered, linked text fields and checks the typed name
 * against existingNames on each recomposition. The current text builds a NameFields that drives
 * the error display. The primary action is a remembered ValidationAction that is rebuilt only when
 * its inputs change. Everything is then handed to ButtonContent.render.
 */
package unnamed;

import com.sydelio.feature.catalog.NameProblem;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class NameFieldComposables {
    public static final uc5 defaultLambda = new uc5((byte) 20);

    public static final void renderNameField(NameFields initialState, ArrayList existingNames, boolean isSubmitConfirmed, Function1 onSubmit, Function0 onCancel, Composer composer, int i) {
        // getClass throws NullPointerException at once if either callback is null.
        onSubmit.getClass();
        onCancel.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1407713995);
        // Each parameter gets three bits, and the low choice (for example 4 versus 2 for
        // initialState) marks it changed or unchanged. The caller's flags in i are merged in.
        int changed = (c.changed(initialState) ? 4 : 2) | (c.changed(existingNames) ? 32 : 16) | (c.changed(isSubmitConfirmed) ? 256 : 128) | (c.changedInstance(onSubmit) ? 2048 : 1024) | (c.changedInstance(onCancel) ? 16384 : 8192) | i;
        // 9363 is the five unchanged bits (2+16+128+1024+8192 = 9362) plus bit 0. When all five
        // read unchanged and bit 0 is clear, the body may be skipped.
        if (c.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            TextFieldState[] fields = new TextFieldState[3];
            TextFieldState firstField = TextResolver.rememberTextFieldState(initialState.firstName, c, 2);
            fields[0] = firstField;
            TextFieldState surnameField = TextResolver.rememberTextFieldState(initialState.surname, c, 2);
            fields[1] = surnameField;
            TextFieldState buttonNumField = TextResolver.rememberTextFieldState(initialState.buttonNum, c, 2);
            fields[2] = buttonNumField;
            ComposeHelpers.linkFields(fields, c, 0);
            Function0 getState = ComposeHelpers.rememberAction(c);

            String firstName = firstField.getValue().text.toString();
            String surname = surnameField.getValue().text.toString();
            String buttonNum = buttonNumField.getValue().text.toString();
            boolean withSurname = initialState.flag;
            NameFields currentlyEditing = new NameFields(firstName, surname, withSurname, buttonNum);

            NameProblem surnameError = currentlyEditing.validate(existingNames);

            NameProblem surnameErrorToHighlight = null;
            // The validation problem is highlighted only once the first-name field has text.
            if(firstField.getValue().text.length() > 0) {
                surnameErrorToHighlight = surnameError;
            }

            boolean surnameNextDisplayable = !fta.g0(surnameField.getValue().text) && currentlyEditing.getProblem() == null;

            // This is true only when validate passes, getProblem still reports something and the
            // submit has not been confirmed.
            boolean displayError = currentlyEditing.validate(existingNames) == null && currentlyEditing.getProblem() != null && !isSubmitConfirmed;

            // Bits 10 to 12 (0x1c00) hold onSubmit's state, and 2048 means it changed, so a new
            // onSubmit also rebuilds the action.
            boolean inputsChanged = c.changed(displayError) |
                    (changed & 0x1c00) == 2048 |
                    c.changedInstance(currentlyEditing);

            Object remembered = c.rememberedValue();

            if(inputsChanged || remembered == ComposerEmpty.empty) {
                remembered = new ValidationAction(displayError, onSubmit, currentlyEditing, (byte) 2);
                c.updateRememberedValue(remembered);
            }
            Function0 onPrimary = (Function0) remembered;

            Modifier modifier = ComposeHelpers.withAction(Modifier.Companion, getState);
            // The second-to-last flag shifts onCancel's bits down by 12 into the first slot (16384
            // becomes 4) because onCancel is render's first argument.
            ButtonContent.render(onCancel, ComposableLambdas.composableLambda(-851524739, new PrimaryAction(onPrimary, displayError, (byte) 2), c), modifier, ComposableLambdas.composableLambda(-761464449, new SecondaryAction(onCancel, (byte) 1), c), TypographyDefaults.textStyle, ComposableLambdas.composableLambda(1521109634, new ContentBlock(initialState, surnameErrorToHighlight, firstField, surnameField, surnameNextDisplayable, onPrimary, buttonNumField), c), null, 0L, 0L, 0L, 0L, null, c, (changed >> 12 & 0x000E) | 0x1b0c30, 0x00003F90);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = c.endRestartGroup();
        // The stored block calls this function again with the original arguments when Compose
        // restarts the scope.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda3(initialState, existingNames, isSubmitConfirmed, onSubmit, onCancel, i);
        }
    }
}
