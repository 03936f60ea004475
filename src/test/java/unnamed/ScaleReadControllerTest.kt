/*
 * Drives ScaleReadController with a read function that reports which field it was started for and
 * then suspends forever, so the read stays running until it is cancelled. The test checks that a
 * second start is ignored while one read is set. It also checks that read state differs by source:
 * the started source sees its phase, and any other source sees ReadUnavailable.
 */
package unnamed

import com.sydelio.feature.itemeditor.ScaleReadSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleReadControllerTest {
    @Test
    fun oneReadAtATimeAndOnlyItsSourceSeesItStarted() = runBlocking {
        val target = CompletableDeferred<Enum<*>>()
        val controller = ScaleReadController(this, {}, { true }, {}) { field ->
            target.complete(field)
            // This deferred is never completed, so the read never finishes by itself.
            CompletableDeferred<Unit>().await()
        }
        assertEquals(ReadAvailable, controller.getReadState(ScaleReadSource.GrossSection))

        controller.startRead(ScaleReadSource.GrossSection, ScaleReadSource.GrossSection)
        // A second start while a read is set is ignored.
        controller.startRead(ScaleReadSource.TareSection, ScaleReadSource.TareSection)
        assertEquals(ScaleReadSource.GrossSection, target.await())
        assertEquals(ReadStarted(ScaleReadPhase.Connecting), controller.getReadState(ScaleReadSource.GrossSection))
        assertEquals(ReadUnavailable, controller.getReadState(ScaleReadSource.TareSection))

        // Cancelling stops the job but keeps the read set until it is replaced.
        controller.cancelRead()
        // Gives other coroutines on the runBlocking thread a turn before the checks.
        yield()
        assertTrue(controller.getCurrentRead()!!.job.isCancelled)
        assertEquals(ReadUnavailable, controller.getReadState(ScaleReadSource.TareSection))
    }
}
