package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * What the hand-lowered layout code hands to a new layout node: ComposeUiNode's setters (through
 * NodeUpdater.set) and the default alignments it passes to the row, column and box policies.
 */
public final class LayoutKeys {
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Horizontal startHorizontal = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();

    // CommonUtils3's alignments: its rows centre vertically, its columns start, its boxes start at the
    // top; the empty list's message is centred, the list's actions sit bottom-end, a field's value
    // centre-start.
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment emptyAlignment = Alignment.Companion.getCenter();
    public static final Alignment actionsAlignment = Alignment.Companion.getBottomEnd();
    public static final Alignment fieldAlignment = Alignment.Companion.getCenterStart();
    public static final androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private LayoutKeys() {
    }
}
