/*
 * Abstract base that declares the deserialize, merge, typed, from-object and property entry points
 * plus a type-inclusion query. Its one concrete helper turns the parser's current scalar token
 * into a String, Integer, Double or Boolean when the target raw class accepts that type, and
 * returns null otherwise.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JavaType;

public abstract class ScalarDeserializer2 {
    public ScalarDeserializer2() {
    }

    public ScalarDeserializer2(int i) {
    }

    public abstract Object deserialize(lh5 jsonParser, mq2 deserializationContext);

    public abstract Object deserializeAndMerge(lh5 jsonParser, mq2 deserializationContext);

    public abstract Object deserializeWithType(lh5 jsonParser, mq2 deserializationContext);

    public abstract Object deserializeFromObject(lh5 jsonParser, mq2 deserializationContext);

    public abstract ScalarDeserializer2 withProperty(DescriptorContext descriptorContext);

    public abstract JsonTypeInfo.As getTypeInclusion();

    public static Object readNaturalValue(lh5 jsonParser, JavaType builder2) {
        // Acceptance uses cls.isAssignableFrom, so Object or Number targets also take values; for
        // example, a Number target with an integer token yields an Integer.
        Class cls = builder2.rawClass;
        JsonToken token = jsonParser.a0();
        // Ordinals of the scalar tokens: 7 string, 8 integer, 9 float, 10 true, 11 false
        switch (token == null ? -1 : token.ordinal()) {
            case 7:
                if (cls.isAssignableFrom(String.class)) {
                    return jsonParser.getText();
                }
                return null;
            case 8:
                if (cls.isAssignableFrom(Integer.class)) {
                    return Integer.valueOf(jsonParser.v1());
                }
                return null;
            case 9:
                if (cls.isAssignableFrom(Double.class)) {
                    return Double.valueOf(jsonParser.k1());
                }
                return null;
            // Booleans need no further read from the parser, because the token alone gives TRUE or
            // FALSE.
            case 10:
                if (cls.isAssignableFrom(Boolean.class)) {
                    return Boolean.TRUE;
                }
                return null;
            case 11:
                if (cls.isAssignableFrom(Boolean.class)) {
                    return Boolean.FALSE;
                }
                return null;
            // Any other token, such as a JSON null or an object start, yields null, the same as a
            // target that cannot hold the value.
            default:
                return null;
        }
    }
}
