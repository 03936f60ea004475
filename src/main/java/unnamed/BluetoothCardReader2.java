/*
 * Drives a Bluetooth LE smart-card reader through a smartcardio-style terminal. openTerminal
 * connects, finds the GATT characteristics, turns on notifications, picks chunked or single-frame
 * APDU transfer from the firmware version, and runs a two-step handshake that derives a session
 * key. Each request is built by buildFrame and sent by exchangeMessage, which wraps it in a
 * transport frame, encrypting the message once authenticated. Replies arrive as 20-byte
 * notifications; handleCharacteristic rebuilds, decrypts and checks them and queues them for
 * receiveData, except card-state messages, which update stateHolder directly. sequenceNumber, the
 * session key and the battery cache are shared between the calling thread and the notification
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothDevice;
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

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Bluetooth LE card terminal with an optionally encrypted transport
 * and chunked transfer of long APDUs.
 */
public class BluetoothCardReader2 extends com.obvario.smartcardio.BluetoothTerminal {

    // --- BLE UUIDs ---

    public static final UUID infoServiceUuid =
            UUID.fromString("");
    public static final UUID hexInfoUuid =
            UUID.fromString("");
    public static final UUID manufacturerUuid =
            UUID.fromString("");
    public static final UUID modelUuid =
            UUID.fromString("");
    public static final UUID versionUuid =
            UUID.fromString("");
    public static final UUID serialUuid =
            UUID.fromString("");
    public static final UUID extraInfoUuid =
            UUID.fromString("");
    public static final UUID extraInfo2Uuid =
            UUID.fromString("");
    public static final UUID batteryServiceUuid =
            UUID.fromString("");
    public static final UUID batteryLevelUuid =
            UUID.fromString("");

    // Transport service UUID
    public static final UUID transportServiceUuid =
            UUID.fromString("");
    public static final UUID transportWriteUuid =
            UUID.fromString("");
    public static final UUID transportNotifyUuid =
            UUID.fromString("");
    /**
     * Per-instance copies of the transport UUIDs; openTerminal matches these, not the static
     * constants, when it picks the write and notify characteristics.
     */
    public UUID activeServiceUuid = transportServiceUuid;
    public UUID activeWriteUuid = transportWriteUuid;
    public UUID activeNotifyUuid = transportNotifyUuid;

    /**
     * Holds only the transport service UUID.
     */
    public static final UUID[] defaultServiceUuids = { transportServiceUuid };

    // --- GATT characteristics ---
    public BluetoothGattCharacteristic hexInfoCharacteristic,
            manufacturerCharacteristic, modelCharacteristic,
            versionCharacteristic, serialCharacteristic,
            extraInfoCharacteristic, extraInfo2Characteristic,
            batteryCharacteristic, writeCharacteristic,
            notifyCharacteristic;

    // --- Notification reassembly ---
    public byte sequenceNumber;
    /**
     * Collects notification fragments of one transport frame until the expected count has arrived;
     * reset at each frame start and in openTerminal.
     */
    public final ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
    /**
     * fragmentsRemaining is 0 while no frame is in progress; lastFragmentSize is the exact size
     * the final fragment must have, from 1 to 20.
     */
    public int fragmentsRemaining, lastFragmentSize;

    // --- Authentication state ---
    public final byte[] AUTH_KEY = {};
    /**
     * Filled in openTerminal from 8 bytes of the reader random and 8 bytes of the host random;
     * used by exchangeMessage to encrypt and by handleCharacteristic to decrypt.
     */
    public final byte[] sessionKey = new byte[16];
    /**
     * authenticated switches both directions of the transport to AES with sessionKey;
     * extendedLength selects chunked APDU transfer in transmitApduWithTimeout.
     */
    public boolean authenticated, extendedLength;

    // --- Battery ---
    public int batteryLevel = -1;
    /**
     * Guards batteryLevel, which the notification callback writes and getBatteryLevel reads from
     * another thread; -1 means no level is known yet.
     */
    public final Object batteryLock = new Object();

    /**
     * Sets the initial terminal state; the superclass keeps the manager, device and name.
     */
    public BluetoothCardReader2(
            BluetoothTerminalManager manager, BluetoothDevice device,
            String name) {
        super(manager, device, name);

        // kindA is the protocol mask selectProtocol tests the caller's mode against, so only a
        // mode with bit 2 set can pass its first check; kindB starts at 0 and is the card state
        // the other methods update.
        stateHolder.kindA = 2;
        stateHolder.kindB = 0;
        stateHolder.widthHint = 250 * 16;   // 0xFA0
        stateHolder.heightHint = 42 * 256;   // 0x2A00
        stateHolder.offset = 129032; // 0x1F808
    }

    // -----------------------------------------------------------------------
    // Overrides
    // -----------------------------------------------------------------------

    @Override
    public final synchronized void disconnect() {
        // Notifications are turned off only while connectionState is 2, the same value
        // exchangeMessage requires before sending.
        if (connectionState == 2) {
            // Disable battery notify
            if (batteryCharacteristic != null) {
                // Each characteristic has its own try so a failure or timeout on one neither stops
                // the other from being turned off nor keeps super.disconnect from running.
                try {
                    setNotification(batteryCharacteristic, false, 5000L);
                } catch (CardException ce) {
                    ce.getMessage();
                } catch (InterruptedException | TimeoutException ignored) {
                }
            }
            // Disable notification on the notify characteristic
            if (notifyCharacteristic != null) {
                try {
                    setNotification(notifyCharacteristic, false, 5000L);
                } catch (CardException ce) {
                    ce.getMessage();
                } catch (InterruptedException | TimeoutException ignored) {
                }
            }
        }

        // Runs in every state, so the link is torn down even when notifications could not be
        // disabled.
        super.disconnect();
    }

    /**
     * Called for each notification; empty values are dropped. The battery characteristic carries
     * the level in its first byte. The notify characteristic carries a transport frame split into
     * 20-byte notifications, which are rebuilt in responseBuffer, then checked, decrypted when
     * authenticated, and either applied to the card state or queued for receiveData.
     */
    @Override
    public final void handleCharacteristic(BluetoothGattCharacteristic characteristic) {
        final var value = characteristic.getValue();
        if (value == null || value.length <= 0) {
            return;
        }

        characteristic.getUuid().toString();
        // Identity comparison works because the objects stored in openTerminal are the ones the
        // stack reports back.
        if (characteristic == batteryCharacteristic) {
            final byte firstByte = value[0];
            synchronized (batteryLock) {
                // Stored unsigned, so a byte of 0xFF gives 255, never a negative level;
                // getBatteryLevel returns this value as its cache.
                batteryLevel = value[0] & 0xff;
            }
        } else if (characteristic == notifyCharacteristic) {
            int remaining;
            byte newState = 2;
            final int length = value.length;

            // With no frame in progress a notification is only taken as a frame start if it begins
            // with 5, the start byte exchangeMessage also writes, and is longer than 2 bytes so
            // the length field can be read.
            if (fragmentsRemaining == 0) {
                // Anything else arriving while idle is ignored, which also discards stray tail
                // fragments of an abandoned frame.
                if (length <= 2 || value[0] != 0x05) {
                    return;
                }

                // Calculate the total frame size (header, payload, checksum, terminator).
                final int frameSize = 5 + ((value[1] & 0xFF) << 8 | (value[2] & 0xFF));
                // The frame is 5 bytes of framing plus the declared payload. For a 43-byte
                // payload, frameSize is 48, so lastFragmentSize is 8 and fragmentsRemaining is 2 +
                // 1 = 3; a 40-byte frame gives 20 and exactly 2 fragments.
                lastFragmentSize = frameSize % 20;
                if (lastFragmentSize == 0) {
                    lastFragmentSize = 20;
                }

                // Calculate the expected packet number.
                fragmentsRemaining = frameSize / 20;
                // A partial final fragment adds one to the count.
                if (lastFragmentSize != 20) {
                    ++fragmentsRemaining;
                }

                // Write the first fragment.
                responseBuffer.reset();
                try {
                    responseBuffer.write(value);
                } catch (IOException ignored) {
                }

                // The first fragment counts as received: a count of 3 becomes 2 and the method
                // waits for more; a count of 1 means the frame fitted in one notification and is
                // parsed at once.
                remaining = fragmentsRemaining;
                if (remaining != 1) {
                    if (remaining <= 1) {
                        return;
                    }
                    fragmentsRemaining = remaining - 1;
                    return;
                }
                // Single-fragment frame: back to idle and fall through to parsing; its size is not
                // checked against lastFragmentSize.
                fragmentsRemaining = 0;
            } else if ((remaining = fragmentsRemaining) != 1) {
                if (remaining <= 1) {
                    return;
                }
                // A middle fragment must be a full 20 bytes; any other size ends reassembly with
                // fragmentsRemaining 0, so the partial frame is dropped and the caller waiting in
                // receiveData sees no reply.
                if (length == 20) {
                    fragmentsRemaining = remaining - 1;
                    try {
                        responseBuffer.write(value);
                    } catch (IOException ignored) {
                    }
                    return;
                }
                // Short middle fragment: abandon the frame.
                fragmentsRemaining = 0;
                return;
            } else {
                // Final fragment: reassembly ends whatever happens, and the frame is kept only if
                // the fragment has exactly the size computed at the start, 8 bytes in the 48-byte
                // example.
                fragmentsRemaining = 0;
                if (value.length != lastFragmentSize) {
                    return;
                }
                try {
                    responseBuffer.write(value);
                } catch (IOException ignored) {
                }
            }

            // Read the full frame.
            final byte[] frame = responseBuffer.toByteArray();
            byte[] message = null;
            do {
                // The transport checksum sits in the next-to-last byte and is taken from offset 1
                // over frame.length - 3 bytes, the two length bytes plus the payload, the same
                // range exchangeMessage uses; the last byte is the terminator. Fewer than 6 bytes
                // cannot hold a payload.
                if (frame == null || frame.length < 6
                        || computeChecksum(1, frame.length - 3, frame) != frame[frame.length - 2]) {
                    break;
                }

                final byte[] payload;
                // Once authenticated, the payload is decrypted with the session key; an encrypted
                // payload of fewer than 16 bytes is rejected before decryption.
                if (this.authenticated) {
                    int size = frame.length - 5;
                    if (size < 16) {
                        break;
                    }
                    final byte[] decrypted = new byte[size];
                    try {
                        // A decryption failure drops the frame quietly.
                        FlowUtils.decryptAes(sessionKey, frame, 3, size, decrypted, 0);
                    } catch (GeneralSecurityException ignored) {
                        break;
                    }

                    // Drop the padding behind the declared message length.
                    final int messageSize = ((decrypted[1] & 0xFF) << 8 | (decrypted[2] & 0xFF)) + 7;
                    // The message length field plus the 7-byte header gives the real size; for a
                    // 3-byte body that is 10, so the rest of a 16-byte decrypted block is
                    // discarded. A declared size larger than the block keeps the whole block.
                    if (messageSize < size) {
                        size = messageSize;
                    }
                    payload = new byte[size];
                    System.arraycopy(decrypted, 0, payload, 0, size);
                } else {
                    // Without encryption the payload is the frame minus its 3 header bytes and 2
                    // trailing bytes.
                    payload = new byte[frame.length - 5];
                    System.arraycopy(frame, 3, payload, 0, payload.length);
                }

                // Confirm the message checksum.
                if (payload.length >= 7) {
                    // Mirrors buildFrame: byte 6 holds the checksum of the first 6 header bytes
                    // XORed with the checksum of the body from byte 7 on; with no body only the
                    // header checksum is compared.
                    final byte checksum = computeChecksum(0, 6, payload);
                    final int dataLength = payload.length - 7;
                    // A mismatch leaves message null, so the frame is dropped silently.
                    if ((dataLength > 0 ? (byte) (checksum ^ computeChecksum(7, dataLength, payload)) : checksum)
                            == payload[6]) {
                        message = payload;
                    }
                }
            } while (false);

            if (message != null) {
                final byte type = message[0];
                // Type 80 is a card-state message and never reaches receiveData. Status 2 sets
                // state 1; status 3 sets state 2 only when the current state is 0 or 1, so a
                // higher state set by selectProtocol is kept; any other status reports no change.
                if (type == 80) {
                    // Update the card state from the status byte.
                    byte oldState;
                    synchronized (this.stateHolder) {
                        oldState = this.stateHolder.kindB;
                        final byte status = message[5];
                        if (status == 2) {
                            this.stateHolder.kindB = 1;
                            newState = 1;
                        } else if (status == 3 && oldState <= 1) {
                            this.stateHolder.kindB = 2;
                        } else {
                            newState = oldState;
                        }
                    }

                    // Broadcast the state changes.
                    this.onCardPresenceChanged(oldState, newState);
                } else if (type != 82) {
                    // Type 82 is dropped; every other checked message is queued for
                    // exchangeMessage to take through receiveData.
                    this.queueReceivedData(message);
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // Branding / info
    // -----------------------------------------------------------------------

    @Override
    public final synchronized String getDeviceInfo(final int infoId,
            final long timeoutMillis)
            throws CardException {
        // Reads one info characteristic and returns its value, as UTF-8 text or as a hex string
        // for 10787. An unknown id, or a characteristic the reader does not offer, gives null; an
        // empty value gives an empty string. Read failures and timeouts come back wrapped in a
        // CardException.
        ensureConnected();
        try {
            BluetoothGattCharacteristic characteristic;
            boolean isText = true;

            // The default label sits before the last case, which does not change the mapping in a
            // switch.
            switch (infoId) {
                case 10787: {
                    characteristic = this.hexInfoCharacteristic;
                    // This one value is shown as hex text, not decoded as a string.
                    isText = false;
                    break;
                }
                case 10788: {
                    characteristic = this.manufacturerCharacteristic;
                    break;
                }
                case 10789: {
                    characteristic = this.modelCharacteristic;
                    break;
                }
                case 10790: {
                    characteristic = this.versionCharacteristic;
                    break;
                }
                case 10791: {
                    characteristic = this.serialCharacteristic;
                    break;
                }
                case 10792: {
                    characteristic = this.extraInfoCharacteristic;
                    break;
                }
                default: {
                    characteristic = null;
                    break;
                }
                case 10793: {
                    characteristic = this.extraInfo2Characteristic;
                    break;
                }
            }
            if (characteristic != null) {
                this.readCharacteristic(characteristic, timeoutMillis);
                final byte[] value = characteristic.getValue();
                String info = "";
                if (value != null && value.length > 0) {
                    if (isText) {
                        try {
                            info = new String(value, "UTF-8");
                        } catch (UnsupportedEncodingException ignored) {
                        }
                    } else {
                        // Uses the Kotlin standard hex format, lower-case digits with no
                        // separators.
                        info = HexExtensionsKt.toHexString(value, HexFormat.Companion.getDefault());
                    }
                }
                return info;
            }
            // Null tells the caller the id has no characteristic, as distinct from an empty value.
            return null;
        } catch (CardException | InterruptedException | TimeoutException ce) {
            // Every failure, including a plain CardException, is wrapped once more with this
            // message.
            throw new CardException(
                    "getDeviceInfo() failed", ce);
        }
    }

    // -----------------------------------------------------------------------
    // Connection lifecycle
    // -----------------------------------------------------------------------

    @Override
    public final void openTerminal(final long timeoutMillis)
            throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {

        // Initialize the GATT service.
        if (this.connectionState == 0) {
            // Reset characteristics.
            this.hexInfoCharacteristic = null;
            // Connection, discovery and the checks below run only from connectionState 0; from any
            // other state only the authentication step further down can run. All characteristic
            // references are cleared first so none is left over from an earlier connection.
            this.manufacturerCharacteristic = null;
            this.modelCharacteristic = null;
            this.versionCharacteristic = null;
            this.serialCharacteristic = null;
            this.extraInfoCharacteristic = null;
            this.extraInfo2Characteristic = null;
            this.batteryCharacteristic = null;
            this.writeCharacteristic = null;
            this.notifyCharacteristic = null;

            // Reset variables.
            this.sequenceNumber = 0;
            // Clearing the reassembly and session state here keeps a frame or key from the last
            // link out of the new one.
            this.responseBuffer.reset();
            // authenticated false also means the handshake below is sent without session
            // encryption.
            this.fragmentsRemaining = (this.lastFragmentSize = 0);
            this.authenticated = (this.extendedLength = false);
            this.batteryLevel = -1;

            // Reset the reader state.
            synchronized (this.stateHolder) {
                // Card state goes back to 0 until the reader reports a status.
                this.stateHolder.kindB = 0;
            }
            // Connects first, because the service list is only filled after discovery on a live
            // link.
            this.connectDevice(timeoutMillis);

            // Check services and characteristics.
            this.discoverGattServices(timeoutMillis);
            // Picks characteristics by service UUID; a service that appears twice leaves the later
            // one's characteristics in place.
            final List<BluetoothGattService> list = (this.gatt != null) ? this.gatt.getServices() : null;
            if (list != null) {
                for (final BluetoothGattService service : list) {
                    final UUID uuid = service.getUuid();
                    if (uuid != null) {
                        if (uuid.equals(infoServiceUuid)) {
                            hexInfoCharacteristic = service.getCharacteristic(hexInfoUuid);
                            manufacturerCharacteristic = service.getCharacteristic(manufacturerUuid);
                            modelCharacteristic = service.getCharacteristic(modelUuid);
                            versionCharacteristic = service.getCharacteristic(versionUuid);
                            serialCharacteristic = service.getCharacteristic(serialUuid);
                            extraInfoCharacteristic = service.getCharacteristic(extraInfoUuid);
                            extraInfo2Characteristic = service.getCharacteristic(extraInfo2Uuid);
                        } else if (uuid.equals(batteryServiceUuid)) {
                            batteryCharacteristic = service.getCharacteristic(batteryLevelUuid);
                        } else if (uuid.equals(activeServiceUuid)) {
                            // The transport service supplies the pair exchangeMessage needs;
                            // either may still be null if absent.
                            writeCharacteristic = service.getCharacteristic(activeWriteUuid);
                            notifyCharacteristic = service.getCharacteristic(activeNotifyUuid);
                        }
                    }
                }
            }

            // Check required characteristics.
            if (versionCharacteristic == null || batteryCharacteristic ==
                    null || writeCharacteristic == null || notifyCharacteristic == null) {
                // The version, battery, write and notify characteristics are required; the other
                // info characteristics may be missing and then make getDeviceInfo return null.
                throw new CharacteristicNotFoundException();
            }

            // Enable battery notification and enable notification on the notify characteristic.
            setNotification(batteryCharacteristic, true, timeoutMillis);
            // The notify characteristic must be on before any exchange, since replies only arrive
            // through handleCharacteristic.
            setNotification(notifyCharacteristic, true, timeoutMillis);

            // Get the firmware version of the reader.
            readCharacteristic(versionCharacteristic, timeoutMillis);
            // The version read here decides the transfer mode below.
            final byte[] value = versionCharacteristic.getValue();
            String version = "";
            if (value != null && value.length > 0) {
                try {
                    version = new String(value, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                }
            }

            // Chunked transfers are used unless the major firmware version is 0, 1 or 3.
            final String[] versionParts = {""};
            // Keeps only the digits before the first dot; other characters are skipped. "2.15"
            // gives 2, "v10.2" gives 10, "1.3.0" gives 1.
            int part = 0;
            for (int i = 0; i < version.length(); ++i) {
                final char ch = version.charAt(i);
                if (part < 1) {
                    if (ch == '.') {
                        ++part;
                    } else if (ch >= '0' && ch <= '9') {
                        versionParts[part] = versionParts[part] + ch;
                    }
                }
            }
            // A version with no digit before the first dot leaves an empty string, and parseInt
            // then throws NumberFormatException.
            final int major = Integer.parseInt(versionParts[0]);
            this.extendedLength = true;
            // Major version 2, or any version of 4 or above, keeps chunked transfer on.
            if (major == 0 || major == 1 || major == 3) {
                this.extendedLength = false;
            }
        }

        // Authenticate with the reader if required.
        if (!this.authenticated) {
            // Runs whenever the terminal is not yet authenticated, including on calls where the
            // connection block above was skipped. The reader answers with a 16-byte random
            // encrypted under the master key; the host returns its own random followed by the
            // reader's, and the reader must echo the host random back.
            final byte[] key = AUTH_KEY;
            // Sized 37 so the same buffer later carries the 5-byte header plus the 32-byte
            // challenge.
            final byte[] request = new byte[37];
            // Header bytes E0 00 00 45 00; the step byte at index 3 is 0x45 here and 0x46 in the
            // second request.
            request[0] = -32;
            request[1] = 0;
            request[2] = 0;
            request[3] = 69;
            request[4] = (byte) 0;

            // Only the first 5 bytes are sent, passed through exchangeSecure as a control payload.
            final byte[] exchangeSecure = this.exchangeSecure(timeoutMillis, 5, request);
            // The reply needs 5 header bytes plus 16 encrypted bytes, E1 in the first byte and the
            // same step byte 0x45 echoed with a zero fourth byte.
            if (exchangeSecure.length < 21 || (exchangeSecure[0] & 0xff) != 0xe1
                    || (exchangeSecure[3] & 0xff) != 0x45
                    || (exchangeSecure[4] & 0xff) != 0) {
                throw new AuthenticationFailedException();
            }
            // Reply bytes 5 to 20 give the reader random once processed with the master key.
            final byte[] readerRandom = new byte[16];
            try {
                FlowUtils.decryptAes(key, exchangeSecure, 5, 16, readerRandom, 0);
            } catch (GeneralSecurityException ex) {
                throw new AuthenticationFailedException();
            }
            final byte[] hostRandom = new byte[16];
            // A new host random is drawn for each handshake.
            new SecureRandom().nextBytes(hostRandom);
            // The challenge is host random followed by reader random, 16 bytes each.
            final byte[] challenge = new byte[32];
            System.arraycopy(hostRandom, 0, challenge, 0, 16);
            System.arraycopy(readerRandom, 0, challenge, 16, 16);
            try {
                // The 32 bytes produced from the challenge are written straight into request bytes
                // 5 to 36, behind the header.
                FlowUtils.decryptAes(key, challenge, 0, 32, request, 5);
            } catch (GeneralSecurityException ex2) {
                throw new AuthenticationFailedException();
            }

            // The header is rewritten because the call above filled the body of the same buffer;
            // the step byte is now 0x46.
            request[0] = -32;
            request[1] = 0;
            request[2] = 0;
            request[3] = 70;
            request[4] = (byte) 0;

            // This time the whole 37-byte buffer is sent.
            final byte[] exchangeSecure2 = this.exchangeSecure(timeoutMillis, 37, request);
            // Same shape checks as the first reply, with step byte 0x46.
            if (exchangeSecure2.length < 21 || (exchangeSecure2[0] & 0xff) != 0xe1
                    || (exchangeSecure2[3] & 0xff) != 0x46
                    || (exchangeSecure2[4] & 0xff) != 0) {
                throw new AuthenticationFailedException();
            }
            final byte[] echoedRandom = new byte[16];
            try {
                FlowUtils.decryptAes(key, exchangeSecure2, 5, 16, echoedRandom, 0);
            } catch (GeneralSecurityException ex3) {
                throw new AuthenticationFailedException();
            }
            // The reader proves it holds the master key by returning the host random; any
            // difference ends the handshake.
            if (!Arrays.equals(hostRandom, echoedRandom)) {
                throw new AuthenticationFailedException();
            }

            // The session key is built from both random halves.
            System.arraycopy(readerRandom, 0, this.sessionKey, 0, 8);
            // Session key is reader random bytes 0 to 7 followed by host random bytes 0 to 7.
            System.arraycopy(hostRandom, 0, this.sessionKey, 8, 8);
            // From here on exchangeMessage encrypts and handleCharacteristic decrypts, so the
            // later exchanges already use the session key.
            this.authenticated = true;
            this.exchangeSecure(timeoutMillis, 5, new byte[]{});
            // Message 101 asks the reader for its status and must be answered with type 0x81; byte
            // 5 of the reply is the status.
            final int status = this.exchangeMessage(
                    buildFrame((byte) 101,
                            this.sequenceNumber++, (byte) 0, null, 0, 0), timeoutMillis,
                    (byte) (-127))[5] & 0xff;

            // Update the reader state.
            synchronized (this.stateHolder) {
                // Status 0 or 1 raises the state to 2 only from 0 or 1, leaving a higher state
                // alone; status 2 gives 1, as in handleCharacteristic; anything else resets to 0.
                if (status == 0 || status == 1) {
                    if (this.stateHolder.kindB <= 1) {
                        this.stateHolder.kindB = 2;
                    }
                } else if (status == 2) {
                    this.stateHolder.kindB = 1;
                } else {
                    this.stateHolder.kindB = 0;
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // ISO 7816 / smart card I/O
    // -----------------------------------------------------------------------

    @Override
    public int getTerminalType() {
        // The terminal reports type 1 in every state.
        return 1;
    }

    /**
     * mode is a bit mask of acceptable protocols: bit 2 is preferred, bit 1 is the fallback. The
     * result is the chosen bit, also stored in protocolHolder.ifsSize, and the card state moves to
     * 6.
     */
    @Override
    public final int selectProtocol(final int mode,
            final long timeoutMillis) throws ProtocolMismatchException {
        // The terminal mask kindA is 2 from the constructor, so a mode without bit 2 fails here
        // even when bit 1 would suit the card.
        if ((this.stateHolder.kindA & mode) == 0x0) {
            throw new ProtocolMismatchException(
                    "Preferred protocols does not match with the terminal");
        }
        // Bit 2 is taken when both the caller and the card's parsed interfaceFlags allow it. For
        // mode 3 and interfaceFlags 1 this fails, the fallback below succeeds, and the method
        // returns 1.
        if ((mode & 0x2) != 0x0 && (this.protocolHolder.interfaceFlags
                & 0x2) != 0x0) {
            this.protocolHolder.ifsSize = 2;
        } else {
            // The fallback needs bit 1 in both masks; otherwise the card does not match.
            if ((mode & 0x1) == 0x0 || (this.protocolHolder.interfaceFlags
                    & 0x1) == 0x0) {
                throw new ProtocolMismatchException(
                        "Preferred protocols does not match with the card");
            }
            this.protocolHolder.ifsSize = 1;
        }
        synchronized (this.stateHolder) {
            // Set under the stateHolder lock, the same lock handleCharacteristic takes when it
            // changes the card state.
            this.stateHolder.kindB = 6;
        }
        return this.protocolHolder.ifsSize;
    }

    /**
     * Powers the card and returns its ATR: message 99 must be answered with type 0x81, then
     * message 98 with type 0x80, whose body after the 7-byte header is the ATR. The parsed ATR
     * fills protocolHolder, whose interfaceFlags selectProtocol tests next.
     */
    @Override
    public final byte[] powerOnCard(final long timeoutMillis)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardResetException,
            CardPoweredOffException, CharacteristicNotFoundException,
            SequenceException, TextException, MessageException6 {
        // Clears what the last ATR left, so a failed power-on does not leave old protocol data
        // behind.
        protocolHolder.reset();
        exchangeMessage(buildFrame((byte) 99,
                this.sequenceNumber++, (byte) 0, null, 0, 0), timeoutMillis,
                (byte) -127);

        // Short pause between the two messages before the ATR is read.
        Thread.sleep(10L);
        // Each call takes a new sequence number, which exchangeMessage matches in the reply.
        final byte[] response = this.exchangeMessage(
                buildFrame((byte) 98,
                        this.sequenceNumber++,
                        (byte) 0,
                        null, 0, 0), timeoutMillis, (byte) -128);

        // Check ATR size.
        final int atrLength = response.length - 7;
        // A reply with no body after the 7-byte header means no ATR and ends in
        // CardResetException.
        if (atrLength <= 0) {
            throw new CardResetException();
        }

        // Extract ATR and parse.
        final byte[] atr = new byte[atrLength];
        System.arraycopy(response, 7, atr, 0, atrLength);
        // protocolHolder gets its own copy, so the caller may change the returned array freely.
        protocolHolder.atrBytes = (byte[]) atr.clone();
        synchronized (this.stateHolder) {
            // Parsed under the stateHolder lock, as the card state is changed elsewhere.
            this.protocolHolder.parseAtr();
        }
        return atr;
    }

    @Override
    public final void setMasterKey(final byte[] key) {
        if (key == null) {
            System.arraycopy(new byte[]{}, 0, AUTH_KEY, 0, 16);
        } else if (key.length == 16) {
            System.arraycopy(key, 0, AUTH_KEY, 0, key.length);
        } else {
            // Any length other than 16 throws IllegalArgumentException.
            Intrinsics.throwIllegalArgument("Key length must be 16 bytes");
        }
    }

    /**
     * Sends length bytes of command and returns the card's response. In chunked mode both the
     * command and the response travel in pieces of at most 256 bytes, tied together by the chain
     * byte of each frame; otherwise a single message 111 carries the whole APDU.
     */
    @Override
    public final byte[] transmitApduWithTimeout(final byte[] command,
            final int length, final long timeoutMillis)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardPoweredOffException,
            CharacteristicNotFoundException, SequenceException, TextException,
            MessageException6 {

        // Exchange an APDU.
        if (this.extendedLength) {
            // Calculate the first chunk size.
            int offset;
            int firstFlag;
            // chainParameter 1 on the first piece means more follow, 0 means it is the only piece.
            if (length > 256) {
                offset = 256;
                firstFlag = 1;
            } else {
                offset = length;
                firstFlag = 0;
            }

            // Send the first chunk.
            final ApduFrame request = new ApduFrame();
            request.data = command;
            request.offset = 0;
            request.length = offset;
            // For a 600-byte APDU the pieces are 256 with flag 1, 256 with flag 3, and 88 with
            // flag 2.
            request.chainParameter = (byte) firstFlag;
            ApduFrame response = transmitFragment(request, timeoutMillis);

            // Send subsequent chunks if necessary.
            for (int remaining = length - offset; remaining > 0; ) {
                // Flag 3 marks a middle piece and flag 2 the last; the reply to the last piece is
                // where the response begins.
                int chunkFlag = 2;
                int chunkSize;
                if (remaining > 256) {
                    chunkSize = 256;
                    chunkFlag = 3;
                } else {
                    chunkSize = remaining;
                }
                request.offset = offset;
                request.length = chunkSize;
                request.chainParameter = (byte) chunkFlag;
                response = transmitFragment(request, timeoutMillis);
                remaining -= chunkSize;
                offset += chunkSize;
            }

            // Collect the response chunks while the reader reports more data.
            request.data = null;
            request.offset = 0;
            request.length = 0;
            // An empty request with flag 16 asks the reader for the next response piece.
            request.chainParameter = 16;
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            boolean done = false;
            while (!done) {
                final byte[] data = response.data;
                if (data != null && response.length > 0) {
                    try {
                        byteArrayOutputStream.write(data);
                    } catch (IOException ignored) {
                    }
                }
                final byte responseFlag = response.chainParameter;
                // A reply flag of 16, 1 or 3 means the reader holds more data; any other flag ends
                // the loop after its data has been added.
                if (responseFlag == 16 || responseFlag == 1 || responseFlag == 3) {
                    response = transmitFragment(request, timeoutMillis);
                } else {
                    done = true;
                }
            }
            // Pieces are concatenated in arrival order.
            return byteArrayOutputStream.toByteArray();
        }

        // Single-frame mode sends the whole APDU as message 111 and expects type 0x80.
        final byte[] response = this.exchangeMessage(
                buildFrame((byte) 111,
                        this.sequenceNumber++,
                        (byte) 0, command, 0, length),
                timeoutMillis, (byte) -128);
        final byte status = response[5];
        // The response body starts after the 7-byte header; a header-only reply gives an empty
        // array.
        final int dataLength = response.length - 7;
        final byte[] data = new byte[dataLength];
        if (dataLength > 0) {
            System.arraycopy(response, 7, data, 0, dataLength);
        }
        return data;
    }

    /**
     * Control code 0xDAC sends inLength bytes of inBuffer through exchangeSecure and returns its
     * reply body; every other code throws IllegalArgumentException, so the null return is never
     * reached.
     */
    @Override
    public final byte[] transmitControl(final int controlCode,
            final byte[] inBuffer,
            final int inLength, final long timeoutMillis)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardPoweredOffException,
            CharacteristicNotFoundException, SequenceException,
            TextException, MessageException6 {
        if (controlCode == 0xDAC) {
            return exchangeSecure(timeoutMillis, inLength, inBuffer);
        }
        Intrinsics.throwIllegalArgument("Invalid control code: " + controlCode);
        return null;
    }

    // -----------------------------------------------------------------------
    // Device-specific
    // -----------------------------------------------------------------------

    @Override
    public final synchronized int getBatteryLevel(
            final long timeoutMillis) throws CardException {
        // Returns the level cached from notifications or an earlier read; only when none is known
        // yet is the characteristic read.
        ensureConnected();
        int cached;
        synchronized (batteryLock) {
            cached = batteryLevel;
        }
        // -1 marks an unknown level, so 0 is returned as a real value.
        if (cached >= 0) {
            return cached;
        }
        int batteryLevel;
        Exception ce;
        try {
            // openTerminal only finishes after finding this characteristic.
            readCharacteristic(batteryCharacteristic, timeoutMillis);
            final byte[] value = batteryCharacteristic.getValue();
            if (value == null || value.length <= 0) {
                throw new InvalidResponseException("Response length is incorrect");
            }
            batteryLevel = value[0] & 0xFF;
            // A notification may have stored a level while the read was running; the value already
            // in the cache then wins and the read result is dropped.
            synchronized (batteryLock) {
                final int batteryLevel2 = this.batteryLevel;
                if (!(batteryLevel2 >= 0)) {
                    this.batteryLevel = batteryLevel;
                } else {
                    batteryLevel = batteryLevel2;
                }
            }
            return batteryLevel;
        } catch (CardException cardException2) {
            ce = cardException2;
        } catch (InterruptedException interruptedException) {
            ce = interruptedException;
        } catch (TimeoutException timeoutException) {
            ce = timeoutException;
        }
        // A failed read, interruption or timeout comes back wrapped in a CardException with this
        // message.
        throw new CardException(
                "getBatteryLevel() failed", ce);
    }

    // -----------------------------------------------------------------------
    // Internal
    // -----------------------------------------------------------------------

    public final ApduFrame transmitFragment(final ApduFrame apduFrame,
            final long timeoutMillis)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardPoweredOffException,
            CharacteristicNotFoundException, SequenceException,
            TextException, MessageException6 {
        // Sends one APDU piece as message 111 with its chain byte in header byte 5 and expects
        // type 0x80. The reply's byte 5 becomes the returned chain flag and its body after the
        // 7-byte header the returned data.
        final byte[] exchangeMessage = this.exchangeMessage(
                buildFrame((byte) 111,
                        this.sequenceNumber++, apduFrame.chainParameter,
                        apduFrame.data, apduFrame.offset, apduFrame.length),
                timeoutMillis, (byte) -128);
        final ApduFrame apduFrame2 = new ApduFrame();
        apduFrame2.chainParameter = exchangeMessage[5];
        // Reply length minus the 7-byte header; a header-only reply gives an empty array.
        apduFrame2.length = exchangeMessage.length - 5 - 2;
        apduFrame2.data = new byte[apduFrame2.length];
        if (apduFrame2.length > 0) {
            System.arraycopy(exchangeMessage, 5 + 1 + 1, apduFrame2.data, 0,
                    apduFrame2.length);
        }
        return apduFrame2;
    }

    /**
     * Sends one message built by buildFrame and waits for its reply. The message is encrypted once
     * authenticated, wrapped as start byte 5, two length bytes, payload, checksum and terminator
     * 10, and written to the write characteristic; the reply comes from the queue
     * handleCharacteristic fills. The reply must carry the same sequence number, must not be an
     * error, and must be of type esq_op_code.
     */
    public final byte[] exchangeMessage(final byte[] message, final long timeoutMillis,
            final byte esq_op_code)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardPoweredOffException,
            CharacteristicNotFoundException, SequenceException,
            TextException, MessageException6 {
        // Requires connectionState 2, the state disconnect also checks.
        if (connectionState != 2) {
            throw new DeviceNotConnectedException();
        }
        // Both characteristics come from openTerminal, so a call before it has found them fails
        // here.
        if (writeCharacteristic == null || notifyCharacteristic == null) {
            throw new CharacteristicNotFoundException();
        }

        // Encrypt the payload if authenticated.
        byte[] payload = message;
        // Only the message is encrypted; the framing around it stays in plain form so
        // handleCharacteristic can still read the length and checksum.
        if (this.authenticated) {
            payload = null;
            try {
                payload = FlowUtils.encryptAes(sessionKey, message);
            } catch (GeneralSecurityException ex) {
            }
        }

        // Build the request.
        int payloadLength;
        if (payload != null && payload.length > 0) {
            payloadLength = payload.length;
        } else {
            payloadLength = 0;
        }
        // For a 12-byte payload the packet is 17 bytes: 05 00 0C, the payload at bytes 3 to 14,
        // checksum at 15, terminator at 16.
        final byte[] packet = new byte[5 + payloadLength];
        packet[0] = 5;
        // Big-endian length, which handleCharacteristic reads back to count fragments.
        packet[1] = (byte) (payloadLength >> 8 & 0xFF);
        packet[2] = (byte) (payloadLength & 0xFF);
        if (payload != null && payload.length > 0) {
            System.arraycopy(payload, 0, packet, 3, payload.length);
        }
        // The checksum is taken from offset 1 over payloadLength + 2 bytes, the length bytes plus
        // the payload.
        packet[payloadLength + 3] = computeChecksum(1, payloadLength + 2,
                packet);
        // Terminator byte; the reassembly does not check its value.
        packet[payloadLength + 4] = 10;

        // Clearing the queue before writing keeps a late reply to an earlier request from being
        // taken for this one.
        clearReceivedData();
        // The reply arrives later through handleCharacteristic and queueReceivedData.
        writeCharacteristic(writeCharacteristic, packet);

        // Wait for the response carrying the request's sequence number.
        int retries = 10;
        // Up to nine replies with a wrong sequence number are skipped; the tenth throws
        // SequenceException. A null from receiveData is retried and not counted.
        byte[] response;
        while (true) {
            response = receiveData(timeoutMillis);
            if (response == null) {
                continue;
            }
            // Byte 4 of every message is the sequence number buildFrame wrote.
            if (response[4] != message[4]) {
                if (--retries <= 0) {
                    throw new SequenceException("Invalid sequence number: " + response[4]
                            + " (" + message[4] + ")");
                }
                continue;
            }
            break;
        }

        // Handle error messages and status.
        final byte type = response[0];
        // Type 81 is an error reply; its status byte becomes the exception code.
        if (type == 81) {
            throw new ResponseStatusException(response[5] & 0xFF);
        }
        // A status whose top two bits are 01, for example 0x40 or 0x7F, is turned into code 1000;
        // 0x80 passes.
        if (((response[5] & 0xFF) >> 6 & 3) == 1) {
            throw new ResponseStatusException(1000);
        }
        // Any other type than the one expected is rejected, even with the right sequence number.
        if (type != esq_op_code) {
            throw new UnexpectedMessageException("Unexpected message type: " + (int) response[0]
                    + " (" + (int) esq_op_code + ")");
        }
        return response;
    }

    /**
     * Sends what bytes of data as message 107, expects type 0x83, and returns the reply body after
     * its 7-byte header.
     */
    public final byte[] exchangeSecure(final long timeoutMillis, final int what,
                                       final byte[] data)
            throws InterruptedException, TimeoutException,
            UnexpectedMessageException, ResponseStatusException,
            DeviceNotConnectedException, CardPoweredOffException,
            CharacteristicNotFoundException, SequenceException,
            TextException, MessageException6 {
        final byte[] exchangeMessage = exchangeMessage(buildFrame((byte) 107,
                this.sequenceNumber++, (byte) 0, data, 0, what), timeoutMillis,
                (byte) (-125));
        // Reply length minus the 7-byte header; an empty body gives an empty array.
        final byte[] array = new byte[exchangeMessage.length - 5 - 2];
        if (array.length > 0) {
            System.arraycopy(exchangeMessage, 5 + 1 + 1, array, 0, array.length);
        }
        return array;
    }

    // -----------------------------------------------------------------------
    // Static helpers
    // -----------------------------------------------------------------------

    public static byte[] buildFrame(final byte esq_op_code,
            final byte sequence,
            final byte esq_data_structure, final byte[] data, final int offset,
            final int length) {
        // Builds a 7-byte header plus the body: type, body length, a zero byte, sequence number,
        // the esq_data_structure byte, and a checksum byte. With a null data or a length of 0 no
        // body is added, so a status request is 7 bytes long.
        final byte[] array = new byte[5 + 1 + 1 + ((data != null
                && length > 0) ? length : 0)];
        array[0] = esq_op_code;
        // The length field is written from length even when data is null and no body follows.
        array[1] = (byte) (length >> 8 & 0xFF);
        array[2] = (byte) (length & 0xFF);
        array[3] = 0;
        array[4] = sequence;
        array[5] = esq_data_structure;
        // Checksum of the first 6 header bytes; with a body it is XORed with the body's checksum
        // next, which is what handleCharacteristic checks in byte 6 of a reply.
        array[6] = computeChecksum(0, 5 + 1, array);
        if (data != null && length > 0) {
            // The body's checksum is taken over the data slice itself, before the slice is copied
            // behind the header at byte 7.
            array[5 + 1] ^= computeChecksum(offset, length, data);
            System.arraycopy(data, offset, array, 1 + 5 + 1, length);
        }
        return array;
    }
}
