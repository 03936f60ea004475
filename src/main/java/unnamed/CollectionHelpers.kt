package unnamed

/** Collection helpers of the Kotlin standard library. */
object CollectionHelpers {
	@JvmStatic
	fun indices(collection: Collection<*>): IntRange = collection.indices

	@JvmStatic
	fun lastIndex(list: List<*>): Int = list.lastIndex

	@JvmStatic
	fun listOf(elements: Array<*>): List<Any?> = elements.asList()

	@JvmStatic
	fun listOfNotNull(element: Any?): List<Any?> = kotlin.collections.listOfNotNull(element)

	@JvmStatic
	fun throwCountOverflow() {
		throw ArithmeticException("Count overflow has happened.")
	}
}

object IterableSizes {
	/** The size of a collection, else the given default. */
	@JvmStatic
	fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object MutableListOps {
	@JvmStatic
	fun addAll(target: MutableCollection<Any?>, elements: Iterable<*>): Boolean = target.addAll(elements)
}

object Ranges {
	@JvmStatic
	fun until(start: Int, end: Int): IntRange = start until end
}

object ArrayOps {
	@JvmStatic
	fun indices(array: IntArray): IntRange = array.indices
}

/** The numbers first..last (inclusive) by step. */
fun IntStepRange(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)

/** Whether the iterator has more numbers. */
val IntIterator.hasMore: Boolean
	get() = hasNext()
