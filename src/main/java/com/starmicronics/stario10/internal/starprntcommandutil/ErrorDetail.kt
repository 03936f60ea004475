package com.starmicronics.stario10.internal.starprntcommandutil

import kotlinx.serialization.Serializable

/**
 * The error the native command utility writes as JSON: the error triple that ExceptionThrower
 * turns into an exception, and a readable message for the log.
 */
@Serializable
internal data class ErrorDetail(
    val category: Int,
    val errorCode: Int,
    val subCode: Int,
    val message: String = "",
)

internal typealias ErrorDetails = ErrorDetail
