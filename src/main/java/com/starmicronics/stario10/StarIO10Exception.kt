/*
 * Base exception carrying a StarIO10ErrorCode that stays None unless the two-argument constructor
 * sets it; only library code can construct it or change the code, and toString appends the code's
 * name.
 */
package com.starmicronics.stario10

/**
 * Base class for StarIO10 Exceptions.
 */
open class StarIO10Exception : Exception {

    /**
     * Internal error classification code.
     */
    var errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None
        internal set

    internal constructor(message: String) : super(message)

    internal constructor(message: String, errorCode: StarIO10ErrorCode) : this(message) {
        this.errorCode = errorCode
    }

    override fun toString(): String {
        return "${super.toString()} errorCode: ${errorCode.name}"
    }
}
