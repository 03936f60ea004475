/*
 * Algorithm identifier that pairs caller-supplied DhParameters, returned as a plain Object, with a
 * constant object identifier.
 */
package unnamed;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.DhParameters;

public final class DhAlgorithmIdentifier implements AlgorithmIdentifier {
    public final DhParameters parameters;
    public DhAlgorithmIdentifier(DhParameters parameters) { this.parameters = parameters; }
    @Override public Object getParameters() { return this.parameters; }
    /**
     * Builds the identifier from the fixed dotted string on each call instead of caching it.
     */
    @Override public String getAlgorithm_STa95mE() {
        ObjectIdentifier.Companion.getClass();
        return ObjectIdentifier.constructor_impl("1.2.840.113549.1.3.1");
    }
}
