package unnamed

/** The success case of a [LoadResult]: the request's [value]. */
data class SuccessResult(val value: Any?) : LoadResult
