/*
 * A Collection that also exposes its contents as a set of entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface EntryCollection extends Collection {

    Set entries();
}
