/*
 * Holds many small three-argument lambdas in one class, and kind selects which body invoke runs.
 * Some kinds are Compose item content that draws a fixed label or nothing at all. Others are label
 * formatters that open a replace group, build a String or AnnotatedString, and close the group.
 * Kinds 27 and 28 turn a string and a map entry into a QName or the entry's value. Each case casts
 * its arguments to the types it expects, so a mismatched call throws ClassCastException, and a
 * kind with no case throws IllegalArgumentException.
 */
package unnamed;

import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.feature.reports.ChartDataType;
import com.sydelio.hardware.print.model.PrinterDriver;

import io.ktor.openapi.Responses;
import io.ktor.openapi.Responses;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.xml.namespace.QName;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

public final class UiContentLambda implements Function3 {
    // Selects which lambda body invoke runs.
    public final byte kind;

    /**
     * Nothing is checked here, so an unhandled kind only fails when invoke runs.
     */
    public UiContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = null;
        boolean z = false;
        int i = this.kind;
        // Item-content kinds return Unit, while formatter kinds return the value they built.
        Unit unit = Unit.INSTANCE;
        boolean z2 = true;
        switch (i) {
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // getClass only null-checks the item scope, which is otherwise unused.
                lazyItemScope3.getClass();
                // z is false only when the flags masked with 17 equal 16. For example, flags of 16
                // or 18 give false, and flags of 0 or 17 give true.
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                // When shouldExecute declines, the group is skipped with skipToGroupEnd instead of
                // emitting the text.
                if (((ComposerImpl) composer3).shouldExecute(z, intValue3 & 1)) {
                    TextComposables.text("Edit", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                lazyItemScope5.getClass();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer5).shouldExecute(z, intValue5 & 1)) {
                    TextComposables.text("Cancel", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer5, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return unit;
            case 5:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                lazyItemScope6.getClass();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                // This kind emits nothing even when execution is needed. Only the skip path calls
                // the composer.
                if (!composerImpl.shouldExecute(z, intValue6 & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 13:
                int intValue13 = ((Integer) obj).intValue();
                Composer composer14 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ((ComposerImpl) composer14).startReplaceGroup(177452544);
                // The third argument is unboxed only as a null check. For example, 6 gives "6
                // digits".
                String str3 = intValue13 + " digits";
                ((ComposerImpl) composer14).endReplaceGroup();
                return str3;
            case 14:
                Integer num = (Integer) obj;
                Composer composer15 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer15;
                composerImpl2.startReplaceGroup(-1201208215);
                // Null maps to "Never" and 1 to the singular "1 minute". Any other value becomes
                // "N minutes", so 0 gives "0 minutes" and 5 gives "5 minutes".
                if (num == null) {
                    str = "Never";
                } else if (num.intValue() == 1) {
                    str = "1 minute";
                } else {
                    str = num + " minutes";
                }
                composerImpl2.endReplaceGroup();
                return str;
            case 15:
                Composer composer16 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ((ComposerImpl) composer16).startReplaceGroup(-289297497);
                // String.valueOf renders a null value as "null" rather than throwing.
                String valueOf = String.valueOf(obj);
                ((ComposerImpl) composer16).endReplaceGroup();
                return valueOf;
            case 18:
                Composer composer17 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ((ComposerImpl) composer17).startReplaceGroup(-1932005139);
                // The same text is wrapped as an AnnotatedString with an empty span list, so it
                // carries no styling.
                AnnotatedString labelValue = new AnnotatedString(String.valueOf(obj), kotlin.collections.CollectionsKt.emptyList());
                ((ComposerImpl) composer17).endReplaceGroup();
                return labelValue;
            case 20:
                Location location = (Location) obj;
                Composer composer19 = (Composer) obj2;
                ((Integer) obj3).intValue();
                location.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer19;
                composerImpl4.startReplaceGroup(-1783812134);
                // location is null-checked first, and then its name field is returned as is.
                String str4 = location.name;
                composerImpl4.endReplaceGroup();
                return str4;
            case 24:
                ChartDataType chartDataType = (ChartDataType) obj;
                Composer composer23 = (Composer) obj2;
                ((Integer) obj3).intValue();
                chartDataType.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer23;
                composerImpl7.startReplaceGroup(-2131684518);
                // name() gives the enum constant's declared name, not a localized label.
                String name = chartDataType.name();
                composerImpl7.endReplaceGroup();
                return name;
            case 26:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Composer composer25 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer25;
                composerImpl9.startReplaceGroup(-1657513888);
                // A null payment method leaves str null, so the localized no-selection text is
                // used below.
                if (paymentMethod != null) {
                    str = paymentMethod.toString();
                }
                // Only the first character is upper-cased, with Locale.ROOT, and the rest stays as
                // toString returned it, so "cash" becomes "Cash". An empty string skips this step
                // and is returned empty, not replaced.
                if (str != null && str.length() > 0) {
                    String valueOf2 = String.valueOf(str.charAt(0));
                    valueOf2.getClass();
                    String upperCase = valueOf2.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    str = upperCase.concat(str.substring(1));
                }
                if (str == null) {
                    // Each branch opens its own inner group with a distinct key. The first
                    // endReplaceGroup closes that inner group and the second closes the outer one
                    // opened above.
                    composerImpl9.startReplaceGroup(562024036);
                    str = ColumnLookup.resolveString((StringResource) ComposableContentLambdaParts.CommonStrings.noSelection.getValue(), composerImpl9);
                } else {
                    composerImpl9.startReplaceGroup(562021277);
                }
                composerImpl9.endReplaceGroup();
                composerImpl9.endReplaceGroup();
                return str;
            case 27:
                ((Integer) obj).intValue();
                String str6 = (String) obj2;
                Map.Entry entry = (Map.Entry) obj3;
                str6.getClass();
                entry.getClass();
                // The index is unboxed only as a null check. The string becomes the QName
                // namespace URI and the entry key its local part.
                String str7 = (String) entry.getKey();
                return new QName(str6, str7);
            case 28:
                ((Integer) obj).intValue();
                String str8 = (String) obj2;
                Map.Entry entry2 = (Map.Entry) obj3;
                str8.getClass();
                entry2.getClass();
                // The entry's value is returned unchanged, and the index and string are only
                // null-checked.
                return entry2.getValue();
            default:
                throw new IllegalArgumentException("UiContentLambda kind " + i);
        }
    }
}
