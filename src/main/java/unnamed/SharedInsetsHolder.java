/*
 * Offers a shared empty ValueList constant and a factory that makes a new ValueList on each call.
 */
package unnamed;

public abstract class SharedInsetsHolder {
    public static final ValueList EMPTY = new ValueList(0);

    public static final ValueList createEmpty() {
        return new ValueList();
    }
}
