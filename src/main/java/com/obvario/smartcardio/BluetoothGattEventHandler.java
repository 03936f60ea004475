/*
 * Turns Android GATT callbacks into completion state on one BluetoothTerminal, so code on other
 * threads can block on an operation and then read its outcome. Each completion callback takes the
 * terminal's lock for that kind of operation, sets a done flag and the reported status, and
 * signals that operation's condition. Read, write and descriptor completions count only when the
 * object is the terminal's pending one. Change notifications skip all locking and go straight to
 * the terminal. Because each flag is set under the same lock as its signal, a thread that tests
 * the flag while holding that lock sees a completion even if it arrived before that thread began
 * waiting.
 */
package com.obvario.smartcardio;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.concurrent.locks.ReentrantLock;

public final class BluetoothGattEventHandler extends BluetoothGattCallback {

    public final BluetoothTerminal terminal;


    public BluetoothGattEventHandler(BluetoothTerminal terminal) {
        this.terminal = terminal;
    }


    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications are forwarded on the callback thread without taking any of the terminal's
        // locks.
        this.terminal.handleCharacteristic(characteristic);
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        ReentrantLock lock = this.terminal.readLock;
        lock.lock();
        try {
            BluetoothTerminal terminal = this.terminal;
            // Compared by reference, so a read completing for any characteristic other than the
            // pending one leaves readDone unset and wakes nobody.
            if (characteristic == terminal.pendingRead) {
                terminal.readDone = true;
                terminal.readError = status;
                // signal() wakes at most one thread waiting on this condition.
                terminal.readCondition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        ReentrantLock lock = this.terminal.writeLock;
        lock.lock();
        try {
            BluetoothTerminal terminal = this.terminal;
            // Same reference match as for reads, so a write completion for another characteristic
            // is dropped.
            if (characteristic == terminal.pendingWrite) {
                terminal.writeDone = true;
                terminal.writeError = status;
                terminal.writeCondition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // The status argument is ignored. A failed connect that reports DISCONNECTED releases a
        // disconnect waiter and a connect waiter.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // connectionState is written before and outside connectLock, unlike the flags set
            // under the lock.
            this.terminal.connectionState = BluetoothProfile.STATE_CONNECTED;
            ReentrantLock lock = this.terminal.connectLock;
            lock.lock();
            try {
                BluetoothTerminal terminal = this.terminal;
                terminal.connected = true;
                terminal.connectCondition.signal();
            } finally {
                lock.unlock();
            }

        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.terminal.connectionState = BluetoothProfile.STATE_DISCONNECTED;
            ReentrantLock lock = this.terminal.disconnectLock;
            lock.lock();
            try {
                BluetoothTerminal terminal = this.terminal;
                terminal.disconnected = true;
                terminal.disconnectCondition.signal();
            } finally {
                lock.unlock();
            }
            // The two locks are taken one after the other and never nested; connected is not
            // touched on this path.
            ReentrantLock connectLock = this.terminal.connectLock;
            connectLock.lock();
            try {
                this.terminal.connectCondition.signal();
            } finally {
                connectLock.unlock();
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        ReentrantLock lock = this.terminal.descriptorLock;
        lock.lock();
        try {
            BluetoothTerminal terminal = this.terminal;
            if (descriptor == terminal.pendingDescriptor) {
                terminal.descriptorWriteDone = true;
                terminal.descriptorWriteError = status;
                terminal.descriptorCondition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        ReentrantLock lock = this.terminal.mtuLock;
        lock.lock();
        try {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The ATT header takes 3 bytes of each packet, so a negotiated MTU of 185 gives a
                // chunkSize of 182; on failure chunkSize keeps its previous value.
                this.terminal.chunkSize = mtu - 3;
            }

            BluetoothTerminal terminal = this.terminal;
            // Set whatever the status, so a waiter is also released when the MTU request fails.
            terminal.mtuChanged = true;
            terminal.mtuCondition.signal();

        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        ReentrantLock lock = this.terminal.discoverLock;
        lock.lock();
        try {
            BluetoothTerminal terminal = this.terminal;
            // Discovery is not matched against any pending request, and the status is stored as
            // reported, so success must be read from discoverError.
            terminal.servicesDiscovered = true;
            terminal.discoverError = status;
            terminal.discoverCondition.signal();
        } finally {
            lock.unlock();
        }
    }

}
