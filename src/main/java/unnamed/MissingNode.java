/*
 * A JSON node of type MISSING with token NOT_AVAILABLE and empty text from both c and toString; a
 * is one shared instance. Equality is identity, so a node equals only itself, and its hash is the
 * ordinal of MISSING.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.JsonNodeType;

public final class MissingNode extends s4c {
    public static final MissingNode a = new MissingNode();

    @Override
    public final void b(zf5 generator, i0a provider, btb typeSerializer) {
        generator.G0();
    }

    @Override
    public final JsonNodeType e() {
        return JsonNodeType.MISSING;
    }

    @Override
    public final JsonToken i() {
        return JsonToken.NOT_AVAILABLE;
    }

    @Override
    public final String c() {
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return JsonNodeType.MISSING.ordinal();
    }

    @Override
    public final String toString() {
        return "";
    }
}
