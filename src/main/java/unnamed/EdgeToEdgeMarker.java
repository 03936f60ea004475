package unnamed;

/**
 * Tag type of the hidden edge-to-edge host view that the activity adds to its decor view; the
 * activity looks for it so that the view is added once.
 */
public interface EdgeToEdgeMarker {
}
