/*
 * Value object pairing a primary and a secondary CameraX OutConfig, with equality, hashing and
 * text output built from both fields.
 */
package unnamed;

import androidx.camera.core.processing.util.OutConfig;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;
    
    public DualOutConfig(final OutConfig primaryOutConfig, final OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DualOutConfig) {
            final DualOutConfig dualOutConfig = (DualOutConfig)o;
            // Calls equals on this object's fields, so a null field would throw here instead of
            // comparing.
            if (this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig)) {
                if (this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The first hash is XORed with 1000003 (0xF4243) and multiplied by it before the second is
        // mixed in, so equal pairs always get equal hashes.
        return (this.primaryOutConfig.hashCode() ^ 0xF4243) * 1000003 ^ this.secondaryOutConfig.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
