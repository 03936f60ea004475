/*
 * Builds up to three styled segments from a range and two more positions, appends them to the
 * sink's segment list, and picks a span category from the range's length.
 */
package unnamed;
import kotlin.collections.builders.ListBuilder;

public final class RangeSegmentBuilder extends SegmentBuilderBase {
    public final Options category;

    public RangeSegmentBuilder(SegmentContext context, SegmentSink sink, IndexProgression range, int i, int i2) {
        super(context, new RangeHolder(sink));
        Options options;
        context.getClass();
        int offset = sink.offset;
        ListBuilder parameterList = new ListBuilder();
        int first = range.first;
        int last = range.last;
        // Absolute end past the range. Example: offset 10 with range 2..4 gives the first segment
        // 12 to 15. With i 20 and i2 25, the gap segment runs 15 to 20 and the last one 20 to 25.
        int end = offset + last + 1;
        Options primary = Strings.PRIMARY;
        // Splits the text into the range itself, the gap up to i, and the part from i to i2.
        parameterList.add(new StyledSegment(new IndexProgression(offset + first, end, 1), primary));
        // A gap segment is added only when the range does not already end at i, and the last one
        // only when i differs from i2.
        if (end != i) {
            parameterList.add(new StyledSegment(new IndexProgression(end, i, 1), Strings.SECONDARY));
        }
        if (i != i2) {
            parameterList.add(new StyledSegment(new IndexProgression(i, i2, 1), primary));
        }
        java.util.List segments = parameterList.build();
        segments.getClass();
        sink.segments.addAll(segments);
        // The length counts both ends, so the range 2..4 has length 3 and maps to SPAN_3. Lengths
        // above 5, or zero and below, fall to SPAN_OTHER.
        switch (last - first + 1) {
            case 1:
                options = EventFactory.SPAN_1;
                break;
            case 2:
                options = EventFactory.SPAN_2;
                break;
            case 3:
                options = EventFactory.SPAN_3;
                break;
            case 4:
                options = EventFactory.SPAN_4;
                break;
            case 5:
                options = EventFactory.SPAN_5;
                break;
            default:
                options = EventFactory.SPAN_OTHER;
                break;
        }
        this.category = options;
    }

    @Override
    public final StyleCategory getCategory() {
        return this.category;
    }
}
