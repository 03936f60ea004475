/*
 * Holds two objects in final fields, with equality and hash based on both components.
 */
package unnamed;

public final class ObjectPair implements PairLike {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.PairLike
    public final Object getFirst() {
        return first;
    }

    @Override // unnamed.PairLike
    public final Object getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object other) {
        // Any PairLike counts, so this pair can equal another PairLike implementation whose
        // components match through Objects.isEqual.
        if (!(other instanceof PairLike)) {
            return false;
        }
        PairLike pair = (PairLike) other;
        return Objects.isEqual(first, pair.getFirst()) && 
               Objects.isEqual(second, pair.getSecond());
    }

    @Override
    public final int hashCode() {
        int firstHash = 0;
        if (first != null) {
            firstHash = first.hashCode();
        }
        
        int secondHash = 0;
        if (second != null) {
            secondHash = second.hashCode();
        }
        
        // Null components hash as 0, and component hashes 1 and 2 give 1 * 31 + 2 = 33.
        return firstHash * 31 + secondHash;
    }
}
