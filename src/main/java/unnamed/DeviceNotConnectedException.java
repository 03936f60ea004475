package unnamed;

/**
 * Always carries the fixed message "Device not connected" and no cause.
 */
public final class DeviceNotConnectedException extends CardException2 {

	public DeviceNotConnectedException() {
		super("Device not connected");
	}
}
