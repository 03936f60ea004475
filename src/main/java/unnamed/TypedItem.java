package unnamed;

/**
 * Implemented by anything that can report its ItemType.
 */
public interface TypedItem {
   ItemType getType();
}
