/*
 * Presents another CardTransport as a separate reader on the same device, with " PICC" appended to
 * its name. The exchange, control, open and power-on calls lock the delegate, so different users
 * of the shared delegate cannot interleave their traffic. The constructor fixes the capability
 * values in the inherited stateHolder. powerOnCard resets the protocol holder and parses the
 * card's answer into it. selectProtocol then checks the requested protocol bits against those
 * capabilities and against the holder's interface flags.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class PiccCardAdapter extends CardTransport {
    public final CardTransport delegate;
    /**
     * These three values are passed, in this order, as the first arguments of readResponse during
     * power-on.
     */
    public final byte pollInterval;
    public final byte retryCount;
    public final byte timeoutValue;

    public PiccCardAdapter(CardTransport cardTransport) {
        // Shares the delegate's manager, device and name.
        super(cardTransport.manager, cardTransport.device, cardTransport.deviceName);
        this.delegate = cardTransport;
        this.pollInterval = -1;
        this.retryCount = 10;
        this.timeoutValue = 100;
        PackedMetrics packedMetrics = this.stateHolder;
        // With kindA set to 2, the terminal check in selectProtocol passes only requests that
        // include bit value 2.
        packedMetrics.kindA = 2;
        packedMetrics.kindB = 0;
        packedMetrics.widthHint = 4000;
        packedMetrics.heightHint = 10752;
        packedMetrics.offset = 129032;
    }

    @Override // unnamed.CardTransport
    public final byte[] transmitApduWithTimeout(byte[] bArr, int i, long j) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        byte[] exchangeBytes;
        synchronized (this.delegate) {
            // The delegate's transmit takes the same three values in reverse order.
            exchangeBytes = this.delegate.transmit(j, i, bArr);
        }
        return exchangeBytes;
    }

    @Override // unnamed.CardTransport
    public final byte[] transmitControl(int i, byte[] bArr, int i2, long j) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        byte[] exchangeRaw;
        synchronized (this.delegate) {
            exchangeRaw = this.delegate.transmitControl(i, bArr, i2, j);
        }
        return exchangeRaw;
    }

    @Override // unnamed.CardTransport
    public final int getConnectionState() {
        // Reads the delegate's field directly, so both objects report the same state.
        return this.delegate.connectionState;
    }

    @Override // unnamed.CardTransport
    public final String getName() {
        return TextUtils2.appendTwoStrings(new StringBuilder(), this.deviceName, " PICC");
    }

    @Override // unnamed.CardTransport
    public final synchronized void disconnect() {
        // Closing this adapter disconnects the shared delegate itself.
        this.delegate.disconnect();
    }

    @Override // unnamed.CardTransport
    public final int selectProtocol(int i, long j) {
        // Any throwable, including the checked ProtocolMismatchException, is rethrown unchanged
        // through sneakyThrow.
        try {
            // For example, i = 1 gives 1 & 2 = 0 and fails here. With i = 3 and card flags of 1,
            // the code skips the bit-2 branch and returns 1.
            if ((this.stateHolder.kindA & i) == 0) {
                throw new ProtocolMismatchException("Preferred protocols does not match with the terminal");
            }
            AtrParser atrParser = this.protocolHolder;
            if ((i & 2) != 0 && (atrParser.interfaceFlags & 2) != 0) {
                atrParser.ifsSize = 2;
            } else {
                AtrParser atrParser2 = this.protocolHolder;
                if ((i & 1) == 0 || (atrParser2.interfaceFlags & 1) == 0) {
                    throw new ProtocolMismatchException("Preferred protocols does not match with the card");
                }
                atrParser2.ifsSize = 1;
            }
            PackedMetrics packedMetrics = this.stateHolder;
            synchronized (packedMetrics) {
                // Written under the stateHolder lock, the same lock powerOnCard holds while
                // parsing.
                packedMetrics.kindB = 6;
            }
            // Returns the chosen protocol bit, which is either 1 or 2.
            return this.protocolHolder.ifsSize;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.CardTransport
    public final void openTerminal(long j) throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {
        synchronized (this.delegate) {
            this.delegate.openTerminal(j);
        }
    }

    @Override // unnamed.CardTransport
    public final byte[] powerOnCard(long j) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        // Clears the previous card's parsed data before the new answer is read.
        this.protocolHolder.reset();
        byte[] readResponse;
        synchronized (this.delegate) {
            CardTransport cardTransport = this.delegate;
            // The sequence number is incremented in place while the lock is held, so concurrent
            // commands cannot reuse it.
            byte[] sendCommand = cardTransport.sendCommand(CardTransport.buildCommand((byte) -127, cardTransport.sequence++, null, 0), j, (byte) -111);
            // Byte 4 holds the status, so at least 6 bytes are required before reading it; a
            // nonzero status throws with that value.
            if (sendCommand.length < 6) {
                throw new InvalidResponseException("Response length is too short");
            }
            int i = sendCommand[4] & 255;
            if (i != 0) {
                throw new ResponseStatusException(i);
            }
            // The lock is held through this wait, so no other user of the delegate comes between
            // command and read.
            Thread.sleep(10L);
            readResponse = this.delegate.readResponse(this.pollInterval, this.retryCount, this.timeoutValue, j);
        }
        AtrParser atrParser = this.protocolHolder;
        // The clone keeps the stored answer separate from the array returned to the caller.
        atrParser.atrBytes = (byte[]) readResponse.clone();
        synchronized (this.stateHolder) {
            atrParser.parseAtr();
        }
        return readResponse;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it neither checks nor fails and the original throwable
        // propagates. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
