/*
 * Deserializes JSON into boolean arrays under Jackson and decides per property whether a lone
 * value may stand for a one-element array and how null elements are handled. createContextual
 * reads the format override and the content-null setting, then keeps this instance or builds a
 * BooleanArrayDeserializer2 through withResolved. deserializeWrapped handles a token that may be a
 * single value, wrapping one parsed boolean via deserializeSingle or falling back to string
 * handling. When an existing array is supplied for update, the newly read array is appended to it
 * with concatArrays.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.type.LogicalType;
import com.fasterxml.jackson.databind.util.AccessPattern;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public abstract class BooleanArrayDeserializer
    extends BaseDeserializer
    implements ContextualDeserializer
{
    public static final int VERSION = 0;

    /**
     * And we may also need to keep track of the untyped (zero-length)
     * instance since that is needed in some cases.
     */
    public transient Object emptyValue;

    /**
     * Do we have any hints on desired input shape?
     */
    public final Boolean unwrapSingle;

    /**
     * If element(s) may have {@code null} values, handler to use
     * for handling.
     */
    public final NullValueProvider nullProvider;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public BooleanArrayDeserializer(Class<?> arrayType) {
        super(arrayType);
        unwrapSingle = null;
        nullProvider = null;
    }

    public BooleanArrayDeserializer(BooleanArrayDeserializer src,
                                              NullValueProvider nuller, Boolean unwrapSingle) {
        super(src.valueClass);
        this.unwrapSingle = unwrapSingle;
        nullProvider = nuller;
    }
    public BooleanArrayDeserializer withResolved(NullValueProvider nuller, Boolean unwrapSingle) {
        return new BooleanArrayDeserializer2(this, nuller, unwrapSingle);
    }

    /*
    /**********************************************************************
    /* Validation, post-processing
    /**********************************************************************
     */

    @Override
    public final ValueDeserializer createContextual(DeserializationContext ctxt,
                     DescriptorContext property)
    {
        // Stays null when no format override is found, which later lets the context-wide feature
        // decide in deserializeWrapped.
        Boolean unwrapSingle = null;
        final FormatSettings asArray = BaseDeserializer.findFormatOverrides(ctxt,
                property, valueClass);

        if (asArray != null) {
            unwrapSingle = asArray.getFeature(JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        }

        final Nulls nuller;

        // With a property the content-null rule comes from its metadata; without one it falls back
        // to the config's default setter info.
        if (property != null) {
            nuller = property.getMetadata().contentNulls;
        } else {
            nuller = ((NullHandlingSetting) ctxt._config.configOverrides.defaultSetterInfo).contentNulls;
        }
        NullValueProvider nullProvider = null;
        // SKIP maps to OptionalValue.ABSENT and FAIL to a FailingNullProvider named after the
        // property when there is one; any other setting leaves nullProvider null.
        if (nuller == Nulls.SKIP) {
            nullProvider = OptionalValue.ABSENT;
        } else if (nuller == Nulls.FAIL) {
            if (property == null) {
                nullProvider = new FailingNullProvider(null, ctxt.constructType(valueClass.getComponentType()));
            } else {
                nullProvider = new FailingNullProvider(property.getFullName(), property.getType().getContentType());
            }
        }
        // The provider is compared by reference and FAIL always creates a new FailingNullProvider,
        // so under FAIL this never returns this and a fresh instance is built each time.
        if (Objects.equals(unwrapSingle, this.unwrapSingle)
                && (nullProvider == this.nullProvider)) {
            return this;
        }
        return withResolved(nullProvider, unwrapSingle);
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    @Override
    public final AccessPattern getNullAccessPattern() {
        return AccessPattern.CONSTANT;
    }

    @Override
    public LogicalType logicalType() { return LogicalType.Array; }

    /*
    /**********************************************************************
    /* Deserialization methods for regular contexts
    /**********************************************************************
     */

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt)
    {
        // Built on the first call, after which the same zero-length array is returned.
        Object empty = emptyValue;
        if (empty == null) {
            emptyValue = empty = createEmptyArray();
        }
        return empty;
    }

    @Override
    public final Boolean supportsUpdate(DeserializationConfigImpl config) {
        // Reporting update support lets Jackson pass an existing array as intoValue to the
        // three-argument deserialize, which appends to it.
        return Boolean.TRUE;
    }

    /**
     * Creates the zero-length array.
     */
    public Object createEmptyArray() {
        return new boolean[0];
    }

    /*
    /**********************************************************************
    /* Boolean array handling
    /**********************************************************************
     */

    public Object concatArrays(Object src, Object add) {
        // Both arguments must be boolean[] or the casts throw ClassCastException; for example
        // [true] and [false, true] give a copy of the first grown to length 3, then the second
        // copied in from index 1, yielding [true, false, true].
        boolean[] first = (boolean[]) src;
        boolean[] second = (boolean[]) add;
        int firstLength = first.length;
        int secondLength = second.length;
        boolean[] result = Arrays.copyOf(first, firstLength + secondLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

    public Object deserializeSingle(JsonParser p,
            DeserializationContext ctxt) {
        return new boolean[]{parseBooleanPrimitive(p, ctxt)};
    }

    public final Object deserializeWrapped(JsonParser p, DeserializationContext ctxt)
    {
        // An explicit TRUE allows wrapping, an explicit FALSE forbids it even when
        // ACCEPT_SINGLE_VALUE_AS_ARRAY is enabled on the context, and only null defers to that
        // feature.
        final boolean canWrap = (unwrapSingle == Boolean.TRUE)
                || (unwrapSingle == null &&
                ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY));
        // Put `String` coercion in front
        if (p.hasToken(JsonToken.VALUE_STRING)) {
            String str = p.getText();
            // A blank string, or any string when wrapping is off, goes to deserializeFromString; a
            // non-blank string with wrapping on falls through to deserializeSingle.
            if (!canWrap || BaseDeserializer.isBlank(str)) {
                return deserializeFromString(p, ctxt);
            }
        }
        else if (!canWrap) {
            ctxt.handleUnexpectedToken(valueClass, p);
            return null; // never gets here
        }
        return deserializeSingle(p, ctxt);
    }

    @Override
    public final Object deserialize(JsonParser p,
                             DeserializationContext ctxt, Object intoValue)
    {
        Object deser = deserialize(p, ctxt);
        // A null or empty existing array is replaced by the newly read one; otherwise the new
        // elements follow the old, so old [true] and new [false] give [true, false].
        if ((intoValue != null) && (Array.getLength(intoValue) != 0)) {
            return concatArrays(intoValue, deser);
        }
        return deser;
    }

    @Override
    public final Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            ScalarDeserializer2 typeDeserializer) {
        return typeDeserializer.deserializeWithType(p, ctxt);
    }

}
