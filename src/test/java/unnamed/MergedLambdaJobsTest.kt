package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ticket search's clear from the program's start: the search screen's query button runs ActionDispatcher kind 11. */
@RunWith(RobolectricTestRunner::class)
class MergedLambdaJobsTest {
    @Test
    fun theSearchsClearEmptiesTheQueryAndListsEveryTicketAgain() {
        val app = AppScreens()
        // The collapsed search bar: the list's clickable without a text that is no button.
        app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { SemanticsActions.OnClick in it.config && app.texts(it).isEmpty() && SemanticsProperties.Role !in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor("Search tickets label")
        app.enter("brass")
        app.waitFor { "brass" in it && "#4711" !in it }
        app.click("Clear search text label")
        val shown = app.waitFor { "#4711" in it }
        assertTrue(shown.toString(), "#4711" in shown && "brass" !in shown)
        app.close()
    }
}
