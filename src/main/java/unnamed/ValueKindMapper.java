/*
 * Turns one input into one output per kind, across unrelated jobs: building an InputRange from a
 * CodedInputStream, converting through CloseableUtils, parsing a PriceListId from text, wrapping
 * strings in quotes, returning or rendering types and parameters, and testing the erasure of a
 * reflected type. The constants cover kinds 0 to 29, and kind 29 runs the default branch. Several
 * kinds share a body: full ranges at 0, 20, 23, 26 and default, end-only ranges at 1, 21, 24 and
 * 27, and conversion at 2, 19, 22, 25 and 28. Each branch casts the input to the type it expects,
 * so a wrong type throws ClassCastException.
 */
package unnamed;

import com.sydelio.core.model.price.PriceListId;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Набор однострочных функций; какая из них выполняется, задаёт kind.
 */
public final class ValueKindMapper implements SingleArgLambda {

    /**
     * Only the kind byte picks the branch, not the name; for example, BOOLEAN_FLAG runs kind 1 and
     * gives an end-only InputRange.
     */
    public static final ValueKindMapper IDENTITY = new ValueKindMapper((byte) 0);
    public static final ValueKindMapper BOOLEAN_FLAG = new ValueKindMapper((byte) 1);
    public static final ValueKindMapper STRING_QUOTED = new ValueKindMapper((byte) 2);
    public static final ValueKindMapper LIST_TYPE = new ValueKindMapper((byte) 3);
    public static final ValueKindMapper NUMBER_VALUE = new ValueKindMapper((byte) 4);
    public static final ValueKindMapper NULLABLE_VALUE = new ValueKindMapper((byte) 5);
    public static final ValueKindMapper ARRAY_VALUE = new ValueKindMapper((byte) 6);
    public static final ValueKindMapper OBJECT_VALUE = new ValueKindMapper((byte) 7);
    public static final ValueKindMapper TYPE_PASSTHROUGH = new ValueKindMapper((byte) 8);
    public static final ValueKindMapper ELLIPSIS_LABEL = new ValueKindMapper((byte) 9);
    public static final ValueKindMapper NODE_DESCRIPTION = new ValueKindMapper((byte) 10);
    public static final ValueKindMapper QUOTED_TEXT = new ValueKindMapper((byte) 11);
    public static final ValueKindMapper PARAMETER_TYPE = new ValueKindMapper((byte) 12);
    public static final ValueKindMapper IS_INTERFACE_TYPE = new ValueKindMapper((byte) 13);
    public static final ValueKindMapper IS_ROOT_TYPE = new ValueKindMapper((byte) 14);
    public static final ValueKindMapper ZERO = new ValueKindMapper((byte) 15);
    public static final ValueKindMapper ALWAYS_TRUE = new ValueKindMapper((byte) 16);
    public static final ValueKindMapper TYPE_TO_STRING = new ValueKindMapper((byte) 17);
    public static final ValueKindMapper TYPE_NAME = new ValueKindMapper((byte) 18);
    public static final ValueKindMapper CONVERTED_VALUE = new ValueKindMapper((byte) 19);
    public static final ValueKindMapper RANGE_FROM_INPUT_2 = new ValueKindMapper((byte) 20);
    public static final ValueKindMapper RANGE_TO_END_2 = new ValueKindMapper((byte) 21);
    public static final ValueKindMapper CONVERTED_VALUE_2 = new ValueKindMapper((byte) 22);
    public static final ValueKindMapper RANGE_FROM_INPUT_3 = new ValueKindMapper((byte) 23);
    public static final ValueKindMapper RANGE_TO_END_3 = new ValueKindMapper((byte) 24);
    public static final ValueKindMapper CONVERTED_VALUE_3 = new ValueKindMapper((byte) 25);
    public static final ValueKindMapper RANGE_FROM_INPUT_4 = new ValueKindMapper((byte) 26);
    public static final ValueKindMapper RANGE_TO_END_4 = new ValueKindMapper((byte) 27);
    public static final ValueKindMapper CONVERTED_VALUE_4 = new ValueKindMapper((byte) 28);
    public static final ValueKindMapper RANGE_FROM_INPUT_5 = new ValueKindMapper((byte) 29);

    /**
     * Set once at construction and switched on in every invoke call, so one instance always runs
     * the same branch.
     */
    public final byte kind;

    public ValueKindMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
        case 0: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            // The range runs from the stream's start to input.end().
            RangeStart start = CodedInputStream.startOf(input);
            RangeEnd unused = RangeEnd.NONE;
            RangeEnd end = input.end();
            return new InputRange(start, end);
        }
        case 1: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            // This range has no start (RangeStart.NONE) and takes its end from endOf, unlike kind
            // 0, which has both.
            RangeStart start = RangeStart.NONE;
            RangeEnd end = CodedInputStream.endOf(input);
            return new InputRange(start, end);
        }
        case 2:
            return CloseableUtils.convert(value);
        case 3: {
            FloatArrayHolder2 holder = (FloatArrayHolder2)value;
            // A null holder throws NullPointerException when values is read; any other holder
            // gives Unit.
            float[] values = holder.values;
            return Unit.INSTANCE;
        }
        case 4: {
            String text = (String)value;
            text.getClass();
            // The text is parsed as a UUID and passed to constructor_impl; the result is boxed, or
            // null comes back when constructor_impl returns null.
            Uuid id = PriceListId.constructor_impl(MiscHelpers.parseUuid(text));
            return id != null ? PriceListId.box_impl(id) : null;
        }
        case 5: {
            String text = (String)value;
            // Kinds 5 and 11 make the same wrap call, with the text as both the first and third
            // argument.
            return StringHelpers.wrap(text, "\"", text, '"');
        }
        case 6: {
            ResolvedType type = (ResolvedType)value;
            RenderStyle style = RenderStyle.DEFAULT;
            type.getClass();
            // Returns the type itself after a null check; the style read above does not change the
            // result.
            return type;
        }
        case 7: {
            ValueParameterCopy parameter = (ValueParameterCopy)value;
            RenderStyle style = RenderStyle.DEFAULT;
            // No null check happens here, so a null parameter is accepted, unlike kind 9.
            return "";
        }
        case 8: {
            ResolvedType type = (ResolvedType)value;
            PropertyRef[] properties = TypeRenderer.properties;
            type.getClass();
            return type;
        }
        case 9: {
            ValueParameterCopy parameter = (ValueParameterCopy)value;
            PropertyRef[] properties = TypeRenderer.properties;
            parameter.getClass();
            // Returns the same three-dot label for every parameter that is not null.
            return "...";
        }
        case 10: {
            DescriptorNode node = (DescriptorNode)value;
            int renderMode = RenderSettings.mode;
            node.getClass();
            // The result comes only from describe; the render mode read above does not enter it.
            return node.describe();
        }
        case 11: {
            String text = (String)value;
            return StringHelpers.wrap(text, "\"", text, '"');
        }
        case 12:
            // A null input throws NullPointerException on getType.
            return ((ValueParameterCopy)value).getType();
        case 13: {
            ReflectType type = (ReflectType)value;
            ErasureCache cache = TypeErasure.CACHE;
            type.getClass();
            // The erasure comes from TypeErasure.erasureOf; the cache read above is not passed to
            // it.
            ClassifierRef classifier = TypeErasure.erasureOf(type);
            KClass kotlinClass = classifier instanceof KClass ? (KClass)classifier : null;
            // This is true only when the erasure is a KClass whose Java class is an
            // interface. Any other classifier gives false.
            return kotlinClass != null && AbstractTokenBase.javaClassOf(kotlinClass).isInterface();
        }
        case 14: {
            ReflectType type = (ReflectType)value;
            ErasureCache cache = TypeErasure.CACHE;
            type.getClass();
            // True only when the erasure equals the class for Object; for example, a type erasing
            // to Object gives true and one erasing to String gives false.
            return Intrinsics.areEqual(TypeErasure.erasureOf(type), ReflectionBridge.factory.classFor(Object.class));
        }
        case 15:
            ((ClassOwner)value).getClass();
            // Any ClassOwner that is not null gives 0; a null input fails the check first.
            return Integer.valueOf(0);
        case 16:
            // Returns true for any input, null included, without a cast.
            return Boolean.valueOf(true);
        case 17: {
            ResolvedType type = (ResolvedType)value;
            type.getClass();
            // Kinds 17 and 18 both return the type's toString after a null check.
            return type.toString();
        }
        case 18: {
            ResolvedType type = (ResolvedType)value;
            type.getClass();
            return type.toString();
        }
        case 19:
            return CloseableUtils.convert(value);
        case 20: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = CodedInputStream.startOf(input);
            RangeEnd unused = RangeEnd.NONE;
            RangeEnd end = input.end();
            return new InputRange(start, end);
        }
        case 21: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = RangeStart.NONE;
            RangeEnd end = CodedInputStream.endOf(input);
            return new InputRange(start, end);
        }
        case 22:
            return CloseableUtils.convert(value);
        case 23: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = CodedInputStream.startOf(input);
            RangeEnd unused = RangeEnd.NONE;
            RangeEnd end = input.end();
            return new InputRange(start, end);
        }
        case 24: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = RangeStart.NONE;
            RangeEnd end = CodedInputStream.endOf(input);
            return new InputRange(start, end);
        }
        case 25:
            return CloseableUtils.convert(value);
        case 26: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = CodedInputStream.startOf(input);
            RangeEnd unused = RangeEnd.NONE;
            RangeEnd end = input.end();
            return new InputRange(start, end);
        }
        case 27: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = RangeStart.NONE;
            RangeEnd end = CodedInputStream.endOf(input);
            return new InputRange(start, end);
        }
        case 28:
            return CloseableUtils.convert(value);
        // Kind 29 arrives here, as does any kind above 29 or below 0.
        default: {
            CodedInputStream input = (CodedInputStream)value;
            input.getClass();
            RangeStart start = CodedInputStream.startOf(input);
            RangeEnd unused = RangeEnd.NONE;
            RangeEnd end = input.end();
            return new InputRange(start, end);
        }
        }
    }
}
