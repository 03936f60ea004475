/*
 * ServiceConnection that reports bind results for the client it was built with, tagged with
 * connectionId. On connect it stores a broker proxy in the client's field h while holding g, then
 * posts a message carrying a ConnectedCallback to handler e. A null binder or a disconnect posts a
 * different message instead. Follow-up work happens wherever handler e processes these messages,
 * not inside the callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        com.google.android.gms.common.internal.a gmsClient = this.client;
        // m is read while holding f, and the message is built after that lock is released. Code 5
        // is sent, with t set true, when m equals 3; code 4 is sent otherwise. Both carry v.get()
        // and 16.
        if (iBinder == null) {
            byte state;
            synchronized (gmsClient.f) {
                state = gmsClient.m;
            }
            int what;
            if (state == 3) {
                gmsClient.t = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = gmsClient.e;
            handler.sendMessage(handler.obtainMessage(what, gmsClient.v.get(), 16));
            return;
        }
        synchronized (gmsClient.g) {
            // A local ServiceBrokerProxy is reused when the binder returns one; otherwise a new
            // proxy wraps the binder. h is set while holding g, the same lock
            // onServiceDisconnected uses to clear it.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            gmsClient.h = localInterface != null && localInterface instanceof ServiceBrokerProxy ? (ServiceBrokerProxy) localInterface : new ServiceBrokerProxy(iBinder);
        }
        com.google.android.gms.common.internal.a gmsClient2 = this.client;
        int i = this.connectionId;
        ConnectedCallback callback = new ConnectedCallback(gmsClient2, 0, null);
        Handler handler = gmsClient2.e;
        // The callback is posted with code 7 and connectionId, so handler e carries on the
        // connection.
        handler.sendMessage(handler.obtainMessage(7, i, -1, callback));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.a gmsClient = this.client;
        synchronized (gmsClient.g) {
            // h is cleared under the same g lock used when setting it; the handler then gets code
            // 6 with connectionId and 1.
            gmsClient.h = null;
        }
        com.google.android.gms.common.internal.a gmsClient2 = this.client;
        int i = this.connectionId;
        Handler handler = gmsClient2.e;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
