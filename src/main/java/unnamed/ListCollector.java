/*
 * Collects a ListHolder's providers once: kind 0 drains primaryProviders and any other kind drains
 * secondaryProviders. Each provider is a Function0 that returns a List. The results are joined in
 * order into a new ArrayList. The holder's list is then swapped for the empty list, so a later
 * call returns an empty result without invoking the providers again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ListCollector implements Function0 {

    public final byte kind;
    public final ListHolder holder;

    public ListCollector(ListHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte current = kind;
        EmptyList result = EmptyList.INSTANCE;
        int i = 0;
        ListHolder h = holder;
        switch (current) {
            case 0:
                List children = h.primaryProviders;
                List collected = new ArrayList();
                // Size is read once, and providers are invoked by index in list order.
                for (int size = children.size(); i < size; i++) {
                    Function0 thunk = (Function0) children.get(i);
                    List items = (List) thunk.invoke();
                    ListAppenderKt.addAll(collected, items);
                }
                h.primaryProviders = result;
                return collected;
            default:
                List children2 = h.secondaryProviders;
                List collected2 = new ArrayList();
                for (int size = children2.size(); i < size; i++) {
                    Function0 thunk = (Function0) children2.get(i);
                    List items = (List) thunk.invoke();
                    ListAppenderKt.addAll(collected2, items);
                }
                h.secondaryProviders = result;
                return collected2;
        }
    }
}
