/*
 * Checks that removing a user's NFC card and resetting their PIN reach the graph's enrolled-user
 * store. Each change runs through EnrolledUserSync with the session view model. The user is saved
 * before the view model is created, and the two syncs run in order against that one store.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import com.sydelio.receipts.SydeLioApplication
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnrolledUserSyncTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    @Test
    fun removingTheCardOrResettingThePinIsSavedForTheUser() {
        val graph = ApplicationProvider.getApplicationContext<SydeLioApplication>().appGraph
        // The same store instance the graph provides, so what the sync writes is read back here.
        val store = graph.enrolledUsers
        // The user has both a card and a PIN, so each action has something to clear.
        val user = EnrolledUser(
            supabaseUserId = UserId(Uuid.random()),
            accountId = AccountId(Uuid.random()),
            displayName = "Ana",
            email = "ana@example.com",
            nfcCardUid = "04A1B2",
            pin = "1234",
            pinHash = "hash",
            refreshToken = "refresh",
            accessToken = "access",
            accessTokenExpiresAt = 1_000L,
        ).also { store.saveUser(it) }
        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)

        // run() suspends, hence runBlocking.
        runBlocking { EnrolledUserSync(0, false, RemoveCardAction(user), viewModel, store).run() }
        // single() also checks that saving replaced the user rather than adding a second entry.
        assertEquals(user.copy(nfcCardUid = null), store.currentUsers.single())

        runBlocking { EnrolledUserSync(1, false, ResetPin(user), viewModel, store).run() }
        // The reset action was built from the original user, card included. The expectation
        // therefore keeps the card uid and clears only the PIN fields.
        assertEquals(user.copy(pin = null, pinHash = null, pinResetRequired = true), store.currentUsers.single())
    }
}
