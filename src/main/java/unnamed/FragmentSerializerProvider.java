/*
 * Hands out the single shared compact-fragment serializer from xmlutil rather than building one
 * per request.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;

public final class FragmentSerializerProvider {
    public final KSerializer serializer() {
        return CompactFragmentSerializer.INSTANCE;
    }
}
