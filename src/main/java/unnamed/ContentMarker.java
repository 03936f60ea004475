package unnamed;

/**
 * Marks the first element of a view tag list that EdgeToEdgeStyler stops its child scan at.
 */
public interface ContentMarker {
}
