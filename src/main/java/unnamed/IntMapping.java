/*
 * Two-way int index mapping: mapForward maps an index one way, mapBackward the other.
 */
package unnamed;

public interface IntMapping {
    int mapForward(int index);

    int mapBackward(int index);
}
