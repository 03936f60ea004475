package unnamed;

/**
 * The tag type that TagMarker extends.
 */
public interface TagBase {
}
