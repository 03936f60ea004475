/*
 * Callback contract that receives one Jackson DeserializationContext as the event passed to
 * onEvent.
 */
package unnamed;

public interface ActionListener {
    void onEvent(com.fasterxml.jackson.databind.DeserializationContext event);
}
