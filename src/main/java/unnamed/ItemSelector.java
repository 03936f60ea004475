/*
 * Two-method contract: accepts tests an AttrType with an AttrSet, and collect returns a List built
 * from an AttrSet, ChildCount and SelectOptions.
 */
package unnamed;

import java.util.List;

public interface ItemSelector {
    boolean accepts(AttrType attrType, AttrSet attrs);

    List collect(AttrSet attrs, ChildCount childCount, SelectOptions options);
}
