/*
 * Holds a single cx6 built from 0, shared by every reader.
 */
package unnamed;

public abstract class Constants {
    public static final cx6 ZERO_VALUE = new cx6(0);
}
