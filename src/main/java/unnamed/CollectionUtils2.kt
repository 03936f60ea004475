package unnamed

/*
 * CollectionUtils2: the tree's name for kotlin-stdlib's collectionSizeOrDefault (CollectionsKt,
 * R8-merged), which sizes the list a map or filter builds: a collection's size, else the default.
 * The tree's files call it under each of these names; the body is CollectionSizes.sizeOrDefault.
 */
object CollectionUtils2 {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = CollectionSizes.sizeOrDefault(items, default)

    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic fun boundedSize(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic fun capacityFor(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic fun cappedSize(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic fun sizeOf(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic fun mapSize(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)
}
