/*
 * A List that also exposes a separate getItems accessor returning a List.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {

    List getItems();

}
