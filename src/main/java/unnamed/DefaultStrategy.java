package unnamed;

// The strategy whose DEFAULT Defaults7 shares as its defaultValue; Defaults7 is its only user.
public enum DefaultStrategy {
    DEFAULT
}
