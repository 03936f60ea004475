/*
 * Presents one slot of a shared CardReader as a CardReader of its own, chosen by a slot byte. Slot
 * 0 gets a PICC name suffix, and any other value is the SAM slot, which uses slot byte 1 toward
 * the reader. Nearly every operation forwards to the wrapped reader, mostly while holding that
 * reader's monitor, so both slot objects take turns on it. Powering on resets the protocol holder,
 * sends a short command, stores a clone of the reply as ATR bytes and parses it. selectProtocol
 * then picks T=1 or T=0 and sets the state value 6, which the SAM slot's power-on acts on.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

import javax.smartcardio.CardException;

public final class ReaderSlot extends CardReader {

    /**
     * 0 takes the PICC paths; every other value takes the SAM paths with slot byte 1.
     */
    public final byte slotType;
    /**
     * The shared reader: its monitor serialises commands from both slot objects, and its sequence
     * counter numbers them.
     */
    public final CardReader reader;

    public ReaderSlot(CardReader reader,
               byte slot) {
        // Copies the wrapped reader's manager, device and device name, so getName builds on the
        // same name.
        super(reader.manager, reader.device, reader.deviceName);
        this.slotType = slot;
        this.reader = reader;
        PackedMetrics cfg = this.stateHolder;
        // Only slot byte 1 gets both protocols and offset 666666. Every other value, 0 included,
        // gets T=1 only and offset 847500. The width and height hints are the same either way.
        switch (slot) {
            case 1:
                cfg.kindA = 3;  /* support both T0 and T1 */
                cfg.kindB = 0;
                cfg.widthHint = 5000;
                cfg.heightHint = 14337;
                cfg.offset = 666666;
                break;
            default:
                cfg.kindA = 2;  /* T1 only */
                cfg.kindB = 0;
                cfg.widthHint = 5000;
                cfg.heightHint = 14337;
                cfg.offset = 847500;
                break;
        }
    }

    /**
     * Powers on slot 0 and returns the raw reply. Unlike the SAM path, it never renegotiates
     * afterwards, whatever the state value.
     */
    private byte[] powerOnPicc(long timeoutMs) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        // Reset comes before anything is sent, so the parse below starts from the reset holder and
        // not from an earlier card's values.
        this.protocolHolder.reset();
        byte[] result;
        /* Send the command for slot 0 and read its reply. */
        synchronized (this.reader) {
            // Ten-byte command whose byte 5 is the slot and byte 6 the reader's sequence number.
            // The number is read and incremented under the reader's monitor, so the two slot
            // objects take the counter in turn. The last argument repeats the slot.
            this.reader.sendCommand(
                    (new byte[]{99, 0, 0, 0, 0, 0, this.reader.sequence++, 0, 0, 0}),
                    timeoutMs,
                    (byte) 0);
            // The reader monitor stays held through this 10 ms pause between command and reply.
            Thread.sleep(10);
            // Reads the slot 0 reply with the same timeout; this one array is both stored and
            // returned.
            result = this.reader.receiveResponse((byte) 0, timeoutMs);
        }
        /* Keep a copy of the reply and parse it. */
        this.protocolHolder.atrBytes = (byte[]) result.clone();
        // Parsing runs under the state holder's monitor, which selectProtocol and powerOnCard also
        // use around kindB. The reader's monitor is already released here.
        synchronized (this.stateHolder) {
            this.protocolHolder.parseAtr();
        }
        return result;
    }

    @Override
    public int getBatteryStatus(long timeoutMs) throws CardException {
        int n;
        synchronized (this) {
            switch (this.slotType) {
                case 0:
                    return this.reader.getBatteryStatus(timeoutMs);
                default:
                    n = this.reader.getBatteryStatus(timeoutMs);
                    break;
            }
        }
        return n;
    }

    @Override
    public String getDeviceInfo(int protocol, long timeoutMs) throws CardException {
        String protocolAware;
        synchronized (this) {
            switch (this.slotType) {
                case 0:
                    synchronized (this.reader) {
                        protocolAware = this.reader.getDeviceInfo(protocol, timeoutMs);
                    }
                    return protocolAware;
                default:
                    synchronized (this.reader) {
                        protocolAware = this.reader.getDeviceInfo(protocol, timeoutMs);
                    }
                    return protocolAware;
            }
        }
    }

    /**
     * Opens the terminal on the shared reader under its monitor; both slot values do the same
     * thing.
     */
    @Override
    public void openTerminal(long timeoutMs) throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {
        switch (this.slotType) {
            case 0:
                synchronized (this.reader) {
                    this.reader.openTerminal(timeoutMs);
                }
                break;
            default:
                synchronized (this.reader) {
                    this.reader.openTerminal(timeoutMs);
                }
        }
    }

    /**
     * Slot 0 delegates to powerOnPicc. Other slots send the same command with slot byte 1.
     */
    @Override
    public byte[] powerOnCard(long timeoutMs) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        byte[] result;
        switch (this.slotType) {
            case 0:
                return powerOnPicc(timeoutMs);
            default:
                // Same steps as powerOnPicc: reset, send, a 10 ms pause, then receive, all while
                // the reader's monitor is held. The slot byte 1 appears in the command, the send
                // call and the receive call.
                this.protocolHolder.reset();
                /* Send the command for slot 1 and read its reply. */
                synchronized (this.reader) {
                    this.reader.sendCommand(
                            (new byte[]{99, 0, 0, 0, 0, 1, this.reader.sequence++, 0, 0, 0}),
                            timeoutMs,
                            (byte) 1);
                    // The pause happens with the reader's monitor held, so the other slot object
                    // cannot send between command and reply.
                    Thread.sleep(10);
                    result = this.reader.receiveResponse((byte) 1, timeoutMs);
                }
                /* Keep a copy of the reply and parse it. */
                this.protocolHolder.atrBytes = (byte[]) result.clone();
                synchronized (this.stateHolder) {
                    this.protocolHolder.parseAtr();
                    // selectProtocol sets kindB to 6 on success, so a card powered on again after
                    // protocol selection is renegotiated at once with the freshly parsed holder.
                    // The reader's monitor is taken inside the state holder's monitor here.
                    if (this.stateHolder.kindB == 6) {
                        synchronized (this.reader) {
                            this.reader.negotiate(this.protocolHolder, timeoutMs);
                        }
                    }
                    return result;
                }
        }
    }

    @Override
    public byte[] transmitApduWithTimeout(byte[] signal, int mode, long timeoutMs) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        byte[] result;
        switch (this.slotType) {
            case 0:
                synchronized (this.reader) {
                    result = this.reader.transceiveRaw((byte) 0, signal, mode, timeoutMs);
                }
                return result;
            default:
                synchronized (this.reader) {
                    result = this.reader.transceiveRaw((byte) 1, signal, mode, timeoutMs);
                }
                return result;
        }
    }

    @Override
    public byte[] transmitControl(int controlCode, byte[] additionalRaw, int command, long timeoutMs) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        byte[] result;
        switch (this.slotType) {
            case 0:
                synchronized (this.reader) {
                    // Only control code 3500 is accepted. 3500 reaches controlRaw, while any other
                    // code, say 3501, throws IllegalArgumentException before anything is sent; the
                    // monitor is released as the exception leaves the block.
                    if (controlCode != 3500) {
                        throw new IllegalArgumentException("Invalid control code: " + controlCode);
                    }
                    result = this.reader.controlRaw((byte) 0, additionalRaw, command, timeoutMs);
                }
                return result;
            default:
                synchronized (this.reader) {
                    if (controlCode != 3500) {
                        throw new IllegalArgumentException("Invalid control code: " + controlCode);
                    }
                    result = this.reader.controlRaw((byte) 1, additionalRaw, command, timeoutMs);
                }
                return result;
        }
    }

    @Override
    public void setMasterKey(byte[] data) {
        switch (this.slotType) {
            case 0:
                this.reader.setMasterKey(data);
                return;
            default:
                this.reader.setMasterKey(data);
                return;
        }
    }

    @Override
    public int getConnectionState() {
        switch (this.slotType) {
            case 0:
                return this.reader.connectionState;
            default:
                return this.reader.connectionState;
        }
    }

    @Override
    public void disconnect() {
        synchronized (this) {
            switch (this.slotType) {
                case 0:
                    this.reader.disconnect();
                    return;
                default:
                    this.reader.disconnect();
                    return;
            }
        }
    }

    @Override
    public String getName() {
        switch (this.slotType) {
            case 0:
                return TextUtils2.appendTwoStrings(
                        new StringBuilder(), this.deviceName, " PICC");
            default:
                return TextUtils2.appendTwoStrings(
                        new StringBuilder(), this.deviceName, " SAM");
        }
    }

    @Override
    public int selectProtocol(int preferredProtocols, long timeoutMs) throws ProtocolMismatchException {
        switch (this.slotType) {
            case 0:
                // Slot 0 only records the choice, with no negotiation. With slot 0's supported
                // mask of 2, preferred 3 and card flags 3 give 2. Preferred 1 throws the terminal
                // mismatch because 2 & 1 is 0.
                if ((this.stateHolder.kindA & preferredProtocols) == 0) {
                    throw new ProtocolMismatchException("Preferred protocols does not match with the terminal");
                }
                if ((preferredProtocols & 2 /* T=1 */) != 0 &&
                        (this.protocolHolder.interfaceFlags & 2 /* T=1 */) != 0) {
                    this.protocolHolder.ifsSize = 2 /* T=1 */;
                } else if ((preferredProtocols & 1 /* T=0 */) != 0 &&
                        (this.protocolHolder.interfaceFlags & 1 /* T=0 */) != 0) {
                    this.protocolHolder.ifsSize = 1 /* T=0 */;
                } else {
                    throw new ProtocolMismatchException("Preferred protocols does not match with the card");
                }
                synchronized (this.stateHolder) {
                    // Sets the state value 6 under the state monitor; powerOnCard checks for this
                    // value.
                    this.stateHolder.kindB = 6;
                }
                return this.protocolHolder.ifsSize;
            default:
                if ((this.stateHolder.kindA & preferredProtocols) == 0) {
                    throw new ProtocolMismatchException("Preferred protocols does not match with the terminal");
                }
                int protocol;
                // Same choice as slot 0, but here it is only tentative until the reader negotiates
                // it.
                if ((preferredProtocols & 2 /* T=1 */) != 0 &&
                        (this.protocolHolder.interfaceFlags & 2 /* T=1 */) != 0) {
                    protocol = 2 /* T=1 */;
                } else if ((preferredProtocols & 1 /* T=0 */) != 0 &&
                        (this.protocolHolder.interfaceFlags & 1 /* T=0 */) != 0) {
                    protocol = 1 /* T=0 */;
                } else {
                    throw new ProtocolMismatchException("Preferred protocols does not match with the card");
                }

                // Shared parameter object: on success its x and y are copied into the holder, and
                // its visible flag is the single retry allowance.
                FlagsState diFi = this.protocolHolder.t0Params;
                int success;
                // The first pass negotiates, and success exits with 1. On failure with visible
                // false it exits at 3. With visible true it clears the flag, reinitialises and
                // loops again with 2; a second failure then exits at 3 because the flag is now
                // false. A failing reinitialise also exits at 3.
                do {
                    /* 3: failed, 2: retry after reinitializing, 1: negotiated */
                    success = 3;
                    if (protocol == 2 /* T=1 */) {
                        this.protocolHolder.ifsSize = 2 /* T=1 */;
                    } else {
                        this.protocolHolder.ifsSize = 1 /* T=0 */;
                    }
                    // Only CardException and TimeoutException are swallowed, which leaves success
                    // at 3. The reader's monitor is held only for the negotiate call.
                    try {
                        synchronized (this.reader) {
                            /* negotiate parameters */
                            this.reader.negotiate(this.protocolHolder, timeoutMs);
                        }
                        success = 1;
                    } catch (CardException | TimeoutException ignored) {
                    }
                    if (success == 1) {
                        // diIndex takes the y value and fiIndex the x value.
                        this.protocolHolder.diIndex = diFi.y;
                        this.protocolHolder.fiIndex = diFi.x;
                        break;
                    } else if (!diFi.visible) break;
                    // This method never sets visible back to true, so once one retry has been
                    // used, later calls with the same parameters get none.
                    diFi.visible = false;  /* retry only once */
                    try {
                        this.reinitialize();
                        success = 2;
                    } catch (CardException | TimeoutException ignored) {
                        break;
                    }
                } while (success == 2);

                // On success the state becomes 6 and the chosen bit is returned. On failure
                // ifsSize is set to 0 and 0 is returned instead of throwing, unlike the mismatch
                // checks above.
                if (success == 1) {
                    synchronized (this.stateHolder) {
                        this.stateHolder.kindB = 6;
                    }
                } else {
                    this.protocolHolder.ifsSize = 0;
                }

                return this.protocolHolder.ifsSize;
        }
    }
}
