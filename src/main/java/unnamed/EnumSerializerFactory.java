package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the session locals (TagConstants): kind 26 is PRIMARY's, the session view model,
 * and kind 27 SECONDARY's. Outside the session gate neither is provided, so both are null (the
 * menu's admin check reads a null PRIMARY as "no session").
 */
public final class EnumSerializerFactory implements Function0 {
    public final byte kind;

    public EnumSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
