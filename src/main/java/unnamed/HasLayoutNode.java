/*
 * A MeasureScope that can also return a LayoutNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasureScope;

public interface HasLayoutNode
        extends MeasureScope {

    LayoutNode getLayoutNode();
}
