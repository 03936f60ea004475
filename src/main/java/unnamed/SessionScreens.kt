@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sydelio.receipts.SydeLioApplication
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.sydelio.feature.session.AccountStatusRefresh
import com.sydelio.hardware.nfc.NfcReaderStatus
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The session gate's sign-in screens (AppUtilKt.AuthScreenContent calls them through the Java
// classes SignInScreens, ReauthScreens and EnrollmentScreens), in their plainest working form.

/** Single-user mode: email and password, with a password-reset mail for the entered address. */
@Composable
fun SingleUserSignIn(
    busy: Boolean,
    email: String,
    message: String?,
    onSignIn: (String, String) -> Unit,
    onResetPassword: (String) -> Unit,
    modifier: Modifier,
) {
    var emailText by remember { mutableStateOf(email) }
    var password by remember { mutableStateOf("") }
    SessionForm("Sign in", message, busy, modifier) {
        EmailField(emailText, { emailText = it }, !busy)
        PasswordField(password, { password = it }, !busy)
        Button({ onSignIn(emailText.trim(), password) }, Modifier.fillMaxWidth(), enabled = !busy) { Text("Sign in") }
        TextButton({ onResetPassword(emailText.trim()) }, enabled = !busy) { Text("Forgot password") }
    }
}

/** The stored session of [email]'s user can't be used any more: the password again. */
@Composable
fun Reauthenticate(
    email: String,
    busy: Boolean,
    errorMessage: String?,
    notice: String?,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit,
    onForgotPassword: () -> Unit,
    modifier: Modifier,
) {
    var password by remember { mutableStateOf("") }
    SessionForm("Sign in again", errorMessage, busy, modifier) {
        Text(email)
        if (notice != null) Text(notice)
        PasswordField(password, { password = it }, !busy)
        Button({ onSubmit(password) }, Modifier.fillMaxWidth(), enabled = !busy) { Text("Sign in") }
        TextButton(onForgotPassword, enabled = !busy) { Text("Forgot password") }
        TextButton(onBack, enabled = !busy) { Text("Back") }
    }
}

/**
 * Multi-user mode, users enrolled and none active: a user signs in with the PIN chosen at
 * enrollment (PINs are unique on the device), at once when [pinLength] digits (the device's PIN
 * length, 0 when none is set) are entered; users can be added, a PIN reset or a card registered.
 * [readers] is the NFC readers' state: with one connected, a card may be tapped.
 */
@Composable
fun AccountPicker(
    viewModel: SessionViewModel,
    pinLength: Int,
    readers: List<NfcReaderInfo>,
    onAddUser: () -> Unit,
    onResetPin: () -> Unit,
    onRegisterCard: () -> Unit,
    modifier: Modifier,
) {
    val state by viewModel.sessionStateFlow.collectAsState()
    val accounts = (state as? SelectAccount)?.accounts.orEmpty()
    var pin by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    val signIn = {
        val user = accounts.firstOrNull { it.pin != null && it.pin == pin }
        pin = ""
        if (user != null) viewModel.selectUser(user) else message = "Unknown PIN"
    }
    // A card tapped on the phone or the reader (the graph's tag events) signs its user in.
    val tags = (LocalContext.current.applicationContext as SydeLioApplication).appGraph.clockLazy.value
    LaunchedEffect(tags, accounts) {
        tags.sharedFlow.collect { uid ->
            val user = accounts.firstOrNull { it.nfcCardUid.equals(uid, ignoreCase = true) }
            if (user != null) viewModel.selectUser(user) else message = "Unknown card"
        }
    }
    SessionForm("Sign in", message, false, modifier) {
        accounts.forEach { Text(it.displayName) }
        if (readers.any { it.status == NfcReaderStatus.Connected }) Text("Tap your card on the reader")
        PasswordField(pin, {
            if (pinLength <= 0 || it.length <= pinLength) {
                pin = it
                message = null
                if (pinLength > 0 && it.length == pinLength) signIn()
            }
        }, true, "PIN", KeyboardType.NumberPassword)
        Button(signIn, Modifier.fillMaxWidth()) { Text("Sign in") }
        OutlinedButton(onAddUser, Modifier.fillMaxWidth()) { Text("Add user") }
        TextButton(onResetPin) { Text("Reset PIN") }
        TextButton(onRegisterCard) { Text("Register card") }
    }
}

@Composable
internal fun SessionForm(title: String, message: String?, busy: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
        content()
        if (busy) CircularProgressIndicator()
    }
}

@Composable
internal fun EmailField(value: String, onValueChange: (String) -> Unit, enabled: Boolean) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text("Email") },
        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
}

@Composable
internal fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    label: String = "Password",
    keyboardType: KeyboardType = KeyboardType.Password,
) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) },
        singleLine = true, visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType))
}

/** The gate's spinner while the session state is not known yet. */
@Composable
fun SessionSpinner(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

/** The blocked account's strings: the session module's, from the suppliers that build them. */
private object AccountInactiveStrings {
    val title by lazy { StringResourceFactory(24.toByte()).invoke() as StringResource }
    val message by lazy { StringResourceProvider(8.toByte()).invoke() as StringResource }
    val refresh by lazy { StringResourceSupplier(2.toByte()).invoke() as StringResource }
    val refreshing by lazy { StringResourceFactory(1.toByte()).invoke() as StringResource }
    val stillInactive by lazy { StringResourceFactory(13.toByte()).invoke() as StringResource }
    val refreshFailed by lazy { StringResourceSupplier(8.toByte()).invoke() as StringResource }

    // ResourceValueProvider (out of the build) describes it as this.
    val instructions = StringResource(
        "string:account_inactive_instructions", "account_inactive_instructions", setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 10, 293),
            ResourceItem(emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 10, 261),
        ),
    )
}

/**
 * The signed-in user's account is not paid up (its status is not a valid one): the content stays
 * blocked. Refresh (UiActionDispatcher action 9) asks the back end for the status again.
 */
@Composable
fun AccountInactive(viewModel: SessionViewModel) {
    val ui by viewModel.uiStateFlow.collectAsState()
    val refresh = remember(viewModel) {
        UiActionDispatcher(0, viewModel, SessionViewModel::class.java, "refreshAccountStatus", "refreshAccountStatus()V", 0, 9.toByte())
    }
    val message = when (ui.refreshOutcome) {
        AccountStatusRefresh.Outcome.STILL_INACTIVE -> stringResource(AccountInactiveStrings.stillInactive)
        AccountStatusRefresh.Outcome.FAILED -> stringResource(AccountInactiveStrings.refreshFailed)
        null -> null
    }
    SessionForm(stringResource(AccountInactiveStrings.title), message, ui.isRefreshing, Modifier.fillMaxWidth()) {
        Text(stringResource(AccountInactiveStrings.message))
        Text(stringResource(AccountInactiveStrings.instructions))
        Button({ refresh() }, Modifier.fillMaxWidth(), enabled = !ui.isRefreshing) {
            Text(stringResource(if (ui.isRefreshing) AccountInactiveStrings.refreshing else AccountInactiveStrings.refresh))
        }
    }
}

/**
 * The account's subscription is past due (still a valid status: the content stays usable): the
 * notice, with the design system's subscription_issue_title and the session module's
 * past_due_message_suffix, until [onDismiss].
 */
@Composable
fun PastDueDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(StringResourceFactory5(13.toByte()).invoke() as StringResource)) } },
        title = { Text(stringResource(StringResourceFactory8(14.toByte()).invoke() as StringResource)) },
        text = { Text(stringResource(StringResourceFactory6(5.toByte()).invoke() as StringResource)) },
    )
}

