package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the rows of a Columns element: the block passed to PrintBuilder.addColumns adds one
 * list of cell texts per row to ops.
 */
public final class ColumnWeightsBuilder {
    public final List ops = new ArrayList<>();
}
