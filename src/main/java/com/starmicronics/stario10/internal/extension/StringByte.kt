/*
 * Strips every occurrence of the character whose code matches a given byte.
 */
package com.starmicronics.stario10.internal.extension

internal fun String.removeChar(value: Byte) = this.replace(value.toInt().toChar().toString(), "")
