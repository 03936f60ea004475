package unnamed

/** List operations of the Kotlin standard library, in the argument order the code calls them. */
object ListOps {
	@JvmStatic
	fun dropLast(count: Int, list: List<*>): List<Any?> = list.dropLast(count)

	@JvmStatic
	fun first(list: List<*>): Any? = list.first()

	@JvmStatic
	fun last(list: List<*>): Any? = list.last()

	@Suppress("UNCHECKED_CAST")
	@JvmStatic
	fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = (first as Collection<Any?>) + (second as Iterable<Any?>)

	/** list with element appended. */
	@JvmStatic
	fun plusElement(element: Any?, list: Collection<*>): List<Any?> = list.plusElement(element)

	@Suppress("UNCHECKED_CAST")
	@JvmStatic
	fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)

	@JvmStatic
	fun toIntArray(numbers: Collection<*>): IntArray = numbers.map { (it as Number).toInt() }.toIntArray()

	@JvmStatic
	fun toList(items: Iterable<*>): List<Any?> = items.toList()
}
