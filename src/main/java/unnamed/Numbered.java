/*
 * Contract for any object that can report an integer number.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
