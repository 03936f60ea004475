/*
 * Callback that receives a list of items and may fail with a ListException.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {
   void accept(List items) throws ListException;
}
