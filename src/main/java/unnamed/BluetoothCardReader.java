/*
 * Drives a smart card reader over Bluetooth LE GATT. openTerminal connects, finds the
 * characteristics by service UUID, reads the firmware version to set extendedMode and
 * chainedTransfer, then runs a two-step challenge handshake that fills sessionKey. Each reader
 * command is built by buildFrame (command byte, little-endian length, payload, checksum) and sent
 * by sendCommand. sendCommand wraps the frame under sessionKey once authenticated, writes it to
 * writeChar and waits for a reply with the matching command byte. Replies arrive in
 * handleCharacteristic as notifications of up to 20 bytes, which are reassembled in rxBuffer,
 * checked, unwrapped if encrypted and queued; status notifications update stateHolder.kindB under
 * a lock on stateHolder.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.obvario.smartcardio.BluetoothTerminalManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import javax.smartcardio.CardException;

/**
 * Smart card reader reached over Bluetooth GATT. Command frames are passed with writeChar to
 * writeCharacteristic(...), replies are rebuilt from notifyChar notifications, and status and
 * battery updates arrive through statusChar and batteryChar.
 */
public final class BluetoothCardReader extends com.obvario.smartcardio.BluetoothTerminal {
	/**
	 * UUIDs matched in openTerminal. The main and battery services supply the info, version,
	 * serial and battery characteristics. The comm service supplies the write, notify and status
	 * characteristics used for every command exchange.
	 */
	public static final UUID MAIN_SERVICE_UUID = UUID
			.fromString("AE44180A-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID INFO_CHAR1_UUID = UUID
			.fromString("AE442A24-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID INFO_CHAR2_UUID = UUID
			.fromString("AE442A25-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID VERSION_CHAR_UUID = UUID
			.fromString("AE442A26-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID SERIAL_CHAR_UUID = UUID
			.fromString("AE442A29-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID BATTERY_SERVICE_UUID = UUID
			.fromString("AE44180F-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID BATTERY_CHAR_UUID = UUID
			.fromString("AE442A19-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID COMM_SERVICE_UUID = UUID
			.fromString("AE448001-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID NOTIFY_CHAR_UUID = UUID
			.fromString("AE448002-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID WRITE_CHAR_UUID = UUID
			.fromString("AE448003-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID STATUS_CHAR_UUID = UUID
			.fromString("AE448004-6E87-DF33-ADB8-51DFD29BE725");

	public static final UUID[] SERVICE_UUIDS = new UUID[] {
		COMM_SERVICE_UUID
	};

	/**
	 * Runs after the superclass constructor, so stateHolder already exists. kindB starts at 0, the
	 * same value openTerminal restores at the start of each fresh connection.
	 */
	public BluetoothCardReader(BluetoothTerminalManager bluetoothTerminalManager, BluetoothDevice device, String str) {
		super(bluetoothTerminalManager, device, str);
		// kindA is the protocol mask checked in selectProtocol(int, long); 3 accepts both preferred protocol
		// bits 0x1 and 0x2.
		PackedMetrics metrics = this.stateHolder;
		metrics.kindA = 3;
		metrics.kindB = 0;
		metrics.widthHint = 4800;
		metrics.heightHint = 12903;
		metrics.offset = 600000;
	}

	/**
	 * Filled by openTerminal from the discovered services. handleCharacteristic compares incoming
	 * characteristics against these by identity, so they must be the objects returned by the
	 * service lookups.
	 */
	public BluetoothGattCharacteristic infoChar1;
	public BluetoothGattCharacteristic infoChar2;
	public BluetoothGattCharacteristic versionChar;
	public BluetoothGattCharacteristic serialChar;
	public BluetoothGattCharacteristic batteryChar;
	public BluetoothGattCharacteristic writeChar;
	public BluetoothGattCharacteristic notifyChar;
	public BluetoothGattCharacteristic statusChar;

	// Response assembly state
	public final ByteArrayOutputStream rxBuffer = new ByteArrayOutputStream();
	/**
	 * Number of notifications still expected for the frame being assembled. 0 means the next
	 * notify value starts a new frame.
	 */
	public int rxRemaining;
	/**
	 * Expected length of the final notification of a frame, from 1 to 20.
	 */
	public int rxChunkSize;

	/**
	 * Set only after the handshake succeeds. While true, sendCommand wraps outgoing frames and
	 * handleCharacteristic accepts wrapped (0x22) frames.
	 */
	public boolean authenticated;
	// Reader authentication key
	public final byte[] deviceKey = {
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
	};
	/**
	 * Filled only when the handshake in openTerminal(long) succeeds: 8 bytes of the reader challenge, then 8
	 * bytes of the local nonce.
	 */
	public final byte[] sessionKey = new byte[16];

	/**
	 * Raw first byte of the battery characteristic. batteryKnown becomes true once a notification
	 * or a read in getBatteryStatus has set it.
	 */
	public int batteryLevel;
	public boolean batteryKnown;
	/**
	 * Guards batteryLevel and batteryKnown, which are written both by the notification callback
	 * and by getBatteryStatus(long).
	 */
	public final Object batteryLock = new Object();

	/**
	 * Chosen from the firmware version in openTerminal. extendedMode makes selectProtocol and
	 * powerOnCard send protocol parameters, and chainedTransfer makes transmitApduWithTimeout
	 * split APDUs into segments.
	 */
	public boolean extendedMode;
	public boolean chainedTransfer;

	/**
	 * With chainedTransfer, sends the APDU in segments of at most 261 bytes through
	 * transceiveFrame, then polls while the reply asks for more. Otherwise sends the whole APDU in
	 * one frame. Example: a 600-byte APDU goes out as 261 bytes with parameter 0x01, 261 with 3,
	 * then 78 with 2.
	 */
	@Override
	public final byte[] transmitApduWithTimeout(byte[] apdu, int apduLen, long timeout) {
		if (chainedTransfer) {
			int segmentLength;
			int chainParameter;
			if (apduLen > 261) {
				segmentLength = 261;
				chainParameter = 0x01; // Has more chained command
			} else {
				segmentLength = apduLen;
				chainParameter = 0x00;
			}

			ApduFrame request = new ApduFrame();
			request.data = apdu;
			request.offset = 0;
			request.length = segmentLength;
			request.chainParameter = (byte) chainParameter;

			// Only the reply to the last segment is kept, because busterResult is overwritten by
			// each later segment.
			ApduFrame busterResult = transceiveFrame(request, timeout);

			int offset = segmentLength;
			int remaining = apduLen - segmentLength;

			while (remaining > 0) {
				int nadType;

				if (remaining > 261) {
					segmentLength = 261;
					nadType = 3;
				} else {
					segmentLength = remaining;
					nadType = 2;
				}

				request.offset = offset;
				request.length = segmentLength;
				request.chainParameter = (byte) nadType;

				busterResult = transceiveFrame(request, timeout);

				remaining -= segmentLength;
				offset += segmentLength;
			}

			// The same request object is reused as an empty poll frame carrying parameter 0x10.
			request.data = null;
			request.offset = 0;
			request.length = 0;
			request.chainParameter = 0x10;

			ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();

			boolean polling = true;
			while (polling) {
				// On the first pass this stores the data of the reply to the final segment; each
				// later pass stores the data of a poll reply.
				if (busterResult.data != null && busterResult.length > 0) {
					try {
						responseBuffer.write(busterResult.data);
					} catch (IOException ignored) {}
				}

				// Keep polling while the reader reports more response data
				byte status = busterResult.chainParameter;
				// Any other status ends the loop, after that reply's data has already been
				// appended.
				if (status != 0x01 && status != 0x03 && status != 0x10) {
					polling = false;
					continue;
				}

				busterResult = transceiveFrame(request, timeout);
			}

			byte[] tmpData = responseBuffer.toByteArray();

			return tmpData;
		}

		// The reply is laid out as command, two length bytes, payload, checksum. The payload is
		// therefore raw.length - 4 bytes starting at offset 3.
		byte[] frame = buildFrame(apdu, (byte) 0x6F, apduLen);
		byte[] raw = sendCommand(frame, timeout, (byte) 0x11);

		byte[] tmpData = new byte[raw.length - 4];
		if (tmpData.length > 0) {
			System.arraycopy(raw, 3, tmpData, 0, tmpData.length);
		}
		return tmpData;
	}

	/**
	 * A null key fills deviceKey with 0xFF bytes, and a 16-byte key is copied in. Any other length
	 * goes to Errors.illegalState. The key only takes effect at the next handshake, which
	 * openTerminal runs while authenticated is false.
	 */
	@Override
	public final void setMasterKey(byte[] key) {
		byte[] deviceKey = this.deviceKey;
		if (key == null) {
			Arrays.fill(deviceKey, (byte) -1);
			return;
		}
		if (key.length == 16) {
			System.arraycopy(key, 0, deviceKey, 0, key.length);
			return;
		}
		Errors.illegalState("Key length must be 16 bytes");
	}

	/**
	 * Reset, connect, discovery and the version check run only when connectionState is 0. The
	 * handshake runs whenever authenticated is false, so calling this on an already connected
	 * terminal repeats only a missing handshake.
	 */
	@Override
	public final void openTerminal(long timeout)
			throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {

		if (connectionState == 0) {
			infoChar1 = null;
			infoChar2 = null;
			versionChar = null;
			serialChar = null;
			batteryChar = null;
			writeChar = null;
			notifyChar = null;

			rxBuffer.reset();
			rxRemaining = 0;
			rxChunkSize = 0;
			authenticated = false;
			batteryLevel = 0;
			batteryKnown = false;
			extendedMode = false;

			chainedTransfer = false;

			// kindB is written under the stateHolder lock, the same lock the status branch of
			// handleCharacteristic uses.
			synchronized (this.stateHolder) {
				this.stateHolder.kindB = 0;
			}

			// Both steps must finish before gatt.getServices() is read below, or the service list
			// would not contain the reader's services.
			connectDevice(timeout);
			discoverGattServices(timeout);

			BluetoothGatt gatt = this.gatt;
			List<BluetoothGattService> serviceList =
					gatt == null ? null : gatt.getServices();

			if (serviceList != null) {
				for (BluetoothGattService service : serviceList) {

					UUID serviceUuid = service.getUuid();
					if (serviceUuid != null) {
						if (serviceUuid.equals(MAIN_SERVICE_UUID)) {
							infoChar1 = service.getCharacteristic(INFO_CHAR1_UUID);
							infoChar2 = service.getCharacteristic(INFO_CHAR2_UUID);
							versionChar = service.getCharacteristic(VERSION_CHAR_UUID);
							serialChar = service.getCharacteristic(SERIAL_CHAR_UUID);
						} else if (serviceUuid.equals(BATTERY_SERVICE_UUID)) {
							batteryChar = service.getCharacteristic(BATTERY_CHAR_UUID);
						} else if (serviceUuid.equals(COMM_SERVICE_UUID)) {
							writeChar = service.getCharacteristic(WRITE_CHAR_UUID);
							notifyChar = service.getCharacteristic(NOTIFY_CHAR_UUID);
							statusChar = service.getCharacteristic(STATUS_CHAR_UUID);
						}
					}
				}
			}

			// Info and serial characteristics are optional, and getDeviceInfo(int, long) returns null for them
			// when absent.
			if (versionChar == null || batteryChar == null || writeChar == null
					|| notifyChar == null || statusChar == null) {
				throw new CharacteristicNotFoundException();
			}

			// The same three characteristics are passed with false in disconnect() before super.disconnect().
			setNotification(batteryChar, true, timeout);
			setNotification(notifyChar, true, timeout);
			setNotification(statusChar, true, timeout);

			// The read stores the value on versionChar, and getValue() picks it up on the next
			// line.
			readCharacteristic(versionChar, timeout);
			byte[] versionBytes = versionChar.getValue();
			String versionStr = "";

			if (versionBytes != null && versionBytes.length > 0) {
				try {
					versionStr = new String(versionBytes, "UTF-8");
				} catch (UnsupportedEncodingException ignored) {
				}
			}

			// Collect the digits of the major and minor firmware version
			String[] versionParts = { "", "" };
			// Digits before the first dot form the major part and digits between the first and
			// second dot form the minor part. Other characters are skipped, so "v2.3b" gives 2 and
			// 3. A string with no dot leaves the minor part empty, and Integer.parseInt then
			// throws NumberFormatException.
			int partIndex = 0;

			for (int i = 0; i < versionStr.length(); i++) {
				char ch = versionStr.charAt(i);

				if (partIndex < 2) {
					if (ch == '.') {
						partIndex++;
					} else if (ch >= '0' && ch <= '9') {
						versionParts[partIndex] = TextUtils2.appendTwoStrings(new StringBuilder(),
								versionParts[partIndex], ch);
					}
				}
			}
			int majorVer = Integer.parseInt(versionParts[0]);
			int minorVer = Integer.parseInt(versionParts[1]);

			extendedMode = false;
			chainedTransfer = false;
			// Examples: 1.15 gives extendedMode only, 3.5 gives chainedTransfer only, 2.12 gives
			// both, and 0.x gives neither. Majors 4, 5 and above 6 take the default and get both.
			// For major 6 the minor >= 0 test always holds, so extendedMode is always set.
			switch (majorVer) {
			case 0:
				break;
			case 1:
				if (minorVer >= 20) {
					extendedMode = true;
					chainedTransfer = true;
				} else if (minorVer >= 12) {
					extendedMode = true;
				}
				break;
			case 2:
				if (minorVer >= 10) {
					extendedMode = true;
					chainedTransfer = true;
				} else if (minorVer >= 2) {
					extendedMode = true;
				}
				break;
			case 3:
				if (minorVer >= 10) {
					extendedMode = true;
					chainedTransfer = true;
				} else if (minorVer >= 2) {
					chainedTransfer = true;
				}
				break;
			case 6:
				if (minorVer >= 1) {
					extendedMode = true;
					chainedTransfer = true;
				} else if (minorVer >= 0) {
					extendedMode = true;
				}
				break;
			default:
				extendedMode = true;
				chainedTransfer = true;
				break;
			}
		}

		// Step one sends 0x70. Its reply must be at least 20 bytes (3-byte header, 16-byte block,
		// checksum), and that block is passed through decryptBlocks under deviceKey. Every failure
		// throws AuthenticationFailedException and leaves authenticated false.
		if (!authenticated) {
			byte[] authKey = deviceKey;

			byte[] frame = buildFrame(null, (byte) 0x70, 0);
			byte[] raw = sendCommand(frame, timeout, (byte) 0x20);
			if (raw.length < 20) {
				throw new AuthenticationFailedException();
			}
			byte[] encChallenge = new byte[16];
			try {
				FlowUtils.decryptBlocks(authKey, raw, 3, 16, encChallenge, 0);
			} catch (GeneralSecurityException e) {
				throw new AuthenticationFailedException();
			}

			// A fresh 16-byte nonce is drawn for each handshake. It is placed before the processed
			// challenge in the 32-byte response block.
			SecureRandom rng = new SecureRandom();
			byte[] deviceNonce = new byte[16];
			rng.nextBytes(deviceNonce);

			byte[] response = new byte[32];

			byte[] encResponse = new byte[response.length];

			System.arraycopy(deviceNonce, 0, response, 0, 16);
			System.arraycopy(encChallenge, 0, response, 16, 16);

			try {
				FlowUtils.decryptBlocks(authKey, response, 0, 32, encResponse, 0);
			} catch (GeneralSecurityException e) {
				throw new AuthenticationFailedException();
			}

			frame = buildFrame(encResponse, (byte) 0x71,
					response.length);
			// Step two's reply must carry, after processing, exactly the nonce sent; otherwise the
			// handshake fails.
			raw = sendCommand(frame, timeout, (byte) 0x21);
			if (raw.length < 20) {
				throw new AuthenticationFailedException();
			}
			byte[] optionBytes = new byte[16];
			try {
				FlowUtils.decryptBlocks(authKey, raw, 3, 16, optionBytes, 0);
			} catch (GeneralSecurityException e) {
				throw new AuthenticationFailedException();
			}

			if (!Arrays.equals(deviceNonce, optionBytes)) {
				throw new AuthenticationFailedException();
			}

			// sessionKey is set and authenticated turned on before the next command, so that state
			// query already goes out wrapped under sessionKey.
			System.arraycopy(encChallenge, 0, sessionKey, 0, 8);
			System.arraycopy(deviceNonce, 0, sessionKey, 8, 8);
			authenticated = true;

			// State query. Reply byte 3 of 1 sets kindB to 1. A value of 2 or 3 raises kindB to 2
			// only if it is not already above 1. Any other value, or a reply with no payload, sets
			// kindB to 0.
			frame = buildFrame(null, (byte) 0x65, 0);
			raw = sendCommand(frame, timeout, (byte) 0x14);
			int state = 0;
			if (raw.length > 4) {
				state = raw[3] & 0xFF;
			}

			synchronized (this.stateHolder) {
				switch (state) {
				case 1:
					this.stateHolder.kindB = 1;
					break;
				case 2:
				case 3:
					PackedMetrics metrics = this.stateHolder;
					if (metrics.kindB <= 1) {
						metrics.kindB = 2;
					}
					break;
				default:
					this.stateHolder.kindB = 0;
					break;
				}
			}
		}
	}

	/**
	 * Notifications are turned off only while connectionState is 2, with 5000 ms per
	 * characteristic. Failures are swallowed, so super.disconnect() always runs.
	 */
	@Override
	public final synchronized void disconnect() {
		if (connectionState == 2) {
			BluetoothGattCharacteristic ch;

			ch = batteryChar;
			if (ch != null) {
				try {
					setNotification(ch, false, 5000L);
				} catch (CardException e) {
					e.getMessage();
				} catch (InterruptedException | TimeoutException ignored) {
				}
			}

			ch = notifyChar;
			if (ch != null) {
				try {
					setNotification(ch, false, 5000L);
				} catch (CardException e) {
					e.getMessage();
				} catch (InterruptedException | TimeoutException ignored) {
				}
			}

			ch = statusChar;
			if (ch != null) {
				try {
					setNotification(ch, false, 5000L);
				} catch (CardException e) {
					e.getMessage();
				} catch (InterruptedException | TimeoutException ignored) {
				}
			}
		}
		super.disconnect();
	}

	/**
	 * Sends 0x63, waits 10 ms, then sends 0x62; the payload of the second reply is the ATR. An
	 * empty payload throws CardResetException. The ATR is parsed under the stateHolder lock so the
	 * kindB check sees a consistent state.
	 */
	@Override
	public final byte[] powerOnCard(long timeout)
			throws InterruptedException, CardResetException {
		this.protocolHolder.reset();
		byte[] frame = buildFrame(null, (byte) 0x63, 0);
		sendCommand(frame, timeout, (byte) 0x13);
		Thread.sleep(10L);

		frame = buildFrame(null, (byte) 0x62, 0);
		byte[] raw = sendCommand(frame, timeout, (byte) 0x12);
		int atrLen = raw.length - 4;
		if (atrLen <= 0) {
			throw new CardResetException();
		}
		byte[] atr = new byte[atrLen];
		System.arraycopy(raw, 3, atr, 0, atrLen);

		this.protocolHolder.atrBytes = atr.clone();

		boolean resendParameters;
		synchronized (this.stateHolder) {
			this.protocolHolder.parseAtr();

			// kindB 6 is set by selectProtocol(int, long) once a protocol is chosen, so the same parameters are
			// sent again after each reset.
			resendParameters = extendedMode && this.stateHolder.kindB == 6;
		}
		if (resendParameters) {
			sendProtocolParameters(timeout);
		}

		return atr;
	}

	/**
	 * Sends the protocol parameters for ifsSize, which holds 1 or 2 as chosen in selectProtocol(int, long). Fi
	 * goes in the high nibble and Di in the low one, so fi 1 and di 3 give 0x13.
	 */
	public final void sendProtocolParameters(long timeout) {
		AtrParser atrParser = this.protocolHolder;
		FlagsState t0 = atrParser.t0Params;
		byte[] tpdu;

		// ifsSize 1 sends a 6-byte block starting with 0x00, and ifsSize 2 sends an 8-byte block
		// starting with 0x01. In both, inverseConvention sets bit 0x02 of the third byte.
		switch (atrParser.ifsSize) {
		case 1:
			tpdu = new byte[] {
					0x00,
					(byte) ((t0.x << 4) | t0.y),
					(byte) (atrParser.inverseConvention ? 0x02 : 0x00),
					(byte) atrParser.extraGuardTime,
					(byte) atrParser.tcState.value,
					0x00
			};
			break;
		case 2:
			ProtocolInfo t1 = atrParser.t1Params;

			tpdu = new byte[] {
					0x01,
					(byte) ((t0.x << 4) | t0.y),
					(byte) ((atrParser.inverseConvention ? 0x12
							: 0x10)
							| t1.checksumType),
					(byte) atrParser.extraGuardTime,
					(byte) ((t1.blockWaitingIndex << 4) | t1.charWaitingIndex),
					0x00,
					(byte) (t1.infoFieldSize == 0 || t1.infoFieldSize == 0xFF ? 0x20 : t1.infoFieldSize),
					0x00
			};
			break;
		default:
			// Any other ifsSize, including 0, calls Errors.illegalState and returns without
			// sending anything.
			Errors.illegalState("Invalid selected protocol");
			return;
		}

		byte[] frame = buildFrame(tpdu, (byte) 0x61,
				tpdu.length);
		// The reply must carry command 0x16; its payload is not inspected.
		sendCommand(frame, timeout, (byte) 0x16);
	}

	@Override
	public final void handleCharacteristic(BluetoothGattCharacteristic characteristic) {
		// Empty or null values are ignored for every characteristic.
		byte[] val = characteristic.getValue();
		if (val == null || val.length <= 0) {
			return;
		}

		characteristic.getUuid().toString();

		BluetoothGattCharacteristic ch = characteristic;

		if (ch == batteryChar) {
			byte batteryRaw = val[0];
			synchronized (batteryLock) {
				batteryLevel = batteryRaw & 0xFF;
				batteryKnown = true;
			}
		} else if (ch == notifyChar) {
			// The header's length field L gives a frame of L+3 bytes. Example: L=45 gives 48
			// bytes, so rxChunkSize is 8 and rxRemaining is 3. The first notification drops it to
			// 2, a 20-byte one to 1, and the last notification must be exactly 8 bytes. L=37 gives
			// 40 bytes, so rxChunkSize is 20 and rxRemaining is 2.
			if (rxRemaining == 0) {
				if (val.length <= 2) {
					return;
				}
				int totalFrameLen = ((val[1] & 0xFF)
						| ((val[2] & 0xFF) << 8)) + 3;

				rxChunkSize = totalFrameLen % 20;
				if (rxChunkSize == 0)
					rxChunkSize = 20;

				rxRemaining = totalFrameLen / 20;

				if (rxChunkSize != 20) {
					rxRemaining++;
				}

				rxBuffer.reset();
				try {
					rxBuffer.write(val);
				} catch (IOException ignored) {
				}

				// A frame that fits in one notification is complete at once. The first
				// notification's own length is not checked against rxChunkSize.
				if (rxRemaining == 1) {
					rxRemaining = 0;
					val = rxBuffer.toByteArray();
				} else {
					if (rxRemaining > 1) {
						rxRemaining--;
					}
					return;
				}
			} else if (rxRemaining == 1) {
				rxRemaining = 0;
				// A final chunk of the wrong size drops the whole frame. rxRemaining is already 0,
				// so the next notification starts a new frame.
				if (val.length != rxChunkSize) {
					return;
				}
				try {
					rxBuffer.write(val);
				} catch (IOException ignored) {
				}
				val = rxBuffer.toByteArray();
			} else if (rxRemaining > 1) {
				if (val.length == 20) {
					rxRemaining--;
					try {
						rxBuffer.write(val);
					} catch (IOException ignored) {
					}
					return;
				}
				// A middle chunk that is not exactly 20 bytes abandons the frame.
				rxRemaining = 0;
				return;
			} else {
				return;
			}

			byte[] complete;
			complete = val;

			// The last byte must equal com.obvario.smartcardio.b.a over all bytes before it, and
			// frames shorter than 4 bytes are dropped.
			if (complete != null && complete.length >= 4) {
				int sums = com.obvario.smartcardio.BluetoothTerminal.computeChecksum(0, complete.length - 1, complete);
				if (sums != complete[complete.length - 1]) {
					complete = null;
				}
			} else {
				complete = null;
			}

			// Encrypted frames are only accepted after authentication
			if (complete != null && complete[0] == 0x22) {
				if (authenticated) {
					int packetLength = complete.length - 4;
					byte[] decryptedPacket;
					// Payloads shorter than one 16-byte block are dropped.
					if (packetLength < 16) {
						decryptedPacket = null;
					} else {
						decryptedPacket = new byte[packetLength];

						try {
							FlowUtils.decryptBlocks(sessionKey, complete, 3, packetLength,
									decryptedPacket, 0);
						} catch (GeneralSecurityException e) {
							decryptedPacket = null;
						}

						if (decryptedPacket != null) {
							int encryptedLength = (decryptedPacket[1] & 0xFF)
									| ((decryptedPacket[2] & 0xFF) << 8);

							encryptedLength += 3;

							if (encryptedLength < packetLength) {
								packetLength = encryptedLength;
							}

							byte[] rawFrame = new byte[packetLength];
							System.arraycopy(decryptedPacket, 0, rawFrame, 0,
									packetLength);
							decryptedPacket = rawFrame;
						}
					}

					if (decryptedPacket != null && decryptedPacket.length >= 4) {
						if (com.obvario.smartcardio.BluetoothTerminal.computeChecksum(0, decryptedPacket.length - 1, decryptedPacket)
								!= decryptedPacket[decryptedPacket.length - 1]) {
							decryptedPacket = null;
						}
					} else {
						decryptedPacket = null;
					}

					complete = decryptedPacket;
				} else {
					complete = null;
				}
			}

			// Only frames that passed every check are queued; a dropped frame leaves nothing for
			// the waiting sender.
			if (complete != null) {
				queueReceivedData(complete);
			}
		} else if (ch == statusChar) {
			// Only values of at least 2 bytes starting with 0x50 are handled. Byte 1 of 2 sets
			// kindB to 1 and reports 1. A value of 3 raises kindB to 2 only if it was at most 1.
			// Any other value leaves kindB unchanged and reports the old value as the new one.
			if (val.length <= 1
					|| val[0] != 0x50) {
				return;
			}
			byte oldState;
			byte newState = 1;
			synchronized (this.stateHolder) {
				PackedMetrics metrics = this.stateHolder;
				oldState = metrics.kindB;
				switch (val[1]) {
				case 2:
					metrics.kindB = 1;
					break;
				case 3:
					if (oldState <= 1) {
						metrics.kindB = 2;
						newState = 2;
					} else {
						newState = oldState;
					}
					break;
				default:
					newState = oldState;
					break;
				}
			}

			// Called outside the stateHolder lock, with the values captured inside it.
			onCardPresenceChanged(oldState, newState);
		}
	}

	/**
	 * T=1 bit 0x2 wins over 0x1 when both the caller and the card's interfaceFlags allow it.
	 * Example: preferred 3 and card flags 1 give proto 1. Returns ifsSize, which is 0 when
	 * extended negotiation failed.
	 */
	@Override
	public final int selectProtocol(int preferredProtocols, long timeout) {
		try {
			PackedMetrics metrics = this.stateHolder;
			if ((metrics.kindA & preferredProtocols) == 0) {
				throw new ProtocolMismatchException(
						"Preferred protocols does not match with the terminal");
			}

			int proto;
			if ((preferredProtocols & 0x2) != 0
					&& (this.protocolHolder.interfaceFlags & 0x2) != 0) {
				proto = 2;
			} else if ((preferredProtocols & 0x1) != 0
					&& (this.protocolHolder.interfaceFlags & 0x1) != 0) {
				proto = 1;
			} else {
				throw new ProtocolMismatchException(
						"Preferred protocols does not match with the card");
			}

			if (extendedMode) {
				FlagsState t0 = this.protocolHolder.t0Params;
				boolean negotiated;

				// Runs at most two attempts. After a failure, a set t0.visible is cleared, the
				// card is reset through getAtr and the parameters are sent again. A clear visible
				// or a failed reset ends the loop.
				while (true) {
					this.protocolHolder.ifsSize = proto;
					negotiated = false;
					try {
						sendProtocolParameters(timeout);
						negotiated = true;
					} catch (Exception e) {
						if (!(e instanceof CardException)
								&& !(e instanceof TimeoutException)) {
							throw e;
						}
					}

					if (negotiated) {
						// On success, the Fi and Di indices that were actually sent are recorded.
						this.protocolHolder.diIndex = t0.y;
						this.protocolHolder.fiIndex = t0.x;
						break;
					}

					// One more attempt after resetting the card, if allowed
					if (!t0.visible) {
						break;
					}
					t0.visible = false;

					boolean reset = false;
					try {
						// Only CardException and TimeoutException end the attempt
						// quietly. Other exceptions propagate.
						getAtr();
						reset = true;
					} catch (Exception e) {
						if (!(e instanceof CardException)
								&& !(e instanceof TimeoutException)) {
							throw e;
						}
					}
					if (!reset) {
						break;
					}
				}

				if (negotiated) {
					synchronized (metrics) {
						this.stateHolder.kindB = 6;
					}
				} else {
					// ifsSize 0 marks that no protocol was chosen. kindB stays below 6, so
					// powerOnCard will not resend parameters.
					this.protocolHolder.ifsSize = 0;
				}
			} else {
				this.protocolHolder.ifsSize = proto;

				synchronized (metrics) {
					this.stateHolder.kindB = 6;
				}
			}

			return this.protocolHolder.ifsSize;
		} catch (Throwable t) {
			// Checked exceptions pass out unwrapped through sneakyThrow even though none are
			// declared.
			throw sneakyThrow(t);
		}
	}

	@Override
	public final int getTerminalType() {
		return 0;
	}

	/**
	 * Only control code 3500 is handled. It is sent as command 0x6B, expects reply 0x15 and
	 * returns the reply payload. Other codes call Errors.illegalState, and the result is null.
	 */
	@Override
	public final byte[] transmitControl(int controlCode, byte[] data, int dataLen,
			long timeout) {
		byte[] response;

		switch (controlCode) {
		case 3500:
			byte[] frame = buildFrame(data, (byte) 0x6B, dataLen);
			byte[] raw = sendCommand(frame, timeout, (byte) 0x15);
			int len = raw.length - 4;
			response = new byte[len];
			if (len > 0) {
				System.arraycopy(raw, 3, response, 0, len);
			}
			break;
		default:
			Errors.illegalState(TextUtils2.concat(controlCode, "Invalid control code: "));
			response = null;
			break;
		}

		return response;
	}

	// Frame layout: command, 16-bit little-endian length, payload, checksum
	public static byte[] buildFrame(byte[] data, byte cmd, int len) {
		// The length field counts the payload plus the checksum byte. Example: a 5-byte payload
		// with cmd 0x6F gives pktSize 6 and a 9-byte frame, 0x6F 0x06 0x00, five payload bytes,
		// then the checksum. A null data or len <= 0 gives a 4-byte frame with length 1.
		int pktSize = (data != null && len > 0 ? len : 0) + 1;
		int totalLen = pktSize + 3;

		byte[] packet = new byte[totalLen];
		packet[0] = cmd;
		packet[1] = (byte) (pktSize & 0xFF);
		packet[2] = (byte) ((pktSize >> 8) & 0xFF);

		if (data != null && len > 0) {
			System.arraycopy(data, 0, packet, 3, len);
		}

		int sumIndex = totalLen - 1;
		packet[sumIndex] = com.obvario.smartcardio.BluetoothTerminal.computeChecksum(0, sumIndex, packet);

		return packet;
	}

	/**
	 * The payload is the chain parameter byte followed by the segment. In the reply, byte 3 is the
	 * chain status and the data runs from offset 4 up to the checksum. Example: a 10-byte reply
	 * gives status raw[3] and 5 data bytes from raw[4] to raw[8].
	 */
	public final ApduFrame transceiveFrame(ApduFrame tpdu, long timeout) {
		int apduLen = tpdu.length;
		byte[] apduData = new byte[apduLen + 1];

		apduData[0] = tpdu.chainParameter;

		if (tpdu.data != null && apduLen > 0) {
			System.arraycopy(tpdu.data, tpdu.offset, apduData, 1, apduLen);
		}

		byte[] apduPacket = buildFrame(apduData, (byte) 0x67,
				(apduLen + 1));

		byte[] responsePacket = sendCommand(apduPacket, timeout,
				(byte) 0x17);

		ApduFrame response = new ApduFrame();

		if (responsePacket.length > 4) {
			response.chainParameter = responsePacket[3];
		}

		// Clamped to 0 so that short replies yield an empty data array.
		response.length = responsePacket.length - 5;
		if (response.length < 0)
			response.length = 0;

		response.data = new byte[response.length];
		if (response.length > 0) {
			System.arraycopy(responsePacket, 4, response.data, 0, response.length);
		}

		return response;
	}

	public final byte[] sendCommand(byte[] msg, long timeout, byte expectedCmd) {
		try {
			// Requires a connected device (state 2) and both command characteristics; otherwise it
			// throws before anything is written.
			if (connectionState != 2) {
				throw new DeviceNotConnectedException();
			}

			if (writeChar == null || notifyChar == null) {
				throw new CharacteristicNotFoundException();
			}

			byte[] responseFrame = null;

			// Once authenticated, the whole plain frame is encrypted under sessionKey and carried
			// as the payload of a 0x72 frame.
			if (authenticated) {
				byte[] encryptedData = FlowUtils.encryptAes(sessionKey, msg);

				msg = buildFrame(encryptedData, (byte) 0x72,
						encryptedData == null ? 0 : encryptedData.length);
			}

			// Queued frames are cleared before writing, so a stale frame cannot be taken as this
			// command's reply.
			clearReceivedData();
			writeCharacteristic(writeChar, msg);

			boolean received = false;
			int retry = 10;
			long t_timeout = timeout;

			while (!received) {
				responseFrame = receiveData(t_timeout);

				if (responseFrame != null) {
					// The low 7 bits identify the reply. The high bit marks an error reply, whose
					// byte 3 selects the message; if there is no payload, the code is -1 and the
					// message is "Unknown error".
					byte receivedCmd = (byte) (responseFrame[0] & 0x7F);

					if (receivedCmd == expectedCmd) {
						if ((responseFrame[0] & 0x80) != 0) {
							int errorCode = responseFrame.length > 4
									? responseFrame[3] & 0xFF
									: -1;

							String message;
							switch (errorCode) {
							case 1:
								message = "Invalid checksum";
								break;
							case 2:
								message = "Invalid data length";
								break;
							case 3:
								message = "Invalid command";
								break;
							case 4:
								message = "Unknown command ID";
								break;
							case 5:
								message = "Card operation failed";
								break;
							case 6:
								message = "Authentication is required";
								break;
							case 7:
								message = "Low battery";
								break;
							case 8:
								message = "Authentication failed";
								break;
							case 9:
								message = "Maximum authentication retries exceeded";
								break;
							case 10:
								message = "T=1 card operation failed";
								break;
							default:
								message = "Unknown error";
								break;
							}

							throw new ProcessingException(TextUtils2.appendFourStrings(new StringBuilder(), "Error ",
									errorCode, ": ", message));
						}
						received = true;
					} else if (receivedCmd == 0x18
							&& responseFrame.length > 5) {
						// The reader requests a longer wait for the next frame
						long multiplier = responseFrame[4] & 0xFF;
						// Example: byte 4 of 3 with a timeout of 2000 waits 6000 for the next
						// frame. A multiplier of 0 falls through without changing the wait and
						// without using a retry.
						if (multiplier > 0L) {
							t_timeout = multiplier * timeout;
							continue;
						}
					} else if (--retry <= 0) {
						throw new UnexpectedMessageException(
								TextUtils2.concatTwoIntsStrings("Unexpected message type: ",
										receivedCmd,
										" (", expectedCmd, ")"));
					}
				}
				// Restores the base timeout, so an extended wait covers only the one receive that
				// follows it.
				t_timeout = timeout;
			}

			return responseFrame;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Uses the cached level when known and otherwise reads the characteristic; under batteryLock,
	 * a level already set by a notification takes precedence. The raw level maps as 0 to 1, 0xFF
	 * to 4, 0xFE to 3 and any other value to 2, so 57 gives 2.
	 */
	@Override
	public final int getBatteryStatus(long timeout)
			throws CardException {
		int localStatus;

		synchronized (this) {
			ensureConnected();

			boolean known;
			synchronized (batteryLock) {
				localStatus = batteryLevel;
				known = batteryKnown;
			}

			if (!known) {
				try {
					readCharacteristic(batteryChar, timeout);

					byte[] val = batteryChar.getValue();
					if (val == null || val.length <= 0) {
						throw new InvalidResponseException(
								"Response length is incorrect");
					}
					localStatus = val[0] & 0xFF;
					synchronized (batteryLock) {
						if (!batteryKnown) {
							batteryLevel = localStatus;
							batteryKnown = true;
						} else {
							localStatus = batteryLevel;
						}
					}
				} catch (CardException
						| InterruptedException | TimeoutException e) {
					// Read failures and an empty value are all rethrown as one CardException.
					throw new CardException("getBatteryStatus() failed", e);
				}
			}

			if (localStatus == 0) {
				return 1;
			}
		}

		switch (localStatus) {
		case 0xFF:
			return 4;
		case 0xFE:
			return 3;
		default:
			return 2;
		}
	}

	/**
	 * Commands 10788, 10789, 10790 and 10793 select a characteristic. Unknown commands and
	 * optional characteristics absent on the reader give null, and an empty value gives "".
	 */
	@Override
	public final synchronized String getDeviceInfo(int command, long timeout)
			throws CardException {
		ensureConnected();
		try {
			BluetoothGattCharacteristic ch;
			switch (command) {
			case 10788:
				ch = infoChar1;
				break;
			case 10789:
				ch = infoChar2;
				break;
			case 10790:
				ch = versionChar;
				break;
			case 10793:
				ch = serialChar;
				break;
			default:
				ch = null;
				break;
			}

			String result;

			if (ch != null) {
				readCharacteristic(ch, timeout);
				byte[] val = ch.getValue();
				String str = "";
				if (val != null && val.length > 0) {
					try {
						str = new String(val, "UTF-8");
					} catch (UnsupportedEncodingException ignored) {
					}
				}
				result = str;
			} else {
				result = null;
			}

			return result;
		} catch (CardException
				| InterruptedException | TimeoutException e) {
			throw new CardException("getDeviceInfo() failed", e);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable, checked or not, is
		// thrown unchanged. The RuntimeException return type never returns and only lets callers
		// write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
