/*
 * Base class for every Bluetooth LE terminal: it turns Android's asynchronous GATT operations into
 * blocking calls and maps them onto the javax.smartcardio CardTerminal API. Connect, disconnect,
 * service discovery, read, write, descriptor write and MTU change each have their own lock,
 * condition and done flag, and most also have an error code; the calling thread starts the
 * operation and then waits on the condition until the flag is set and signalled or the wait times
 * out. Notification data is queued by queueReceivedData and taken one packet at a time by
 * receiveData. Card presence is read from kindB in the shared state holder, where 2 or more means
 * a card, and presence changes wake card waiters and the manager's listener. Subclasses supply the
 * reader protocol: opening the terminal, powering the card, and exchanging APDUs and control
 * commands.
 */
package com.obvario.smartcardio;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardNotPresentException;
import javax.smartcardio.CardTerminal;

import unnamed.ProtocolMismatchException;
import unnamed.DataException;
import unnamed.BluetoothCard;
import unnamed.PowerException;
import unnamed.AtrParser;
import unnamed.CardAbsentException;
import unnamed.UnexpectedMessageException;
import unnamed.ReaderClosedException;
import javax.smartcardio.CardException;
import unnamed.ResponseStatusException;
import unnamed.DeviceNotConnectedException;
import unnamed.CardResetException;
import unnamed.ReceivedData;
import unnamed.CardPoweredOffException;
import unnamed.CharacteristicNotFoundException;
import unnamed.ApduStatusException;
import unnamed.InvalidResponseException;
import unnamed.NamedFailure;
import unnamed.SequenceException;
import unnamed.NotificationException;
import unnamed.ErrorCodeException2;
import unnamed.TextException;
import unnamed.PackedMetrics;
import unnamed.AuthenticationFailedException;
import unnamed.MessageException6;
import unnamed.CardRemovedException;
import unnamed.ReaderIoException;

public abstract class BluetoothTerminal extends CardTerminal {

    public final BluetoothTerminalManager manager;
    public final BluetoothDevice device;
    public final String deviceName;
    public final TerminalStateListener managerNotifier;
    /**
     * Its kindB value drives presence and readiness: 1 or less means no card, 2 or more a card,
     * and 6 is required before APDUs may be sent. Reads lock this object.
     */
    public final PackedMetrics stateHolder = new PackedMetrics();
    /**
     * Built over the same state holder; its ifsSize must be nonzero before transmitApdu will send
     * anything.
     */
    public final AtrParser protocolHolder;
    public final TerminalTimeouts timeouts;
    public final ReentrantLock connectLock;
    public final Condition connectCondition;
    public boolean connected;
    public final ReentrantLock disconnectLock;
    public final Condition disconnectCondition;
    public boolean disconnected;
    public final ReentrantLock discoverLock;
    public final Condition discoverCondition;
    public boolean servicesDiscovered;
    public int discoverError;
    public BluetoothGattCharacteristic pendingRead;
    public final ReentrantLock readLock;
    public final Condition readCondition;
    public boolean readDone;
    public int readError;
    public BluetoothGattCharacteristic pendingWrite;
    public final ReentrantLock writeLock;
    public final Condition writeCondition;
    public boolean writeDone;
    public int writeError;
    public BluetoothGattDescriptor pendingDescriptor;
    public final ReentrantLock descriptorLock;
    public final Condition descriptorCondition;
    public boolean descriptorWriteDone;
    public int descriptorWriteError;
    /**
     * Guarded by its own monitor, separately from receiveLock. Packets leave in arrival order.
     */
    public final LinkedList receivedQueue;
    public final ReentrantLock receiveLock;
    public final Condition receiveCondition;
    public boolean dataAvailable;
    public BluetoothCard cardConnection;
    public final ReentrantLock cardStateLock;
    public final Condition cardStateCondition;
    public boolean cardStateChanged;
    /**
     * previousCardState and currentCardState are snapshots of kindB written only by refreshState;
     * the terminal list compares them to detect insertion and removal.
     */
    public int previousCardState;
    public int currentCardState;
    /**
     * Starts at 20 bytes, the default Bluetooth LE attribute payload of a 23-byte MTU minus its
     * 3-byte header.
     */
    public int chunkSize;
    public final ReentrantLock mtuLock;
    public final Condition mtuCondition;
    public boolean mtuChanged;
    public BluetoothGatt gatt;
    public final BluetoothGattEventHandler gattCallback;
    /**
     * Volatile because it is read without a lock. 0 means not connected and is set by disconnect;
     * setNotification requires 2.
     */
    public volatile int connectionState;

    /**
     * All locks and conditions exist before the GATT callback object is built with this terminal.
     * The listener is taken from the manager, so card changes reach the manager's waiters.
     */
    public BluetoothTerminal(final BluetoothTerminalManager manager, final BluetoothDevice device, final String deviceName) {
        this.protocolHolder = new AtrParser(this.stateHolder);
        this.timeouts = new TerminalTimeouts();
        this.connectLock = new ReentrantLock();
        this.connectCondition = this.connectLock.newCondition();
        this.disconnectLock = new ReentrantLock();
        this.disconnectCondition = this.disconnectLock.newCondition();
        this.discoverLock = new ReentrantLock();
        this.discoverCondition = this.discoverLock.newCondition();
        this.readLock = new ReentrantLock();
        this.readCondition = this.readLock.newCondition();
        this.writeLock = new ReentrantLock();
        this.writeCondition = this.writeLock.newCondition();
        this.descriptorLock = new ReentrantLock();
        this.descriptorCondition = this.descriptorLock.newCondition();
        this.receivedQueue = new LinkedList();
        this.receiveLock = new ReentrantLock();
        this.receiveCondition = this.receiveLock.newCondition();
        this.cardStateLock = new ReentrantLock();
        this.cardStateCondition = this.cardStateLock.newCondition();
        this.chunkSize = 20;
        this.mtuLock = new ReentrantLock();
        this.mtuCondition = this.mtuLock.newCondition();
        this.gattCallback = new BluetoothGattEventHandler(this);
        this.manager = manager;
        this.device = device;
        this.deviceName = deviceName;
        this.managerNotifier = manager.stateListener;
    }

    @Override
    public String getName() {
        return this.deviceName;
    }

    /**
     * Subclasses send a reader control command and return at most maxResponseLength bytes of the
     * reply, or fail within the timeout.
     */
    public abstract byte[] transmitControl(final int controlCode, final byte[] command, final int maxResponseLength, final long timeout) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException;

    public abstract byte[] transmitApduWithTimeout(final byte[] apdu, final int flags, final long timeout) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException;

    /**
     * Default for readers that report no battery level; BluetoothTerminalManager.getBatteryLevel
     * calls it.
     */
    public int getBatteryLevel(final long timeout) throws CardException {
        return -1;
    }

    /**
     * Defaults to 0 for readers without a status query; getDeviceInfo defaults to null in the same
     * way.
     */
    public int getBatteryStatus(final long timeout) throws CardException {
        return 0;
    }

    public String getDeviceInfo(final int status, final long timeout) throws CardException {
        return null;
    }

    /**
     * Asks for the largest MTU, 512, and waits in 5-second slices until mtuChanged is set or one
     * slice expires. A timeout is not reported, and with no open GATT nothing is requested.
     * chunkSize is not changed here.
     */
    public final void requestMtu() throws InterruptedException {
        this.mtuLock.lock();
        try {
            final BluetoothGatt gatt = this.gatt;
            if (gatt != null) {
                this.mtuChanged = false;
                gatt.requestMtu(512);
                while (!this.mtuChanged && this.mtuCondition.await(5000L, TimeUnit.MILLISECONDS)) {
                }
            }
        } finally {
            this.mtuLock.unlock();
        }
    }

    public abstract void setMasterKey(final byte[] key);

    public abstract void handleCharacteristic(final BluetoothGattCharacteristic characteristic);

    /**
     * The packet is queued before the flag is set and signalled, so a receiver woken by the signal
     * finds it in the queue.
     */
    public final void queueReceivedData(final byte[] data) {
        final ReceivedData packet = new ReceivedData();
        packet.data = data;
        synchronized (this.receivedQueue) {
            this.receivedQueue.offer(packet);
        }
        this.receiveLock.lock();
        try {
            this.dataAvailable = true;
            this.receiveCondition.signal();
        } finally {
            this.receiveLock.unlock();
        }
    }

    /**
     * The flag is cleared before the first poll, so a packet queued after that poll sets it again
     * and ends the wait. A timeout of 0 or less waits without limit. null is returned when the
     * flag was set but another caller already took the packet. Each call returns at most one
     * packet.
     */
    public final byte[] receiveData(final long timeout) throws InterruptedException, TimeoutException {
        ReceivedData packet;
        this.receiveLock.lock();
        try {
            this.dataAvailable = false;
        } finally {
            this.receiveLock.unlock();
        }
        synchronized (this.receivedQueue) {
            packet = (ReceivedData) this.receivedQueue.poll();
        }
        if (packet == null) {
            this.receiveLock.lock();
            try {
                while (!this.dataAvailable) {
                    if (timeout <= 0L) {
                        this.receiveCondition.await();
                    } else if (!this.receiveCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                        break;
                    }
                }
                // The flag is still false only when a timed wait expired, which is reported as a
                // timeout.
                if (!this.dataAvailable) {
                    throw new TimeoutException("Operation timed out");
                }
                this.dataAvailable = false;
            } finally {
                this.receiveLock.unlock();
            }
            synchronized (this.receivedQueue) {
                packet = (ReceivedData) this.receivedQueue.poll();
            }
        }
        if (packet != null) {
            return packet.data;
        }
        return null;
    }

    /**
     * Drops every queued packet but leaves dataAvailable as it is.
     */
    public final void clearReceivedData() {
        synchronized (this.receivedQueue) {
            this.receivedQueue.clear();
        }
    }

    /**
     * Any previous GATT is closed first, so only one connection is open per terminal. autoConnect
     * is false, so the platform makes one direct attempt. A timeout of 0 or less waits without
     * limit. A failed attempt (reported as disconnected) ends the wait like a timeout.
     */
    public final synchronized void connectDevice(final long timeout) throws InterruptedException, TimeoutException, CardAbsentException {
        this.disconnect();
        this.connectLock.lock();
        try {
            this.connected = false;
            this.disconnected = false;
            this.gatt = this.device.connectGatt(this.manager.context, false, this.gattCallback);
            if (this.gatt == null) {
                throw new CardAbsentException("Bluetooth LE not supported");
            }
            while (!this.connected && !this.disconnected) {
                if (timeout <= 0L) {
                    this.connectCondition.await();
                } else if (!this.connectCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            if (!this.connected) {
                throw new TimeoutException("Operation timed out");
            }
            // The flag is reset so the next connect waits for a fresh event; connectionState is
            // not changed here.
            this.connected = false;
        } finally {
            this.connectLock.unlock();
        }
    }

    /**
     * Waits for the disconnect event only while connectionState is nonzero, in 5-second slices
     * that stop at the first expired slice. An interrupt restores the thread's interrupt flag and
     * goes on to close. Whatever happens, the GATT is closed and released and connectionState
     * becomes 0.
     */
    public synchronized void disconnect() {
        if (this.gatt != null) {
            if (this.connectionState != 0) {
                this.disconnectLock.lock();
                try {
                    this.disconnected = false;
                    this.gatt.disconnect();
                    while (!this.disconnected && this.disconnectCondition.await(5000L, TimeUnit.MILLISECONDS)) {
                    }
                    this.disconnected = false;
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                } finally {
                    this.disconnectLock.unlock();
                }
            }
            this.gatt.close();
            this.gatt = null;
        }
        this.connectionState = 0;
    }

    /**
     * Requires an open GATT from connectDevice. A timeout of 0 or less waits without limit; a
     * nonzero discoverError reported with the event becomes CardPoweredOffException carrying that
     * status.
     */
    public final void discoverGattServices(final long timeout) throws InterruptedException, TimeoutException, CardPoweredOffException, ReaderIoException {
        this.discoverLock.lock();
        try {
            this.servicesDiscovered = false;
            if (!this.gatt.discoverServices()) {
                throw new ReaderIoException("Service discovery not started");
            }
            while (!this.servicesDiscovered) {
                if (timeout <= 0L) {
                    this.discoverCondition.await();
                } else if (!this.discoverCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            if (!this.servicesDiscovered) {
                throw new TimeoutException("Operation timed out");
            }
            if (this.discoverError != 0) {
                throw new CardPoweredOffException("discoverServices", this.discoverError);
            }
            this.servicesDiscovered = false;
        } finally {
            this.discoverLock.unlock();
        }
    }

    /**
     * Requires connectionState 2 and an open GATT. multiFrame true turns notifications on and
     * false turns them off, first locally and then on the peripheral through its Client
     * Characteristic Configuration descriptor.
     */
    public final void setNotification(final BluetoothGattCharacteristic characteristic, final boolean multiFrame, final long timeout) throws InterruptedException, TimeoutException, DataException, PowerException, DeviceNotConnectedException, CardPoweredOffException, NotificationException, ReaderClosedException {
        final BluetoothGatt gatt = this.gatt;
        if (this.connectionState != 2 || gatt == null) {
            throw new DeviceNotConnectedException();
        }
        if (!gatt.setCharacteristicNotification(characteristic, multiFrame)) {
            throw new NotificationException("Characteristic failed to set the notification");
        }
        // Client Characteristic Configuration descriptor
        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor == null) {
            throw new DataException("Descriptor not found");
        }
        this.descriptorLock.lock();
        try {
            this.descriptorWriteDone = false;
            this.pendingDescriptor = descriptor;
            // From SDK 33 the value goes into the write call and a result of 0 means the write
            // started; older versions store the value on the descriptor first and return only a
            // boolean.
            if (Build.VERSION.SDK_INT >= 33) {
                final int writeDescriptor = this.gatt.writeDescriptor(descriptor, multiFrame ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                if (writeDescriptor != 0) {
                    throw new ReaderClosedException("Descriptor write not initiated with error " + writeDescriptor);
                }
            } else {
                if (!descriptor.setValue(multiFrame ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                    throw new PowerException("Descriptor failed to set the value");
                }
                if (!this.gatt.writeDescriptor(descriptor)) {
                    throw new ReaderClosedException("Descriptor write not initiated");
                }
            }
            // A timeout of 0 or less waits without limit; a nonzero descriptorWriteError from the
            // event becomes CardPoweredOffException.
            while (!this.descriptorWriteDone) {
                if (timeout <= 0L) {
                    this.descriptorCondition.await();
                } else if (!this.descriptorCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            this.pendingDescriptor = null;
            if (!this.descriptorWriteDone) {
                throw new TimeoutException("Operation timed out");
            }
            if (this.descriptorWriteError != 0) {
                throw new CardPoweredOffException("writeDescriptor", this.descriptorWriteError);
            }
            this.descriptorWriteDone = false;
        } finally {
            this.descriptorLock.unlock();
        }
    }

    /**
     * Waits for the write acknowledgement with its own fixed 5-second limit, as no timeout is
     * passed in. The characteristic's own write type is used on SDK 33 and later.
     */
    public final void writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data) throws InterruptedException, TimeoutException, CardPoweredOffException, TextException, MessageException6 {
        this.writeLock.lock();
        try {
            this.writeDone = false;
            this.pendingWrite = characteristic;
            if (Build.VERSION.SDK_INT >= 33) {
                final int writeCharacteristic = this.gatt.writeCharacteristic(characteristic, data, characteristic.getWriteType());
                if (writeCharacteristic != 0) {
                    throw new MessageException6("Characteristic write not initiated with error " + writeCharacteristic);
                }
            } else {
                if (!characteristic.setValue(data)) {
                    throw new TextException("Characteristic failed to set the value");
                }
                if (!this.gatt.writeCharacteristic(characteristic)) {
                    throw new MessageException6("Characteristic write not initiated");
                }
            }
            // The loop ends at the first expired 5-second wait, so the total wait is about 5
            // seconds unless the acknowledgement arrives.
            while (!this.writeDone) {
                if (!this.writeCondition.await(5000L, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            this.pendingWrite = null;
            if (!this.writeDone) {
                throw new TimeoutException("Operation timed out");
            }
            if (this.writeError != 0) {
                throw new CardPoweredOffException("writeCharacteristic", this.writeError);
            }
            this.writeDone = false;
        } finally {
            this.writeLock.unlock();
        }
    }

    /**
     * Sends data as consecutive writes of at most 20 bytes, each waiting for its own
     * acknowledgement. For example 45 bytes go as 20, 20 and 5; an empty array writes nothing.
     * Subclasses may override it.
     */
    public void writeInChunks(final BluetoothGattCharacteristic characteristic, final byte[] data) throws InterruptedException, TimeoutException, CardPoweredOffException, TextException, MessageException6 {
        int length = data.length;
        int offset = 0;
        int chunkLength;
        for (; length > 0; length -= chunkLength) {
            chunkLength = 20;
            if (length <= 20) {
                chunkLength = length;
            }
            final byte[] chunk = new byte[chunkLength];
            System.arraycopy(data, offset, chunk, 0, chunkLength);
            this.writeCharacteristic(characteristic, chunk);
            offset += chunkLength;
        }
    }

    /**
     * Starts a read and blocks until it completes; a timeout of 0 or less waits without limit.
     * Nothing is returned, and a nonzero readError becomes CardPoweredOffException.
     */
    public final void readCharacteristic(final BluetoothGattCharacteristic characteristic, final long timeout) throws InterruptedException, TimeoutException, CardPoweredOffException, NamedFailure {
        this.readLock.lock();
        try {
            this.readDone = false;
            this.pendingRead = characteristic;
            if (!this.gatt.readCharacteristic(characteristic)) {
                throw new NamedFailure("Characteristic read not initiated");
            }
            while (!this.readDone) {
                if (timeout <= 0L) {
                    this.readCondition.await();
                } else if (!this.readCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            this.pendingRead = null;
            if (!this.readDone) {
                throw new TimeoutException("Operation timed out");
            }
            if (this.readError != 0) {
                throw new CardPoweredOffException("readCharacteristic", this.readError);
            }
            this.readDone = false;
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * XOR of length bytes starting at offset; for example 0x01, 0x02 and 0x04 give 0x07, and
     * length 0 gives 0. The range must lie inside the array.
     */
    public static byte computeChecksum(final int offset, final int length, final byte[] array) {
        byte checksum = 0;
        for (int i = 0; i < length; ++i) {
            checksum ^= array[offset + i];
        }
        return checksum;
    }

    /**
     * Only crossings between 1 or less and 2 or more count: 1 to 2 is an insertion and 6 to 1 a
     * removal, while 2 to 6 wakes nobody. A change signals one card waiter and then the manager.
     */
    public final void onCardPresenceChanged(final int previousCardState, final int currentCardState) {
        final boolean removed = previousCardState > 1 && currentCardState <= 1;
        final boolean inserted = previousCardState <= 1 && currentCardState > 1;
        if (removed || inserted) {
            this.getName();
            this.cardStateLock.lock();
            try {
                this.cardStateChanged = true;
                this.cardStateCondition.signal();
            } finally {
                this.cardStateLock.unlock();
            }
            if (this.managerNotifier != null) {
                this.managerNotifier.notifyStateChange();
            }
        }
    }

    @Override
    public final boolean waitForCardAbsent(final long timeout) throws CardException {
        return this.waitForCardState(false, timeout);
    }

    @Override
    public final boolean waitForCardPresent(final long timeout) throws CardException {
        return this.waitForCardState(true, timeout);
    }

    /**
     * A timeout of 0 waits without limit and a negative one throws IllegalStateException. Returns
     * true at once when the card is already in the wanted state. Each wait restarts the full
     * timeout, so several changes can stretch the total wait past it.
     */
    public final boolean waitForCardState(final boolean present, long timeout) throws CardException {
        if (timeout < 0L) {
            Intrinsics.throwIllegalState("Timeout must not be negative: " + timeout);
            return false;
        }
        this.cardStateLock.lock();
        try {
            // Cleared before the first presence read, so a change signalled after that read is not
            // lost.
            this.cardStateChanged = false;
        } finally {
            this.cardStateLock.unlock();
        }
        boolean cardPresent = this.isCardPresent();
        if (present == cardPresent) {
            return true;
        }
        try {
            int changed = 1;
            while (present != cardPresent) {
                this.cardStateLock.lock();
                try {
                    // Cleared before each presence read, so a change signalled after that read
                    // ends the wait.
                    while (!this.cardStateChanged) {
                        if (timeout == 0L) {
                            this.cardStateCondition.await();
                        } else if (!this.cardStateCondition.await(timeout, TimeUnit.MILLISECONDS)) {
                            break;
                        }
                    }
                    // Returns false only when a timed wait expired with no change signalled.
                    if (!this.cardStateChanged) {
                        changed = 0;
                    }
                    if (changed == 0) {
                        return false;
                    }
                    this.cardStateChanged = false;
                    cardPresent = this.isCardPresent();
                }
                finally {
                    this.cardStateLock.unlock();
                }
            }
        }
        catch (InterruptedException ex) {
            // An interrupt during the wait is reported as CardException.
            throw new CardException("waitForCard() failed", ex);
        }
        return true;
    }

    @Override
    public final boolean isCardPresent() throws CardException {
        this.ensureConnected();
        synchronized (this.stateHolder) {
            return this.stateHolder.kindB >= 2;
        }
    }

    public abstract int getTerminalType();

    public int getConnectionState() {
        return this.connectionState;
    }

    public abstract void openTerminal(final long timeout) throws InterruptedException, TimeoutException, DataException, PowerException, CardAbsentException, UnexpectedMessageException, ReaderClosedException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, NamedFailure, SequenceException, NotificationException, ErrorCodeException2, TextException, AuthenticationFailedException, MessageException6, CardRemovedException, ReaderIoException;

    /**
     * openTerminal is called on every call, even while connected. When connectionState is 0 the
     * cached card is dropped first. Any checked failure closes the GATT connection through
     * disconnect and is rethrown as CardException.
     */
    public final synchronized void ensureConnected() throws CardException {
        try {
            if (this.getConnectionState() == 0) {
                this.cardConnection = null;
            }
            this.openTerminal(this.timeouts.getConnectionTimeout());
        } catch (CardException | InterruptedException | TimeoutException ex) {
            this.disconnect();
            throw new CardException("init() failed", ex);
        }
    }

    @Override
    public final synchronized Card connect(final String protocol) throws CardException {
        this.ensureConnected();
        final BluetoothCard card = this.cardConnection;
        if (card != null) {
            // A card in state 1 is reused when its active protocol is 0 or the reader state is 6;
            // otherwise it is marked state 2 and replaced.
            if (card.state == 1) {
                // Reuse the open connection if it is still usable
                if (card.activeProtocol == 0 || card.connection.stateHolder.kindB == 6) {
                    final String currentProtocol = this.cardConnection.getProtocol();
                    // "*" accepts an existing T=0 or T=1 connection; any other request must name
                    // the current protocol, ignoring case.
                    if (protocol.equals("*")) {
                        if (!currentProtocol.equalsIgnoreCase("T=0") && !currentProtocol.equalsIgnoreCase("T=1")) {
                            throw new CardException("Cannot connect using " + protocol
                                    + ", connection already established using " + currentProtocol);
                        }
                        return this.cardConnection;
                    }
                    if (!protocol.equalsIgnoreCase(currentProtocol)) {
                        throw new CardException("Cannot connect using " + protocol
                                + ", connection already established using " + currentProtocol);
                    }
                    return this.cardConnection;
                }
                card.state = 2;
            }
            this.cardConnection = null;
        }
        try {
            // A failed card build leaves cardConnection null. A removed card is reported as
            // CardNotPresentException, and other failures as CardException.
            return this.cardConnection = new BluetoothCard(this, protocol);
        } catch (CardRemovedException ex) {
            throw new CardNotPresentException("No card present", ex);
        } catch (CardException | InterruptedException | TimeoutException ex) {
            throw new CardException("connect() failed", ex);
        }
    }

    /**
     * Requires kindB above 1, then powers the card on again on each call and returns the result of
     * that. Checked exceptions leave without being declared, through sneakyThrow.
     */
    public final synchronized byte[] getAtr() {
        try {
            synchronized (this.stateHolder) {
                if (this.stateHolder.kindB <= 1) {
                    throw new CardRemovedException();
                }
            }
            return this.powerOnCard(this.timeouts.getPowerTimeout());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public abstract byte[] powerOnCard(final long timeout) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardResetException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException;

    /**
     * Requires reader state 6 and a nonzero ifsSize; otherwise IllegalStateException is thrown
     * before anything is sent. The APDU timeout comes from the terminal's timeout settings.
     */
    public final synchronized byte[] transmitApdu(final int flags, final byte[] apdu) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, ApduStatusException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        synchronized (this.stateHolder) {
            if (this.stateHolder.kindB != 6) {
                throw new IllegalStateException("Current state must be specific: " + (int) this.stateHolder.kindB);
            }
        }
        if (this.protocolHolder.ifsSize == 0) {
            throw new IllegalStateException("Active protocol must be either T=0 or T=1");
        }
        return this.transmitApduWithTimeout(apdu, flags, this.timeouts.getApduTimeout());
    }

    /**
     * Unlike transmitApdu there is no state check, so control commands also work with no card.
     */
    public final synchronized byte[] controlTransmit(final int controlCode, final int maxResponseLength, final byte[] command) throws InterruptedException, TimeoutException, UnexpectedMessageException, ResponseStatusException, DeviceNotConnectedException, CardPoweredOffException, CharacteristicNotFoundException, InvalidResponseException, SequenceException, ErrorCodeException2, TextException, MessageException6, CardRemovedException {
        return this.transmitControl(controlCode, command, maxResponseLength, this.timeouts.getControlTimeout());
    }

    /**
     * A failure to open the terminal is ignored and the snapshot is still taken. For example a
     * current value of 1 followed by a kindB of 2 gives previous 1 and current 2, which the
     * terminal list reports as an insertion.
     */
    public final void refreshState() {
        try {
            this.ensureConnected();
        }
        catch (CardException ex) {}
        this.previousCardState = this.currentCardState;
        synchronized (this.stateHolder) {
            this.currentCardState = this.stateHolder.kindB;
        }
    }

    public abstract int selectProtocol(final int code, final long timeout) throws ProtocolMismatchException;

    @Override
    public final String toString() {
        // Uses the platform's device name, which may differ from the advertised name that getName
        // returns.
        return "Bluetooth terminal " + this.device.getName();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
