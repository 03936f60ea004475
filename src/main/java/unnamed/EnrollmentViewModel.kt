package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountStatus
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.feature.session.EnrollmentPurpose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

public class EnrollmentViewModel(
    private val enrolledUsers: EnrolledUserStore,
    private val sessionManager: ReaderSource,
    private val readerInvoker: EnrollmentAuthService,
    private val navigationEvents: SessionListener,
    storeName: String?,
    purpose: EnrollmentPurpose
) : CloseableViewModel() {
    private val _state: MutableStateFlow<CredentialsUiState> = MutableStateFlow(
        CredentialsUiState(EnrollmentStep.IdleStep, 4, false, null, null)
    )

    public val state: StateFlow<CredentialsUiState> = _state.asStateFlow()

    /**
     * Two extra buffer slots let up to two events be buffered without suspending the emitter.
     */
    private val _events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 2)

    public val events: SharedFlow<Any> = _events.asSharedFlow()

    private val storeName: String?

    private val purpose: EnrollmentPurpose

    init {
        this.storeName = storeName
        this.purpose = purpose
        Logger.withTag("EnrollmentViewModel")
        viewModelScope.launch {
            enrollmentFlow()
        }
    }

    public fun onCardScanned(uid: String) {
        // Scans are ignored unless the flow is at the scan step.
        val current: EnrollmentStep = _state.value.step
        if (current !is EnrollmentStep.ScanStep) {
            return
        }
        // A card held by a different user is rejected; rescanning a card this same user already
        // holds passes.
        val alreadyOwned: Boolean = enrolledUsers.getCurrentUsers().any {
            it.nfcCardUid == uid && it.supabaseUserId != current.user.userId
        }
        if (alreadyOwned) {
            _state.value = _state.value.copy(
                error = "That card is already registered to another user"
            )
            return
        }
        // Registering a card keeps the user's existing pin and pin hash and saves at once instead
        // of going to confirmation.
        if (purpose == EnrollmentPurpose.RegisterCard) {
            val existing: EnrolledUser? = enrolledUsers.getCurrentUsers().firstOrNull {
                it.supabaseUserId == current.user.userId
            }
            saveEnrolledUser(
                user = current.user,
                uid = uid,
                pin = existing?.pin,
                pinHash = existing?.pinHash
            )
        } else {
            // Other purposes stop at a confirm step and clear any earlier error.
            _state.value = _state.value.copy(
                step = EnrollmentStep.ConfirmStep(current.user, uid, false),
                error = null
            )
        }
    }

    public fun saveEnrolledUser(
        user: UserRef,
        uid: String?,
        pin: String?,
        pinHash: String?
    ) {
        // Matched by user id only; if several entries share it, the first supplies the
        // carried-over data.
        val enrolled: EnrolledUser? = enrolledUsers.getCurrentUsers().firstOrNull {
            it.supabaseUserId == user.userId
        }
        // role data is carried over from an already enrolled entry of the same user
        val status: AccountStatus? = user.accountStatus ?: enrolled?.accountStatus
        val enrolledUser: EnrolledUser = EnrolledUser(
            user.userId,
            user.accountId,
            user.displayName,
            user.email,
            uid,
            pin,
            pinHash,
            false,
            user.refreshToken,
            user.accessToken,
            user.expiresAtEpochMs,
            enrolled?.isAdmin ?: false,
            enrolled?.roleFetchedAt ?: 0L,
            status
        )
        // State moves to the locked step before the listener hears of the enrollment.
        _state.value =
            _state.value.copy(step = EnrollmentStep.LockedStep(enrolledUser), error = null)
        navigationEvents.onUserEnrolled(enrolledUser)
    }

    /** Cards tapped on the reader while the view model lives go to [onCardScanned]. */
    private suspend fun enrollmentFlow() {
        sessionManager.sharedFlow.collect(EventCollector(this, 0))
    }

    /**
     * The sign-in form: signs the user in with [email] and [password]; a signed-in user goes on to
     * the card step, a failure is shown on the form.
     */
    public fun submitCredentials(email: String, password: String) {
        _state.value = _state.value.copy(busy = true, error = null, notice = null)
        viewModelScope.launch {
            when (val result = readerInvoker.signIn(email.trim(), password)) {
                is AuthResult.Success -> signedIn(result.account)
                is AuthResult.Failure -> _state.value = _state.value.copy(busy = false, error = result.message)
            }
        }
    }

    /**
     * The sign-in form's "Forgot password?" (LoginContentLambda's credentials step): mails a
     * password reset to [email] (EnrollmentAuthService); the form tells whether it was sent.
     */
    public fun sendPasswordReset(email: String) {
        _state.value = _state.value.copy(busy = true, error = null, notice = null)
        viewModelScope.launch {
            val sent = readerInvoker.resetPassword(email.trim())
            _state.value = _state.value.copy(busy = false, notice = if (sent) "Password reset email sent" else null,
                error = if (sent) null else "Error requesting password reset")
        }
    }

    /**
     * The signed-in [account] by the enrollment's purpose, as the enrollment flow's sign-in
     * (EnrollmentFlowCoroutine) has it: a PIN reset or a card registration needs the user enrolled
     * on this device. A PIN reset stores the user without a PIN, with a reset required (and the
     * account's name, e-mail and status) and signs it in: the session gate then asks for the new
     * PIN. Enrolling and registering a card go on to the card step.
     */
    private fun signedIn(account: UserRef) {
        val existing: EnrolledUser? = enrolledUsers.getCurrentUsers().firstOrNull { it.supabaseUserId == account.userId }
        if (purpose != EnrollmentPurpose.SignInOrEnroll && existing == null) {
            _state.value = _state.value.copy(busy = false, error = "This account isn't set up on this device")
        } else if (purpose == EnrollmentPurpose.ResetPin && existing != null) {
            val user = existing.copy(pin = null, pinHash = null, pinResetRequired = true, email = account.email,
                displayName = account.displayName, accountStatus = account.accountStatus ?: existing.accountStatus)
            _state.value = _state.value.copy(step = EnrollmentStep.LockedStep(user), busy = false, error = null)
            navigationEvents.onUserEnrolled(user)
        } else {
            _state.value = _state.value.copy(step = EnrollmentStep.ScanStep(account), busy = false)
        }
    }

    /** The card step is done (the card [uid], or none): [user]'s PIN is chosen next. */
    public fun choosePin(user: UserRef, uid: String?) {
        _state.value = _state.value.copy(step = EnrollmentStep.PinStep(user, uid), error = null)
    }

    /**
     * The chosen PIN, as the enrollment flow (EnrollmentFlowCoroutine) checks it: exactly the PIN
     * length, and held by no other enrolled user (PIN sign-in stays unambiguous); then it is
     * entered again.
     */
    public fun submitPin(pin: String) {
        val step = _state.value.step as? EnrollmentStep.PinStep ?: return
        val pinLength = _state.value.pinLength
        _state.value = when {
            pin.length != pinLength -> _state.value.copy(error = "PIN must be $pinLength digits")
            enrolledUsers.getCurrentUsers().any { it.pin == pin && it.supabaseUserId != step.user.userId } ->
                _state.value.copy(error = "That PIN is already in use")
            else -> _state.value.copy(step = EnrollmentStep.ConfirmPinStep(step.user, step.uid, pin), error = null)
        }
    }

    /** The PIN entered again: the same saves the user with it; another starts the PIN over. */
    public fun confirmPin(pin: String) {
        val step = _state.value.step as? EnrollmentStep.ConfirmPinStep ?: return
        if (pin == step.pin) {
            saveEnrolledUser(step.user, step.uid, pin, null)
        } else {
            _state.value = _state.value.copy(step = EnrollmentStep.PinStep(step.user, step.uid), error = "PINs didn't match")
        }
    }

    /** The user goes on without a PIN (a card, or the e-mail and password, signs it in). */
    public fun skipPin() {
        val step = _state.value.step as? EnrollmentStep.PinStep ?: return
        saveEnrolledUser(step.user, step.uid, null, null)
    }

    /** The enrollment bar's cancel (ComposableContentLambda kind 4): back to the first step, what was entered dropped. */
    public fun cancel() {
        _state.value = _state.value.copy(step = EnrollmentStep.IdleStep, error = null)
    }
}
