package com.sydelio.hardware.nfc;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CardReader;

/**
 * Stand-in for an ACS Bluetooth card reader with a contactless (PICC) slot (a device, not
 * rebuilt): it stands at a Bluetooth address, under the name it advertises; the card-reader
 * library's stand-in (CardReader) links to it instead of over Bluetooth LE. A card held to it is
 * reported present; powered on, it answers with the PC/SC answer-to-reset of a contactless card,
 * and to GET DATA (FF CA 00 00) with its UID.
 */
public final class AcsReaderStandIn implements AutoCloseable {
    private static final Map<String, AcsReaderStandIn> ATTACHED = new ConcurrentHashMap<>();

    public final String address;
    public final String name;
    private byte[] cardUid;
    private CardReader linked;

    public AcsReaderStandIn(String address, String name) {
        this.address = address;
        this.name = name;
        ATTACHED.put(address, this);
    }

    /** The reader standing at a Bluetooth address, or null. */
    public static AcsReaderStandIn at(String address) {
        return ATTACHED.get(address);
    }

    public void link(CardReader reader) {
        boolean present;
        synchronized (this) {
            linked = reader;
            present = cardUid != null;
        }
        reader.cardPresence(present);
    }

    public synchronized void unlink(CardReader reader) {
        if (linked == reader) {
            linked = null;
        }
    }

    public synchronized boolean isLinked() {
        return linked != null;
    }

    /** A card with this UID is held to the reader. */
    public void hold(byte[] uid) {
        setCard(uid.clone());
    }

    public void takeAway() {
        setCard(null);
    }

    private void setCard(byte[] uid) {
        CardReader reader;
        synchronized (this) {
            cardUid = uid;
            reader = linked;
        }
        if (reader != null) {
            reader.cardPresence(uid != null);
        }
    }

    /**
     * The answer to reset PC/SC part 3 gives a contactless storage card: T=0 then T=1 offered,
     * historical bytes naming its standard, and the check byte. Null without a card.
     */
    public synchronized byte[] answerToReset() {
        if (cardUid == null) {
            return null;
        }
        byte[] atr = {0x3B, (byte) 0x8F, (byte) 0x80, 0x01, (byte) 0x80, 0x4F, 0x0C, (byte) 0xA0, 0x00, 0x00, 0x03, 0x06,
                0x03, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00};
        byte check = 0;
        for (int i = 1; i < atr.length - 1; i++) {
            check ^= atr[i];
        }
        atr[atr.length - 1] = check;
        return atr;
    }

    /** The card's answer to a command APDU; null without a card. */
    public synchronized byte[] transmit(byte[] apdu) {
        if (cardUid == null) {
            return null;
        }
        if (apdu.length >= 4 && apdu[0] == (byte) 0xFF && apdu[1] == (byte) 0xCA && apdu[2] == 0 && apdu[3] == 0) {
            byte[] answer = Arrays.copyOf(cardUid, cardUid.length + 2);
            answer[cardUid.length] = (byte) 0x90;
            return answer;
        }
        // Function not supported.
        return new byte[]{0x6A, (byte) 0x81};
    }

    @Override
    public void close() {
        ATTACHED.remove(address, this);
        takeAway();
    }
}
