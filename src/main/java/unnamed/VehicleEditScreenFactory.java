/*
 * Holds a single Source, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class VehicleEditScreenFactory {
    public final Source source;

    public VehicleEditScreenFactory(Source source) {
        this.source = source;
    }
}
