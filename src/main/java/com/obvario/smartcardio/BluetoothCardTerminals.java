/*
 * Presents the manager's shared terminal list through the javax.smartcardio CardTerminals API,
 * filtering it by card state and blocking until the manager reports a change. list checks each
 * terminal's presence, or for insertion and removal queries its previous and current state pair.
 * waitForChange refreshes every terminal before and after the manager's wait, so those pairs
 * describe what changed during the wait. Both methods lock the shared list while they walk it.
 */
package com.obvario.smartcardio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminals;

public final class BluetoothCardTerminals extends CardTerminals {

    public final BluetoothTerminalManager manager;
    /**
     * The same list object as manager.terminals, so terminals added by the scan callback show up
     * here without copying; anyone iterating it must lock it, as both methods here do.
     */
    public final ArrayList terminals;
    /**
     * Set by the first waitForChange and never cleared here. Until then no wait has captured a
     * previous/current state pair, so list answers insertion and removal queries from present
     * presence instead.
     */
    public boolean waitingForChange;

    public BluetoothCardTerminals(final BluetoothTerminalManager manager) {
        this.manager = manager;
        this.terminals = manager.terminals;
    }

    @Override
    public final synchronized List list(State success) throws CardException {
        final ArrayList<BluetoothTerminal> list = new ArrayList<BluetoothTerminal>();
        if (success == null) {
            throw new NullPointerException();
        }
        // Before any wait, an insertion query becomes a presence query and a removal query an
        // absence query, as the CardTerminals contract asks for a fresh terminal list.
        if (!this.waitingForChange) {
            if (success == State.CARD_INSERTION) {
                success = State.CARD_PRESENT;
            } else if (success == State.CARD_REMOVAL) {
                success = State.CARD_ABSENT;
            }
        }
        synchronized (this.terminals) {
            for (final Object next : this.terminals) {
                switch ((State)success) {
                    default: {
                        throw new CardException("Unknown state: " + (Object)success);
                    }
                    case ALL: {
                        list.add((BluetoothTerminal)next);
                        continue;
                    }
                    case CARD_PRESENT: {
                        // isCardPresent runs ensureConnected first, so listing by presence may
                        // open the reader's connection and can throw CardException.
                        if (((BluetoothTerminal)next).isCardPresent()) {
                            list.add((BluetoothTerminal)next);
                            continue;
                        }
                        continue;
                    }
                    case CARD_ABSENT: {
                        if (!((BluetoothTerminal)next).isCardPresent()) {
                            list.add((BluetoothTerminal)next);
                            continue;
                        }
                        continue;
                    }
                    case CARD_INSERTION: {
                        // A state value of 1 or less counts as no card and above 1 as a card. For
                        // example previous 1 and current 2 is an insertion, while previous 2 and
                        // current 6 is neither.
                        if (((BluetoothTerminal)next).previousCardState <= 1 && ((BluetoothTerminal)next).currentCardState > 1) {
                            list.add((BluetoothTerminal)next);
                            continue;
                        }
                        continue;
                    }
                    case CARD_REMOVAL: {
                        if (((BluetoothTerminal)next).previousCardState > 1 && ((BluetoothTerminal)next).currentCardState <= 1) {
                            list.add((BluetoothTerminal)next);
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        // The caller gets a read-only view of a fresh list, which is empty when no terminal
        // matches.
        return Collections.unmodifiableList(list);
    }

    @Override
    public final synchronized boolean waitForChange(final long timeout) throws CardException {
        if (timeout < 0L) {
            throw new IllegalArgumentException("Timeout must not be negative: " + timeout);
        }
        this.waitingForChange = true;
        // The first refresh records the pre-wait state, so after the second refresh each
        // terminal's previousCardState holds the value from before the wait.
        synchronized (this.terminals) {
            final Iterator<Object> iterator = this.terminals.iterator();
            while (iterator.hasNext()) {
                ((BluetoothTerminal)iterator.next()).refreshState();
            }
        }
        final boolean waitForChange2 = this.manager.waitForChange2(timeout);
        // On a timeout the second refresh is skipped and the state pairs keep the values from the
        // first refresh.
        if (waitForChange2) {
            synchronized (this.terminals) {
                final Iterator<Object> iterator2 = this.terminals.iterator();
                while (iterator2.hasNext()) {
                    ((BluetoothTerminal)iterator2.next()).refreshState();
                }
            }
        }
        return waitForChange2;
    }
}
