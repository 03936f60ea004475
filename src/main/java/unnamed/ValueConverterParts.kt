@file:JvmName("ValueConverterParts")

package unnamed

import androidx.compose.ui.text.style.TextMotion

// What ValueConverter kind 17 (the restore of compose-ui's TextMotion.Linearity saver) needs from
// Kotlin: the value class's boxed form, which Java can't construct (its constructor is internal).
fun linearity(value: Int): Any = TextMotion.Linearity(value)
