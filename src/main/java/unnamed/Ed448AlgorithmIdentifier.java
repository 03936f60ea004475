/*
 * Stateless singleton that supplies one fixed dotted object identifier, built through
 * ObjectIdentifier.constructor_impl, and no parameters. Use INSTANCE rather than creating new
 * instances.
 */
package unnamed;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier;

public final class Ed448AlgorithmIdentifier implements AlgorithmIdentifier {
    public static final Ed448AlgorithmIdentifier INSTANCE = new Ed448AlgorithmIdentifier();

    @Override // dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier
    public final String getAlgorithm_STa95mE() {
        ObjectIdentifier.Companion.getClass();
        return ObjectIdentifier.constructor_impl("1.3.101.113");
    }

    @Override // dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier
    public final Object getParameters() {
        // No parameters go with this identifier; callers get null.
        return null;
    }
}
