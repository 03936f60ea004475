/*
 * Implements three small coroutine bodies in one Kotlin suspend-lambda class, chosen by the $id
 * byte. Ids other than 0 and 1 (set to 2 by the String constructor) open a TLS connection to a
 * host and port and return the formatted certificate captured during the handshake. Id 1 wraps a
 * Ticket and the int into an IndexedTicket, and id 0 writes the int into a ChannelSink under
 * DevicePreferences.intValueKey. invoke calls create, which copies the int and payload into a
 * fresh instance bound to the given continuation, then runs invokeSuspend with Unit on that copy.
 * No branch ever suspends.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class CertificateFetcher extends SuspendLambda implements Function2
{
    public final int intArg;
    public final byte $id;
    /**
     * Holds the host name for the certificate branch, set by the String constructor; for ids 0 and
     * 1 it is filled in by create with the lambda's argument.
     */
    public Object payload;
    
    /**
     * Used for ids 0 and 1, whose payload is not known until create is called.
     */
    public CertificateFetcher(final int intArg, final Continuation continuation, final byte id) {
        this.$id = id;
        this.intArg = intArg;
        super(2, continuation);
    }
    
    public CertificateFetcher(final String payload, final int intArg, final Continuation continuation) {
        this.$id = (byte)2;
        this.payload = payload;
        this.intArg = intArg;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object payload, final Continuation continuation) {
        // The default branch ignores the create argument and reuses the stored host string,
        // because that lambda's input is a CoroutineScope rather than data.
        switch (this.$id) {
            default: {
                return new CertificateFetcher((String)this.payload, this.intArg, continuation);
            }
            case 1: {
                final CertificateFetcher c = new CertificateFetcher(this.intArg, continuation, (byte)1);
                c.payload = payload;
                return c;
            }
            case 0: {
                final CertificateFetcher c2 = new CertificateFetcher(this.intArg, continuation, (byte)0);
                c2.payload = payload;
                return c2;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Unit i = Unit.INSTANCE;
        switch (this.$id) {
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)p0;
                final Continuation continuation = (Continuation)p1;
                return ((CertificateFetcher)this.create(coroutineScope, continuation)).invokeSuspend(i);
            }
            case 1: {
                final Continuation continuation = (Continuation)p1;
                return ((CertificateFetcher)this.create((Ticket)p0, continuation)).invokeSuspend(i);
            }
            case 0: {
                final Continuation continuation = (Continuation)p1;
                ((CertificateFetcher)this.create((ChannelSink)p0, continuation)).invokeSuspend(i);
                // The id 0 branch drops the result of invokeSuspend and returns Unit itself.
                return i;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object p0) {
        try {
        switch (this.$id) {
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                // The same trust manager instance is read again after the handshake to obtain the
                // certificate the server presented.
                final CertificateCapturingTrustManager certificateCapturingTrustManager = new CertificateCapturingTrustManager();
                final SSLContext instance = SSLContext.getInstance("TLS");
                final TrustManager[] array = {certificateCapturingTrustManager};
                // Null key managers and a null random source make SSLContext use its defaults, so
                // no client certificate is offered.
                instance.init(null, array, null);
                try {
                    final SSLSocket sslSocket = (SSLSocket)instance.getSocketFactory().createSocket();
                    try {
                        // The 5000 ms limits bound both the connect and each read during the
                        // handshake, so an unresponsive host ends in an IOException instead of
                        // blocking.
                        sslSocket.setSoTimeout(5000);
                        sslSocket.connect(new InetSocketAddress((String)this.payload, this.intArg), 5000);
                        try {
                            sslSocket.startHandshake();
                        }
                        catch (final SSLException ex) {
                            // a failed handshake is ignored; whatever certificate was seen is still returned
                        }
                    }
                    catch (final Throwable t) {
                        // Any other failure closes the socket, passing the error along, before it
                        // is rethrown.
                        AppDatabase.closeFinally(sslSocket, t);
                        throw t;
                    }
                    sslSocket.close();
                }
                catch (final IOException ex2) {}
                // Connection and timeout errors are swallowed above, so this is null when no
                // certificate arrived, and the method then returns null instead of a string.
                final X509Certificate certificate = certificateCapturingTrustManager.lastCertificate;
                final String s = null;
                return certificate != null ? CertificateFormatter.format(certificate) : s;
            }
            case 1: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                return new IndexedTicket((Ticket)this.payload, this.intArg);
            }
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                ((ChannelSink)this.payload).put(DevicePreferences.intValueKey, new Integer(this.intArg));
                return Unit.INSTANCE;
            }
        }
        }
        catch (final Throwable undeclared) {
            // Checked exceptions such as those from SSLContext.getInstance and init reach the
            // caller unchanged, not wrapped.
            throw rethrow(undeclared);
        }
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
