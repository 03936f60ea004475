package unnamed

/*
 * CollectionUtils: the tree's name for kotlin-stdlib's collection functions (CollectionsKt, as R8
 * merged them into one holder). Each member hands on to the stdlib function its callers use; the
 * callers put a count or an index before the list (dropLast(1, list), getOrNull(i, list)), and an
 * element before the list it is added to (addToList(element, list)), so the members take them so.
 * Only the members that the tree's files call.
 */
object CollectionUtils {
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic fun <T> toMutableList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()

    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic fun <T> reversed(items: Iterable<T>): List<T> = items.reversed()

    @JvmStatic fun <T : Comparable<T>> maxOrNull(items: Iterable<T>): T? = items.maxOrNull()

    /** The smallest item; throws on an empty list (the stdlib's min). */
    @JvmStatic fun <T : Comparable<T>> min(items: Iterable<T>): T = items.min()

    /** The largest item; throws on an empty list (the stdlib's max). */
    @JvmStatic fun <T : Comparable<T>> max(items: Iterable<T>): T = items.max()

    /** A list copy of the items (toList). */
    @JvmStatic fun <T> copyOf(items: Iterable<T>): List<T> = items.toList()

    /** A new ArrayList of the items. */
    @JvmStatic fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** The first item, or null when there is none (firstOrNull). */
    @JvmStatic fun <T> elementOrNull(items: Iterable<T>): T? = items.firstOrNull()

    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()

    @JvmStatic fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()

    @JvmStatic fun <T> last(items: List<T>): T = items.last()

    @JvmStatic fun <T> lastOrNull(items: List<T>): T? = items.lastOrNull()

    @JvmStatic fun <T> single(items: Iterable<T>): T = items.single()

    @JvmStatic fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)

    @JvmStatic fun <T> dropLast(count: Int, items: List<T>): List<T> = items.dropLast(count)

    /** The first [count] items (take). */
    @JvmStatic fun <T> limitTo(count: Int, items: Iterable<T>): List<T> = items.take(count)

    /** A new list of [items] and then [element] (the stdlib's plus of one element). */
    @JvmStatic fun <T> addToList(element: T, items: Collection<T>): List<T> = items + element

    /** A new list of [items] and then [element]. */
    @JvmStatic fun <T> updatedWith(element: T, items: Collection<T>): List<T> = items + element

    /** A new list of [items] without the first [element] (the stdlib's minus): a handled request leaves the pending list (LocalStoreTask kind 12). */
    @JvmStatic fun <T> updateList(element: T, items: Iterable<T>): List<T> = items - element

    /**
     * The stdlib's plus: a collection and then another's items, or a collection and then one
     * element (the callers name the element first where it is one).
     */
    @JvmStatic fun plus(first: Any?, second: Any?): List<Any?> = when {
        first is Collection<*> && second is Iterable<*> -> first + second
        first is Collection<*> -> first + second
        second is Collection<*> -> second + first
        else -> listOf(first, second)
    }

    /** A new list of the first collection's items and then the second's (plus). */
    @JvmStatic fun <T> concat(first: Collection<T>, second: Iterable<T>): ArrayList<T> = ArrayList<T>(first).apply { addAll(second) }

    @JvmStatic fun <T, C : MutableCollection<in T>> toCollection(items: Iterable<T>, destination: C): C = items.toCollection(destination)

    @JvmStatic fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)

    /** joinToString, with the stdlib's default mask (bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform). */
    @JvmStatic fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence? = null,
        prefix: CharSequence? = null,
        postfix: CharSequence? = null,
        transform: ((T) -> CharSequence)? = null,
        mask: Int = 0,
    ): String = items.joinToString(
        if (mask and 1 != 0 || separator == null) ", " else separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )

    /** joinToString in the call's form (items, separator, prefix, postfix, transform, mask). */
    @JvmStatic fun <T> joinWith(items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int): String =
        joinToString(items, separator, prefix, postfix, transform, mask)
}
