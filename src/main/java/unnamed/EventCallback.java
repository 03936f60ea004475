package unnamed;

/**
 * Single-method callback that gets a SerializerProvider as its event.
 */
public interface EventCallback {
    void onEvent(SerializerProvider event);
}
