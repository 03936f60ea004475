/*
 * Layout measure step that measures its one child with the incoming constraints and reports the
 * child's size. In a lookahead pass, block applied to the state value instead chooses between that
 * size and zero.
 */
package unnamed;

public final class MeasureWithConstraintsLambda extends Lambda implements ComposableLambda {
    public final Callback block;
    public final ListState stateHolder;

    public MeasureWithConstraintsLambda(Callback block, ListState stateHolder) {
        super(3);
        this.block = block;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        long size;
        MeasureScope SubcomposeLayout = (MeasureScope) scope;
        WindowInsets2 placeable = ((IntrinsicWidthReceiver) measurable).measure(((Constraints) constraints).value);
        if (!SubcomposeLayout.isLookingAhead()) {
            // Width goes in the high 32 bits and height in the low 32. For example, 100 by 40
            // packs to 100 << 32 | 40 and is unpacked again at the layout call.
            size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        } else {
            Object value = this.stateHolder.state.getValue();
            if (((Boolean) this.block.invoke(value)).booleanValue()) {
                size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
            } else {
                size = 0;
            }
        }
        return SubcomposeLayout.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.INSTANCE, new PlaceRelativeAction(placeable, (byte) 0));
    }
}
