@file:JvmName("TextFieldValues")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// ComposableContentLambda kind 2 (the legacy text field's setSelection action) for Java: TextFieldValue's
// selection and its constructor take the value class TextRange, whose JVM names Java can't write.

/** The value's selection, packed as Compose packs a TextRange (start in the high 32 bits, end in the low). */
fun selection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

/** A TextFieldValue of [text] with the packed [selection] (as TextRangeKt.TextRange(start, end) packs it), no composition. */
fun textFieldValue(text: AnnotatedString, selection: Long): TextFieldValue =
    TextFieldValue(text, TextRange((selection ushr 32).toInt(), selection.toInt()))
