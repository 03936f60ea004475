/*
 * Runs the session view model under Robolectric against the application's own graph, with a test
 * key store installed before each test and no server listening for the sign-in client. Each test
 * saves enrolled users into graph.enrolledUsers and builds a view model for a device mode. It then
 * advances the main looper in one-second steps until the session state flow reaches the awaited
 * state or 30 seconds of wall time pass. The checked paths are an active user's session, a failed
 * reauthentication, the sign-in pad's trip to card enrollment and back, the single-user form's
 * address check, and an account status carried in by a refreshed token.
 */
package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.feature.session.EnrollmentPurpose
import com.sydelio.receipts.SydeLioApplication
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import java.time.Duration
import java.util.Base64
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    /**
     * A getter rather than a stored value, so the graph is read from the application context at
     * each use, and each test gets the application Robolectric set up for it.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<SydeLioApplication>().appGraph

    /**
     * Runs before every test, so the provider is in place before the test saves users or builds a
     * view model.
     */
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /**
     * Each call makes fresh random user and account ids and an access token valid for an hour
     * (3,600,000 ms from now). The PIN is kept in clear with no hash, and the user is saved before
     * being returned.
     */
    private fun enrolled(name: String, pin: String?, pinResetRequired: Boolean = false) = EnrolledUser(
        supabaseUserId = UserId(Uuid.random()),
        accountId = AccountId(Uuid.random()),
        displayName = name,
        email = "$name@example.com",
        nfcCardUid = null,
        pin = pin,
        pinHash = null,
        pinResetRequired = pinResetRequired,
        refreshToken = "refresh",
        accessToken = "access",
        accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L,
    ).also { graph.enrolledUsers.saveUser(it) }

    /** Makes [user] the active user and waits for the view model's session (the main looper's clock is moved on for the client's retry delays). */
    private fun sessionOf(user: EnrolledUser): SessionViewModel {
        // The user must be activated before the view model is built, so that the view model starts
        // from this user.
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)
        // If no ActiveSession arrives within 30 seconds, the loop ends anyway and the caller's
        // cast to ActiveSession fails.
        val deadline = System.currentTimeMillis() + 30_000L
        while (viewModel.sessionStateFlow.value !is ActiveSession && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main looper's clock on by one second and runs whatever
            // falls due, such as the client's retry delays; the short sleep lets work on other
            // threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun theActiveEnrolledUserGetsASession() {
        val user = enrolled("ana", "1111")

        // The role fetch fails (no server), so the stored user is the session's user unchanged.
        assertEquals(user, (sessionOf(user).sessionStateFlow.value as ActiveSession).user)
    }

    /** Runs the main looper until [done] holds (the sign-in requests fail fast: no server listens). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    @Test
    fun aFailedReauthenticationKeepsThePromptWithTheError() {
        val user = enrolled("ana", "1111")
        val viewModel = sessionOf(user)
        // A suspend call, so it is run blocking. The wait below expects the state to be
        // AwaitingReauthentication once this call and the submit have run.
        runBlocking { viewModel.notifyUserReady(user) }

        viewModel.submitReauthentication("secret")
        // busy false marks the end of the sign-in attempt; any other state casts to null, so the
        // wait goes on.
        waitFor { (viewModel.sessionStateFlow.value as? AwaitingReauthentication)?.busy == false }

        val prompt = viewModel.sessionStateFlow.value as AwaitingReauthentication
        assertEquals(user, prompt.user)
        // With no server the sign-in request fails, so the prompt stays for the same user and
        // carries an error message.
        assertNotNull(prompt.errorMessage)
    }

    @Test
    fun theSignInPadGoesToCardEnrollmentAndBack() {
        val user = enrolled("ana", "1111")
        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)
        // No user is activated here, so the view model settles on SelectAccount, which lists the
        // saved user.
        waitFor { viewModel.sessionStateFlow.value is SelectAccount }

        // The assertions below fix what each action leads to: first card enrollment with no user,
        // then back to the account list.
        DelayedActionRunnable(viewModel, 8).invoke()
        assertEquals(AwaitingEnrollment(null, EnrollmentPurpose.RegisterCard), viewModel.sessionStateFlow.value)
        DelayedActionRunnable(viewModel, 4).invoke()
        assertEquals(SelectAccount(listOf(user)), viewModel.sessionStateFlow.value)
    }

    @Test
    fun singleUserModeWithNobodyEnrolledShowsTheFormWhichChecksTheAddress() {
        val viewModel = graph.createSessionViewModel(DeviceMode.SINGLE_USER)
        waitFor { viewModel.sessionStateFlow.value is AccountUiState }

        // The address has surrounding spaces and no @ sign, so it is refused. The state becomes an
        // AccountUiState holding only the message.
        viewModel.sendSingleUserPasswordReset(" not-an-address ")
        assertEquals(AccountUiState(message = "Enter a valid email address"), viewModel.sessionStateFlow.value)
    }
    @Test
    fun aTokenTheClientRefreshesCarriesTheNewAccountStatusToTheSession() {
        val user = enrolled("ana", "1111")
        val viewModel = sessionOf(user)
        val claims = """{"app_metadata":{"account_id":"${user.accountId.uuid}","user_id":"${user.supabaseUserId.uuid}","subscription_status":"past_due"}}"""
        // The token has three dot-separated parts, and only the middle one carries the claims, as
        // url-safe Base64 without padding.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"

        // Importing a new session into the view model's own client is the only step, so the status
        // can only reach statusFlow through the client's session.
        runBlocking { viewModel.tokenService.supabase.auth.importSession(UserSession(token, "refresh2", expiresIn = 3600, tokenType = "bearer")) }
        waitFor { viewModel.statusFlow.value != null }

        // The claim "past_due" arrives in the session as AccountStatus.PAST_DUE.
        assertEquals(AccountStatus.PAST_DUE, viewModel.statusFlow.value)
    }
}
