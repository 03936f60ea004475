/*
 * Function2 that, given a Composer, calls QuickWordContent.Content with the arguments captured at
 * construction. The changed argument passed to invoke is unboxed but not used. The flags passed on
 * are derived from the captured changed value instead. Fields are named as they stand:
 * clickHandler holds the Modifier and modifier holds the ComposableLambdaImpl, and they are passed
 * in that order.
 */
package unnamed;

import com.sydelio.core.model.QuickWordId;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickWordComposable extends LambdaBase implements Function2 {

    public final ComposerHolder state;
    public final WordListState wordList;
    public final QuickWordId quickWordId;
    public final Modifier clickHandler;
    public final boolean enabled;
    public final StyleConfig style;
    public final ComposableLambdaImpl modifier;
    public final int changed;

    public QuickWordComposable(ComposerHolder state, WordListState wordList, QuickWordId quickWordId, Modifier clickHandler,
                               boolean enabled, StyleConfig style, ComposableLambdaImpl modifier, int changed) {
        // Arity 2 matches invoke's composer and changed arguments.
        super(2);
        this.state = state;
        this.wordList = wordList;
        this.quickWordId = quickWordId;
        this.clickHandler = clickHandler;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Number)changed).intValue();

        ComposerHolder state = this.state;
        WordListState wordList = this.wordList;
        QuickWordId quickWordId = this.quickWordId;
        Modifier clickHandler = this.clickHandler;
        boolean enabled = this.enabled;
        StyleConfig style = this.style;
        ComposableLambdaImpl modifier = this.modifier;

        int changed$state = this.changed;
        // Bit 0 is set on a local copy, so the stored changed value stays the same across calls.
        int composableChanged = changed$state | 1;
        // Spread out the changed bits
        composableChanged = (int)ComposeUtils2.spreadBits(composableChanged);

        // Arguments go in constructor order, followed by the composer and the adjusted flags.
        QuickWordContent.Content(state, wordList, quickWordId, clickHandler, enabled, style, modifier, composer2, composableChanged);
        return Unit.INSTANCE;
    }
}
