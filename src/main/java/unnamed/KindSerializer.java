/*
 * Jackson serializer whose byte _kind selects both the handled type and the writing path, so one
 * class covers several value shapes. NULL and CUSTOM are shared instances of kinds 0 and 1.
 * serialize writes the bare value for each kind, serializeWithType wraps some kinds in a type id
 * from the TypeSerializer, and isEmpty gives each kind's emptiness test.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.Map;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public class KindSerializer extends StdSerializer
{
    public static final KindSerializer NULL = new KindSerializer((byte) 0);
    public static final KindSerializer CUSTOM = new KindSerializer((byte) 1);
    public final byte _kind;

    public KindSerializer(Class type, int flags, byte kind) {
        super(type, flags);
        this._kind = kind;
    }

    public KindSerializer(JavaType type, byte kind) {
        super(type);
        this._kind = kind;
    }

    public KindSerializer(byte kind) {
        super(_typeOf(kind));
        this._kind = kind;
    }

    // Handled type for each serializer kind
    private static Class<?> _typeOf(byte kind)
    {
        switch (kind) {
            case 1:
                return JsonNodeValue.class;
            case 2:
                return byte[].class;
            case 3:
                return Object.class;
            case 6:
                return char[].class;
            case 7:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public final boolean isEmpty(SerializerProvider prov, Object value) {
        // Kind 1 counts as empty only for a JsonNodeValueBase whose isEmpty is true. Kinds 2 and 6
        // are empty at zero length, and a null array throws. Kind 8 is always empty, and the rest
        // defer to StdSerializer.
        switch (this._kind) {
            case 1:
                return value instanceof JsonNodeValueBase && ((JsonNodeValueBase) value).isEmpty();
            case 2:
                return ((byte[]) value).length == 0;
            case 6:
                return ((char[]) value).length == 0;
            case 8:
                return true;
            default:
                return super.isEmpty(prov, value);
        }
    }

    @Override // unnamed.StdSerializer
    public void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) throws IOException
    {
        switch (_kind) {
            case 0:
                jgen.G0();
                return;
            case 1:
                ((JsonNodeValue) value).a(jgen, provider);
                return;
            case 2: {
                byte[] raw = (byte[]) value;
                jgen.a0(provider.h.b.g, raw, 0, raw.length);
                return;
            }
            // Kind 3 never writes: every call throws JsonMappingException with the null-key
            // message. The provider must be a DefaultSerializerProvider or the cast fails first.
            case 3:
                JsonGenerator gen = ((DefaultSerializerProvider) provider).v;
                throw new JsonMappingException(gen, "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", (Throwable) null);
            case 4: {
                @SuppressWarnings("unchecked")
                Map.Entry<Object,Object> entry = (Map.Entry<Object,Object>) value;
                jgen.G1(entry);
                provider.s0("key", entry.getKey(), jgen);
                provider.s0("value", entry.getValue(), jgen);
                jgen.m0();
                return;
            }
            case 5:
                jgen.B1(value.toString());
                return;
            case 6: {
                char[] ch = (char[]) value;
                // With WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS on, each char goes to K1 separately with
                // length 1, between E1 and g0, e.g. two chars give two calls. Otherwise the whole
                // array goes in one call.
                if (provider.h.q(SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                    int len = ch.length;
                    jgen.E1(ch);
                    for (int i = 0, len2 = ch.length; i < len2; ++i) {
                        jgen.K1(ch, i, 1);
                    }
                    jgen.g0();
                } else {
                    jgen.K1(ch, 0, ch.length);
                }
                return;
            }
            case 7:
                jgen.F0((String) value);
                return;
            default:
                jgen.H1(value);
                jgen.m0();
        }
    }

    @Override // unnamed.StdSerializer
    public void serializeWithType(Object value, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        WritableTypeId typeIdDef;
        switch (_kind) {
            case 0:
                gen.G0();
                return;
            // Kind 8 opens a type id for START_OBJECT and closes it at once, with nothing written
            // between.
            case 8:
                typeIdDef = typeSer.e(gen, typeSer.d(JsonToken.START_OBJECT, value));
                typeSer.f(gen, typeIdDef);
                return;
            case 5:
                // Wraps the kind-5 serialize output, which passes the value's toString to B1, in a
                // VALUE_EMBEDDED_OBJECT type id.
                typeIdDef = typeSer.e(gen, typeSer.d(JsonToken.VALUE_EMBEDDED_OBJECT, value));
                serialize(value, gen, provider);
                typeSer.f(gen, typeIdDef);
                return;
            case 2:
                byte[] raw = (byte[]) value;
                typeIdDef = typeSer.e(gen, typeSer.d(JsonToken.VALUE_EMBEDDED_OBJECT, raw));
                gen.a0(provider.h.b.g, raw, 0, raw.length);
                typeSer.f(gen, typeIdDef);
                return;
            case 6:
                char[] ch = (char[]) value;
                // The token follows the same feature setting as serialize: START_ARRAY with one
                // char per call, or VALUE_STRING with the whole array.
                if (provider.h.q(SerializationFeature.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                    typeIdDef = typeSer.e(gen, typeSer.d(JsonToken.START_ARRAY, ch));
                    for (int i = 0, len = ch.length; i < len; ++i) {
                        gen.K1(ch, i, 1);
                    }
                } else {
                    typeIdDef = typeSer.e(gen, typeSer.d(JsonToken.VALUE_STRING, ch));
                    gen.K1(ch, 0, ch.length);
                }
                typeSer.f(gen, typeIdDef);
                return;
            case 1:
                ((JsonNodeValue) value).b(gen, provider, typeSer);
                return;
            // Kinds 3, 4, 7 and any unlisted kind use the superclass handling.
            default:
                super.serializeWithType(value, gen, provider, typeSer);
        }
    }
}
