package com.sydelio.receipts

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import io.fluidsonic.currency.Currency
import kotlin.coroutines.ContinuationInterceptor
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.EnrollmentHost
import unnamed.EntityRelationLoader
import unnamed.TicketRow
import unnamed.TestAndroidKeyStoreProvider
import unnamed.activateUser

/**
 * What the start test stores before MainActivity comes up: the device's mode, an enrolled, active
 * user whose account is paid up, and an open ticket (#4711, copper) of the user's account at the device's selected location.
 */
object StartState {
    /** The activities started since a test's start that are not destroyed yet. */
    private val running = mutableListOf<Activity>()
    /** The application (one a test) whose activities [running] watches. */
    private var watched: Application? = null

    @JvmStatic
    @JvmOverloads
    fun store(graph: EnrollmentHost, mode: DeviceMode, yard: LocationId = LocationId(Uuid.random())): EnrolledUser {
        closeLeftActivities()
        TestAndroidKeyStoreProvider.install()
        runBlocking { graph.profile.setDeviceMode(mode) }
        val user = EnrolledUser(
            supabaseUserId = UserId(Uuid.random()),
            accountId = AccountId(Uuid.random()),
            displayName = "ana",
            email = "ana@example.com",
            nfcCardUid = null,
            pin = "1111",
            pinHash = null,
            refreshToken = "refresh",
            accessToken = "access",
            accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L,
            // Enrolled while the account was paid up: the gate's status check lets the user on.
            accountStatus = AccountStatus.ACTIVE,
        )
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        val created = Instant.parse("2026-03-02T09:00:00Z")
        val ticket = TicketRow(TicketId(Uuid.random()), user.accountId, yard, 4711, null, Currency.forCode("USD"), TicketStatus.OPEN, "copper",
            null, null, null, null, created, created, null)
        runBlocking {
            (graph.cache.swappableStoreDao() as EntityRelationLoader).insertTickets(listOf(ticket))
            graph.settings.saveProfile(yard)
        }
        return user
    }

    /**
     * A test that failed before it closed its activity left it running (Robolectric destroys none), and with it a
     * composition that recomposes on this same main thread beside the next test's: it is closed here, before the next
     * start, so that a failure stays in its test. The activities this test starts are watched for the next one, once
     * a test: a second store in the same test (the same application) closes nothing.
     */
    private fun closeLeftActivities() {
        val application = RuntimeEnvironment.getApplication()
        if (application === watched) return
        watched = application
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in running.toList()) runCatching {
            val state = (activity as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            if (state.isAtLeast(Lifecycle.State.CREATED)) instrumentation.callActivityOnDestroy(activity)
        }
        if (running.isNotEmpty()) ShadowLooper.idleMainLooper() // their compositions' ends run on the main looper
        running.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { running += activity }
            override fun onActivityDestroyed(activity: Activity) { running -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    /**
     * Compose's UI dispatchers live as long as the test thread: a compose test before this one may
     * have ended with a dispatcher's turn queued, which Robolectric drops, leaving that dispatcher
     * waiting for it (nothing would recompose). Runs that turn.
     */
    @JvmStatic
    fun runComposeDispatcherTurns() {
        val turn = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            (turn.get(context[ContinuationInterceptor]) as Runnable).run()
        }
    }
}
