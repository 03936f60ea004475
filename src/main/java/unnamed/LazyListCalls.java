package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope's item and items with the lowered content lambdas (a ComposableLambdaImpl), as StateLambda kind 4
 * (Kotlin compiled without the Compose plugin) hands them on: written from its addItem/addItems calls.
 */
public final class LazyListCalls {
    private LazyListCalls() {
    }

    /** One row under [key] (no content type). */
    public static void item(LazyListScope scope, Object key, Object content) {
        scope.item(key, null, (Function3) content);
    }

    /** [count] rows, keyed and typed by index. */
    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object content) {
        scope.items(count, (Function1) key, (Function1) contentType, (Function4) content);
    }
}
