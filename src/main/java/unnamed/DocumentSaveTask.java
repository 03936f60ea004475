/*
 * Deferred action that calls ComposeUtils4.shareAsPdf with the stored context and callback. The
 * name is "ticket" for type 0, "report" for type 1 and "bill" for any other value. Invoking it
 * always returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentSaveTask implements Function0 {
    public final byte type;
    public final Context context;
    public final SingleArgLambda callback;

    @Override
    public final Object invoke() {
        // type is a byte, so every value other than 0 or 1, negative ones included, reaches the
        // default branch.
        switch (type) {
            case 0:
                ComposeUtils4.shareAsPdf(context, "ticket", callback);
                return Unit.INSTANCE;
            case 1:
                ComposeUtils4.shareAsPdf(context, "report", callback);
                return Unit.INSTANCE;
            default:
                ComposeUtils4.shareAsPdf(context, "bill", callback);
                return Unit.INSTANCE;
        }
    }

    public DocumentSaveTask(Context context, SingleArgLambda callback, byte type) {
        this.type = type;
        this.context = context;
        this.callback = callback;
    }
}
