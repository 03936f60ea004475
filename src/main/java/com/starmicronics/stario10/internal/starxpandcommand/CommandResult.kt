package com.starmicronics.stario10.internal.starxpandcommand

/**
 * What the native template step returns: the command with the field data filled in, or an
 * error triple (errorCode -1 when there is none) for ExceptionThrower.
 */
internal class CommandResult(
    val command: String,
    val errorCode: Int,
    val subCode: Int,
    val detail: Int
)
