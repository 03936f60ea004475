package unnamed;

// Where a ResourceHandle's resource comes from; NamedResource keeps one and reads no member of it.
public interface ResourceOrigin {
}
