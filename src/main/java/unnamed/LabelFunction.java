/*
 * Implements a three-argument composable function whose kind byte picks one of five mappings:
 * three turn a lowercase code into a fixed English label, one shows a price list's name, and one
 * resolves a ticket status to a string resource. Each branch casts arg3 to Integer and wraps its
 * work in a replace group with its own key, ending the group before returning. Every branch but
 * the status one rejects a null arg1. Cases 0 to 2 return LabelText, while the others return a
 * String.
 */
package unnamed;

import com.sydelio.core.model.TicketStatus;

import java.util.Locale;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

public final class LabelFunction implements Function3 {
    public final byte kind;

    public LabelFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                String value = (String) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                value.getClass();
                Composer composer = (Composer) composer2;
                // Every branch must pair startReplaceGroup with endReplaceGroup before returning,
                // or the composer's group nesting is left unbalanced.
                composer.startReplaceGroup(-636151960);
                Locale locale = Locale.ROOT;
                String label;
                // Matching is exact against the lowercase constant, so "english" gives English,
                // while "English" or any unknown code falls through to System default.
                if (value.equals("ENGLISH".toLowerCase(locale))) {
                    label = "English";
                } else {
                    label = value.equals("SPANISH".toLowerCase(locale)) ? "Spanish" : "System default";
                }
                LabelText text = new LabelText(label);
                composer.endReplaceGroup();
                return text;
            }
            case 1: {
                String value = (String) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                value.getClass();
                Composer composer = (Composer) composer2;
                composer.startReplaceGroup(376847920);
                Locale locale = Locale.ROOT;
                String label;
                // As in case 0, "dark" maps to Dark, and anything other than "light" or "dark"
                // becomes Auto.
                if (value.equals("LIGHT".toLowerCase(locale))) {
                    label = "Light";
                } else {
                    label = value.equals("DARK".toLowerCase(locale)) ? "Dark" : "Auto";
                }
                LabelText text = new LabelText(label);
                composer.endReplaceGroup();
                return text;
            }
            case 2: {
                String value = (String) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                value.getClass();
                Composer composer = (Composer) composer2;
                composer.startReplaceGroup(1123303015);
                Locale locale = Locale.ROOT;
                String label;
                // Any code other than "medium" or "high", including "standard" itself, yields
                // Standard.
                if (value.equals("MEDIUM".toLowerCase(locale))) {
                    label = "Medium";
                } else {
                    label = value.equals("HIGH".toLowerCase(locale)) ? "High" : "Standard";
                }
                LabelText text = new LabelText(label);
                composer.endReplaceGroup();
                return text;
            }
            case 3: {
                PriceListRef priceListHolder = (PriceListRef) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                priceListHolder.getClass();
                Composer composer = (Composer) composer2;
                composer.startReplaceGroup(-573787744);
                String label = priceListHolder.name;
                // A name that is empty or only whitespace is replaced by the shared empty-label
                // resource resolved in this composition; otherwise the name is returned as is.
                String text = StringsKt.isBlank(label)
                        ? ColumnLookup.resolveString((StringResource) LabelStrings.emptyLabel.getValue(), composer)
                        : label;
                composer.endReplaceGroup();
                return text;
            }
            // Every kind outside 0 to 3, including negative bytes, lands here.
            default: {
                TicketStatus ticketStatus = (TicketStatus) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                Composer composer = (Composer) composer2;
                composer.startReplaceGroup(1547120681);
                // A null status and a status with no mapped resource both fall back to the
                // unknown-status resource.
                StringResource statusIcon = ticketStatus != null ? TicketComposables.statusIcon(ticketStatus) : null;
                if (statusIcon == null) {
                    statusIcon = (StringResource) StatusLabels.unknownStatus.getValue();
                }
                String text = ColumnLookup.resolveString(statusIcon, composer);
                composer.endReplaceGroup();
                return text;
            }
        }
    }
}
