package unnamed;

import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;

public final class FragmentSerializerProvider {
    /**
     * Returns the shared CompactFragmentSerializer instance, not a new one per call.
     */
    public final ReadableSource serializer() {
        return CompactFragmentSerializer.INSTANCE;
    }
}
