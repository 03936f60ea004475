package unnamed;

/**
 * Stand-in for compose-charts' axis settings (the library is not served), of which GridProperties
 * holds one per axis; GridProperties makes them with no arguments and compares, hashes and prints
 * them, so two of them, holding nothing, are equal.
 */
public final class AxisProperties {
    @Override
    public boolean equals(Object other) {
        return other instanceof AxisProperties;
    }

    @Override
    public int hashCode() {
        return AxisProperties.class.hashCode();
    }

    @Override
    public String toString() {
        return "AxisProperties()";
    }
}
