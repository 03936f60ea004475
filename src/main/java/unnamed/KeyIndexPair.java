/*
 * Immutable pairing of a ResourceKey and an int index, both stored unchecked.
 */
package unnamed;

public final class KeyIndexPair
{
    public final ResourceKey key;
    public final int index;
    
    public KeyIndexPair(final ResourceKey key, final int index) {
        this.key = key;
        this.index = index;
    }
}
