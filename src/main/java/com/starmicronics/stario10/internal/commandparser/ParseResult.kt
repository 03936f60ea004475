package com.starmicronics.stario10.internal.commandparser

import android.util.Range

/**
 * A class representing the result of the parser.
 *
 * @property state The state of the parser
 * @property range The range of the matched bytes in the data
 * @constructor Creates an instance a [ParseResult]
 */
data class ParseResult(
    val state: ParseState,
    val range: Range<Int> = Range(-1, -1)
)
