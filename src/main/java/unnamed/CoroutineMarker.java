/*
 * Marker interface that extends Compose's DelegatableNode and adds no members.
 */
package unnamed;
import androidx.compose.ui.node.DelegatableNode;

public interface CoroutineMarker extends DelegatableNode
{
}
