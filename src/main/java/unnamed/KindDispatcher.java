package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default values of composition locals and lazies, chosen by kind. Kind 8 is the device's
 * location (ConverterHolder.DEFAULT_CONVERTER): none until the main navigation provides the
 * location it selected. The other kinds' bodies are not written here: they throw, naming the kind.
 */
public final class KindDispatcher implements Function0 {
    public final byte kind;

    public KindDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                return null;
            default:
                throw new UnsupportedOperationException("KindDispatcher kind " + this.kind + " has no body in the build");
        }
    }
}
