package unnamed

/** kotlin's Set.plus(element), as ActionCallback3 kind 13 calls it. */
object SetOps {
    fun <T> plusElement(set: Set<T>, element: T): Set<T> = set + element
}
