package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.receipts.SydeLioApplication
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationModuleTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** The started Koin makes the main navigation's location selector from the app graph. */
    @Test
    fun koinMakesTheLocationSelectorForTheGivenAccount() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val account = AccountId(Uuid.random())
        val selector = GlobalContext.get().get<LocationSelector> { parametersOf(account, null) }
        assertEquals(account, selector.accountId)
        assertSame(graph.settings, selector.settings)
    }
}
