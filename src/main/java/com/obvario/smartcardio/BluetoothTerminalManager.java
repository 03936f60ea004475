package com.obvario.smartcardio;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;

import unnamed.Acr1255uV2CardReader;
import unnamed.BluetoothCardReader;
import unnamed.BluetoothCardReader2;
import unnamed.CardReader;
import unnamed.CardTransport;

/**
 * Allows to manage Bluetooth readers.
 *
 */
public class BluetoothTerminalManager {

	/**
	 * ACR3901U-S1 Bluetooth reader.
	 */
	public static final int TERMINAL_TYPE_ACR3901U_S1 = 0;

	/**
	 * ACR1255U-J1 Bluetooth reader.
	 */
	public static final int TERMINAL_TYPE_ACR1255U_J1 = 1;

	/**
	 * AMR220-C Bluetooth reader.
	 */
	public static final int TERMINAL_TYPE_AMR220_C = 2;

	/**
	 * ACR1255U-J1 Bluetooth Reader (version 2).
	 */
	public static final int TERMINAL_TYPE_ACR1255U_J1_V2 = 3;

	/**
	 * ACR1555U reader. Scanning for it uses CardReader.SERVICE_UUIDS.
	 */
	public static final int TERMINAL_TYPE_ACR1555U = 4;


	/**
	 * Battery Level Status: not supported
	 */
	public static final int BATTERY_STATUS_NOT_SUPPORTED = 0;

	/**
	 * Battery Level Status: none
	 */
	public static final int BATTERY_STATUS_NONE = 1;

	/**
	 * Battery Level Status: low
	 */
	public static final int BATTERY_STATUS_LOW = 2;

	/**
	 * Battery Level Status: full
	 */
	public static final int BATTERY_STATUS_FULL = 3;

	/**
	 * Battery Level Status: USB is plugged
	 */
	public static final int BATTERY_STATUS_USB_PLUGGED = 4;

	/**
	 * Escape IOCTL command
	 */
	public static final int IOCTL_ESCAPE = 3500;

	/**
	 * Device Info: System ID
	 */
	public static final int DEVICE_INFO_SYSTEM_ID = 10787;

	/**
	 * Device Info: Model Number String
	 */
	public static final int DEVICE_INFO_MODEL_NUMBER_STRING = 10788;

	/**
	 * Device Info: Serial Number String
	 */
	public static final int DEVICE_INFO_SERIAL_NUMBER_STRING = 10789;

	/**
	 * Device Info: Firmware Revision String
	 */
	public static final int DEVICE_INFO_FIRMWARE_REVISION_STRING = 10790;

	/**
	 * Device Info: Hardware Revision String
	 */
	public static final int DEVICE_INFO_HARDWARE_REVISION_STRING = 10791;

	/**
	 * Device Info: Software Revision String
	 */
	public static final int DEVICE_INFO_SOFTWARE_REVISION_STRING = 10792;

	/**
	 * Device Info: Manufacturer Name String
	 */
	public static final int DEVICE_INFO_MANUFACTURER_NAME_STRING = 10793;


	/**
	 * Callback interface for terminal scanning.
	 */
	public interface TerminalScanCallback {

		/**
		 * A callback function that is called while scanning for Bluetooth
		 * readers.
		 *
		 * @param terminal the found terminal
		 */
		void onScan(CardTerminal terminal);

	}
	
	
	public final BluetoothAdapter adapter;

	/**
	 * Guarded by lock. waitForChange2 clears this flag and waits on changedSignal until it becomes
	 * true.
	 */
	public boolean changed;
	public final Condition changedSignal;
	/**
	 * This is set by startScan and cleared by stopScan. stopScan must pass this same object to the
	 * scanner to stop the scan.
	 */
	public BluetoothScanCallback scanCallback;

	public final Context context;

	/**
	 * This lock guards changed and changedSignal. It is separate from the object monitor that
	 * serializes startScan and stopScan.
	 */
	public final ReentrantLock lock;
	public boolean scanning;
	public final TerminalStateListener stateListener;

	public final ArrayList terminals;


	/**
	 * Creates a Bluetooth terminal manager.
	 */
	public BluetoothTerminalManager(Context context) {
		ArrayList<BluetoothTerminal> terminals = new ArrayList<>();

		ReentrantLock lock = new ReentrantLock();
		Condition changedSignal = lock.newCondition();
		// The listener receives this manager before any field is assigned.
		TerminalStateListener stateListener = new TerminalStateListener(this);

		if (context == null) {
			Intrinsics.throwIllegalArgument("Context must not be null");
			throw null;
		}
		this.context = context;

		// A missing Bluetooth service or adapter ends construction with an exception. No field is
		// set in that case.
		BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		if (bm == null) {
			Intrinsics.throwJavaNpe("BluetoothManager not available");
			throw null;
		}

		BluetoothAdapter adapter = bm.getAdapter();
		if (adapter == null) {
			Intrinsics.throwJavaNpe("BluetoothAdapter not available");
			throw null;
		}

		// Fields are assigned only after every check has passed.
		this.terminals = terminals;
		this.lock = lock;
		this.changedSignal = changedSignal;
		this.stateListener = stateListener;
		this.adapter = adapter;
	}

	/**
	 * Waits until a change is signalled or the time-out elapses.
	 *
	 * @param timeout the time-out value in milliseconds, 0 waits forever
	 * @return true if a change was signalled
	 */
	public final boolean waitForChange2(long timeout) throws CardException {
		this.lock.lock();

		boolean result;
		try {
			// Clearing the flag first means only a change signalled after this call starts counts.
			// Earlier signals are ignored.
			this.changed = false;
			// Looping on the flag absorbs spurious wake-ups.
			for (; !this.changed;) {
				if (timeout == 0L) {
					this.changedSignal.await();
				} else {
					// Each wake-up restarts the full time-out. The total wait can therefore exceed
					// timeout when the thread wakes without changed being set.
					boolean isTimeout = !this.changedSignal.await(timeout, TimeUnit.MILLISECONDS);
					if (isTimeout) {
						break;
					}
				}
			}

			// The result is false only when a time-out elapsed before any change.
			result = this.changed;
		} catch (InterruptedException e) {
			// An interrupt while waiting is reported to the caller as a CardException.
			throw new CardException("waitForChange() failed", e);
		} finally {
			this.lock.unlock();
		}

		return result;
	}

	/**
	 * Disconnects from the terminal if connected and releases all resources allocated by the terminal.
	 * 
	 * @param terminal the card terminal being disconnected
	 */
	public void disconnect(CardTerminal terminal) {
		// Every per-terminal method below validates its argument this way. The return after each
		// helper call is reached only if the helper returns.
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return;
		}

		((BluetoothTerminal) terminal).disconnect();
	}

	/**
	 * Returns the battery level.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @param timeout the time-out value in milliseconds.
	 * @return the battery level
	 * @throws CardException 
	 */
	public int getBatteryLevel(CardTerminal terminal, long timeout) throws CardException {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return 0;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return 0;
		}

		return ((BluetoothTerminal) terminal).getBatteryLevel(timeout);
	}

	/**
	 * Returns the battery status.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @param timeout the time-out value in milliseconds.
	 * @return the battery status:
	 * <ul>
	 * <li>{@link BATTERY_STATUS_NOT_SUPPORTED}</li>
	 * <li>{@link BATTERY_STATUS_NONE}</li>
	 * <li>{@link BATTERY_STATUS_LOW}</li>
	 * <li>{@link BATTERY_STATUS_FULL}</li>
	 * <li>{@link BATTERY_STATUS_USB_PLUGGED}</li>
	 * </ul>
	 * @throws CardException 
	 */
	public int getBatteryStatus(CardTerminal terminal, long timeout) throws CardException {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return 0;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return 0;
		}

		return ((BluetoothTerminal) terminal).getBatteryStatus(timeout);
	}

	/**
	 * Returns the device info.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @param infoId the device information ID:
	 * <ul>
	 * <li>{@link DEVICE_INFO_SYSTEM_ID}</li>
	 * <li>{@link DEVICE_INFO_MODEL_NUMBER_STRING}</li>
	 * <li>{@link DEVICE_INFO_SERIAL_NUMBER_STRING}</li>
	 * <li>{@link DEVICE_INFO_FIRMWARE_REVISION_STRING}</li>
	 * <li>{@link DEVICE_INFO_HARDWARE_REVISION_STRING}</li>
	 * <li>{@link DEVICE_INFO_SOFTWARE_REVISION_STRING}</li>
	 * <li>{@link DEVICE_INFO_MANUFACTURER_NAME_STRING}</li>
	 * </ul>
	 * @param timeout the time-out value in milliseconds.
	 * @return the device information
	 * @throws CardException 
	 */
	public String getDeviceInfo(CardTerminal terminal, int infoId, long timeout) throws CardException {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return null;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return null;
		}

		return ((BluetoothTerminal) terminal).getDeviceInfo(infoId, timeout);
	}

	/**
	 * Returns the terminal type.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @return the terminal type:
	 * <ul>
	 * <li>{@link TERMINAL_TYPE_ACR3901U_S1}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1255U_J1}</li>
	 * <li>{@link TERMINAL_TYPE_AMR220_C}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1255U_J1_V2}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1555U}</li>
	 * </ul>
	 */
	public int getTerminalType(CardTerminal terminal) {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return 0;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return 0;
		}

		return ((BluetoothTerminal) terminal).getTerminalType();
	}

	/**
	 * Returns the timeouts.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @return the timeouts
	 */
	public TerminalTimeouts getTimeouts(CardTerminal terminal) {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return null;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return null;
		}

		// This returns the terminal's own timeouts object, so changes made to it apply to that
		// terminal.
		return ((BluetoothTerminal) terminal).timeouts;
	}

	/**
	 * Sets the master key.
	 * 
	 * @param terminal the Bluetooth terminal
	 * @param key the master key
	 */
	public void setMasterKey(CardTerminal terminal, byte[] key) {
		if (terminal == null) {
			Intrinsics.throwIllegalArgument("Terminal must not be null");
			return;
		}
		if (terminal instanceof BluetoothTerminal == false) {
			Intrinsics.throwIllegalArgument("Terminal must be an instance of Bluetooth terminal");
			return;
		}

		((BluetoothTerminal) terminal).setMasterKey(key);
	}

	/**
	 * Starts scanning for Bluetooth readers.
	 * 
	 * @param terminalType the terminal type:
	 * <ul>
	 * <li>{@link TERMINAL_TYPE_ACR3901U_S1}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1255U_J1}</li>
	 * <li>{@link TERMINAL_TYPE_AMR220_C}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1255U_J1_V2}</li>
	 * <li>{@link TERMINAL_TYPE_ACR1555U}</li>
	 * </ul>
	 * @param callback the callback function which is called when a terminal 
	 * is found
	 */
	public synchronized void startScan(int terminalType, TerminalScanCallback callback) {
		// A type with no case leaves serviceUuids null, and the check below rejects it.
		UUID[] serviceUuids = null;
		switch (terminalType) {
		case TERMINAL_TYPE_ACR3901U_S1:
			serviceUuids = BluetoothCardReader.SERVICE_UUIDS;
			break;
		case TERMINAL_TYPE_ACR1255U_J1:
			serviceUuids = BluetoothCardReader2.defaultServiceUuids;
			break;
		case TERMINAL_TYPE_AMR220_C:
			serviceUuids = CardTransport.SERVICE_UUIDS;
			break;
		case TERMINAL_TYPE_ACR1255U_J1_V2:
			serviceUuids = Acr1255uV2CardReader.SERVICE_UUIDS;
			break;

		// This is the last case, so it needs no break.
		case TERMINAL_TYPE_ACR1555U:
			serviceUuids = CardReader.SERVICE_UUIDS;
		}

		if (serviceUuids == null) {
			throw new IllegalArgumentException("Invalid terminal type: " + terminalType);
		}

		// The terminal type is checked before the callback, so an invalid type is reported first.
		if (callback == null) throw
			new IllegalArgumentException("Callback must not be null");

		// Any running scan is stopped first, so at most one scanCallback is registered with the
		// scanner.
		stopScan();

		// Android returns null here while Bluetooth is off. In that case no scan starts, scanning
		// stays false, and the caller gets no error.
		BluetoothLeScanner scanner = this.adapter.getBluetoothLeScanner();
		if (scanner != null) {
			ArrayList<ScanFilter> filters = new ArrayList<>(serviceUuids.length);

			// Low-power mode reports devices less often but uses less battery.
			ScanSettings settings = new ScanSettings
					.Builder()
					.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
					.build();

			// One filter is built per service UUID. A device advertising any one of them is
			// reported.
			for (UUID uuid : serviceUuids) {
				filters.add(new ScanFilter.Builder()
						.setServiceUuid(new ParcelUuid(uuid))
						.build());
			}

			// Prepare scan callback
			this.scanCallback = new BluetoothScanCallback(this, callback, terminalType);

			// Start scan
			scanner.startScan(filters, settings, this.scanCallback);

			// Save scanning state
			this.scanning = true;
		}
	}

	/**
	 * Stops scanning for Bluetooth readers.
	 */
	public synchronized void stopScan() {
		// When the scanner is unavailable, scanning is still cleared but scanCallback is kept.
		if (this.scanning) {
			BluetoothLeScanner scanner = this.adapter.getBluetoothLeScanner();
			if (scanner != null) {
				scanner.stopScan(this.scanCallback);

				this.scanCallback = null;
			}

			this.scanning = false;
		}
	}

}
