package com.starmicronics.stario10

/**
 * A StarIO10 exception of the BadResponse kind. ExceptionThrower builds it through the
 * (message, errorCode) constructor.
 */
class StarIO10BadResponseException : StarIO10Exception {

    internal constructor(message: String) : super(message)

    internal constructor(message: String, errorCode: StarIO10ErrorCode) : super(message, errorCode)
}
