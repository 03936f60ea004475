/*
 * Pairs a starting route node with its deserializer and caches the deserializer's name. The
 * current field starts null until something assigns it.
 */
package unnamed;

public final class RouteRecord {
    public final ScalarDeserializer2 source;
    public final String routeName;
    public final RouteNode initial;
    public RouteNode current;

    public RouteRecord(RouteNode initial, ScalarDeserializer2 source) {
        this.initial = initial;
        this.source = source;
        // The source must be a NamedDeserializer; any other type makes this cast throw
        // ClassCastException.
        this.routeName = ((NamedDeserializer) source).name;
    }
}
