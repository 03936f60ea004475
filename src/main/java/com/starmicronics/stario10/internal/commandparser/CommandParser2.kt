/*
 * Contract for parsers that supply command bytes and scan buffered responses.
 */
package com.starmicronics.stario10.internal.commandparser

interface CommandParser2 {
    fun parse(data: List<Byte>, length: Int): ParseResult

    val commandBytes: List<Byte>
}
