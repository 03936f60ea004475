// A table row being built (ItemPriceSection fills it): its key and its cells' composable contents, in order. Written from its caller.
package unnamed;

import java.util.ArrayList;

public final class SectionBuilder {
    public long key;
    public final ArrayList items = new ArrayList();
}
