/*
 * Keeps ItemLoader.process's scope, items, tag and latest result across a suspension. On resume it
 * stores the result, marks state and calls process again with null arguments and itself.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainContinuation extends ContinuationImpl
{

    public final ItemLoader owner;
    public CoroutineScope scope;
    public List items;
    public String tag;
    public Object result;
    public int state;

    public MainContinuation(ItemLoader itemloader, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = itemloader;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the high bit while keeping the lower bits lets process tell a resumption from a
        // fresh call.
        state = state | 0x80000000;
        return owner.process(null, null, null, null, this);
    }
}
