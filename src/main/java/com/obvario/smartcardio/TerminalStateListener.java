/*
 * Called by terminals when a card is inserted or removed; under the manager's lock it sets the
 * changed flag and signals one waiter on the manager's condition.
 */
package com.obvario.smartcardio;

public final class TerminalStateListener {

    public final BluetoothTerminalManager manager;

    public TerminalStateListener(final BluetoothTerminalManager manager) {
        this.manager = manager;
    }

    public final void notifyStateChange() {
        this.manager.lock.lock();
        try {
            final BluetoothTerminalManager manager = this.manager;
            manager.changed = true;
            manager.changedSignal.signal();
        } finally {
            this.manager.lock.unlock();
        }
    }
}
