package unnamed

import com.galtarex.onvifcamera.OnvifCameraStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class OnvifMediaClientTest {
    @Test
    fun getsStreamAndSnapshotUrisFromTheCamerasMediaService() = runBlocking {
        OnvifCameraStandIn("admin", "secret", "main", "sub").use { camera ->
            OnvifSoapExchange.connect(camera.deviceUrl, "admin", "secret", null).use { client ->
                val profiles = client.getProfiles()
                // Each profile's token doubles as its name, and both profiles report H264 at
                // 1920x1080.
                assertEquals(listOf(MediaProfile("main", "main", "H264", 1920, 1080), MediaProfile("sub", "sub", "H264", 1920, 1080)), profiles)
                // The camera's answers name the address and port it serves on.
                assertEquals("rtsp://${java.net.URI(camera.deviceUrl).authority}/sub", client.getStreamUri(profiles[1]))
                assertEquals(camera.getSnapshotUrl("main"), client.getSnapshotUri(profiles[0]))
            }
        }
    }

    @Test
    fun soapFaultsBecomeErrors() = runBlocking {
        OnvifCameraStandIn("admin", "secret", "main").use { camera ->
            val refused = assertThrows(UnauthorizedException::class.java) {
                runBlocking { OnvifSoapExchange.connect(camera.deviceUrl, "admin", "wrong", null) }
            }
            assertTrue(refused.message!!, refused.message!!.startsWith("Sender/NotAuthorized: Sender not authorized"))
            OnvifSoapExchange.connect(camera.deviceUrl, "admin", "secret", null).use { client ->
                val fault = assertThrows(SoapFaultException::class.java) {
                    // No profile has the token "gone", so the camera answers with a fault; its
                    // details must be exactly InvalidArgVal.
                    runBlocking { client.getStreamUri(MediaProfile("gone", null, null, null, null)) }
                }
                assertEquals(listOf("InvalidArgVal"), fault.details)
            }
        }
    }
}
