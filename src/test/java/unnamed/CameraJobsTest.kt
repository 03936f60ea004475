package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import com.galtarex.onvifcamera.OnvifCameraStandIn
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.Picture
import com.sydelio.ui.navigation.Route
import java.io.File
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.Intent
import android.graphics.Bitmap

/** Job 54: pictures taken with the purpose's camera and handed back; a picture opened full screen and shared. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class CameraJobsTest {
    /** The vehicle editor's Photo shows the vehicle camera's (an IP camera's) preview and takes its snapshot; saved, the vehicle queues it for upload. */
    @Test
    fun aVehiclePhotoIsTakenWithTheIpCameraAndReturnedToTheEditor() {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val app = AppScreens(admin = true)
            val id = IpCameraId()
            runBlocking {
                app.graph.persistent.firstDao.save(CameraSettingsEntity(id, "Gate", null, null, camera.deviceUrl, camera.getSnapshotUrl("main"), null, "admin", "secret"))
                app.graph.settings.saveString(CameraPurpose.VehicleCapture.key, Json.encodeToString(CameraId.serializer(), id))
            }
            val customer = CustomerId(Uuid.random())
            show(app, Route.VehicleSelect(listOf(customer)), Route.VehicleEdit(null, customer))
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

    /** A picture opens full screen; Share hands it to another app as a JPEG. */
    @Test
    fun aPictureOpensFullScreenAndIsShared() {
        val app = AppScreens(admin = true)
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val file = File(app.controller.get().cacheDir, "scale.jpg").apply { writeBytes(jpeg.toByteArray()) }
        show(app, Route.Picture(Picture(file.path, app.user.accountId, Uuid.random(), "scale", "items", Clock.System.now())))
        app.waitFor("Scale")
        app.click("Share")
        val chooser = shadowOf(app.controller.get().application).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/jpeg", sent.action to sent.type)
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().endsWith("/scale.jpg"))
        app.close()
    }

    /** Opens the routes as the app opens a link's pending routes. */
    private fun show(app: AppScreens, vararg routes: Route) {
        (app.graph.fallbackLazy.value as DeepLinkHandler).mutableRoute.value = routes.toList()
    }

    private fun queuedChanges(app: AppScreens): List<String> = runBlocking {
        performSuspending(app.graph.persistent, true, false) { connection ->
            connection.prepare("SELECT `change` FROM `change` ORDER BY id").use { statement ->
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }
    }
}
