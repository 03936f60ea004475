/*
 * Immutable holder for four DoubleCheck values and two ScopedValue shapes. All six are set once in
 * the constructor and exposed as public final fields, with no null checks.
 */
package unnamed;

public final class ColorSet {
    public final DoubleCheck primary, secondary, tertiary, quaternary;

    public final ScopedValue primaryShape;

    public final ScopedValue secondaryShape;

    public ColorSet(DoubleCheck primary, DoubleCheck secondary, DoubleCheck tertiary, DoubleCheck quaternary,
                    ScopedValue primaryShape, ScopedValue secondaryShape) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primaryShape = primaryShape;
        this.secondaryShape = secondaryShape;
    }
}
