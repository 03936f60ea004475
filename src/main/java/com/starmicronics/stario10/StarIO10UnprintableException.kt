/*
 * Printing failure exception that may also carry the last printer status read; status stays null
 * and errorCode None unless the three-argument constructor supplies them.
 */
package com.starmicronics.stario10

/**
 * An exception thrown for printing results.
 */
class StarIO10UnprintableException : StarIO10Exception {

    /**
     * Latest printer status obtain
     */
    var status: StarPrinterStatus? = null
        internal set

    internal constructor(message: String) : super(message)

    internal constructor(
        message: String,
        errorCode: StarIO10ErrorCode = StarIO10ErrorCode.None,
        status: StarPrinterStatus? = null
    ) : this(message) {
        this.errorCode = errorCode
        this.status = status
    }
}
