package unnamed

import androidx.room3.util.performSuspending
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.TicketId
import com.sydelio.ui.navigation.Route
import java.io.File
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A camera picture handed back to the ticket screen (RouteScreenContent2 case 13's CameraReturnValue
 * listener, TicketResultLambda kind 1) is the ticket's picture: its row stored under "tickets", its
 * upload queued. No button of the app opens the camera over a ticket: the routes are shown as a
 * link's pending routes are.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class TicketPictureTest {
    @Test
    fun aPictureHandedBackToTheTicketIsTheTicketsPictureQueuedForUpload() = OnvifCameraStandIn("admin", "secret", "main").use { camera ->
        val app = AppScreens(admin = true)
        val id = IpCameraId()
        val ticket = runBlocking {
            app.graph.persistent.firstDao.save(CameraSettingsEntity(id, "Scale", null, null, camera.deviceUrl, camera.getSnapshotUrl("main"), null, "admin", "secret"))
            app.graph.settings.saveString(CameraPurpose.ScaleCapture.key, Json.encodeToString(CameraId.serializer(), id))
            performSuspending(app.graph.cache, true, false) { c -> c.prepare("SELECT id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) } }
        }
        app.show(Route.Ticket(TicketId(ticket)), Route.Camera(CameraPurpose.ScaleCapture, null))
        app.click("Take picture")
        app.waitFor("Ticket #4711")
        // The block yields null while the ticket has no picture row (takeIf on an empty list), so
        // app.value is handed null until the picture is written.
        val rows = app.value {
            app.read {
                performSuspending(app.graph.cache, true, false) { connection ->
                    connection.prepare("SELECT label, entity_path, local_path FROM picture WHERE entity_id = ?").use { s ->
                        s.bindText(1, ticket.toString())
                        buildList { while (s.step()) add(listOf(s.getText(0), s.getText(1), s.getText(2))) }
                    }
                }
            }.takeIf { it.isNotEmpty() }
        }
        // single() fails on no rows or on two rows; the one picture carries label "1" and entity
        // path "tickets".
        val (label, path, file) = rows.single()
        assertEquals("1" to "tickets", label to path)
        assertArrayEquals(camera.snapshot, File(file).readBytes())
        // Of the user's queued changes, exactly one may name UploadPicture; single fails if none
        // or several do.
        val upload = app.read { performSuspending(app.graph.persistent, true, false) { c ->
            c.prepare("SELECT change FROM change WHERE user_id = ?").use { s -> s.bindText(1, app.user.supabaseUserId.uuid.toString()); buildList { while (s.step()) add(s.getText(0)) } }
        } }.single { "UploadPicture" in it }
        assertTrue(upload, "\"entityPath\":\"tickets\"" in upload)
        app.close()
    }
}
