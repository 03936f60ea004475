/*
 * Zero-argument function whose result is picked by the kind byte given at construction. The
 * results are localized string resources, empty strings, nulls, mutable states starting false,
 * zeroed holders, serializers, a default search-arguments object, or a set of bit indices read
 * from a system property. LongHolder and IntHolder results are new objects on each call. Any kind
 * outside 0–28, negative bytes included, goes to the default branch.
 */
package unnamed;

import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.data.network.model.TicketAuditDTO;
import com.sydelio.data.network.model.TicketDTO;
import com.sydelio.data.network.model.TillCountDTO;
import com.sydelio.data.network.model.TillMovementDTO;
import com.sydelio.data.network.model.TillStationDTO;

import dev.fentefen.cryptography.serialization.asn1.modules.SubjectPublicKeyInfo;

import io.github.jan.supabase.auth.admin.oauth.UpdateOAuthClientBuilder;

import java.util.BitSet;
import java.util.List;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;

public final class DefaultValueProvider implements Function0 {
    /**
     * Branch selector read by invoke; each value from 0 to 28 has its own case label, and some
     * labels share a result.
     */
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    /**
     * Fixes kind to 6, the system-property bitset branch of invoke.
     */
    public DefaultValueProvider(BackportedFixesSource source) {
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        // Stays empty if the reflective read below fails.
        String property = "";
        // Start index of the bit scan in case 6.
        int bit = 0;
        switch (this.kind) {
            case 0:
                // Each resource lists two items, one qualified for the "es" language and one with
                // no qualifier. Each item names its .cvr file and two numeric values, used as
                // given.
                return new StringResource("string:vehicle_save_error_message", "vehicle_save_error_message",
                        ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(MiscHelpers.languageQualifier("es"),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16345L, 90L),
                        new ResourceItem(EmptySetHolder.INSTANCE,
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15763L, 86L)}));
            case 1:
                return new StringResource("string:void_label", "void_label",
                        ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(MiscHelpers.languageQualifier("es"),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16436L, 30L),
                        new ResourceItem(EmptySetHolder.INSTANCE,
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15850L, 26L)}));
            case 2:
                return new StringResource("string:weight_lbs_label", "weight_lbs_label",
                        ArrayUtils.toSet(new ResourceItem[]{new ResourceItem(MiscHelpers.languageQualifier("es"),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16467L, 40L),
                        new ResourceItem(EmptySetHolder.INSTANCE,
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15877L, 40L)}));
            // Kinds 3 and 4 share the empty-string result; kinds 7 and 8 below share null.
            case 3:
            case 4:
                return "";
            case 5:
                return SubjectPublicKeyInfo.a();
            case 6: {
                // Reads the backported-fixes alias bitset from the system properties
                try {
                    // Reflection looks up SystemProperties.get(key, default) at run time. A
                    // missing class or method or a failed invoke is caught below.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    Object value = systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // getClass() throws NullPointerException on a null result, and the cast throws
                    // ClassCastException on a non-string. The catch swallows both, so property
                    // stays empty.
                    value.getClass();
                    property = (String) value;
                } catch (Exception e) {
                }
                GrowableList words = new GrowableList();
                // Stops at the first entry that is not a number
                for (String part : (List<String>) StringSplitter.split(property, new char[]{','}, 6)) {
                    try {
                        words.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException e) {
                    }
                    break;
                }
                // BitSet.valueOf maps bit i of word w to index 64*w+i and drops trailing zero
                // words, so size() is 0 when no word is non-zero. Words [5] give bits 0 and 2 and
                // a size of 64.
                BitSet bits = BitSet.valueOf(CollectionUtils.toLongArray(words.build()));
                int size = bits.size();
                if (size != 0) {
                    IntSetBuilder builder = new IntSetBuilder(size);
                    // Index 0 is tested directly, then nextSetBit jumps ahead. For bits {0,2}: add
                    // 0, the next set bit from 1 is 2, add 2, the next from 3 is -1 and the loop
                    // ends. The MAX_VALUE check stops bit++ from overflowing into a negative
                    // nextSetBit argument.
                    for (; bit >= 0; bit++, bit = bits.nextSetBit(bit)) {
                        if (bits.get(bit)) {
                            builder.add(bit);
                        }
                        if (bit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return builder.build();
                }
                // With no words or only zero words, the shared empty set is returned.
                return EmptySetHolder.INSTANCE;
            }
            case 7:
            case 8:
                return null;
            case 9:
                // Kinds 9, 15, 18, 19 and 20 each return a mutable state starting at false.
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 10:
                // Kinds 10 and 11 each build a new LongHolder at 0; kind 14 builds an IntHolder at
                // 0.
                return new LongHolder(0L);
            case 11:
                return new LongHolder(0L);
            case 12:
                return TicketAuditDTO.childSerializer();
            case 13:
                return TicketDTO.childSerializer();
            case 14:
                return new IntHolder(0);
            case 15:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 16:
                return TicketSearchArguments.childSerializer();
            case 17:
                return TicketSearchArguments.elementSerializer();
            case 18:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 19:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 20:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 21:
                // Search arguments with every nullable argument left null.
                return new TicketSearchArguments(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 32767, null);
            case 22:
                return TicketStatus.childSerializer();
            case 23:
                return TillCountDTO.childSerializer();
            case 24:
                return TillMovementDTO.childSerializer();
            case 25:
                return TillStationDTO.childSerializer();
            case 26:
                return TimeBasedDateTimeUnitSerializer.a();
            case 27:
                return UnitOfMeasure.childSerializer();
            case 28:
                return UpdateOAuthClientBuilder.b();
            default:
                // Reached by kind 29 and above and by every negative byte.
                return UpdateOAuthClientBuilder.d();
        }
    }
}
