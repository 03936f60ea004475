/*
 * Holds one RemoteClient reference, which is set at construction and never changed.
 */
package unnamed;

public final class ValueHolder5 {
    public final RemoteClient client;

    public ValueHolder5(RemoteClient client) {
        this.client = client;
    }
}
