package unnamed

/** Passes the handler's context and [value] to [block] and proceeds with its non-null result, for [ProceedingResult] values only. */
internal suspend fun ProceedingHandler.chainFiltered(value: Any?, block: suspend (Any?, Any?) -> Any?) {
    // Values of any other type are dropped without calling block.
    if (value !is ProceedingResult) return
    // A null result ends the chain. A non-null result that is not a ProceedingResult throws
    // ClassCastException.
    val result = block(context(), value) as ProceedingResult? ?: return
    proceedWith(result)
}

/** Passes the handler's context and [value] to [block] and proceeds with its non-null result. */
internal suspend fun ProceedingHandler.chain(value: Any?, block: suspend (Any?, Any?) -> Any?) {
    val result = block(context(), value) as ProceedingResult? ?: return
    proceedWith(result)
}
