package unnamed;

import androidx.compose.runtime.Composer;
import com.sydelio.domain.reports.ReportGrouping;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A segment's label (ScreenContent kind 5 creates kind 6: a report grouping's name); kind 2 a field's
 * label from a string resource (TicketUtils.StyledText's). Only the kinds the build's callers create.
 */
public final class LabelLambda implements Function2 {
    public final Object value;
    public final byte kind;

    public LabelLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            TicketUtilsScreens.label((org.jetbrains.compose.resources.StringResource) value, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        ReportScreens.GroupingLabel((ReportGrouping) value, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
