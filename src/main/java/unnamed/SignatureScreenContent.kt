package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.io.ByteArrayOutputStream

/**
 * The signature step, written plain from its callers: the seller signs on the pad (Clear starts
 * again), Done stores the signature, Skip goes on without one; a skipped step finishes at once.
 * The step finished, onDone leaves it.
 */
@Composable
fun SignatureScreenContent(viewModel: SignatureViewModel, skipSignature: Boolean, onDone: () -> Any?, onBack: () -> Any?) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.finished) { if (state.finished) onDone() }
    LaunchedEffect(skipSignature) { if (skipSignature) viewModel.finish(null) }
    val strokes = remember { mutableStateListOf<List<Offset>>() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            Text("Signature", style = MaterialTheme.typography.titleLarge)
        }
        val ticket = state.ticket?.ticket
        if (ticket != null) Text("Ticket #" + (ticket.serialNumber?.toString() ?: ticket.tentativeSerialNumber?.let { "$it*" } ?: ""))
        Text("Sign here")
        Canvas(
            Modifier.fillMaxWidth().height(200.dp).background(Color.White).onSizeChanged { size = it }.pointerInput(Unit) {
                detectDragGestures(onDragStart = { strokes += listOf(it) }) { change, _ ->
                    strokes[strokes.lastIndex] = strokes.last() + change.position
                }
            },
        ) {
            strokes.forEach { stroke -> stroke.zipWithNext { a, b -> drawLine(Color.Black, a, b, 4f) } }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton({ strokes.clear() }) { Text("Clear") }
            OutlinedButton({ viewModel.finish(null) }, enabled = !state.busy) { Text("Skip") }
            Button({ viewModel.finish(signatureJpeg(strokes, size)) }, enabled = !state.busy && strokes.isNotEmpty()) { Text("Done") }
        }
    }
}

/** The strokes drawn black on white, as a JPEG of the pad's size. */
internal fun signatureJpeg(strokes: List<List<Offset>>, size: IntSize): ByteArray {
    val bitmap = Bitmap.createBitmap(size.width.coerceAtLeast(1), size.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    val paint = Paint().apply { color = android.graphics.Color.BLACK; strokeWidth = 4f }
    strokes.forEach { stroke -> stroke.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) } }
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
