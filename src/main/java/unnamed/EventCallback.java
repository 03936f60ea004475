/*
 * Single-method callback that receives a Jackson SerializerProvider as its event.
 */
package unnamed;
import com.fasterxml.jackson.databind.SerializerProvider;

public interface EventCallback {
    void onEvent(SerializerProvider event);
}
