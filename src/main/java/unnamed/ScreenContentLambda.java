/*
 * Draws a row of tabs, one per string label in the captured list, tied to a pager state. The
 * switch has only a default branch, so every kind runs the same body. Each tab gets a selected
 * flag from the pager's current page, a click callback kept in the composer across recompositions,
 * and a composable label built from its string.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;
import com.sydelio.feature.counterparties.CounterpartyViews;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Holds several lambda bodies in one class; kind selects the body that invoke runs.
public final class ScreenContentLambda implements Function2 {

    public final byte kind;
    /**
     * Must be a List of String labels, and extra a PagerState; the casts in invoke throw
     * ClassCastException otherwise.
     */
    public final Object captured;
    public final Object extra;

    public ScreenContentLambda(Object captured, Object extra, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    // The int argument is not used.
    public ScreenContentLambda(byte kind, int squished, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            // Kinds 0 to 28 stand in ScreenContentLambdaUnbuilt.java, out of the build (nothing in the build makes them).
            default: {
                List tabs = (List) captured;
                PagerState pagerState = (PagerState) extra;
                ComposerImpl composer = (ComposerImpl) param1;
                // param2 is unboxed here, so a null second argument throws NullPointerException.
                int flags = (int) param2;

                // The first argument is true unless the low two bits of flags equal 2; when
                // shouldExecute returns false, the whole group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Iterable iterable = tabs;
                    int index = 0;
                    for (Object tab : iterable) {
                        int idx = index + 1;
                        // Index overflow
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) tab;
                        // A tab is selected only when the pager's current page equals this tab's position.
                        boolean selected = pagerState.getCurrentPage() == index;
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer always records both values.
                        boolean stale = composer.changed(pagerState) | composer.changed(index);
                        Object callback = composer.rememberedValue();
                        // On first composition rememberedValue returns the EMPTY sentinel, so the
                        // tab at index 0 gets a new callback that is stored; later passes reuse it
                        // unless pagerState or index changed.
                        if (stale || callback == SentinelHolder.EMPTY) {
                            callback = new IndexSelectLambda(index, pagerState, (byte) 3);
                            composer.updateRememberedValue((Object) callback);
                        }
                        CounterpartyViews.Tab(selected, (Function0) callback,
                                (Function2) ComposableLambdas.composableLambda(682850157, new TextContentLambda(label, (byte) 26), composer),
                                composer, 0);
                        index = idx;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
