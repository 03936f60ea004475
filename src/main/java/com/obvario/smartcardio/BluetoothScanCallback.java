/*
 * Turns Bluetooth LE scan results into terminals, adds them to the manager's shared list and
 * reports each one to the caller's callback. A result with no scan record, no advertised name or
 * no device is dropped. A device that already has terminals in the list has them reported again
 * instead of new ones being built, so repeated advertisements do not add duplicates. scanId picks
 * the reader family: ids 0, 1 and 3 build one terminal, ids 2 and 4 build two slot terminals over
 * one shared reader object, and any other id builds nothing.
 */
package com.obvario.smartcardio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.ArrayList;

import unnamed.Acr1255uV2CardReader;
import unnamed.CardReader;
import unnamed.BluetoothCardReader;
import unnamed.BluetoothCardReader2;
import unnamed.IccCardWrapper;
import unnamed.PiccCardAdapter;
import unnamed.CardTransport;
import unnamed.ReaderSlot;

public final class BluetoothScanCallback extends ScanCallback {

    public final BluetoothTerminalManager manager;
    public final BluetoothTerminalManager.TerminalScanCallback callback;
    public final int scanId;

    public BluetoothScanCallback(final BluetoothTerminalManager manager, final BluetoothTerminalManager.TerminalScanCallback callback, final int scanId) {
        this.manager = manager;
        this.callback = callback;
        this.scanId = scanId;
    }

    @Override
    public final void onScanResult(final int callbackType, final ScanResult scanResult) {
        final ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null) {
            return;
        }
        // The advertised name becomes the terminal's deviceName, which getName returns.
        final String deviceName = scanRecord.getDeviceName();
        if (deviceName == null) {
            return;
        }
        final BluetoothDevice device = scanResult.getDevice();
        if (device == null) {
            return;
        }
        final BluetoothTerminalManager manager = this.manager;
        final BluetoothTerminalManager.TerminalScanCallback callback = this.callback;
        final int scanId = this.scanId;
        // Terminals already created for this device are reported again
        final ArrayList<BluetoothTerminal> existing = new ArrayList<>();
        // The list lock is held only for the lookup; onScan is called after it is released, so
        // callback code never runs while the list is locked.
        synchronized (manager.terminals) {
            final ArrayList terminals = manager.terminals;
            final int size = terminals.size();
            for (int i = 0; i < size; i++) {
                final BluetoothTerminal terminal = (BluetoothTerminal) terminals.get(i);
                // BluetoothDevice equality compares hardware addresses, so the same device from
                // different results matches.
                if (terminal.device.equals(device)) {
                    existing.add(terminal);
                }
            }
        }
        // Every matching terminal is reported, for example both slots of a two-slot reader.
        if (existing.size() > 0) {
            final int size = existing.size();
            for (int i = 0; i < size; i++) {
                callback.onScan(existing.get(i));
            }
        } else {
            final ArrayList<BluetoothTerminal> created = new ArrayList<>();
            if (scanId == 0) {
                created.add(new BluetoothCardReader(manager, device, deviceName));
            } else if (scanId == 1) {
                created.add(new BluetoothCardReader2(manager, device, deviceName));
            } else if (scanId == 2) {
                // Both slot terminals wrap the same transport and are stored in its slots array,
                // which must hold at least two entries.
                final CardTransport transport = new CardTransport(manager, device, deviceName);
                final BluetoothTerminal[] slots = transport.slots;
                slots[0] = new IccCardWrapper(transport);
                slots[1] = new PiccCardAdapter(transport);
                created.add(slots[0]);
                created.add(slots[1]);
            } else if (scanId == 3) {
                final BluetoothCardReader2 reader = new Acr1255uV2CardReader(manager, device, deviceName);
                // This reader's service, write and notify UUIDs are set before the terminal is
                // reported or opened.
                reader.activeServiceUuid = Acr1255uV2CardReader.SERVICE_UUID;
                reader.activeWriteUuid = Acr1255uV2CardReader.WRITE_CHARACTERISTIC_UUID;
                reader.activeNotifyUuid = Acr1255uV2CardReader.READ_CHARACTERISTIC_UUID;
                created.add(reader);
            } else if (scanId == 4) {
                final CardReader reader = new CardReader(manager, device, deviceName);
                final BluetoothTerminal[] slots = reader.slots;
                // Slot numbers 0 and 1 are passed as bytes and pair each terminal with one slot of
                // the shared reader.
                slots[0] = new ReaderSlot(reader, (byte) 0);
                slots[1] = new ReaderSlot(reader, (byte) 1);
                created.add(slots[0]);
                created.add(slots[1]);
            }
            // Each new terminal is added under the list lock and then reported, in creation order,
            // so slot 0 is reported before slot 1.
            final int size = created.size();
            for (int i = 0; i < size; i++) {
                final BluetoothTerminal terminal = created.get(i);
                synchronized (manager.terminals) {
                    manager.terminals.add(terminal);
                }
                callback.onScan(terminal);
            }
        }
    }
}
