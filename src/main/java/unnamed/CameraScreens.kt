package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sydelio.core.model.DeviceCameraId
import com.sydelio.core.model.DeviceCameraPosition
import com.sydelio.core.model.IpCameraId
import com.sydelio.hardware.barcode.BarcodeFormat
import com.sydelio.hardware.barcode.DecodeSuccess
import com.sydelio.ui.navigation.CameraReturnValue
import com.sydelio.ui.navigation.Route
import java.io.File
import kotlinx.coroutines.launch

/**
 * The camera (Route.Camera, RouteScreenContent kind 4), written plain from its callers: the
 * purpose's camera (the device's front or back camera through CameraX, or an IP camera's
 * snapshot), Take picture, and the picture handed to [onTaken] with the licence barcode read from
 * it where [readsLicenseBarcode] (a picture without one is taken again).
 */
object CameraLayout {
    @JvmStatic
    @Composable
    fun camera(viewModel: CameraViewModel, licenseCapture: Boolean, readsLicenseBarcode: Boolean, onTaken: suspend (String, String?) -> Unit, onBack: () -> Any?) {
        val state by viewModel.state.collectAsState()
        val busy by viewModel.busy.collectAsState()
        val message by viewModel.message.collectAsState()
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val deliver: suspend (String) -> Unit = { path ->
            val barcode = if (readsLicenseBarcode) {
                (AndroidBarcodeDecoder(context.applicationContext).decode(kotlinx.io.files.Path(path), BarcodeFormat.PDF417, true) as? DecodeSuccess)?.text
            } else null
            if (readsLicenseBarcode && barcode == null) viewModel.deviceCaptureFailed("No licence barcode was found in the picture: take it again")
            else onTaken(path, barcode)
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                TextButton({ onBack() }) { Text("Back") }
                Text("Camera", style = MaterialTheme.typography.headlineSmall)
            }
            if (licenseCapture) Text("Fit the licence in the picture")
            when (val camera = state.camera) {
                is IpCameraId -> {
                    IpCameraPreview(camera, viewModel, Modifier.weight(1f))
                    Button({ viewModel.takeRemotePicture(deliver) }, Modifier.fillMaxWidth(), enabled = !busy) { Text("Take picture") }
                }
                is DeviceCameraId -> DeviceCamera(camera.position, viewModel, Modifier.weight(1f)) { path -> scope.launch { deliver(path) } }
                else -> Text("No camera is chosen for this purpose (Settings, Cameras)")
            }
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * The IP camera's preview: its snapshots, fetched over its connection by ImageStatusPoller (kind 1)
 * while the screen shows, drawn as they come.
 */
@Composable
private fun IpCameraPreview(camera: IpCameraId, viewModel: CameraViewModel, modifier: Modifier) {
    val player = remember(camera) { PlayerState() }
    LaunchedEffect(camera) {
        val connection = withContext(Dispatchers.IO) { viewModel.resolveRemoteCamera() } as? CameraConnection ?: return@LaunchedEffect
        connection.use { ImageStatusPoller(it, player).invoke(this) }
    }
    val frame = player.value.value?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    Box(modifier.fillMaxWidth()) {
        if (frame != null) Image(frame.asImageBitmap(), "Camera preview", Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}

/** The device camera's preview and its Take picture, through CameraX's lifecycle controller. */
@Composable
private fun DeviceCamera(position: DeviceCameraPosition, viewModel: CameraViewModel, modifier: Modifier, onTaken: (String) -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val controller = remember(position) {
        LifecycleCameraController(context).apply {
            cameraSelector = if (position == DeviceCameraPosition.Front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            setEnabledUseCases(LifecycleCameraController.IMAGE_CAPTURE)
            bindToLifecycle(owner)
        }
    }
    AndroidView({ PreviewView(it).apply { this.controller = controller } }, modifier.fillMaxWidth())
    Button({
        val file = File.createTempFile("camera", ".jpg")
        try {
            controller.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) = onTaken(file.path)
                    override fun onError(exception: ImageCaptureException) = viewModel.deviceCaptureFailed(exception.message ?: "The camera could not take the picture")
                })
        } catch (e: IllegalStateException) {
            // The controller refuses while no camera is bound (none found, or not yet started).
            viewModel.deviceCaptureFailed("The camera is not ready")
        }
    }, Modifier.fillMaxWidth()) { Text("Take picture") }
}

/**
 * The camera's picture handed back (kind 4): the picture's path under the route's return key goes
 * to the screen that opened the camera (the navigator's results, as CameraReturnValue), and the
 * camera closes. The licence barcode read is not part of the returned value.
 */
class CameraResultContent(private val navigator: Navigator, private val camera: Route.Camera, private val kind: Byte) : suspend (String, String?) -> Unit {
    override suspend fun invoke(path: String, barcode: String?) {
        navigator.resultStore().put(CameraReturnValue(camera.returnKey, path), CameraReturnValue::class.toString())
        navigator.goBack()
    }
}
