/*
 * Event, show, hide and clear hooks, each empty by default, plus a shared NO_OP constant.
 */
package unnamed;

public interface EventHandler {
  default void handleEvent(HandlerEvent event) {
  }

  public static final EmptyAdapter2 NO_OP = new EmptyAdapter2();

  default void onShow() {
  }

  default void onHide() {
  }

  default void onClear() {
  }
}
