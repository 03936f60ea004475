package unnamed;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ElementScope that starts with a copy of another scope's entries.
 */
public final class LinkedHashMapCopy extends CreationExtras {
    public LinkedHashMapCopy(CreationExtras elementScope) {
        super();
        elementScope.getClass();
        // Copies the entries once; later puts or removals on the source scope do not show here.
        this.entries.putAll(elementScope.entries);
    }
}
