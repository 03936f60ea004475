/*
 * Declares an item that reports its ItemType.
 */
package unnamed;
import com.sydelio.core.model.ItemType;

public interface TypedItem {
   ItemType getType();
}
