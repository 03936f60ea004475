/*
 * Two-argument predicate: matches reports whether the given pair satisfies the implementer's test.
 */
package unnamed;

public interface PairMatcher {
    boolean matches(Object obj, Object obj2);
}
