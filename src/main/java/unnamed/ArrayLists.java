package unnamed;

/** ArrayLists: the index overflow of a counted loop over a list (kotlin's own error). */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static void throwOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
