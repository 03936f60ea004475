/*
 * Mutable holder for a pointer-input change, a deadline and an updated flag. All three are read
 * and written through plain getters and setters that do no checks.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Holds a node, a deadline and an updated flag.
 */
public final class SelectionState extends SerializationHelper
{
    public PointerInputChange node = null;
    /**
     * The deadline stays at Long.MAX_VALUE until setDeadline is called; node starts as null and
     * updated starts as false.
     */
    public long deadline = Long.MAX_VALUE;
    public boolean updated = false;

    public final PointerInputChange getNode()
    {
        return node;
    }

    public final long getDeadline()
    {
        return deadline;
    }

    public final boolean isUpdated()
    {
        return updated;
    }

    public final void setNode(PointerInputChange node)
    {
        this.node = node;
    }

    public final void setDeadline(long deadline)
    {
        this.deadline = deadline;
    }

    public final void setUpdated(boolean updated)
    {
        this.updated = updated;
    }
}
