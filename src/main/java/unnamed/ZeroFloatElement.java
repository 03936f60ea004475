/*
 * A singleton coroutine context element whose floatValue always returns 0.0f. fold, get, minusKey
 * and plus each delegate to DirectoryConstants helpers and pass this element in.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ZeroFloatElement implements FloatContextElement {

    public static final ZeroFloatElement INSTANCE = new ZeroFloatElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {

        return DirectoryConstants.foldElement(this, initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {

        return DirectoryConstants.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {

        return DirectoryConstants.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The incoming context is passed first and this element second.
        return DirectoryConstants.plusContext(context, this);
    }

    @Override
    public final float floatValue() {

        return 0.0f;
    }
}
