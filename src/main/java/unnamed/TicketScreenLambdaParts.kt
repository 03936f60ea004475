package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/*
 * The names TicketScreenLambda's kinds call that the build holds nowhere: the button and icon
 * contents of out hubs (MediaUtils2, MediaUtils3, UiHelpers2) and of names that exist nowhere
 * (ButtonContents, DialogContents, the R8 holder ga9), imported by TicketScreenLambda under those
 * names; and compose's Role and selectable, whose value-class forms Java can't write. The art is
 * missing: a button shows its word.
 */
object TicketScreenLambdaParts {
    /** Kind 0's icon button (ga9.h): it empties the text it stands by. */
    @JvmField val clearContent: @Composable () -> Unit = { Text("Clear") }

    /** compose-ui's semantics Role by its code (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic fun role(code: Int): Any? =
        listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[code]

    /** Modifier.selectable with [role] (a Role, from [role]). */
    @JvmStatic fun selectable(modifier: Modifier, selected: Boolean, role: Any?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, role = role as Role?, onClick = onClick)

    /** Kind 3's icon button: it empties the text it stands by. */
    object MediaUtils2 {
        @JvmField val descriptor14: @Composable () -> Unit = { Text("Clear") }
    }

    /** Kind 1's button: it hands on the chosen number. */
    object MediaUtils3 {
        @JvmField val iconContent: @Composable RowScope.() -> Unit = { Text("OK") }
    }

    /** Kind 2's button: it lowers its flag and hands on nothing. */
    object ButtonContents {
        @JvmField val labelContent: @Composable RowScope.() -> Unit = { Text("Clear") }
    }

    /** The till station editor's Save (the default kind). */
    object DialogContents {
        @JvmField val saveContent: @Composable RowScope.() -> Unit = { Text("Save") }
    }

    /** A dialog's confirming button, in the error colour (kind 4; the delete dialogs' confirm elsewhere). */
    object UiHelpers2 {
        @JvmStatic
        @Composable
        fun ErrorBanner(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) {
            TextButton(onClick, modifier ?: Modifier, enabled, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)) {
                Text("Confirm")
            }
        }
    }
}
