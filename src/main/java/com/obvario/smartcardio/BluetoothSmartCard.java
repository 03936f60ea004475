/*
 * Holds the process-wide pair of a BluetoothTerminalManager and a JSR 268 TerminalFactory built
 * from it through the AcsBluetooth provider. Either may be null when creation fails, and
 * getFactory and getManager return them as they are.
 */
package com.obvario.smartcardio;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

import javax.smartcardio.TerminalFactory;

/**
 * Provides access to SmartCardIO through Bluetooth.
 *
 */
public final class BluetoothSmartCard {

    public static volatile BluetoothSmartCard instance;

    public final BluetoothTerminalManager manager;
    public final TerminalFactory terminalFactory;


    public BluetoothSmartCard(Context context) {
		BluetoothTerminalManager manager;
        try {
            manager = new BluetoothTerminalManager(context.getApplicationContext());
        } catch (NullPointerException ex) {
            // A null context, or a missing Bluetooth service or adapter, makes this path throw
            // NullPointerException, so the object is still built but with a null manager.
            manager = null;
        }
        this.manager = manager;
    	
        AcsBluetooth acsBluetooth = new AcsBluetooth();

        TerminalFactory temp;
        try {
            // The provider object is passed in directly, not looked up, and manager goes to it as
            // the factory parameter.
            temp = TerminalFactory.getInstance("Bluetooth", manager, acsBluetooth);
        } catch (NoSuchAlgorithmException e) {
            temp = null;
        }
		this.terminalFactory = temp;
    }


    /**
     * Returns the shared Bluetooth SmartCardIO provider instance.
     *
     * @param context The application context
     */
    public static BluetoothSmartCard getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothSmartCard.class) {
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    instance = new BluetoothSmartCard(context);
                }
            }
        }
        return instance;
    }


    public TerminalFactory getFactory() {
        return terminalFactory;
    }


    public BluetoothTerminalManager getManager() {
        return manager;
    }

}
