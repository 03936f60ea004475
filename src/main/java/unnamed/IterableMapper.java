package unnamed;

/** Maps a value to an Iterable. */
public interface IterableMapper {

    /**
     * Returns an iterable for the given value.
     *
     * @param object the value to convert.
     * @return the iterable.
     */
    Iterable iterate(Object object);

}
