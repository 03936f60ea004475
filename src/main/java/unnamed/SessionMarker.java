/*
 * Marker type that adds no members to ResultListener2.
 */
package unnamed;

public interface SessionMarker extends ResultListener2 {
}
