package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.sydelio.feature.itemeditor.ItemEditorContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable body per kind. invoke switches on kind and casts content and payload to the types
 * that kind expects, so pairing a kind with fields of other types throws ClassCastException on the
 * first call.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final byte kind;
    public final Object content;
    public final boolean flag;
    public final Object payload;

    /**
     * The caller supplies kind directly. The two objects must match what invoke casts for that
     * kind, and any kind outside 0 to 13 falls through to the EntryState branch.
     */
    public ComposeContentLambda5(Object obj, boolean z, Object obj2, int i, byte b) {
        this.kind = b;
        this.content = obj;
        this.flag = z;
        this.payload = obj2;
    }

    private final Object invoke$lambda$1(CommodityEntity commandRequest, boolean z, Function0 thunk2,
            Composer composer, int i) {
        ItemEditorContent.ItemButton(commandRequest, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(CategoryEntity categoryHolder, boolean z, Function0 thunk2, Composer composer,
            int i) {
        ItemEditorContent.ItemHeader(categoryHolder, z, thunk2, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer; a null p1 throws NullPointerException
        // on unboxing.
        switch (this.kind) {
            case 1:
                return invoke$lambda$1((CommodityEntity) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return invoke$lambda$2((CategoryEntity) this.content, this.flag, (Function0) this.payload, (Composer) p0, ((Integer) p1).intValue());
            default:
                // The other kinds wait in ComposeContentLambda5Kinds.java (their classes exist nowhere yet).
                throw new IllegalStateException("ComposeContentLambda5 kind " + this.kind + " is in ComposeContentLambda5Kinds.java");
        }
    }

}
