package unnamed;

import java.nio.ByteBuffer;

import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

/**
 * Stand-in for the card-reader library's channel class (the ACS library is a device vendor's and
 * not served): a logical channel of a {@link BluetoothCard}. Each command goes to the card's
 * terminal as it is, its class byte carrying the channel number on channels 1 to 3.
 */
public final class BluetoothChannel extends CardChannel {
    public final BluetoothCard card;
    public final int channel;

    public BluetoothChannel(BluetoothCard card, byte channel) {
        this.card = card;
        this.channel = channel;
    }

    @Override
    public Card getCard() {
        return card;
    }

    @Override
    public int getChannelNumber() {
        card.checkState();
        return channel;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardException {
        return new ResponseAPDU(send(command.getBytes()));
    }

    @Override
    public int transmit(ByteBuffer command, ByteBuffer response) throws CardException {
        byte[] bytes = new byte[command.remaining()];
        command.get(bytes);
        byte[] answer = send(bytes);
        response.put(answer);
        return answer.length;
    }

    @Override
    public void close() throws CardException {
        if (channel == 0) {
            throw new IllegalStateException("Cannot close basic channel");
        }
        // MANAGE CHANNEL, close.
        send(new byte[]{0, 0x70, (byte) 0x80, (byte) channel});
    }

    private byte[] send(byte[] apdu) throws CardException {
        card.checkState();
        card.checkNotExclusiveElsewhere();
        if (channel > 0 && channel < 4) {
            apdu[0] = (byte) ((apdu[0] & 0xFC) | channel);
        }
        try {
            return card.connection.transmitApdu(apdu.length, apdu);
        } catch (CardException e) {
            if (e instanceof CardRemovedException) {
                card.state = 2;
            }
            throw new CardException("transmit() failed", e);
        } catch (InterruptedException | java.util.concurrent.TimeoutException e) {
            throw new CardException("transmit() failed", e);
        }
    }
}
