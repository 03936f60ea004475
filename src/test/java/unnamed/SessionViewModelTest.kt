package unnamed

import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    @Test
    fun theActiveEnrolledUserGetsASession() {
        val graph = ApplicationProvider.getApplicationContext<SydeLioApplication>().appGraph
        val user = EnrolledUser(
            supabaseUserId = UserId(Uuid.random()),
            accountId = AccountId(Uuid.random()),
            displayName = "Ana",
            email = "ana@example.com",
            nfcCardUid = null,
            pinHash = "hash",
            refreshToken = "refresh",
            accessToken = "access",
            accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L,
        )
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())

        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)

        // The session starts on the main looper (its clock is moved on for the client's retry
        // delays); the role fetch fails (no server) and keeps the stored role.
        val deadline = System.currentTimeMillis() + 30_000L
        while (viewModel.sessionStateFlow.value !is ActiveSession && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertEquals(user, (viewModel.sessionStateFlow.value as ActiveSession).user)
    }
}
