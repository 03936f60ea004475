package unnamed;

/**
 * A named marker value, such as GraphStatus.STOPPED; its name is its text form.
 */
public abstract class GraphSignal {
    public final String name;

    public GraphSignal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
