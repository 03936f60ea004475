@file:JvmName("ReceiptLayoutParts")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.datastore.preferences.PreferencesProto
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext

// Members of compose-ui and ktor that ReceiptLayout's Java can't name (value-class and suspend
// signatures), each the served library's own.

/**
 * compose-ui's ImageBitmap(width, height) as Android makes it: an ARGB 8888 bitmap with alpha in
 * sRGB (ReceiptLayout.renderPage); built through Bitmap.createBitmap's plain form, which the test
 * host also serves.
 */
fun imageBitmap(width: Int, height: Int): ImageBitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).asImageBitmap()

/** Color.White as the packed value Java holds a Color in (ReceiptLayout.renderPage's background). */
@JvmField
val WHITE: Long = Color.White.value.toLong()

/** Paint.color from a packed Color (ReceiptLayout.renderPage). */
fun setColor(paint: Paint, color: Long) {
    paint.color = Color(color.toULong())
}

/** Paint.style by PaintingStyle's number: 0 fills, 1 strokes (ReceiptLayout.renderPage). */
fun setStyle(paint: Paint, style: Int) {
    paint.style = if (style == 0) PaintingStyle.Fill else PaintingStyle.Stroke
}

/**
 * The interceptor ktor's render hooks put in the request pipeline (ReceiptLayout.install, tags 2
 * and 3): when the handler gives new content for the rendered body, the request goes on with it.
 */
fun renderInterceptor(
    handler: suspend (HttpRequestBuilder, OutgoingContent) -> OutgoingContent?,
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { content ->
    val newContent = handler(context, content as OutgoingContent)
    if (newContent != null) proceedWith(newContent)
}

/**
 * The case ReceiptLayout.loadPreferences takes for a stored value's kind, in the order of datastore's
 * PreferencesFileSerializer (its compiler-made when-mapping, which Java can't reach); -1 for none.
 */
fun valueCaseNumber(valueCase: PreferencesProto.Value.ValueCase?): Int = when (valueCase) {
    null -> -1
    PreferencesProto.Value.ValueCase.BOOLEAN -> 1
    PreferencesProto.Value.ValueCase.FLOAT -> 2
    PreferencesProto.Value.ValueCase.DOUBLE -> 3
    PreferencesProto.Value.ValueCase.INTEGER -> 4
    PreferencesProto.Value.ValueCase.LONG -> 5
    PreferencesProto.Value.ValueCase.STRING -> 6
    PreferencesProto.Value.ValueCase.STRING_SET -> 7
    PreferencesProto.Value.ValueCase.BYTES -> 8
    PreferencesProto.Value.ValueCase.VALUE_NOT_SET -> 9
}
