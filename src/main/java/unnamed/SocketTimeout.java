/*
 * Timeout for a socket: when it fires, the socket is closed so blocked reads and writes on it end.
 * Close failures are logged, not thrown, except unexpected assertion errors.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeout {
	public final Socket socket;

	public SocketTimeout(Socket socket) {
		this.socket = socket;
	}

	/**
	 * Example: given a read's IOException, returns a SocketTimeoutException with message timeout
	 * and that cause; null gives one with no cause.
	 */
	public final IOException newTimeoutException(IOException ioe) {
		SocketTimeoutException ste = new SocketTimeoutException("timeout");
		if (ioe != null) {
			ste.initCause(ioe);
		}

		return ste;
	}

	@Override
	public final void timedOut() {
		Socket socket = this.socket;

		try {
			socket.close();
		} catch (Exception e) {
			OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket ".concat(String.valueOf(socket)), e);
		} catch (AssertionError e) {
			if (OkioLogging.isExpectedCloseError(e)) {
				OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket ".concat(String.valueOf(socket)), e);
			} else {
				throw e;
			}
		}

	}
}
