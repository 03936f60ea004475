package unnamed;

public final class ResultMapper extends ModifierNode3 implements LayoutModifier {
    public VerticalBias stateRecord;

    /**
     * Reuses an incoming AlignmentHolder when there is one, otherwise creates one. Any alignment
     * already on it is replaced with one built from stateRecord.
     */
    @Override
    public final Object modify(ContentScope scope, Object parentData) {
        AlignmentHolder holder;
        if (parentData instanceof AlignmentHolder) {
            holder = (AlignmentHolder) parentData;
        } else {
            holder = null;
        }

        if (holder == null) {
            holder = new AlignmentHolder();
        }

        VerticalBias bias = this.stateRecord;
        holder.alignment = new HorizontalCrossAxisAlignment(bias);
        return holder;
    }
}
