/*
 * A Kotlin function reference adapting a ComposableLambdaImpl to Function2. invoke unboxes the
 * Composer and the int, forwards them to the receiver and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class InvokeAdapter extends FunctionReferenceImpl implements Function2 {
    public InvokeAdapter(int i2, Object obj, Class cls, String str, String str2, int i10) {
        super(i2, obj, cls, str, str2, i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ((ComposableLambdaImpl) this.receiver).invoke(composer, intValue);
        return Unit.INSTANCE;
    }
}
