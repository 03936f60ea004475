package unnamed;

import com.fasterxml.jackson.core.JsonToken;

import java.util.Arrays;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class CharArrayDeserializer extends PrimitiveArrayDeserializer {
    public CharArrayDeserializer(Class cls) {
        super(cls);
    }

    public CharArrayDeserializer(PrimitiveArrayDeserializer primitiveArrayDeserializer, NullValueProvider nullValueProvider, Boolean bool) {
        super(primitiveArrayDeserializer, nullValueProvider, bool);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        JsonToken jsonToken = JsonToken.VALUE_STRING;
        JsonToken jsonToken2 = JsonToken.VALUE_EMBEDDED_OBJECT;
        if (jsonParser.hasToken(jsonToken)) {
            char[] textCharacters = jsonParser.getTextCharacters();
            int offset = jsonParser.getTextOffset();
            int length = jsonParser.getTextLength();
            char[] cArr = new char[length];
            System.arraycopy(textCharacters, offset, cArr, 0, length);
            return cArr;
        }
        if (jsonParser.isExpectedStartArrayToken()) {
            StringBuilder sb = new StringBuilder(64);
            String text;
            while (true) {
                JsonToken token = jsonParser.nextToken();
                JsonToken endArray = JsonToken.END_ARRAY;
                if (token != endArray) {
                    if (token == jsonToken) {
                        text = jsonParser.getText();
                    } else {
                        if (token != JsonToken.VALUE_NULL) {
                            deserializationContext.handleUnexpectedToken(Character.TYPE, jsonParser);
                            throw null;
                        }
                        NullValueProvider nullValueProvider = this.nullProvider;
                        text = null;
                        if (nullValueProvider != null) {
                            nullValueProvider.getNullValue(deserializationContext);
                            continue;
                        }
                    }
                    if (text == null) {
                        verifyNullElement(deserializationContext, token);
                        text = "\u0000";
                    }
                    if (text.length() == 1) {
                        sb.append(text.charAt(0));
                    } else {
                        break;
                    }
                } else {
                    return sb.toString().toCharArray();
                }
            }
            deserializationContext.reportInputMismatch(this, "Cannot convert a JSON String of length %d into a char element of char array", Integer.valueOf(text.length()));
            throw null;
        }
        if (jsonParser.hasToken(jsonToken2)) {
            Object embedded = jsonParser.getEmbeddedObject();
            if (embedded == null) {
                return null;
            }
            if (embedded instanceof char[]) {
                return (char[]) embedded;
            }
            if (embedded instanceof String) {
                return ((String) embedded).toCharArray();
            }
            if (embedded instanceof byte[]) {
                return Base64Support.DEFAULT_VARIANT.encode((byte[]) embedded).toCharArray();
            }
        }
        deserializationContext.handleUnexpectedToken(this.valueClass, jsonParser);
        throw null;
    }

    @Override
    public final Object deserializeSingle(JsonParser jsonParser, DeserializationContext deserializationContext) {
        deserializationContext.handleUnexpectedToken(this.valueClass, jsonParser);
        throw null;
    }

    @Override
    public final PrimitiveArrayDeserializer withResolved(NullValueProvider nullValueProvider, Boolean bool) {
        return new CharArrayDeserializer(this, nullValueProvider, bool);
    }

    @Override
    public final Object createEmptyArray() {
        return new char[0];
    }

    @Override
    public final Object concatArrays(Object obj, Object obj2) {
        char[] cArr = (char[]) obj;
        char[] cArr2 = (char[]) obj2;
        int length = cArr.length;
        int length2 = cArr2.length;
        char[] combined = Arrays.copyOf(cArr, length + length2);
        System.arraycopy(cArr2, 0, combined, length, length2);
        return combined;
    }
}
