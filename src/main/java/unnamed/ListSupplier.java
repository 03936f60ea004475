/*
 * Function0 that returns the ArrayList given to its constructor on every invoke; kind is stored
 * but never changes the result.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ListSupplier
        implements Function0
{
    public final ArrayList items;
    public final byte kind;

    public ListSupplier(ArrayList arraylist, byte kind)
    {
        this.kind = kind;
        this.items = arraylist;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        // No copy is made, so later callers see any changes made to the list.
        return items;
    }
}
