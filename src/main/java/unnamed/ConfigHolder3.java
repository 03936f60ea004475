package unnamed;

public final class ConfigHolder3 {

    static {
        // Runs once, when the class is first loaded.
        new RangeHolder(1, 100, 1);
    }

}
