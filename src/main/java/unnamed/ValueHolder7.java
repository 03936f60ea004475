/*
 * A ProductRequest holding one non-null value. getClass throws on null before the value is stored,
 * and n goes to the parent.
 */
package unnamed;

public final class ValueHolder7 extends ProductRequest {
    public final Object value;

    public ValueHolder7(final Object value, final int n) {
        super(n);
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
