/*
 * Configures a websocket client: kind 0 installs a kind 1 initializer on the builder, and kind 1
 * sets a default converter on the socket config before handing it to options.onConfigure.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsInitializer implements Function1 {
    public final byte kind;
    public final SocketOptions scope;

    public SettingsInitializer(SocketOptions options, byte kind) {
        this.kind = kind;
        this.scope = options;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SocketOptions options = this.scope;
        switch (kind) {
            case 0:
                ClientBuilder hook = (ClientBuilder) arg;
                // The nested initializer shares the same options object, so both stages read one
                // configuration.
                hook.install(WebsocketComponents.tag, new SettingsInitializer(options, (byte) 1));
                return unit;
            default:
                SocketConfig collectKey = (SocketConfig) arg;
                collectKey.converter = new TypedHolder3(DefaultPayload.INSTANCE);
                // Runs after the default converter is set, so onConfigure can read or replace it.
                options.onConfigure.invoke(collectKey);
                return unit;
        }
    }
}
