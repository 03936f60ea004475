/*
 * Kotlin function reference to MulticastConsumer.accept. invoke casts its argument to
 * WindowLayoutInfo, rejects null, passes it to the consumer given at construction and returns
 * Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class WindowLayoutAdapter extends FunctionReferenceImpl implements Function1 {
    public WindowLayoutAdapter(MulticastConsumer multicastConsumer) {
        // The name and signature strings describe the referenced accept method, and arity 1
        // matches its single argument.
        super(1, multicastConsumer, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        windowLayoutInfo.getClass();
        ((MulticastConsumer) this.receiver).accept(windowLayoutInfo);
        return Unit.INSTANCE;
    }
}
