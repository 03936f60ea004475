package unnamed;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier;

public final class ObjectIdentifierAlgorithm implements AlgorithmIdentifier {
    public static final ObjectIdentifierAlgorithm INSTANCE = new ObjectIdentifierAlgorithm();

    @Override
    public final String getAlgorithm_STa95mE() {
        // A new identifier value is built from the dotted string on every call.
        return ObjectIdentifier.constructor_impl("1.3.101.111");
    }

    @Override
    public final Object getParameters() {
        return null;
    }
}
