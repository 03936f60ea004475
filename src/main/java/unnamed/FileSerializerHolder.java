/*
 * Hands out FileKit's shared PlatformFileSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import io.github.vinceglb.filekit.PlatformFileSerializer;

public final class FileSerializerHolder {
    public final KSerializer serializer() {
        return PlatformFileSerializer.INSTANCE;
    }
}
