/*
 * Checked smart card exception whose message is always "Device not connected".
 */
package unnamed;
import javax.smartcardio.CardException;

public final class DeviceNotConnectedException extends CardException {

	public DeviceNotConnectedException() {
		super("Device not connected");
	}
}
