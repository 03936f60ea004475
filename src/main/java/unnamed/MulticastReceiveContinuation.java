/*
 * Continuation frame for sendOnvifProbe, with fields of socket, packet, list, CachePath, byte and
 * int types. invokeSuspend stores the resumed result and sets the top bit of label to mark a
 * resumption. It then calls sendOnvifProbe again with null and this frame.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MulticastReceiveContinuation extends ContinuationImpl {
    public MulticastSocket L$2;
    public DatagramPacket L$1;
    public List L$3;
    public CachePath L$4;
    public byte B$0;
    public int I$0;
    public Object result;
    public int label;
    public final TaggedHolder this$0;

    public MulticastReceiveContinuation(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendOnvifProbe(null, this);
    }
}
