/*
 * Adapts a three-argument content function to a two-argument call. For kind 0 or 1 the two
 * arguments are a composer and its changed bits, and the content runs inside a scope object. Any
 * other kind passes the content and a list to DoublePropertyMixinSerializer.a and returns whatever
 * that call returns.
 */
package unnamed;

import io.ktor.openapi.DoublePropertyMixinSerializer;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Function3 content;

    public ComposeLambda(Function3 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The int argument is ignored, so every instance built here has kind 1 and runs its content
     * with a new ContentScopeImpl.
     */
    public ComposeLambda(Function3 content, int unused) {
        this(content, (byte) 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        Function3 content = this.content;
        int kind = this.kind;
        // Kind 0 uses the shared DefaultScope, kind 1 creates a ContentScopeImpl on each call, and
        // any other kind takes the list branch.
        if (kind != 0) {
            if (kind != 1) {
                return DoublePropertyMixinSerializer.a(content, obj, (List) obj2);
            }

            Composer composer = (Composer) obj;

            int changed = (Integer) obj2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // With changed = 2 the low two bits equal 2, so false is passed and the composer may
            // skip the group, keeping its earlier output; with changed = 3 true is passed and the
            // content runs.
            if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                composerImpl.skipCurrentGroup();
                return unit;
            }

            content.invoke(new ContentScopeImpl(), composerImpl, 0);
            return unit;
        }
        Composer composer2 = (Composer) obj;

        int changed2 = (Integer) obj2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        if (!composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            composerImpl2.skipCurrentGroup();
            return unit;
        }

        content.invoke(DefaultScope.INSTANCE, composerImpl2, 0);
        return unit;
    }
}
