package unnamed;

public final class TagComposable {

    public final void renderTag(String label, ComposeContext composer) {
        // Throws NullPointerException for a null label before any group starts.
        label.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startGroup(1643297092);

        impl.endGroup(false);
    }
}
