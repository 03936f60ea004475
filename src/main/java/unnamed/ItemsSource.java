/*
 * Interface that exposes a TokenProvider through source and a List through items.
 */
package unnamed;

import java.util.List;

public interface ItemsSource {
	TokenProvider source();
	List items();
}
