package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/*
 * The names TicketScreenLambda's kinds call that the build holds nowhere: the button and icon
 * contents of names that exist nowhere (ButtonContents, DialogContents, the R8 holder ga9),
 * imported by TicketScreenLambda under those names; the label MediaUtils3.iconContent hands on
 * (okContent) and the body of MediaUtils2.descriptor14 (LongValueReader), whose classes are built
 * from their first-commit files; and compose's Role and selectable, whose value-class forms Java
 * can't write. The art is missing: a button shows its word.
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

    /** Kind 1's button (MediaUtils3.iconContent): it hands on the chosen number. */
    @JvmField val okContent: @Composable RowScope.() -> Unit = { Text("OK") }

    /** Kind 2's button: it lowers its flag and hands on nothing. */
    object ButtonContents {
        @JvmField val labelContent: @Composable RowScope.() -> Unit = { Text("Clear") }
    }

    /** The till station editor's Save (the default kind). */
    object DialogContents {
        @JvmField val saveContent: @Composable RowScope.() -> Unit = { Text("Save") }
    }
}

/**
 * LongValueReader (exists nowhere; MediaUtils2's descriptors are made over it): a composable lambda's
 * body, by kind. Kind 18, descriptor14 (TicketScreenLambda kind 3's icon button, which empties the text
 * it stands by): the clear icon. The build makes no other kind.
 */
class LongValueReader(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        draw({ Icon(Icons.Filled.Clear, "Clear") }, composer, 0)
}
