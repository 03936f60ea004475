package unnamed;

/**
 * Adds no behaviour; the message is passed unchanged to CardException2.
 */
public final class MessageException6 extends CardException2 {
   public MessageException6(String message) {
      super(message);
   }
}
