/*
 * Named graph signal; STOPPED is the shared instance named GRAPH_STOPPED.
 */
package unnamed;

public final class GraphStatus extends GraphSignal {
    public static final GraphStatus STOPPED;

    static {
        STOPPED = new GraphStatus("GRAPH_STOPPED");
    }

    public GraphStatus(String name) {
        super(name);
    }

}
