package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import java.time.Duration
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionIdleLockTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** The main navigation's idle action on a shared device: the session ends at once, back to the sign-in pad, the user stays enrolled. */
    @Test
    fun goIdleEndsTheSessionAndKeepsTheUserEnrolled() {
        val graph = ApplicationProvider.getApplicationContext<SydeLioApplication>().appGraph
        val user = EnrolledUser(UserId(Uuid.random()), AccountId(Uuid.random()), "ana", "ana@example.com", null, pin = "1111",
            pinHash = null, refreshToken = "refresh", accessToken = "access", accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L)
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val session = graph.createSessionViewModel(DeviceMode.MULTI_USER)
        val deadline = System.currentTimeMillis() + 30_000L
        while (session.sessionStateFlow.value !is ActiveSession && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertTrue(session.sessionStateFlow.value is ActiveSession)

        session.goIdle()

        assertEquals(SelectAccount(listOf(user)), session.sessionStateFlow.value)
        assertNull(graph.enrolledUsers.activeUserId.value)
    }
}
