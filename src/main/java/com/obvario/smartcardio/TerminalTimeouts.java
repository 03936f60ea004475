package com.obvario.smartcardio;


/**
 * Mutable per-operation time-outs, in milliseconds. The fields are public, so assigning them
 * directly skips the setters' negative check.
 */
public class TerminalTimeouts {
	
	/**
	 * Default Bluetooth communication timeout  
	 */
	public static final long DEFAULT_TIMEOUT = 10000;
	
	
	
	/**
	 * APDU time-out, in milliseconds
	 */
	public long apduTimeout;
	
	/**
	 * Connection time-out, in milliseconds
	 */
	public long connectionTimeout;
	
	/**
	 * Control time-out, in milliseconds
	 */
	public long controlTimeout;
	
	/**
	 * Power time-out, in milliseconds
	 */
	public long powerTimeout;
	
	/**
	 * Protocol time-out, in milliseconds
	 */
	public long protocolTimeout;
	
	
	
	/**
	 * Constructs an instance of the TerminalTimeouts class.
	 * Initializes the timeouts with the default values.
	 */
	public TerminalTimeouts() {
		// All five time-outs start at DEFAULT_TIMEOUT, which is 10000 ms, or 10 s.
		this.connectionTimeout = DEFAULT_TIMEOUT;
		this.powerTimeout = DEFAULT_TIMEOUT;
		this.protocolTimeout = DEFAULT_TIMEOUT;
		this.apduTimeout = DEFAULT_TIMEOUT;
		this.controlTimeout = DEFAULT_TIMEOUT;
	}
	
	
	/**
	 * Gets the APDU timeout.
	 * 
	 * @return the APDU timeout, in milliseconds.
	 */
	public long getApduTimeout() {
		return this.apduTimeout;
	}
	
	/**
	 * Gets the connection timeout.
	 * 
	 * @return the connection timeout, in milliseconds.
	 */
	public long getConnectionTimeout() {
		return this.connectionTimeout;
	}
	
	/**
	 * Gets the control timeout.
	 * 
	 * @return the control timeout, in milliseconds.
	 */
	public long getControlTimeout() {
		return this.controlTimeout;
	}
	
	/**
	 * Gets the power timeout.
	 * 
	 * @return the power timeout, in milliseconds.
	 */
	public long getPowerTimeout() {
		return this.powerTimeout;
	}
	
	/**
	 * Gets the protocol timeout.
	 * 
	 * @return the protocol timeout, in milliseconds.
	 */
	public long getProtocolTimeout() {
		return this.protocolTimeout;
	}
	
	
	/**
	 * Sets the APDU timeout.
	 * 
	 * @param timeout the APDU timeout to be set, in milliseconds.
	 */
	public void setApduTimeout(long timeout) {
        // Zero is accepted. A negative value leaves the field unchanged and is reported through
        // the helper with the rejected value in the message.
        if (timeout >= 0) {
        	this.apduTimeout = timeout;
        } else {
            throw new IllegalArgumentException(
            		"Timeout must not be negative: " + timeout);
        }
	}
	
	/**
	 * Sets the connection timeout.
	 * 
	 * @param timeout the connection timeout to be set, in milliseconds.
	 */
	public void setConnectionTimeout(long timeout) {
        // This applies the same rule as setApduTimeout. The other setters below follow it too.
        if (timeout >= 0) {
        	this.connectionTimeout = timeout;
        } else {
            throw new IllegalArgumentException(
            		"Timeout must not be negative: " + timeout);
        }
	}
	
	/**
	 * Sets the control timeout.
	 * 
	 * @param timeout the control timeout to be set, in milliseconds.
	 */
	public void setControlTimeout(long timeout) {
        if (timeout >= 0) {
        	this.controlTimeout = timeout;
        } else {
            throw new IllegalArgumentException(
            		"Timeout must not be negative: " + timeout);
        }
	}
	
	/**
	 * Sets the power timeout.
	 * 
	 * @param timeout the power timeout to be set, in milliseconds.
	 */
	public void setPowerTimeout(long timeout) {
        if (timeout >= 0) {
        	this.powerTimeout = timeout;
        } else {
            throw new IllegalArgumentException(
            		"Timeout must not be negative: " + timeout);
        }
	}
	
	/**
	 * Sets the protocol timeout.
	 * 
	 * @param timeout the protocol timeout to be set, in milliseconds.
	 */
	public void setProtocolTimeout(long timeout) {
        if (timeout >= 0) {
        	this.protocolTimeout = timeout;
        } else {
            throw new IllegalArgumentException(
            		"Timeout must not be negative: " + timeout);
        }
	}
	
}
