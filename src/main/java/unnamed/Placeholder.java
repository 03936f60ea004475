package unnamed;

// A marker for a list entry that stands in for a value still to come; PlaceholderImpl implements it, Editor (out) leaves such entries null in toArray. CacheKey2 imports Compose's text Placeholder, another class.
public interface Placeholder {
}
