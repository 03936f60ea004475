/*
 * Keeps two type-to-encoder maps, custom and builtin. Putting a type into one map removes it from
 * the other, so each type has at most one encoder. The constructor seeds builtin encoders for
 * String, Boolean and Date. registerEncoder returns this, so calls can be chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistrar {

    public static final DateEncoder dateEncoder = new DateEncoder();

    public final HashMap customEncoders = new HashMap();
    public final HashMap builtinEncoders = new HashMap();
    public final UnknownTypeEncoder options = UnknownTypeEncoder.INSTANCE;
    public boolean frozen = false;

    public EncoderRegistry() {
        builtinEncoders.put(String.class, BuiltinEncoders.stringEncoder);
        customEncoders.remove(String.class);
        builtinEncoders.put(Boolean.class, BuiltinEncoders.booleanEncoder);
        customEncoders.remove(Boolean.class);
        builtinEncoders.put(Date.class, dateEncoder);
        customEncoders.remove(Date.class);
    }

    @Override
    public final EncoderRegistrar registerEncoder(Class type, TypeEncoder encoder) {
        customEncoders.put(type, encoder);
        builtinEncoders.remove(type);
        return this;
    }
}
