/*
 * Adapter that only forwards its factory and int argument to AdapterBase.
 */
package unnamed;

public final class SizedAdapter extends AdapterBase {
    public SizedAdapter(StreamingJsonFactory streamingJsonFactory, int i) {
        super(streamingJsonFactory, i);
    }
}
