@file:JvmName("SemanticsBridge")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Java-callable form of the semantics role setter: its JVM name carries value-class mangling
// that Java can't write, and Role has no public constructor. The Java callers pass the role's
// number, in Role's order (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
// 6 DropdownList, 7 ValuePicker, 8 Carousel).

private val roles = listOf(
    Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
    Role.DropdownList, Role.ValuePicker, Role.Carousel,
)

fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roles[role]
}
