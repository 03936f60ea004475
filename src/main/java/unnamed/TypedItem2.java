/*
 * Interface for items that report an int type code through getType.
 */
package unnamed;

public interface TypedItem2 {
    int getType();
}
