package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument composable lambda that forwards its captured arguments, the composer and the
 * adjusted change flags to one of two composables, selected by {@code kind}.
 */
public final class ComposeLambdaAdapter implements Function2 {

    /**
     * Only the two constructors set kind, to 0 or 1, so invoke's default branch is the kind 1
     * path.
     */
    public final byte kind;
    public final List items;
    public final Object target;          // BufferPair for kind 0, Reference for kind 1
    public final Modifier shape;
    public final ComposableLambdaImpl brush;
    public final float widthPx;
    public final float heightPx;
    public final PaddingValues borderStyle;
    public final long startTime;
    public final long endTime;
    public final ComposableLambdaImpl overlayBrush;
    public final MetadataTypeContext contentPadding;
    public final boolean enabled;
    /**
     * The runtime types of target and scope must match kind, because invoke casts both and a
     * mismatch throws ClassCastException.
     */
    public final Function scope;        // Function1 for kind 0, Function3 for kind 1
    public final int flags;
    public final int count;

    /**
     * Creates an adapter with kind 0, which forwards to {@link SharedUtils#DataTableContent}.
     */
    public ComposeLambdaAdapter(
        List items,
        Modifier shape,
        BufferPair target,
        ComposableLambdaImpl brush,
        float widthPx,
        float heightPx,
        PaddingValues borderStyle,
        long startTime,
        long endTime,
        ComposableLambdaImpl overlayBrush,
        MetadataTypeContext contentPadding,
        boolean enabled,
        Function1 scope,
        int flags,
        int count
    ) {
        // This constructor's parameter types give the BufferPair target and Function1 scope
        // that the kind 0 branch casts to.
        this.kind = 0;
        this.items = items;
        this.shape = shape;
        this.target = target;
        this.brush = brush;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.borderStyle = borderStyle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.overlayBrush = overlayBrush;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.scope = scope;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Creates an adapter with kind 1, which forwards to {@link SerializationHelper#ListContent}.
     */
    public ComposeLambdaAdapter(
        List items,
        Reference target,
        Modifier shape,
        ComposableLambdaImpl brush,
        float widthPx,
        float heightPx,
        PaddingValues borderStyle,
        long startTime,
        long endTime,
        ComposableLambdaImpl overlayBrush,
        MetadataTypeContext contentPadding,
        boolean enabled,
        Function3 scope,
        int flags,
        int count
    ) {
        // Kind 1 takes target before shape, the reverse of the kind 0 constructor, and invoke
        // passes them to ListContent in this same order.
        this.kind = 1;
        this.items = items;
        this.target = target;
        this.shape = shape;
        this.brush = brush;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.borderStyle = borderStyle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.overlayBrush = overlayBrush;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.scope = scope;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Invokes the selected composable with the captured arguments.
     *
     * @param composer The Compose composer instance
     * @param changed The change flags passed by the caller
     * @return Unit
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;

        // The changed argument is not read; the flags and count captured at construction are
        // passed instead.
        switch (kind) {
            case 0:
                SharedUtils.DataTableContent(
                    items,
                    shape,
                    (BufferPair) target,
                    brush,
                    widthPx,
                    heightPx,
                    borderStyle,
                    startTime,
                    endTime,
                    overlayBrush,
                    contentPadding,
                    enabled,
                    (Function1) scope,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), // OR with 1 to ensure bit 0 is set
                    RecomposeScopeImplKt.updateChangedFlags(count)
                );
                // Both branches return Unit, whatever the called composable did.
                return unit;

            default:
                SerializationHelper.ListContent(
                    items,
                    (Reference) target,
                    shape,
                    brush,
                    widthPx,
                    heightPx,
                    borderStyle,
                    startTime,
                    endTime,
                    overlayBrush,
                    contentPadding,
                    enabled,
                    (Function3) scope,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), // OR with 1 to ensure bit 0 is set
                    RecomposeScopeImplKt.updateChangedFlags(count)
                );
                return unit;
        }
    }
}
