package com.sydelio.core.common

/**
 * What an operation came to: a value ([Ok]) or an error, each error type standing for itself as
 * a Result (LeadsOnlineSubmitter's SubmitError).
 */
interface Result<out T, out E>

/** The operation's value. */
data class Ok<out T>(val value: T) : Result<T, Nothing>
