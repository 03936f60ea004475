/*
 * Client-side stub that makes four remote calls over a binder. Each method gets a request parcel
 * from the base, writes its arguments in a fixed order and sends it under its own transaction code
 * (2, 4, 7 or 8). It then turns the strong binder in the reply into a RemoteHandle and recycles
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChannelProxy extends BinderProxyBase {
    public final RemoteHandle openChannel(WrappedObject target, String name, int value) throws RemoteException {
        Parcel request = this.obtainRequest();
        // The order target, name, value is the layout the receiving side reads for this code;
        // reordering or inserting a write breaks the call.
        ParcelWriter.writeInterface(request, target);
        request.writeString(name);
        request.writeInt(value);
        Parcel reply = this.transactAndReply(2, request);
        RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel may be reused and must
        // not be read again.
        reply.recycle();
        return handle;
    }

    public final RemoteHandle closeChannel(WrappedObject target, String name, int value) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelWriter.writeInterface(request, target);
        request.writeString(name);
        request.writeInt(value);
        Parcel reply = this.transactAndReply(4, request);
        RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RemoteHandle openChannelWithTimeout(WrappedObject target, String name, boolean flag, long timeout) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelWriter.writeInterface(request, target);
        request.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the timeout as a
        // long.
        request.writeInt(flag ? 1 : 0);
        request.writeLong(timeout);
        Parcel reply = this.transactAndReply(7, request);
        RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final RemoteHandle openChannelWithExtra(WrappedObject target, String name, int value, WrappedObject extra) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelWriter.writeInterface(request, target);
        request.writeString(name);
        request.writeInt(value);
        // The extra interface goes last, after the int, matching the layout expected for code 8.
        ParcelWriter.writeInterface(request, extra);
        Parcel reply = this.transactAndReply(8, request);
        RemoteHandle handle = WrappedObject.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    /**
     * Binder, descriptor and kind go straight to the base class, which supplies obtainRequest and
     * transactAndReply.
     */
    public ChannelProxy(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
