/*
 * Formats a numeric text with the unit's abbreviation, with two behaviours chosen by mode: modes 0
 * and 2 build the full display text, while mode 1 and any other mode give only the suffix.
 */
package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;
import kotlin.jvm.functions.Function2;

public final class UnitSuffixFormatter implements Function2 {
    public final byte mode;
    public final UnitOfMeasure unit;

    public UnitSuffixFormatter(UnitOfMeasure unit, byte mode) {
        this.mode = mode;
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String displayName = (String) obj;
                boolean editing = ((Boolean) obj2).booleanValue();
                // getClass throws NullPointerException on a null text.
                displayName.getClass();
                // With abbreviation kg: ("12", true) gives "12", ("12", false) gives "12 kg", and
                // an empty text gives "—" either way.
                return displayName.length() > 0 && editing ? displayName : displayName.length() > 0 ? displayName + " " + this.unit.getAbbreviation() : "—";
            case 1:
                String displayName2 = (String) obj;
                boolean editing2 = ((Boolean) obj2).booleanValue();
                displayName2.getClass();
                // Returns " kg" for a non-empty text while editing, and null otherwise, including
                // for empty text.
                if (editing2 && displayName2.length() > 0) {
                    return " " + this.unit.getAbbreviation();
                }
                return null;
            case 2:
                String displayName3 = (String) obj;
                boolean editing3 = ((Boolean) obj2).booleanValue();
                displayName3.getClass();
                return displayName3.length() > 0 && editing3 ? displayName3 : displayName3.length() > 0 ? displayName3 + " " + this.unit.getAbbreviation() : "—";
            default:
                String displayName4 = (String) obj;
                boolean editing4 = ((Boolean) obj2).booleanValue();
                displayName4.getClass();
                if (editing4 && displayName4.length() > 0) {
                    return " " + this.unit.getAbbreviation();
                }
                return null;
        }
    }
}
