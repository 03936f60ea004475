/*
 * Places up to five measured children: head at x, then center, middle and bottom stacked top to
 * bottom in a column just right of head, and tail right-aligned against width minus rightInset. A
 * null child is skipped and counts as zero width or height. When centered is true every child's
 * top is y; when false each child, or the whole stack, is centred vertically within height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VerticalStackLayout implements Function1 {
	public final MeasuredChild head;
	public final int x;
	public final boolean centered;
	public final int y;
	public final MeasuredChild middle;
	public final MeasuredChild center;
	public final MeasuredChild bottom;
	public final int height;
	public final MeasuredChild tail;
	public final int width;
	public final int rightInset;
	
	public VerticalStackLayout(MeasuredChild head, int x, boolean centered, int y, MeasuredChild middle, MeasuredChild center, MeasuredChild bottom, int height, MeasuredChild tail, int width, int rightInset) {
		this.head = head;
		this.x = x;
		this.centered = centered;
		this.y = y;
		this.middle = middle;
		this.center = center;
		this.bottom = bottom;
		this.height = height;
		this.tail = tail;
		this.width = width;
		this.rightInset = rightInset;
	}
	
	@Override
	public final Object invoke(Object obj) {
		PlaceableBase placeableBase = (PlaceableBase) obj;
		MeasuredChild head = this.head;
		int x = this.x;
		boolean centered = this.centered;
		int y = this.y;
		int height = this.height;
		if (head != null) {
			// For example, height 100 and head height 30 give round(35.0) = 35; head height 25
			// gives round(37.5) = 38.
			PlaceableBase.placeRelativeMirrored(placeableBase, head, x, centered ? y : Math.round((height - head.height) / 2.0f * 1.0f));
		}
		// The column starts right after head, or at x itself when there is no head.
		int columnX = x + (head != null ? head.width : 0);
		MeasuredChild middle = this.middle;
		MeasuredChild center = this.center;
		MeasuredChild bottom = this.bottom;
		// The stack is centred as one block: center 20 and middle 30 high with no bottom sum to
		// 50, so in height 100 its top is 25.
		int top = centered ? y : (int) (((float) Math.round((((float) (height - ((center != null ? center.height : 0) + (middle != null ? middle.height : 0) + (bottom != null ? bottom.height : 0)))) / 2) * 1.0f)));
		if (center != null) {
			PlaceableBase.placeRelativeMirrored(placeableBase, center, columnX, top);
		}
		// Each child starts where the one above ends, so a missing child lets the next move up.
		int middleTop = top + (center != null ? center.height : 0);
		if (middle != null) {
			PlaceableBase.placeRelativeMirrored(placeableBase, middle, columnX, middleTop);
		}
		int bottomTop = middleTop + (middle != null ? middle.height : 0);
		if (bottom != null) {
			PlaceableBase.placeRelativeMirrored(placeableBase, bottom, columnX, bottomTop);
		}
		MeasuredChild tail = this.tail;
		if (tail != null) {
			// The tail's right edge sits at width - rightInset; for example, width 200, inset 16
			// and tail width 40 put it at x 144.
			PlaceableBase.placeRelativeMirrored(placeableBase, tail, (width - rightInset) - tail.width, !centered ? (int) (((float) Math.round((((float) (height - tail.height)) / 2) * 1.0f))) : y);
		}
		return VoidResult.INSTANCE;
	}
}
