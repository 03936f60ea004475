package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.sydelio.core.preference.DeviceMode
import com.sydelio.receipts.SydeLioApplication
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthScreenEnrollmentTest {
    @Before
    fun installKeyStore() = TestAndroidKeyStoreProvider.install()

    /** With nobody enrolled (welcome) and with a card waiting for enrollment, the gate shows the enrollment's sign-in form. */
    @Test
    fun theGateShowsTheEnrollmentSignInForWelcomeAndAWaitingCard() {
        val graph = (RuntimeEnvironment.getApplication() as SydeLioApplication).appGraph
        val viewModel = graph.createSessionViewModel(DeviceMode.MULTI_USER)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        for (item in listOf(WelcomeState, AwaitingEnrollment("04A1B2"))) {
            val gate = ComposableLambdaImpl(2, true, { composer: Composer, _: Int ->
                AuthScreenContent(item, viewModel, graph, 4, ComposableLambdaImpl(1, true, { _: Any?, _: Any?, _: Composer, _: Int -> }), composer, 0)
            })
            val view = ComposeView(controller.get())
            controller.get().setContentView(view)
            ComposeView::class.java.getMethod("setContent", Function2::class.java).invoke(view, gate)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            (view.getChildAt(0) as AndroidComposeView).measureAndLayout(true)
            val shown = texts((view.getChildAt(0) as AndroidComposeView).semanticsOwner.unmergedRootSemanticsNode)
            assertTrue("$item: $shown", "Add a user" in shown && "Email" in shown && "Sign in" in shown)
        }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
