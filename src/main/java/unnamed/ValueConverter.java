/*
 * One-argument converter whose mapping is chosen by kind, so one class stands in for many small
 * lambdas. The kinds cover resource paths, string key tests, converter error messages, header
 * lines with sensitive values redacted, serializers built from the first type argument,
 * byte-to-hex, lenient number parsing, restores through Compose text savers, and by default
 * unpacking an Offset into an AnimationVector2D. Kinds 1, 2, 8, 10 and 22 to 27 throw
 * UnsupportedOperationException.
 */
package unnamed;



import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class ValueConverter implements SingleArgLambda {
    /**
     * Cases cover 0 to 28; any other value, such as 29 or a negative byte, reaches the default
     * Offset conversion.
     */
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    public ValueConverter(AnimationSpec coroutineScope, AnimationSpec dispatchTarget) {
        this.kind = (byte) 25;
    }

    @Override // unnamed.SingleArgLambda
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResourceItem byteArrayResource = (ResourceItem) obj;
                byteArrayResource.getClass();
                // Returns the item's path; getClass rejects a null item with NullPointerException.
                return byteArrayResource.getPath$library_release();
            case 3:
                String com_bugsnag_ErrorTypes = (String) obj;
                // The key test of ktor's Responses serializer for a status code (its private lambda).
                return StringsKt.toIntOrNull(com_bugsnag_ErrorTypes) != null;
            case 4:
                String com_bugsnag_ErrorTypes2 = (String) obj;
                // The key test of ktor's Responses serializer for an extension key (its private lambda).
                return StringsKt.startsWith(com_bugsnag_ErrorTypes2, "x-", false);
            case 5:
                ((Unit) obj).getClass();
                // Any non-null Unit maps to TRUE.
                return Boolean.TRUE;
            case 6:
                obj.getClass();
                // The message embeds obj's toString, so the converter at fault is named.
                return "Unexpected DAO return type converter " + obj + ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.";
            case 7:
                obj.getClass();
                return "Unexpected column type converter " + obj + ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder.";
            case 9:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String header = (String) entry.getKey();
                List values = (List) entry.getValue();
                Set set = ServerErrorParser.sensitiveHeaders;
                // Lowercasing with Locale.ROOT avoids locale-specific mappings such as the Turkish
                // dotted I, so the sensitiveHeaders lookup ignores case.
                String lowerCase = header.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // A sensitive header keeps its name but its values become <redacted>; otherwise
                // the values are joined with ", " as the text after the name.
                return TextUtils2.concat3(header, ": ", set.contains(lowerCase) ? "<redacted>" : CollectionUtils.joinToString(values, ", ", null, null, null, 62));
            case 11:
                List types = (List) obj;
                types.getClass();
                // The state-flow serializer wraps the serializer of the first type argument; first
                // throws NoSuchElementException on an empty list.
                return new MutableStateFlowSerializer((KSerializer) CollectionsKt.first(types));
            case 12:
                List types2 = (List) obj;
                types2.getClass();
                return new SparseArraySerializer((KSerializer) CollectionsKt.first(types2));
            case 18:
                // Masking with 255 maps the signed byte to 0 to 255: -1 becomes 255 and prints
                // "ff", while 10 prints "a" and is padded to "0a".
                int unsignedByte = ((Byte) obj).byteValue() & 255;
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(unsignedByte, 16);
                hexString.getClass();
                return StringsKt.padStart(hexString, 2, '0');
            case 19:
                String str = (String) obj;
                str.getClass();
                Number y = StringsKt.toDoubleOrNull(str);
                // Unparsable or negative text gives null: "2.5" yields 2.5, while "-1" and "abc"
                // yield null.
                if (y == null || y.doubleValue() < 0.0d) {
                    return null;
                }
                return y;
            case 20:
                String it3 = (String) obj;
                it3.getClass();
                return it3;
            case 21:
                String it4 = (String) obj;
                it4.getClass();
                // Base-10 parse: "42" gives 42, while "4x" or a value outside the int range gives
                // null.
                return StringsKt.toIntOrNull(it4, 10);
            case 13:
                // td / tqc are compose-ui's text savers: the kind is the restore of
                // PlatformParagraphStyle's saver ([includeFontPadding, saved EmojiSupportMatch]).
                obj.getClass();
                return Savers_androidKt.getSaver(PlatformParagraphStyle.Companion).restore(obj);
            case 14:
                obj.getClass();
                // Restores an EmojiSupportMatch from its saved form through compose-ui's saver;
                // kind 15 does the same for LineBreak.
                return Savers_androidKt.getSaver(EmojiSupportMatch.Companion).restore(obj);
            case 15:
                obj.getClass();
                return Savers_androidKt.getSaver(LineBreak.Companion).restore(obj);
            case 16:
                // TextMotion's saver: [saved Linearity, subpixelTextPositioning].
                obj.getClass();
                return Savers_androidKt.getSaver(TextMotion.Companion).restore(obj);
            case 17:
                obj.getClass();
                // The input must be an Integer; any other type throws ClassCastException.
                return ValueConverterParts.linearity(((Integer) obj).intValue());
            case 28:
                ((String) obj).getClass();
                // Only checks that the string is non-null; the result is always Unit.
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 8:
            case 10:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                // These kinds always throw, and the message includes the kind number.
                throw new UnsupportedOperationException("ValueConverter kind " + kind + " is in ValueConverterKinds.java, which is not in the build");
            default:
                // An Offset packs x into the high 32 bits and y into the low 32 bits as float bit
                // patterns.
                Offset packed = (Offset) obj;
                long j = packed.getPackedValue();
                AnimationVector2D value;
                // both halves equal to the packed NaN marker mean "unspecified"
                if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
                    // Example: x = 1.0f and y = 2.0f pack as 0x3F80000040000000, which gives
                    // AnimationVector2D(1.0, 2.0).
                    value = new AnimationVector2D(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (packed.getPackedValue() & 4294967295L)));
                } else {
                    // ReceiptUtils.unsetOffset (ReceiptUtils.kt is out of the build): NaN, NaN.
                    value = new AnimationVector2D(Float.NaN, Float.NaN);
                }
                return value;
        }
    }
}
