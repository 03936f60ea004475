/*
 * Something that can report whether it is held and be released, with release returning a boolean.
 */
package unnamed;

public interface Releasable {
    boolean isHeld();
    boolean release();
}
