/*
 * Stateless singleton algorithm identifier: its parameters are always null, and its algorithm is
 * an object identifier built from a constant string on each call.
 */
package unnamed;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier;

public final class ObjectAlgorithmIdentifier implements AlgorithmIdentifier {
    public static final ObjectAlgorithmIdentifier INSTANCE;

    @Override
    public final Object getParameters() {
        return null;
    }

    @Override
    public final String getAlgorithm_STa95mE() {
        return ObjectIdentifier.constructor_impl("");
    }

    static {
        INSTANCE = new ObjectAlgorithmIdentifier();
    }

}
