/*
 * Holds the suspended state of EsclClient.coordinate, with the fields keeping its locals between
 * suspension points. invokeSuspend stores the resumed result, sets the sign bit of label and calls
 * coordinate again with this object.
 */
package unnamed;

import com.sydelio.hardware.scanner.escl.EsclInputSource;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    /**
     * invokeSuspend sets the sign bit; the remaining bits are left for coordinate to read.
     */
    public int label;
    // Locals of EsclClient.coordinate kept across suspension points.
    public EsclHandler handler;
    public EsclRequest request;
    public EsclSettings settings;
    public EsclInputSource inputSource;
    public EsclSettings resolvedSettings;
    public String name;
    public EsclJob job;
    public String path;
    public Object value;
    public EsclResponse response;
    public EsclResponse nextResponse;
    public ArrayList items;
    public Iterator iterator;
    public ArrayList results;
    public boolean flag;
    public Object result;
    public final EsclClient client;

    public FlowCollectContinuation2(EsclClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Whatever coordinate returns, including a suspension marker, goes straight back to the
        // caller.
        return this.client.coordinate(null, this);
    }
}
