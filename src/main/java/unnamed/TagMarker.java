package unnamed;

/**
 * Adds nothing to TagBase; implementing it only marks a type.
 */
public interface TagMarker extends TagBase {
}
