/*
 * Checks that the enrolled-user store persists users across instances. A stored blob that cannot
 * be decrypted yields an empty list rather than an error.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Context
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnrolledUserStoreTest {
    /**
     * Runs before each test, so the stores created below find the test key-store provider.
     */
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    @Test
    fun savedUserIsReadBackByAFreshStore() {
        // The card uid is null here, so a null field must also survive the round trip.
        val user = EnrolledUser(
            supabaseUserId = UserId(Uuid.random()),
            accountId = AccountId(Uuid.random()),
            displayName = "Ana",
            email = "ana@example.com",
            nfcCardUid = null,
            pinHash = "hash",
            refreshToken = "refresh",
            accessToken = "access",
            accessTokenExpiresAt = 1_000L,
        )
        EnrolledUserStore(ApplicationProvider.getApplicationContext()).saveUser(user)

        // A new instance has to load the user from storage, not from the first store's memory.
        val reopened = EnrolledUserStore(ApplicationProvider.getApplicationContext())

        // Comparing whole users requires every field to come back unchanged.
        assertEquals(listOf(user), reopened.currentUsers)
    }

    @Test
    fun blobThatDoesNotDecryptGivesNoUsers() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the store created next reads this value.
        context.getSharedPreferences("sydelio_enrolled_users", 0).edit().putString("users", "AAAAAAAAAAAAAAAAAAAAAAAA").commit()

        // An empty list, not an exception, is the expected result for this blob.
        assertTrue(EnrolledUserStore(context).currentUsers.isEmpty())
    }
}
