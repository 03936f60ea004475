/*
 * Claims an SSLSocket only when u12.b is true and Conscrypt recognises the socket. create ignores
 * its socket and returns a new u12 on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket) {
        return u12.b && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final zfa create(final SSLSocket sslSocket) {
        return new u12();
    }
}
