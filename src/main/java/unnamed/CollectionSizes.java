package unnamed;

import java.util.Collection;

/** The size of an Iterable when it is a Collection, else the given default (a list's initial capacity). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** The same, under the name CommonUtils4, AbstractDecoder, BitUtils and LogFilter call. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}
