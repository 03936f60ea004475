package unnamed;

import android.view.View;

public final class ComposeViewRenderer implements SuspendFunction2 {
    public final View view;
    public final ContentScope scope;
    public final Thunk2 content;
    public final short changedFlags;

    public ComposeViewRenderer(View view, ContentScope contentScope, Thunk2 thunk2, int i) {
        this.view = view;
        this.scope = contentScope;
        this.content = thunk2;
        // Stored as a short, so bits above 15 of i are dropped.
        this.changedFlags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wx1 composer = (wx1) obj;
        ((Integer) obj2).getClass();
        // The low bit is always set before spreading, whatever the stored flags hold.
        int g1 = ComposeUtils2.spreadBits(this.changedFlags | 1);
        CameraFactory.j(this.view, this.scope, this.content, composer, g1);
        return xvb.a;
    }
}
