/*
 * Mutable holder pairing a value and an index with the ScopeUpdateScope that owns them.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

public final class TaggedSlot {

    public Object value;

    public int index;

    public final ScopeUpdateScope owner;

    public TaggedSlot(ScopeUpdateScope owner, int index, Object value)  {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
