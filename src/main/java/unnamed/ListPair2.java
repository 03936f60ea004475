/*
 * Holds two ArrayLists fixed at construction; the no-argument constructor starts both empty with
 * zero initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair2 {
	public final ArrayList first;
	public final ArrayList second;
	
	public ListPair2(ArrayList first, ArrayList second) {
		this.first = first;
		this.second = second;
	}
	
	public ListPair2() {
		first = new ArrayList(0);
		second = new ArrayList(0);
	}
}
