/*
 * Single-method factory producing a ProducedNode from a dispatcher and an item list.
 */
package unnamed;

import java.util.List;

public interface NodeFactory {
   ProducedNode create(CallDispatcher dispatcher, List items);
}
