package unnamed;

public final class ScrollableLayoutNode extends ModifierNode3 implements IntrinsicMeasureNode {
   public Object content;
   public float scale;

   @Override
   public FrameDescriptor measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
      // The child is measured and the layout takes its exact width and height. PlacementBlock does
      // the placing.
      MeasuredNode placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock placement = new PlacementBlock(placeable, this, (byte)3);
      return scope.layout(width, height, CopyMethod.DEFAULT, placement);
   }
}
