package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** A string resource's text in the composition's language (compose-resources' stringResource). */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static String resolveString(StringResource resource, Composer composer) {
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    /** The same under the name ContentSwitchLambda kind 9 calls. */
    public static String resolve(StringResource resource, Composer composer) {
        return resolveString(resource, composer);
    }

    /** The same under the name TicketScreenLambda cases 5 and 6 call. */
    public static String stringOf(StringResource resource, Composer composer) {
        return resolveString(resource, composer);
    }

    /** The resource's text with its format arguments (EditorFieldContent kinds 9 and 14). */
    public static String formatString(StringResource resource, Object[] args, Composer composer) {
        return StringResourcesKt.stringResource(resource, args, composer, 0);
    }

    /** A numeric field titled [label] over [state] (SettingsContent's conveyor form): SettingsFormFields.numberField. */
    public static void render(String label, androidx.compose.foundation.text.input.TextFieldState state,
            androidx.compose.ui.Modifier modifier, boolean readOnly, Composer composer, int changed) {
        SettingsFormFields.numberField(label, state, modifier, readOnly, composer, changed);
    }

    /** The index of the result column [name], or -1 (Room's SQLiteStatementUtil.getColumnIndex; CachedPriceQueries' SELECT *). */
    public static int getColumnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room3.util.SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /** The index of the result column [name], throwing where the result has none (Room's SQLiteStatementUtil.getColumnIndexOrThrow; TillSessionQuery's SELECT *). */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room3.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
