package com.starmicronics.stario10.internal.commandparser

/**
 * Class for representing the state in which parsing is
 *
 */
enum class ParseState {
    /**
     * Incomplete means more bytes may complete the reply, while Failure means they cannot.
     */
    Incomplete, Success, Failure
}
