package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;
import kotlin.jvm.functions.Function1;

/** An entry's text in SettingsContent's dropdowns: kind 7 a unit's abbreviation, kind 8 an option's label. */
final class ItemLabelLambda implements Function1 {
    private final byte kind;

    ItemLabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return kind == 7 ? ((UnitOfMeasure) item).getAbbreviation() : ((SelectableOption) item).getLabel();
    }
}
