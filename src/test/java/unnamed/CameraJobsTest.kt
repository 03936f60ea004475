package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import java.io.File
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pictures taken with the purpose's camera and handed back (a picture the app shows opened full screen and shared: CustomerViewScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class CameraJobsTest {
    /**
     * As a user does it from the program's start: Settings, Cameras, IP cameras, the camera added in the editor (Connect
     * asks the camera's media service for its snapshot address) and chosen as the licence camera; a new customer's
     * "Photo licence front" takes that camera's snapshot, queued for upload with the saved customer.
     */
    @Test
    fun anIpCameraAddedInTheSettingsTakesACustomersLicencePhoto() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val app = AppScreens(admin = true)
            app.click("Settings label")
            app.click("Cameras")
            app.click("IP cameras")
            app.click("Add camera")
            app.enter("Name", "Counter")
            app.enter("Address", camera.deviceUrl)
            app.enter("Username", "admin")
            app.enter("Password", "secret")
            // The password is masked.
            assertFalse("secret" in app.shown)
            app.click("Connect")
            app.waitFor("Connected")
            app.click("Save")
            app.waitFor("Add camera")
            app.click("Back")
            // The licence camera is the first purpose.
            app.click("Counter", 0)
            app.click("Customers label")
            app.click("Customer label")
            app.click("Photo licence front")
            app.click("Take picture")
            app.enter("Family name", "Smith")
            app.click("Save")
            val upload = app.value { runBlocking { app.graph.persistent.secondDao.getAllChanges() }.map { it.change }.filterIsInstance<Change.UploadPicture>().singleOrNull() }
            assertEquals("license_front", upload.label)
            assertArrayEquals(camera.snapshot, File(upload.filePath).readBytes())
            app.close()
        }
    }

    /**
     * The ticket's seller's new vehicle (the ticket screen's Pick vehicle, New vehicle): the editor's Photo shows the vehicle
     * camera's (an IP camera's) preview and takes its snapshot; saved, the vehicle queues it for upload. The camera is stored
     * as the IP camera list keeps one found on the network (its device address only): the camera's lookup asks it for its
     * snapshot address.
     */
    @Test
    fun aVehiclePhotoIsTakenWithTheIpCameraAndReturnedToTheEditor() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val app = AppScreens(admin = true, setUp = ::sellerOnTheTicket)
            val id = IpCameraId()
            runBlocking {
                app.graph.persistent.firstDao.save(CameraSettingsEntity(id, "Gate", "onvif", "urn:uuid:${Uuid.random()}", camera.deviceUrl, null, null, "admin", "secret"))
                app.graph.settings.saveString(CameraPurpose.VehicleCapture.key, Json.encodeToString(CameraId.serializer(), id))
            }
            app.click("#4711")
            app.waitFor("Seller: Ana Smith")
            app.click("Pick vehicle")
            app.click("New vehicle")
            app.click("Photo")
            // The camera's preview shows its snapshots (ImageStatusPoller) before the picture is taken.
            app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { "Camera preview" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            app.click("Take picture")
            app.waitFor("Photo taken")
            app.enter("License plate", "CAM-1")
            app.click("Save")
            val queued = app.waitFor { queuedChanges(app).any { "UploadPicture" in it } }
            val upload = queuedChanges(app).single { "UploadPicture" in it }
            val path = Regex("\"filePath\":\"([^\"]+)\"").find(upload)!!.groupValues[1]
            assertTrue(queued.toString(), upload.contains("\"entityPath\":\"vehicles\""))
            assertArrayEquals(camera.snapshot, File(path).readBytes())
            app.close()
        }
    }

    /**
     * With no camera chosen for the purpose, Photo shows the device's back camera (CameraX's controller); Robolectric has
     * no camera, so Take picture says it is not ready and the editor gets no photo.
     */
    @Test
    fun withNoCameraChosenTheDeviceCameraShowsAndSaysWhenItIsNotReady() {
        val app = AppScreens(admin = true, setUp = ::sellerOnTheTicket)
        app.click("#4711")
        app.waitFor("Seller: Ana Smith")
        app.click("Pick vehicle")
        app.click("New vehicle")
        app.click("Photo")
        app.click("Take picture")
        val shown = app.waitFor("The camera is not ready")
        assertTrue(shown.toString(), "The camera is not ready" in shown && "Photo taken" !in shown)
        app.close()
    }

    /** The ticket's seller: Ana Smith, a customer of the account. */
    private fun sellerOnTheTicket(graph: EnrollmentHost, user: com.sydelio.feature.session.EnrolledUser) {
        val ana = Customer(CustomerId(Uuid.random()), user.accountId, "Smith", "Ana", "D-100", com.sydelio.core.model.Address(), null, null, false, null,
            kotlin.time.Instant.parse("2026-03-02T09:00:00Z"), null, null, null, null, null)
        runBlocking {
            performSuspending(graph.cache, false, true) { connection ->
                graph.cache.configRequestDao().insertAdapter.insert(connection, listOf(ana))
                connection.prepare("UPDATE ticket SET vendor_id = ? WHERE serial_number = 4711").use { it.bindText(1, ana.id.uuid.toString()); it.step() }
            }
        }
    }

    private fun queuedChanges(app: AppScreens): List<String> = runBlocking {
        performSuspending(app.graph.persistent, true, false) { connection ->
            connection.prepare("SELECT `change` FROM `change` ORDER BY id").use { statement ->
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }
    }
}
