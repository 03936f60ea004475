package unnamed

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.feature.session.RoleFetchService
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the authentication state of the app and drives session activation,
 * re-authentication and refresh.
 */
class SessionViewModel(
    val accountRepository: EnrolledUserStore,
    val userStore: EnrolledUserStore,
    val tokenService: UserSupabaseClientCache,
    private val userRefresher: SessionRefresher,
    private val sessionManager: RoleFetchService,
    val appSettings: EnrollmentAuthService,
    val deviceMode: DeviceMode,
    private val offlineState: NetworkMonitor,
    val settings: DevicePreferences,
) : CloseableViewModel(), SessionListener, SessionCallbacks, EventSource {

    private val logger = Logger.withTag(tag = "SessionViewModel")

    /**
     * Stays SessionIdle until the first enrolled-accounts emission is handled.
     */
    val sessionState = MutableStateFlow<PayloadItem>(SessionIdle)

    val sessionStateFlow: StateFlow<PayloadItem> = sessionState.asStateFlow()

    /**
     * Someone who is logged in and ready to use the app
     */
    val userFlow: StateFlow<EnrolledUser?> = sessionStateFlow
        .map { it.getLoggedInUserOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val statusFlow: StateFlow<AccountStatus?> = sessionStateFlow
        .map { it.getAppStatusOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * With no collectors, tryEmit succeeds and the event is lost. With collectors, up to four
     * events wait in the buffer; after that tryEmit returns false and the event is dropped.
     */
    override val events = MutableSharedFlow<Any?>(extraBufferCapacity = 4)
    val eventFlow = events.asSharedFlow()

    val uiState = MutableStateFlow(SessionUiState())

    val uiStateFlow = uiState.asStateFlow()

    var activeJob: Job? = null
    var initialized = false

    // Has to be after all fields have been initialized.
    init {
        viewModelScope.launch {
            userStore.enrolled.collect { userAccounts ->
                if (userAccounts.active != null) {
                    activateSession(userAccounts.active)
                } else if (userAccounts.enrolled.isNotEmpty()) {
                    sessionState.value = SelectAccount(userAccounts.enrolled)
                } else {
                    sessionState.value = if (deviceMode == DeviceMode.SINGLE_USER) AccountUiState() else WelcomeState
                }
                // collect handles one emission at a time, so this becomes true only after the
                // first emission is fully handled, including any activation.
                initialized = true
            }
        }
        // A key or touch anywhere in the activity (MainActivity records it) restarts a shared
        // device's idle logout, as does a new session.
        if (deviceMode == DeviceMode.MULTI_USER) {
            viewModelScope.launch {
                combine(sessionState, Transactions.lastUserActivity) { state, _ -> state }
                    .collect { if (it is ActiveSession) dismiss() }
            }
        }
    }

    suspend fun activateSession(user: EnrolledUser) {
        val activeSession = sessionState.value as? ActiveSession
        // Returning when the same user is already active keeps repeated store emissions from
        // re-importing the session or restarting the session job.
        if (activeSession?.user?.supabaseUserId == user.supabaseUserId) return

        activeSession?.let {
            // Realtime for the previous user is disconnected before another user's session is
            // imported.
            tokenService.disconnectRealtime(name = it.user.supabaseUserId.toString())
        }

        val refreshed = try {
            userRefresher.refreshSession(user)
        } catch (error: TokenRefreshException) {
            // Only multi-user mode sends a failed refresh to re-auth. Single-user mode keeps the
            // cached user and continues offline.
            if (deviceMode != DeviceMode.SINGLE_USER) {
                logger.w(error) { "Token refresh unavailable for ${user.email}, prompting re-authentication" }
                notifyUserReady(user)
                return
            }

            logger.w(error) { "Token refresh unavailable for ${user.email}; continuing offline" }
            offlineState.healthState.value = true
            offlineState.healthStateMutable.value = false
            user
        } catch (error: WrappedException3) {
            logger.w(error) { "Token revoked for ${user.email}, prompting re-authentication" }
            notifyUserReady(user)
            return
        }

        val client = try {
            tokenService.importSession(refreshed)
        } catch (error: Exception) {
            // The broad catch also catches cancellation; ensureActive rethrows when this coroutine
            // is cancelled, so cancellation is not turned into a re-auth prompt.
            currentCoroutineContext().ensureActive()
            logger.e(error) { "Failed to activate session for ${refreshed.email}" }
            notifyUserReady(refreshed)
            return
        }

        val resolved = try {
            sessionManager.fetchRole(refreshed, client)
        } catch (error: Exception) {
            // A failed role fetch does not block activation; the refreshed user keeps its stored
            // role.
            logger.w(error) { "Role fetch failed; using cached role" }
            refreshed
        }


        var final = resolved
        // A status read from the access token replaces the stored one only when it is non-null and
        // differs.
        accountStatusFromToken(resolved.accessToken)
            ?.takeIf { it != resolved.accountStatus }?.let { status ->
            final = resolved.copy(accountStatus = status)
        }

        // Persists only when refresh, role fetch or token status changed the user.
        if (final != user) {
            accountRepository.saveUser(final)
        }

        tokenService.updateLogTag(final.supabaseUserId.toString())
        uiState.value = SessionUiState()

        sessionState.value = ActiveSession(final, client)
        watchAccountStatus(client)
        // Runs after the state is ActiveSession, because the job refreshes only an active session.
        startSessionJob()
    }

    /** Applies the account status carried by [token] when it belongs to the active user. */
    override fun updateAccountStatus(token: String) {
        val currentState = sessionState.value as? ActiveSession ?: return
        val currentUser = currentState.user

        val tokenUserId = userIdFromToken(token)
        // A token for a different user never changes the active user's status.
        val status = if (tokenUserId == currentUser.supabaseUserId) accountStatusFromToken(token) else null

        val missingStatus = status?.takeIf { it != currentUser.accountStatus }?.let { currentUser.copy(accountStatus = it) }
        if (missingStatus != null) {
            logger.i { "Account status for ${missingStatus.email} is now ${missingStatus.accountStatus}" }
            sessionState.value = ActiveSession(missingStatus, currentState.client)
        }
    }

    /**
     * Re-reads the cached access token and applies any account status change.
     */
    fun checkAccountStatus() {
        val currentState: ActiveSession = sessionState.value as? ActiveSession ?: return
        viewModelScope.launch {
            runCatchingWithLog("Failed to refresh session") {
                val freshUser = accountRepository.activeUser.first() ?: error("Can not refresh as no user is active")
                // Compare by identity first (cheap), then by userId — the repo may return
                // a new instance with the same user field.
                val alreadyActive = freshUser === currentState.user || freshUser.supabaseUserId == currentState.user.supabaseUserId

                if (!alreadyActive) {
                    activateSession(freshUser)
                } else {
                    updateAccountStatus(freshUser.accessToken)
                }
            }
        }
    }

    fun refreshStatus() {
        when (deviceMode) {
            DeviceMode.SINGLE_USER -> {
                val currentState: ActiveSession = sessionState.value as? ActiveSession ?: return
                viewModelScope.launch {
                    val user = currentState.user
                    try {
                        val refreshedUser = userRefresher.refreshSession(user)
                        val finalState = tokenService.importSession(refreshedUser)
                        sessionState.value = ActiveSession(userInfo = refreshedUser, client = finalState)
                    } catch (e: TokenRefreshException) {
                        logger.w(e) { "Silent refresh failed (expected when offline)." }

                        // The offline flags are set only when the cached access token yields no
                        // user id.
                        if (userIdFromToken(user.accessToken) == null) {
                            offlineState.healthState.value = true
                            offlineState.healthStateMutable.value = false
                        }
                    } catch (e: WrappedException3) {
                        logger.w(e) { "Token revoked by server, forcing Re-auth screen." }
                        notifyUserReady(user)
                    } catch (e: Exception) {
                        // ensureActive rethrows when this coroutine is cancelled.
                        currentCoroutineContext().ensureActive()
                        logger.e(e) { "Failed to refresh session for ${user.email}" }
                    }
                }
            }
            DeviceMode.MULTI_USER -> {
                checkAccountStatus()
            }
        }
    }

    fun selectUser(user: EnrolledUser) {
        viewModelScope.launch {
            // Target the specific account
            accountRepository.activateUser(user.supabaseUserId.toString())

            // activateSession will naturally run from the `userStore.enrolled` flow update
        }
    }

    override suspend fun notifyUserReady(user: EnrolledUser) {
        // The cached session is evicted before the prompt is raised and the state changes.
        tokenService.evictSession(user.supabaseUserId.toString())
        events.tryEmit(ReauthRequestEvent(user.email))
        sessionState.value = AwaitingReauthentication(user)
    }

    /**
     * Called when the user enters their email address. Resets to the idle state only when
     * the entered address does not match any stored account, so re-entering a known address
     * after an error or cancelled sign-in leaves the Re-auth screen intact.
     */
    fun onTokenChanged(email: String) {
        viewModelScope.launch {
            val accounts = accountRepository.accounts.first()
            val hasMatch = accounts.any { it.email.equals(email, ignoreCase = true) }

            val currentEmail = sessionState.value.getPendingUserOrNull()?.email
            // Switches to account selection only when the entered address matches no stored
            // account, accounts exist, a pending user exists, and the address differs from that
            // user's, ignoring case.
            if (!hasMatch && accounts.isNotEmpty() && currentEmail != null && !currentEmail.equals(email, ignoreCase = true)) {
                sessionState.value = SelectAccount(accounts)
            }
        }
    }

    private fun startSessionJob(): Unit {
        // The old job is cancelled before the single-user return, so no earlier job keeps running
        // in that mode.
        activeJob?.cancel()

        // [REAL-TIME] Invisible state change (offline -> online) for multi-user mode.
        if (deviceMode == DeviceMode.SINGLE_USER) return

        activeJob = viewModelScope.launch {
            var wasOffline = false
            // collectLatest cancels an in-progress refresh when a newer reachability value
            // arrives.
            offlineState.healthState.collectLatest { isReachable ->
                val offlineToOnline = isReachable && wasOffline

                wasOffline = !isReachable

                // Refresh runs only on an offline-to-online transition. For emissions true, false,
                // true, only the third refreshes, because the first has no earlier offline value.
                if (!offlineToOnline) return@collectLatest

                val currentState = sessionState.value
                if (currentState !is ActiveSession) return@collectLatest

                // [Silent Refresh] (FSM -> Active(fresh creds))
                try {
                    val refreshedUser = userRefresher.refreshSession(currentState.user)
                    val finalState = tokenService.importSession(refreshedUser)

                    sessionState.value = ActiveSession(userInfo = refreshedUser, client = finalState)
                } catch (e: CancellationException) {
                    logger.d(tag = "session") { "Session refresh cancelled" }
                    // Rethrows if the checked context is cancelled, so the catch does not swallow
                    // cancellation of the whole job.
                    coroutineContext.ensureActive()
                } catch (e: TokenRefreshException) {
                    logger.w(e) { "Silent refresh failed (expected when offline)." }

                    if (userIdFromToken(currentState.user.accessToken) == null) {
                        offlineState.healthState.value = true
                        offlineState.healthStateMutable.value = false
                    }
                } catch (e: WrappedException3) {
                    logger.w(e) { "Token revoked by server, forcing Re-auth screen." }
                    notifyUserReady(currentState.user)
                } catch (e: Exception) {
                    logger.e(e) { "Failed to refresh session for ${currentState.user.email}" }
                }
            }
        }
    }

    /** A newly enrolled user is saved and becomes the active user, which activates its session. */
    override fun onUserEnrolled(user: EnrolledUser) {
        accountRepository.saveUser(user)
        accountRepository.activateUser(user.supabaseUserId.toString())
    }

    /**
     * Sets the signed-in user's new PIN (the PIN reset screen), which ends a required reset. A PIN
     * that another enrolled user already signs in with is refused, so PIN sign-in stays unambiguous.
     * The screen hears which (its events: PinResetRequired with the reason, or SwitchCleared).
     */
    suspend fun changePin(pin: String) {
        val session = sessionState.value as? ActiveSession ?: return
        val user = session.user
        val owner = accountRepository.getCurrentUsers().firstOrNull { it.pin == pin }
        if (owner != null && owner.supabaseUserId != user.supabaseUserId) {
            logger.w { "That PIN is already in use" }
            events.tryEmit(PinResetRequired("That PIN is already in use"))
            return
        }
        val updated = user.copy(pin = pin, pinResetRequired = false)
        accountRepository.saveUser(updated)
        sessionState.value = ActiveSession(updated, session.client)
        events.tryEmit(SwitchCleared)
    }

    private var idleLogout: Job? = null

    /**
     * The screen was used (the multi-user screen's action): the idle logout starts counting again,
     * after the device's idle timeout (DevicePreferences) it ends the session (SessionRefreshCoroutine).
     */
    fun dismiss() {
        idleLogout?.cancel()
        idleLogout = viewModelScope.launch { SessionRefreshCoroutine(this@SessionViewModel).invoke(this) }
    }

    /**
     * Ends the active user's session on this device (SessionRefreshCoroutine's LoggedOut): back to
     * the sign-in pad, or to the welcome screen when nobody is enrolled; the user stays enrolled.
     */
    fun logOut() {
        activeJob?.cancel()
        accountRepository.prefs.edit().remove("active_user").apply()
        accountRepository.activeUserId.value = null
        val users = accountRepository.getCurrentUsers()
        sessionState.value = if (users.isNotEmpty()) SelectAccount(users) else WelcomeState
    }

    /**
     * Single-user mode's sign-in form: signs in with email and password; the signed-in user is
     * enrolled on the device and becomes the active user, or the form shows why it failed.
     */
    fun signInSingleUser(email: String, password: String) {
        sessionState.value = AccountUiState(busy = true, email = email)
        viewModelScope.launch {
            when (val result = appSettings.signIn(email, password)) {
                is AuthResult.Success -> {
                    val account = result.account
                    val enrolled = accountRepository.getCurrentUsers().firstOrNull { it.supabaseUserId == account.userId }
                    onUserEnrolled(
                        EnrolledUser(
                            supabaseUserId = account.userId,
                            accountId = account.accountId,
                            displayName = account.displayName,
                            email = account.email,
                            nfcCardUid = enrolled?.nfcCardUid,
                            pin = enrolled?.pin,
                            pinHash = enrolled?.pinHash,
                            refreshToken = account.refreshToken,
                            accessToken = account.accessToken,
                            accessTokenExpiresAt = account.expiresAtEpochMs,
                            isAdmin = enrolled?.isAdmin ?: false,
                            roleFetchedAt = enrolled?.roleFetchedAt ?: 0L,
                            accountStatus = account.accountStatus ?: enrolled?.accountStatus,
                        )
                    )
                }
                is AuthResult.Failure -> sessionState.value = AccountUiState(email = email, message = result.message)
            }
        }
    }

    /**
     * Single-user mode's form: mails a password reset to the entered address when it is valid
     * (EmailResetSuspend kind 1, as the form's bound reference ActionCallback3 kind 6 launches it).
     */
    @Suppress("UNCHECKED_CAST")
    fun sendSingleUserPasswordReset(email: String) {
        viewModelScope.launch(block = EmailResetSuspend(this, email, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * The re-authentication prompt: signs the asked user in again with [password]; the new tokens
     * are saved and the session is activated again, or the prompt shows why it failed.
     */
    fun submitReauthentication(password: String) {
        val prompt = sessionState.value as? AwaitingReauthentication ?: return
        sessionState.value = prompt.copy(busy = true, errorMessage = null, notice = null)
        viewModelScope.launch {
            when (val result = appSettings.signIn(prompt.user.email, password)) {
                is AuthResult.Success -> {
                    val account = result.account
                    onUserEnrolled(
                        prompt.user.copy(
                            refreshToken = account.refreshToken,
                            accessToken = account.accessToken,
                            accessTokenExpiresAt = account.expiresAtEpochMs,
                            accountStatus = account.accountStatus ?: prompt.user.accountStatus,
                        )
                    )
                }
                is AuthResult.Failure -> sessionState.value = prompt.copy(busy = false, errorMessage = result.message)
            }
        }
    }
    private var statusJob: Job? = null

    /**
     * Keeps the active user's account status in step with the tokens that [client] refreshes
     * (AuthStateCollector, mode 1); a newer activation replaces the watch.
     */
    private fun watchAccountStatus(client: SupabaseClient) {
        statusJob?.cancel()
        statusJob = viewModelScope.launch { client.auth.sessionStatus.collect(AuthStateCollector(this@SessionViewModel, 1)) }
    }
}
