package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.material3.SnackbarResult
import androidx.datastore.preferences.core.Preferences
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toPath
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.uuid.Uuid

// What PipelineSuspendLambda's camera block (0), snackbar block (3) and signature-file block (6)
// call, written from those blocks and OnceLauncher, the signature editor's save button that makes
// block 6.

/** The camera a purpose takes its pictures with, as block 0 selects it (the camera view model's CameraState). */
typealias CameraSelectionState = CameraState

val CameraViewModel.repository: CameraRepositoryImpl get() = cameraRepository
val CameraRepositoryImpl.preferences: SettingsRepository get() = settingsRepository

/** Block 0's read of the settings (kind 12): the purpose's camera setting, its CameraId's JSON. */
@Suppress("UNUSED_PARAMETER")
fun ArgumentMappedFlow(data: Flow<Preferences>, purpose: CameraPurpose, kind: Byte): Flow<String?> =
    data.map { it[PreferenceKey<String>(purpose.key)] }

/** The setting's camera (kind 0): the CameraId its JSON names, the device's back camera when unset or unreadable (cameraIdOf). */
@Suppress("UNUSED_PARAMETER")
fun OwnerMappedFlow(setting: Flow<String?>, preferences: SettingsRepository, kind: Byte): Flow<CameraId> =
    setting.map { preferences.cameraIdOf(it) }

/** The file path the signature block writes to: FilePath is okio's Path (FilePath.java is a copy of it). */
typealias FilePath = okio.Path

/**
 * Draws the pad's strokes in black over [background], their bounds scaled to fit [bitmap] (a
 * margin of a tenth of its height kept, the strokes' proportions kept, centred).
 */
fun InkStrokeState.drawInto(bitmap: Bitmap, background: Int) {
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawColor(background)
    val points = strokes.flatten()
    if (points.isEmpty()) return
    val left = points.minOf { it.x }
    val top = points.minOf { it.y }
    val width = (points.maxOf { it.x } - left).coerceAtLeast(1f)
    val height = (points.maxOf { it.y } - top).coerceAtLeast(1f)
    val margin = bitmap.height / 10f
    val scale = minOf((bitmap.width - 2 * margin) / width, (bitmap.height - 2 * margin) / height)
    val dx = (bitmap.width - width * scale) / 2 - left * scale
    val dy = (bitmap.height - height * scale) / 2 - top * scale
    val paint = android.graphics.Paint().apply {
        color = Color.BLACK
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = 3f
        strokeCap = android.graphics.Paint.Cap.ROUND
        strokeJoin = android.graphics.Paint.Join.ROUND
        isAntiAlias = true
    }
    for (stroke in strokes) {
        val path = android.graphics.Path()
        stroke.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x * scale + dx, p.y * scale + dy) else path.lineTo(p.x * scale + dx, p.y * scale + dy)
        }
        // A single tap is a dot.
        if (stroke.size == 1) path.lineTo(stroke[0].x * scale + dx + 0.1f, stroke[0].y * scale + dy)
        canvas.drawPath(path, paint)
    }
}

/** The paths of saved signatures: block 6 writes each save to a new file. */
object SignaturePaths {
    /** A new file under the app's data folder: `<data>/signatures/<random uuid>.jpg`. */
    fun newPath(context: AppConfig): FilePath =
        context.dataPath.toString().toPath() / "signatures" / "${Uuid.random()}.jpg"
}

/** The defaults block 6 draws a signature with: a full-colour image on white. */
object DrawDefaults {
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888
    val background: Int = Color.WHITE
}

/** The image block 6 draws a signature into. */
object Bitmaps {
    /** An image [height] pixels high and three times as wide (a signature line's shape). */
    fun create(height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(height * 3, height, config)
}

/** A signature's image as JPEG (quality 90): block 6's file and the ticket sheet's upload (inkJpeg). */
fun Bitmap.writeJpeg(out: java.io.OutputStream): Boolean = compress(Bitmap.CompressFormat.JPEG, 90, out)

/** Writes block 6's image, resuming [completion] once the file is written (or with the error). */
object BitmapWriter {
    fun writeToFile(bitmap: Bitmap, path: FilePath, completion: Continuation<Any?>): Any? {
        val write: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                path.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
                FileSystem.SYSTEM.write(path) { bitmap.writeJpeg(outputStream()) }
            }
        }
        return write.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The tag that block 6 logs a failed signature write under. */
object LogTags {
    val tag: String = "UserSignature"
}

/** What a snackbar's action does when it is taken (block 3's click effect). */
val SnackbarAction.onClick: Function1<Any?, Any?>?
    @Suppress("UNCHECKED_CAST")
    get() = action as Function1<Any?, Any?>?

/** Shows block 3's request on the host, resuming [completion] with the SnackbarResult. */
fun SnackbarController.show(request: SnackbarRequest, completion: Continuation<Any?>): Any? {
    val show: suspend () -> Any? = {
        showSnackbar(request.message, request.actionLabel, request.withDismissAction, request.duration)
    }
    return show.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The handling block 3 launches once its snackbar is gone (kind 11): a taken action runs the
 * click effect, then [onResult] hears which message went, as the app's snackbar queue clears it.
 */
@Suppress("UNUSED_PARAMETER")
fun ResultDispatchLambda(
    onResult: Function1<Any?, Any?>,
    message: SnackbarMessage,
    result: SnackbarResult,
    effect: Function1<Any?, Any?>?,
    completion: Continuation<Any?>?,
    kind: Byte,
): suspend CoroutineScope.() -> Unit = {
    if (result == SnackbarResult.ActionPerformed) effect?.invoke(Unit)
    onResult(message)
}

/** Turns a producer of snapshot-state reads into a flow of its values (compose's snapshotFlow): block 5's combined-state loop. */
object FlowFactory {
    @JvmStatic
    fun fromProducer(producer: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(producer)
}

/** Reads block 5's three states together (kind 29), as the triple of their values, so that a change to any of them gives a new value. */
class StateCombiner(
    private val first: androidx.compose.runtime.State<Any?>,
    private val second: androidx.compose.runtime.State<Any?>,
    private val third: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = Triple(first.value, second.value, third.value)
}

/**
 * Block 5's collector (kind 6): keeps the latest combined value in [state], and hands it to
 * [onChange] once its first two values differ from [firstStart] and [secondStart], the values
 * the loop started from.
 */
class ValueCollector(
    private val firstStart: String?,
    private val secondStart: String?,
    private val onChange: Function1<Any?, Any?>,
    private val state: MutableValue,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val values = value as Triple<*, *, *>
        state.value = value
        if (values.first != firstStart || values.second != secondStart) onChange(value)
    }
}
