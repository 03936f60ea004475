/*
 * Iterable collection contract adding lookup and membership checks keyed by ClassInfo.
 */
package unnamed;

public interface SizedItemSet extends Iterable, SizedIterable {
    public ItemHolder find(ClassInfo classInfo);

    public boolean isEmpty();

    public boolean containsKey(ClassInfo classInfo);
}
