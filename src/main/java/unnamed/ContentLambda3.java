/*
 * Composable content wrapper. When Compose invokes it with a Composer and change flags, it passes
 * the stored modifier, id, size and content to SyncService.sync and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final Modifier host;
    public final long id;
    public final long size;
    public final ComposableLambdaImpl content;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentLambda3(Modifier host, long id, long size, ComposableLambdaImpl content, int i) {
        this.host = host;
        this.id = id;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SyncService.sync(
            this.host,
            this.id,
            this.size,
            this.content,
            composer,
            ComposeBits.spreadBits(3073)
        );
        return Unit.INSTANCE;
    }
}
