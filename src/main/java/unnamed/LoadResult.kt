/*
 * Unwraps or transforms a load outcome by branching on SuccessResult, EmptyMarker or ServerError;
 * only a success value is ever passed to a transform.
 */
package unnamed

interface LoadResult{
    fun valueOrNull(): Any? {
        return if (this is SuccessResult) this.value else null
    }

    fun map(transform: Callback): LoadResult =
        when(this) {
            is SuccessResult -> SuccessResult(transform(this.value))
            is EmptyMarker -> EmptyMarker()
            is ServerError -> ServerError(this.message, this.code, this.retryable)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Same branches as map, but the transform may suspend; a ServerError keeps its message, code
     * and retryable flag, and any other implementation throws.
     */
    suspend fun flatMap(transform: suspend (Any?) -> Any?): LoadResult =
        when(this) {
            is SuccessResult -> SuccessResult(transform(this.value))
            is EmptyMarker -> EmptyMarker()
            is ServerError -> ServerError(this.message, this.code, this.retryable)
            else -> throw NoWhenBranchMatchedException()
        }
}
