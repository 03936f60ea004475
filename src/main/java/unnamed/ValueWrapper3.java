/*
 * Holds one value for a ProductRequest and returns it from getValue. The int argument goes to the
 * superclass constructor unchanged.
 */
package unnamed;

public final class ValueWrapper3 extends ProductRequest {

    public final Object value;

    public ValueWrapper3(final Object value, final int typeConverter) {
        super(typeConverter);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
