package unnamed;

/** Sets an item's value on the target at a converted index. */
public class IndexedValueSetter extends BaseValueSetter {

    public IndexedValueSetter(ValueSource source) {
        super(source);
    }

    public IndexedValueSetter() {}

    @Override
    public void bindIndexedItem(int viewHolderPosition, ItemValue item) {
        // The position goes through IndexTypes.toPlatformIndex before the write. target comes from
        // BaseValueSetter.
        PlatformValues.set(target, IndexTypes.toPlatformIndex(viewHolderPosition), item.toPlatformValue());
    }
}
