package com.obvario.smartcardio;

import java.security.Provider;

import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactorySpi;


/**
 * ACS Bluetooth security provider for the JSR 268 API.
 *
 */
public final class AcsBluetooth extends Provider {

	private static final long serialVersionUID = -6918878807915829533L;

	public AcsBluetooth() {
        // This registers the provider as "AcsBluetooth" with version 0.1.
        super("AcsBluetooth", 0.1, "ACS Bluetooth provider");
        // "Bluetooth" must match the type name passed to TerminalFactory.getInstance. The '$'
        // names the nested Factory class, which is loaded by reflection.
        put("TerminalFactory.Bluetooth", "com.obvario.smartcardio.AcsBluetooth$Factory");
    }
	

	public static final class Factory extends TerminalFactorySpi {
		
		public final BluetoothTerminalManager manager;
		

        /**
         * Creates a terminal factory.
         * 
         * @param manager the Bluetooth manager.
         */
        public Factory(Object manager) {
            // JSR 268 passes the factory parameter as an Object, so this overload is the one
            // actually invoked. A non-manager argument fails here with ClassCastException.
            this((BluetoothTerminalManager) manager);
        }
        
        /**
         * Creates a terminal factory.
         * 
         * @param manager the Bluetooth manager.
         */
        public Factory(BluetoothTerminalManager manager) {
            if (manager == null) {
                throw new IllegalArgumentException("Manager must not be null");
            }
            
            this.manager = manager;
        }

        @Override
        public CardTerminals engineTerminals() {
			// Each call builds a new CardTerminals view, but every view shares the same manager.
			return new BluetoothCardTerminals(this.manager);
        }

	}

}
