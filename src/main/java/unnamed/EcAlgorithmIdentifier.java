/*
 * AlgorithmIdentifier that always reports one fixed object identifier as its algorithm. When a
 * curve name is given, it boxes that name as EcParameters for the parameters.
 */
package unnamed;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.AlgorithmIdentifier;
import dev.fentefen.cryptography.serialization.asn1.modules.EcParameters;

public final class EcAlgorithmIdentifier
implements AlgorithmIdentifier {
    public final String curveName;

    public EcAlgorithmIdentifier(String curveName) {
        this.curveName = curveName;
    }

    @Override
    public final String getAlgorithm_STa95mE() {
        return ObjectIdentifier.constructor_impl("1.2.840.10045.2.1");
    }

    /**
     * A null curveName yields null parameters, so no parameter value is present.
     */
    @Override
    public Object getParameters() {
        Object object;
        String curve = this.curveName;
        if (curve != null) {
            object = EcParameters.box_impl(curve);
            return object;
        }
        object = null;
        return object;
    }
}
