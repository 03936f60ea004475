/*
 * Singleton graph signal whose name string, GRAPH_STOPPING, is handed to the GraphSignal
 * constructor.
 */
package unnamed;

public final class GraphStoppingStatus extends GraphSignal {
    public static final GraphStoppingStatus GRAPH_STOPPING = new GraphStoppingStatus("GRAPH_STOPPING");

    public GraphStoppingStatus(String str) {
        super(str);
    }
}
