/*
 * Wraps an exception raised while executing one numbered op and rebuilds its message on every
 * read. The getter drains the iterator from ResultUtils.buildIterator, bound to this exception,
 * into a list. It passes the list through CollectionUtils.limitTo with 50, joins the entries with
 * newlines and places them under a "Failed to execute op number" heading.
 */
package unnamed

internal class OperationFailedException(
    val sourceOps: Deque,
    val targetOps: Deque,
    val context: OpContext,
    val opNumber: Int,
    e: Exception,
) : RuntimeException(e) {

    override val message: String
        get() {
            val ez = ResultUtils.buildIterator(ListFetchContinuation(this, null))
            val a: List<Any?>
            if (!ez.hasNext()) {
                a = emptyList()
            } else {
                val o = ez.next()
                if (!ez.hasNext()) {
                    a = listOf(o)
                } else {
                    val list = ArrayList<Any?>()
                    list.add(o)
                    while (ez.hasNext()) {
                        list.add(ez.next())
                    }
                    a = list
                }
            }
            val s: String = CollectionUtils.joinWith(CollectionUtils.limitTo(50, a), "\n", null, null, null, 62)
            return SqlFormatter.trimMargins("\n            |Failed to execute op number $opNumber:\n            |$s\n            ")
        }
}
