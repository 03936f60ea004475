/*
 * Marker interface that extends ha4 and adds no members of its own.
 */
package unnamed;

public interface ViewContentMarker extends ha4 {
}
