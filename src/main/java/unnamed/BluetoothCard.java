/*
 * Implements a javax.smartcardio Card on top of a Bluetooth terminal connection. The constructor
 * turns the requested protocol name into a bitmask and reads the ATR. Unless the card is in direct
 * mode, it then negotiates a protocol under locks on the connection and its state holder. Channel
 * 0 is built and state set to 1 only once all of this succeeds. The volatile state byte (1 OK, 2
 * removed, 3 disconnected) is checked before channel and control operations, and a
 * CardRemovedException during a transmit moves it to 2. While exclusiveOwner holds a thread,
 * openLogicalChannel, transmitControlCommand and disconnect fail for every other thread.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

import javax.smartcardio.ATR;
import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Card in a Bluetooth reader.
 */
public final class BluetoothCard extends Card {

    /**
     * ISO 7816-4 MANAGE CHANNEL (INS 0x70) with P1 and P2 zero opens a new logical channel; the
     * trailing 0x01 asks for one response byte, the channel number, so a successful reply is
     * exactly three bytes.
     */
    public static final byte[] OPEN_CHANNEL_COMMAND = {
        (byte)0x00, (byte)0x70, (byte)0x00, (byte)0x00, (byte)0x01,
    };

    public final com.obvario.smartcardio.BluetoothTerminal connection;
    public final ATR atr;
    public final BluetoothChannel basicChannel;
    public final int activeProtocol;
    /**
     * It stays 0 until the constructor finishes. It is volatile so that a removal recorded on one
     * thread is seen by checkState on the others.
     */
    public volatile byte state;
    /**
     * Null when no thread has exclusive access; set by beginExclusive and cleared by endExclusive
     * or disconnect.
     */
    public volatile Thread exclusiveOwner;


    public BluetoothCard(com.obvario.smartcardio.BluetoothTerminal cardConnection, String requestedProtocol)
            throws CardException, InterruptedException, TimeoutException {
        try {
            // Interning lets the "*" test use ==, since the literal is interned too; "*" must
            // match exactly while the other names ignore case. A null name fails here with
            // NullPointerException, which the final catch rethrows.
            String requested = requestedProtocol.intern();
            int cprotocol;
            if (requested == "*") {
                // Protocols are bits: T=0 is 1 and T=1 is 2, so "*" (3) accepts either, and direct
                // is 0.
                cprotocol = 3;
            } else if (requested.equalsIgnoreCase("T=0")) {
                cprotocol = 1;
            } else if (requested.equalsIgnoreCase("T=1")) {
                cprotocol = 2;
            } else if (requested.equalsIgnoreCase("direct")) {
                cprotocol = 0;
            } else {
                Errors.illegalArgument("Unsupported protocol " + requested);
                // ends the branch for the compiler
                throw null;
            }
            connection = cardConnection;
            if (cprotocol == 0) {
                atr = new ATR(new byte[0]);
                activeProtocol = cprotocol;
            } else {
                byte[] atrBytes;

                atrBytes = cardConnection.getAtr();
                atr = new ATR(atrBytes);
                int negotiated;
                // The labeled block lets the already-active case leave with negotiated set,
                // skipping the ATR parse and selectProtocol.
                negotiation: {
                    // The state checks and the ATR parse run under both locks, taken connection
                    // first; selectProtocol runs under the connection lock only.
                    synchronized (cardConnection) {
                        final PackedMetrics stateHolder = cardConnection.stateHolder;
                        synchronized(stateHolder) {
                            byte currentState = stateHolder.kindB;
                            // a protocol already in use that was requested is kept
                            if (currentState == 6) {
                                // Here ifsSize holds the active protocol bits. Example: active 2
                                // (T=1) with "*" requested gives 2 & 3 = 2, so T=1 is kept; with
                                // "T=0" requested, 2 & 1 = 0 and negotiation goes on.
                                negotiated = cardConnection.protocolHolder.ifsSize;
                                if ((negotiated & cprotocol) != 0) {
                                    break negotiation;
                                }
                            }
                            // A state of 1 or lower ends construction with CardRemovedException.
                            if (currentState <= 1) {
                                throw new CardRemovedException();
                            }
                            final AtrParser parser = cardConnection.protocolHolder;
                            // The T=0 parameters are marked visible before parseAtr; if the state
                            // is below 5 after parsing, construction fails with
                            // IllegalStateException.
                            parser.t0Params.visible = true;
                            parser.parseAtr();
                            final PackedMetrics stateHolder2 = cardConnection.stateHolder;
                            if (stateHolder2.kindB < 5) {
                                throw new java.lang.IllegalStateException(
                                        "Current state must be either negotiable or specific: "
                                        + (int) cardConnection.stateHolder.kindB);
                            }
                            final AtrParser parser2 = cardConnection.protocolHolder;
                            // The protocols both offered by the card and requested. Example: the
                            // card offers 1 (T=0) and "T=1" (2) was requested, so 1 & 2 = 0: the
                            // state goes back to 5, ifsSize is cleared and
                            // ProtocolMismatchException is thrown.
                            final int branchBytes = parser2.interfaceFlags & cprotocol;
                            if (branchBytes == 0) {
                                stateHolder2.kindB = 5;
                                parser2.ifsSize = 0;
                                throw new ProtocolMismatchException(
                                                "Preferred protocols does not match with the card");
                            }
                        }
                        // Bounded by the configured protocol timeout; the returned bits become
                        // activeProtocol.
                        negotiated = cardConnection.selectProtocol(cprotocol, cardConnection.timeouts.getProtocolTimeout());
                    }
                }
                activeProtocol = negotiated;
            }

            // The basic channel is built before state becomes 1, so the card is never marked OK
            // without it.
            basicChannel = new BluetoothChannel(this, (byte)0);
            state = 1;
        } catch (Throwable thrown) {
            // Callers get the original CardException, InterruptedException, TimeoutException or
            // runtime failure unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only states 3 and 2 are rejected, each through Errors.illegalState with its own message; any
     * other value returns quietly.
     */
    public final void checkState() {
        byte currentState = this.state;
        if (currentState != 3) {
            if (currentState != 2) {
                return;
            }
            Errors.illegalState("Card has been removed");
            return;
        }
        Errors.illegalState("Card has been disconnected");
    }

    public final void checkNotExclusiveElsewhere() throws CardException {
        // Reading the volatile field once keeps the null test and the comparison on the same
        // value. Only another thread's ownership fails; no owner, or the current thread as owner,
        // passes.
        Thread threadRef = exclusiveOwner;
        if ((threadRef != null) && (threadRef != java.lang.Thread.currentThread())) {
            throw new CardException("Exclusive access established by another Thread");
        }
    }

    public ATR getATR() {
        return atr;
    }

    public CardChannel getBasicChannel() {
        checkState();
        return basicChannel;
    }

    public CardChannel openLogicalChannel() throws CardException {
        checkState();
        checkNotExclusiveElsewhere();
        try {
            // Any reply other than exactly three bytes ending in status 9000 is rejected. Example:
            // {0x01, 0x90, 0x00} opens channel 1.
            byte[] response = connection.transmitApdu(5, OPEN_CHANNEL_COMMAND);
            if (
                (response.length != 3)
                || (getStatusWord(response) != 0x9000)
            ) {
                // The handler below also catches this exception, so callers receive it wrapped in
                // a second "openLogicalChannel() failed".
                throw new CardException(
                    "openLogicalChannel() failed, card response: " + HexExtensionsKt.toHexString(response, HexFormat.Companion.getDefault()));
            }
            return new BluetoothChannel(this, response[0]);
        } catch (CardException e) {
            if (e instanceof CardRemovedException) {
                // Recording the removal makes later checkState calls report the card as removed.
                state = 2;
            }
            throw new CardException("openLogicalChannel() failed", e);
        } catch (InterruptedException | TimeoutException e) {
            throw new CardException("openLogicalChannel() failed", e);
        }
    }

    public byte[] transmitControlCommand(int controlCode, byte[] command) throws CardException {
        checkState();
        checkNotExclusiveElsewhere();
        // A null command throws NullPointerException before anything is sent.
        command.getClass();
        try {
            return connection.controlTransmit(controlCode, command.length, command);
        } catch (CardException e) {
            if (e instanceof CardRemovedException) {
                state = (byte)2;
            }
            throw new CardException("transmitControlCommand() failed", e);
        } catch (InterruptedException | TimeoutException e) {
            throw new CardException("transmitControlCommand() failed", e);
        }
    }

    public void disconnect(boolean reset) throws CardException {
        // Only an OK card is disconnected; calls after a removal or an earlier disconnect return
        // doing nothing.
        if (state != 1) {
            return;
        }
        // Runs before the try, so a refused caller leaves state and ownership untouched.
        checkNotExclusiveElsewhere();
        try {
            if (reset) {
                try {
                    // keeps the checked exceptions of the catch below reachable for the compiler
                    if (false) {
                        throw (CardException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (TimeoutException) null;
                    }
                    // With reset true, the only action is reading the ATR again from the
                    // connection; its failures come back wrapped in CardException.
                    connection.getAtr();
                } catch (CardException | InterruptedException | TimeoutException e) {
                    throw new CardException("disconnect() failed", e);
                }

            }
        } finally {
            // The finally block marks the card disconnected and drops exclusive ownership even
            // when the ATR read fails.
            state = (byte)3;
            exclusiveOwner = null;
        }
    }

    public String getProtocol() {
        switch (activeProtocol) {
            case 1:
                return "T=0";
            case 2:
                return "T=1";
            case 0:
                return "direct";
            default:
                return TextUtils2.concat(activeProtocol, "Unknown protocol ");
        }
    }

    /**
     * Synchronized so that two threads cannot both see no owner and both claim it; a repeat call
     * from the owning thread also fails, since any owner is rejected.
     */
    public synchronized void beginExclusive() throws CardException {
        checkState();
        Thread threadRef = exclusiveOwner;
        if (threadRef != null) {
            throw new CardException("Exclusive access has already been assigned to Thread "
                                    + threadRef.getName());
        }
        exclusiveOwner = Thread.currentThread();
    }

    public synchronized void endExclusive() {
        checkState();
        // This fails when another thread owns access and also when nobody does.
        if (exclusiveOwner != Thread.currentThread()) {
            throw new IllegalStateException("Exclusive access not assigned to current Thread");
        }
        exclusiveOwner = null;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Bluetooth card in ").append(connection.getName()).append(", ")
                .append("protocol ").append(getProtocol()).append(", ")
                .append("state ");
        byte stateCopy = this.state;
        String str;
        if (stateCopy != 1) {
            if (stateCopy != 2) {
                if (stateCopy != 3) {
                    str = "null";
                } else {
                    str = "DISCONNECTED";
                }
            } else {
                str = "REMOVED";
            }
        } else {
            str = "OK";
        }
        return stringBuilder.append(str).toString();

    }

    public static int getStatusWord(byte[] response) {
        // A reply of fewer than two bytes gives -1, which can never equal 0x9000.
        if (response.length < 2) {
            return -1;
        }
        // The last two bytes form the status word, high byte first. Example: {0x01, 0x90, 0x00}
        // gives (0x90 << 8) | 0x00 = 0x9000.
        return ((response[response.length - 2] & 0xFF) << 8)
                | (response[response.length - 1] & 0xFF);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time; the RuntimeException return type
        // lets callers write throw sneakyThrow(...) so the compiler treats the branch as ended.
        throw (T) thrown;
    }

}
