/*
 * Immutable value made of two Edge objects, an input format code and a list of output formats.
 * Equality, hashing and the text form are all built from these four fields.
 */
package unnamed;

import androidx.camera.core.processing.Edge;
import java.util.ArrayList;

public final class InputConfig {

    public final Edge edge;

    public final Edge postviewEdge;

    public final int inputFormat;

    public final ArrayList outputFormats;

    public InputConfig(Edge edge, Edge postviewEdge, int inputFormat, ArrayList outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InputConfig)) {
            return false;
        }
        InputConfig inputConfig = (InputConfig) obj;
        // The edges are compared by identity rather than equals, while the output format lists are
        // compared by content.
        if (this.edge == inputConfig.edge && this.postviewEdge == inputConfig.postviewEdge && this.inputFormat == inputConfig.inputFormat && this.outputFormats.equals(inputConfig.outputFormats)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and a multiplication by 1000003. Because hashCode is
        // called on edge, postviewEdge and outputFormats, none of them may be null here.
        return ((((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.postviewEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormats.hashCode();
    }

    @Override
    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + "}";
    }
}
