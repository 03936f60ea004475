package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

/** The registry's remembered composable slots (AppNavHostContent's UserSettings slot). */
public final class ComposeUtils4 {
    private ComposeUtils4() {
    }

    /** The composable lambda of [block] under [key], remembered in the composition (tracked). */
    public static ComposableLambdaImpl rememberCallback(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** A float as text the same in every locale (InvariantStringReference's toInvariantString). */
    public static String floatToString(float value) {
        return String.valueOf(value);
    }

    // The item editor's search field and rows (ItemEditorContent.SearchField and CommodityEntry), written from their calls.

    /** The search field's placeholder and leading icon, and a selected row's trailing mark. */
    public static final ComposableLambdaImpl searchPlaceholder = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1590121701, false, ItemEditorViews.searchPlaceholder);
    public static final ComposableLambdaImpl searchLeadingIcon = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1590121702, false, ItemEditorViews.searchLeadingIcon);
    public static final ComposableLambdaImpl selectedTrailingIcon = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1590121703, false, ItemEditorViews.selectedTrailingIcon);
    /** A category header's trailing mark (ItemEditorContent.ItemHeader). */
    public static final ComposableLambdaImpl categoryTrailingIcon = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1590121704, false, ItemEditorViews.categoryTrailingIcon);

    /**
     * A single-line outlined text field (material3's OutlinedTextField). The lowered call passes
     * placeholders (false, null, 0) for the arguments its defaults mask leaves to material3's
     * defaults (enabled, read-only, text style, label, supporting text, error, transformation, lines).
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        ItemEditorViews.textField(value, onValueChange, modifier, placeholder, leadingIcon, trailingIcon, keyboardOptions, keyboardActions,
                singleLine, shape, colors, composer, 0);
    }
}
