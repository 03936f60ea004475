/*
 * Component interface adding one handler for incoming Message2 values.
 */
package unnamed;

public interface Resettable extends ComponentBase {
   void onMessage(Message2 message);
}
