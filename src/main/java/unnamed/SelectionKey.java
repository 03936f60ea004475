package unnamed;

// A key for what a list has selected (written from its one implementer, PackageKey; it names no members).
public interface SelectionKey {
}
