package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import coil3.compose.AsyncImage
import com.sydelio.core.model.Picture
import com.sydelio.core.model.UserRole
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The parts the user details' form (ScreenSectionLambda, the first commit's form variant) calls,
// written from its calls: they exist nowhere else.

/**
 * The form's strings: the licence field's label (a new entry of unnamed.screensectionlambda.resources,
 * as the name field's), the roles' title (roles_heading_label), the text of a user with no signature
 * (no_signature_message) and the hint under the signature box (signature_change_label).
 */
object UserStrings {
    @JvmField val nameLabel: Lazy<Any?> = lazy { userFormString("name_label", 0, 26) }
    @JvmField val shortFieldLabel: Lazy<Any?> = lazy { userFormString("weighmaster_license_label", 27, 61) }
    @JvmField val rolesTitle: Lazy<Any?> = lazy(StringResourceProvider4(12.toByte()))
    @JvmField val noPicture: Lazy<Any?> = lazy(StringResourceFactory4(5.toByte()))
    @JvmField val changePictureHint: Lazy<Any?> = lazy(ValueFactoryK(19.toByte()))
    /** The password field's label (password_hint). */
    @JvmField val passwordLabel: Lazy<Any?> = lazy(StringResourceSupplier2(21.toByte()))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private fun userFormString(key: String, offset: Long, size: Long) = StringResource("string:$key", key, setOf(
    org.jetbrains.compose.resources.ResourceItem(emptySet(), "composeResources/unnamed.screensectionlambda.resources/values/strings.commonMain.cvr", offset, size),
))

/** KeyboardType's and ImeAction's values as the form passes them (6 is e-mail, 7 password; 6 is Next, 7 Done). */
private fun keyboardType(value: Int) = when (value) { 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text }
private fun imeAction(value: Int) = when (value) { 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default }

/** The form's text fields: material3's outlined fields over the field's state, at most [maxLength] characters, one line. */
object TextInputs {
    /** A labelled field; read-only fields show their text but take no input. */
    @JvmStatic
    @Composable
    fun LimitedTextField(
        state: TextFieldState, label: Any?, maxLength: Int, placeholder: String? = null, supportingText: String? = null,
        trailingIcon: (@Composable () -> Unit)? = null, keyboardType: Int = 0, imeAction: Int = 0, isError: Boolean = false,
        readOnly: Boolean = false, modifier: Modifier? = null,
    ) {
        OutlinedTextField(
            state, (modifier ?: Modifier).fillMaxWidth(), readOnly = readOnly, label = { Text(stringResource(label as StringResource)) },
            placeholder = placeholder?.let { { Text(it) } }, trailingIcon = trailingIcon, supportingText = supportingText?.let { { Text(it) } },
            isError = isError, inputTransformation = InputTransformation.maxLength(maxLength),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType(keyboardType), imeAction = imeAction(imeAction)),
            lineLimits = TextFieldLineLimits.SingleLine,
        )
    }

    /** The password field: its text hidden, [onKeyboardAction] run on the keyboard's action. */
    @JvmStatic
    @Composable
    fun ActionTextField(
        state: TextFieldState, label: Any? = null, isError: Boolean = false, placeholder: String? = null, modifier: Modifier? = null,
        maxLength: Int, imeAction: Int, onKeyboardAction: KeyboardActionHandler?,
    ) {
        OutlinedSecureTextField(
            state, (modifier ?: Modifier).fillMaxWidth(), isError = isError,
            label = { Text(stringResource((label ?: UserStrings.passwordLabel.value) as StringResource)) },
            placeholder = placeholder?.let { { Text(it) } }, inputTransformation = InputTransformation.maxLength(maxLength),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction(imeAction)),
            onKeyboardAction = onKeyboardAction,
        )
    }
}

/** A checkbox with its label, the whole row toggling it. */
object FormComponents {
    @JvmStatic
    @Composable
    fun CheckboxRow(
        label: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?, modifier: Modifier? = null, enabled: Boolean = true,
        @Suppress("UNUSED_PARAMETER") dense: Boolean = false,
    ) {
        Row((modifier ?: Modifier).fillMaxWidth().clickable(enabled) { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, { onCheckedChange(it) }, enabled = enabled)
            Text(label)
        }
    }
}

/** A picture drawn from its local file (else its stored path), scaled into the modifier's bounds. */
object PictureViews {
    @JvmStatic
    @Composable
    fun PictureView(picture: Picture, modifier: Modifier? = null, contentDescription: String? = null, tint: Long = 0L, loader: Any? = null) {
        AsyncImage(picture.localFile ?: picture.path, contentDescription ?: picture.label, modifier ?: Modifier)
    }
}

/** A role's checkbox in the form (kind 0): checked adds the role to the chosen roles, unchecked takes it out. */
class RoleToggleLambda(private val role: UserRole, private val roles: MutableState<Any?>, @JvmField val kind: Byte) : (Boolean) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean): Any? {
        val held = roles.value as Set<Any?>
        roles.value = if (checked) held + role else held - role
        return Unit
    }
}

/** The password field's keyboard action (kind 2): focus moves on to the next field. */
class KeyboardActionLambda(private val focusManager: FocusManager, @JvmField val kind: Byte) : KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> Unit) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
