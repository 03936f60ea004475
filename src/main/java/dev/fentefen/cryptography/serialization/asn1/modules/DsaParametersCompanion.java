/*
 * Returns the kotlinx.serialization KSerializer for DsaParameters by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.DsaParameters;
import kotlinx.serialization.KSerializer;

public final class DsaParametersCompanion {
    /**
     * Retrieves the serializer for the DsaParameters class.
     */
    public final KSerializer serializer() {
        return DsaParameters.Companion.serializer();
    }
}
