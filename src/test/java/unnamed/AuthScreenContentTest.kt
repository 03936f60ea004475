/*
 * Composes the session gate, AuthScreenContent, in a Robolectric activity and records the ids it
 * hands to its content lambda. A user is first saved and activated in the app graph. The gate is
 * then composed for the idle state, where it is expected to show nothing. It is composed again
 * once the main looper has been turned until the session view model's flow holds an ActiveSession.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import java.time.Duration
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class AuthScreenContentTest {
    /**
     * A getter, so each use reads the running application's graph.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<SydeLioApplication>().appGraph

    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** The session gate shows the content it is handed once the session view model has an active session, for that user's ids. */
    @Test
    fun theContentShowsOnlyForTheActiveSessionsUser() {
        // The access token expires an hour (3 600 000 ms) after now, and the account is ACTIVE.
        val user = EnrolledUser(UserId(Uuid.random()), AccountId(Uuid.random()), "ana", "ana@example.com", null, "1111", null,
            refreshToken = "refresh", accessToken = "access", accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L,
            accountStatus = AccountStatus.ACTIVE)
        graph.enrolledUsers.saveUser(user)
        // Activation names the saved user by its id as a string, after saveUser has stored it.
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)
        // Frames come a vsync apart on the looper's clock, so idleFor ends while the waiting spinner turns.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // What the gate shows the content for, composed anew for each state it is handed.
        fun shownFor(item: PayloadItem): List<Pair<Any?, Any?>> {
            val shown = mutableListOf<Pair<Any?, Any?>>()
            // Records each call's user and account ids; the composer and flag parameters go
            // unused.
            val content = composableLambdaInstance(1, true) { userId: Any?, accountId: Any?, _: Composer, _: Int -> shown += userId to accountId }
            val gate = composableLambdaInstance(2, true) { composer: Composer, _: Int ->
                AuthScreenContent(item, viewModel, graph, 0, content as ComposableLambdaImpl, composer, 0)
            }
            // A fresh view replaces the activity's content on each call, so the earlier
            // composition is no longer shown.
            val view = ComposeView(activity)
            activity.setContentView(view)
            // setContent is reached by reflection, with the gate passed as a plain Function2 of
            // composer and flags.
            ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, gate)
            // distinct drops repeats when recomposition calls the content again with the same ids.
            return shown.distinct()
        }
        assertEquals(emptyList<Any>(), shownFor(SessionIdle))

        val deadline = System.currentTimeMillis() + 30_000L
        // Each turn moves the looper's clock on one second, then sleeps briefly in real time. The
        // loop ends on an active session or after thirty real seconds.
        while (viewModel.sessionStateFlow.value !is ActiveSession && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertEquals(listOf(user.supabaseUserId to user.accountId), shownFor(viewModel.sessionStateFlow.value))
    }
}
