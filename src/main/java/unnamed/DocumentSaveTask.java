package unnamed;

import android.content.Context;

public final class DocumentSaveTask implements Thunk2 {
    public final byte type;
    public final Context context;
    public final SingleArgLambda callback;

    @Override
    public final Object invoke() {
        // Type 0 shares as "ticket" and 1 as "report". Any other value, negative ones included,
        // shares as "bill". Context and callback are passed as given.
        switch (type) {
            case 0:
                ComposeUtils4.shareAsPdf(context, "ticket", callback);
                return xvb.a;
            case 1:
                ComposeUtils4.shareAsPdf(context, "report", callback);
                return xvb.a;
            default:
                ComposeUtils4.shareAsPdf(context, "bill", callback);
                return xvb.a;
        }
    }

    public DocumentSaveTask(Context context, SingleArgLambda callback, byte type) {
        this.type = type;
        this.context = context;
        this.callback = callback;
    }
}
