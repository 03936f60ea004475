package unnamed;

// A named resource with its origin that can be released; NamedResource implements it.
public interface ResourceHandle {
    void release();

    String getName();

    ResourceOrigin getSource();
}
