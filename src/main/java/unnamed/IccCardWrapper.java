/*
 * Wraps a CardTransport and forwards most card operations to it while holding the delegate's
 * monitor, so those calls do not interleave with other code synchronized on the same delegate. The
 * constructor copies the delegate's manager, device and name, and it seeds stateHolder, whose
 * kindA mask gates selectProtocol. selectProtocol chooses a protocol, configures the delegate and,
 * on success, sets kindB to 6. powerOnCard reads a fresh ATR, parses it and, when that marker is
 * set, reapplies the configuration. Checked exceptions inside selectProtocol reach the caller
 * unwrapped through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

import javax.smartcardio.CardException;

public final class IccCardWrapper extends CardTransport {
  public final CardTransport delegate;

  @Override
  public final int getConnectionState() {
    // Reads the delegate's field directly, without taking the delegate's lock.
    return this.delegate.connectionState;
  }

  @Override
  public final byte[] transmitApduWithTimeout(byte[] bArr, int i, long l) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
    byte[] response;
    synchronized (this.delegate) {
      // Note the argument order: the delegate takes the timeout first and the data last.
      response = this.delegate.transmit(l, i, bArr);
    }

    return response;
  }

  @Override
  public final byte[] transmitControl(int i, byte[] bArr, int i2, long l) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
    byte[] response;
    synchronized (this.delegate) {
      response = this.delegate.transmitControl(i, bArr, i2, l);
    }

    return response;
  }

  /**
   * Unlike the other forwarding methods, this one locks the wrapper itself rather than the
   * delegate.
   */
  @Override
  public final synchronized void disconnect() {
    this.delegate.disconnect();
  }

  public IccCardWrapper(CardTransport delegate) {
    super(delegate.manager, delegate.device, delegate.deviceName);
    this.delegate = delegate;
    PackedMetrics metrics = this.stateHolder;
    // With kindA set to 3, both protocol bits 1 and 2 pass the terminal check in selectProtocol.
    // kindB starts at 0, so powerOnCard does not reconfigure until a protocol has been set.
    metrics.kindA = 3;
    metrics.kindB = 0;
    metrics.widthHint = 4800;
    metrics.heightHint = 12903;
    metrics.offset = 75000;
  }

  @Override
  public final int selectProtocol(int requestedProtocols, long timeoutMs) {
    try {
      // Rejects a request that shares no bit with the terminal mask. With kindA at 3, a request of
      // 4 fails here, while 1, 2 or 3 go on.
      if ((this.stateHolder.kindA & requestedProtocols) == 0) {
        throw new ProtocolMismatchException("Preferred protocols does not match with the terminal");
      }
      AtrParser atrParser;
      int protocol;
      // Bit 2 wins when both the request and the card's interface flags have it; otherwise bit 1
      // is tried. For example, a request of 3 against card flags 1 picks protocol 1, and no common
      // bit throws.
      if ((requestedProtocols & 2) == 0 || ((atrParser = this.protocolHolder).interfaceFlags & 2) == 0) {
        if ((requestedProtocols & 1) == 0 || ((atrParser = this.protocolHolder).interfaceFlags & 1) == 0) {
          throw new ProtocolMismatchException("Preferred protocols does not match with the card");
        }
        protocol = 1;
      } else {
        protocol = 2;
      }
      FlagsState atrEntry = atrParser.t0Params;

      // Each pass of the outer loop restarts configuration. The break after a successful reconnect
      // is what starts the second pass.
      while (true) {
        // 3 = configure, 2 = failed, 1 = configured
        int step = 3;
        while (true) {
          if (step == 3) {
            AtrParser current = this.protocolHolder;
            // ifsSize holds the chosen protocol number, which is also what the method returns on
            // success.
            if ((protocol & 2) != 0) {
              current.ifsSize = 2;
            } else {
              current.ifsSize = 1;
            }
            step = 2;
            try {
              if (false) {
                throw (TimeoutException) null;
              }
              synchronized (this.delegate) {
                this.delegate.configure(this.protocolHolder, timeoutMs);
                step = 1;
              }
            } catch (CardException | TimeoutException e) {
            }
            // On success, the ATR entry's x and y are copied into fiIndex and diIndex.
            if (step == 1) {
              AtrParser configured = this.protocolHolder;
              configured.fiIndex = atrEntry.x;
              configured.diIndex = atrEntry.y;
            } else if (atrEntry.visible) {
              // one reconnect attempt, then the configuration is retried
              atrEntry.visible = false;
              step = 2;
              try {
                if (false) {
                  throw (CardException) null;
                }
                if (false) {
                  throw (TimeoutException) null;
                }
                this.reconnect();
                break;
              } catch (CardException | TimeoutException e) {
                // If reconnect itself fails, step stays 2, so the next inner pass skips
                // configuration and falls through to the failure return.
                continue;
              }
            }
          }

          if (step == 1) {
            synchronized (this.stateHolder) {
              // The marker tells powerOnCard to reapply this configuration after each new ATR.
              this.stateHolder.kindB = 6;
            }
          } else {
            // A failed configuration, whether no retry was left or the reconnect failed, clears
            // ifsSize so the method returns 0.
            this.protocolHolder.ifsSize = 0;
          }

          return this.protocolHolder.ifsSize;
        }
      }
    } catch (Throwable thrown) {
      // Rethrows the throwable as is. The generic cast lets checked exceptions leave a method that
      // does not declare them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void openTerminal(long timeoutMs) throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException {
    synchronized (this.delegate) {
      this.delegate.openTerminal(timeoutMs);
    }
  }

  @Override
  public final byte[] powerOnCard(long timeoutMs) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
    this.protocolHolder.reset();

    byte[] atrBytes;
    synchronized (this.delegate) {
      CardTransport transport = this.delegate;
      byte[] payload = new byte[]{(byte) 1};
      // The sequence counter is read and incremented under the delegate's lock, so each command
      // carries its own number.
      byte[] response = transport.sendCommand(
          CardTransport.buildCommand((byte) -95, transport.sequence++, payload, 1), timeoutMs, (byte) -79);
      // A reply shorter than 7 bytes is rejected before index 5 is read. A nonzero unsigned status
      // at index 5 becomes a ResponseStatusException carrying that code.
      if (response.length < 7) {
        throw new InvalidResponseException("Response length is too short");
      }
      int error = response[5] & 255;
      if (error != 0) {
        throw new ResponseStatusException(error);
      }
      // The lock is held through this wait, so no other user of the delegate comes between
      // command and read.
      Thread.sleep(10L);
      atrBytes = this.delegate.readResponse((byte) 1, timeoutMs);
    }

    // The holder keeps its own copy, so a caller changing the returned array does not alter the
    // parsed ATR.
    this.protocolHolder.atrBytes = (byte[]) atrBytes.clone();
    synchronized (this.stateHolder) {
      this.protocolHolder.parseAtr();
      // Parsing and the marker check happen under stateHolder's lock, the same lock selectProtocol
      // takes to set the marker. A protocol chosen earlier is therefore applied again to each new
      // ATR.
      if (this.stateHolder.kindB == 6) {
        synchronized (this.delegate) {
          this.delegate.configure(this.protocolHolder, timeoutMs);
        }
      }

      return atrBytes;
    }
  }

  @Override
  public final String getName() {
    StringBuilder builder = new StringBuilder();
    // The result is the device name followed by " ICC".
    builder.append(this.deviceName).append(" ICC");
    return builder.toString();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
