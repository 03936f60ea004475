/*
 * Supplies parent data that carries a horizontal cross-axis alignment built from stateRecord.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.LayoutModifier;

public final class ResultMapper extends Modifier.Node implements LayoutModifier {
    public Alignment.Horizontal stateRecord;

    @Override
    public final Object modify(Density scope, Object parentData) {
        AlignmentHolder holder;
        // An AlignmentHolder from an outer modifier is updated in place and returned. Any other
        // parent data, including null, is replaced by a new holder.
        if (parentData instanceof AlignmentHolder) {
            holder = (AlignmentHolder) parentData;
        } else {
            holder = null;
        }

        if (holder == null) {
            holder = new AlignmentHolder();
        }

        Alignment.Horizontal bias = this.stateRecord;
        holder.alignment = new HorizontalCrossAxisAlignment(bias);
        return holder;
    }
}
