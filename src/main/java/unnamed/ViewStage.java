/*
 * Base for stages that transform insets over a list of items and process a node with a holder; the
 * enter and exit hooks default to doing nothing.
 */
package unnamed;

import java.util.List;

public abstract class ViewStage {
    public InsetsHolder insets;
    public final int order;

    public ViewStage(int order) {
        this.order = order;
    }

    public void onEnter(ViewNode node) {
    }

    public void onExit(ViewNode node) {
    }

    public abstract InsetsHolder applyInsets(InsetsHolder insets, List items);

    public abstract TaggedHolder2 process(ViewNode node, TaggedHolder2 holder);
}
