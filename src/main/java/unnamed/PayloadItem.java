package unnamed;

/**
 * A state of the device session (idle, awaiting enrollment, active session). SessionViewModel
 * publishes one, and AppUtilKt.AuthScreenContent shows the screen that fits it.
 */
public interface PayloadItem {
}
