/*
 * Exposes the kotlinx serializer of SecuritySchemeIn, taken from its companion.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.SecuritySchemeIn;

public final class SecuritySchemeSerializers {

    public final KSerializer serializer() {
        return SecuritySchemeIn.Companion.serializer();
    }
}
