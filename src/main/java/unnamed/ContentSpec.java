package unnamed;

/**
 * Pairs a Destination spec with the ElementScope used for its layout.
 */
public interface ContentSpec {
    Destination getSpec();

    ElementScope getLayout();
}
