/*
 * Shows the account's users from the view model's state flow and, for an admin, a form that
 * creates a new user. Each new state redraws the list, the message and the button. Tapping a user
 * turns its string id into a UserId for onSelect. The form keeps its fields and role set in state
 * remembered here and passes them to createUser, whose creating flag and message come back through
 * the same state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import kotlin.uuid.Uuid

/**
 * The users list (Route.UserList): the account's users, each opening its settings; My profile;
 * for an admin, a new user's email, password, name and roles, created with Create user.
 */
@Composable
fun UserListContent(viewModel: UserListViewModel, onSelect: SingleArgLambda, onBack: () -> Unit, onProfile: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("Users", style = MaterialTheme.typography.headlineSmall)
            TextButton(onProfile) { Text("My profile") }
        }
        for (user in state.users) {
            // AccountUser keeps the id as a string, and it is parsed only on tap, so an id that is
            // not a UUID makes Uuid.parse throw here.
            Column(Modifier.fillMaxWidth().clickable { onSelect.invoke(UserId(Uuid.parse(user.id))) }.padding(vertical = 8.dp)) {
                Text(user.name, style = MaterialTheme.typography.bodyLarge)
                // Email is optional in AccountUser, so a user without one shows only the name.
                user.email?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
        }
        if (viewModel.canEdit) {
            Text("New user", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
            // Nothing here clears these fields after a create, so they keep what was typed once
            // the user is created.
            var email by remember { mutableStateOf("") }
            var password by remember { mutableStateOf("") }
            var name by remember { mutableStateOf("") }
            var roles by remember { mutableStateOf(emptySet<UserRole>()) }
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("Email") }, singleLine = true)
            OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), label = { Text("Password") }, singleLine = true,
                visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
            for (role in UserRole.entries) {
                // Each tap builds a new set, so the state change is seen: with {A}, tapping B
                // gives {A, B}, and tapping A then gives {B}.
                Row(Modifier.fillMaxWidth().clickable { roles = if (role in roles) roles - role else roles + role }, verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox has no change handler and only shows membership, since the
                    // row's click does the toggling.
                    Checkbox(role in roles, null)
                    Text(role.id)
                }
            }
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            // Email and name are trimmed but the password goes as typed. isNotBlank keeps the
            // button off while a create runs or while any field is empty or only spaces.
            Button({ viewModel.createUser(email.trim(), password, name.trim(), roles) }, Modifier.fillMaxWidth(),
                enabled = !state.creating && email.isNotBlank() && password.isNotBlank() && name.isNotBlank()) { Text("Create user") }
        }
    }
}
