package com.zebra.sdk.comm;

/**
 * This class contains the different modes supported in order to open a TLS socket
 * 
 */
public enum TlsMode {
	/** Using this mode, any certificate the server presents will automatically be trusted. <br>
	 * CAUTION, using this mode can lead to man-in-the-middle attack. 
	 */
	TRUST_ALL, 
	/** Using this mode, a server certificate file is used to authenticate the identity of the server.
	 */
	VALIDATE_WITH_CERT_FILE,
	/** Using this mode, the TLS connection is secured using a trust manager.
	 */
	VALIDATE_WITH_TRUST_MANAGER
}
