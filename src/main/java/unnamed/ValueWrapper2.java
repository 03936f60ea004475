/*
 * Option flags subclass that adds only constructors, with or without an initial int value.
 */
package unnamed;

public final class ValueWrapper2 extends OptionFlags {

    public ValueWrapper2() {
    }

    public ValueWrapper2(int val) {
        super(val);
    }


}
