package unnamed

/** A model that carries its own typed [id]. */
interface Id<T> {
    val id: T
}
