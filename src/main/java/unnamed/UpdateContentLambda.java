/*
 * Holds every argument of one SearchBarDefaults.SearchBar call and replays that call when invoked
 * with a Composer. It passes the same captured values and a flags word derived from the stored
 * int. Each invoke repeats the call with identical inputs, and only the composer can differ
 * between calls.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class UpdateContentLambda implements Function2 {
    public final ComposableLambdaImpl $colorScheme;
    public final Modifier $contentBack;
    public final Function1 $locals;
    public final ComposableLambdaImpl $typography;
    public final Function1 $content;
    public final boolean $state;
    public final Shape $owner;
    public final ScrollState $motion;
    public final SearchBarDefaults $scope;
    public final TextFieldState this$0;
    public final LayoutSpec $enabled;
    public final TextStyle $modifier$1;
    public final ComposableLambdaImpl $colorScheme$1;
    public final int $content$1;

    /**
     * Parameter order differs from both field order and SearchBar's argument order. Each value
     * reaches its field through the assignments below, so any reordering must follow the names
     * there.
     */
    public UpdateContentLambda(SearchBarDefaults searchBarDefaults, TextFieldState searchFlowSource, Function1 singleArgLambda, Function1 singleArgLambda2, Modifier modifier5, boolean z, TextStyle size2, ComposableLambdaImpl actionCallback2, ComposableLambdaImpl actionCallback22, ComposableLambdaImpl actionCallback23, ScrollState sizeSource, Shape outlineFactory, LayoutSpec layoutSpec, int i) {
        this.$scope = searchBarDefaults;
        this.$content = singleArgLambda;
        this.$content$1 = i;
        this.$locals = singleArgLambda2;
        this.$contentBack = modifier5;
        this.$state = z;
        this.$modifier$1 = size2;
        this.$colorScheme = actionCallback2;
        this.$typography = actionCallback22;
        this.$colorScheme$1 = actionCallback23;
        this.$motion = sizeSource;
        this.$owner = outlineFactory;
        this.$enabled = layoutSpec;
        this.this$0 = searchFlowSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored int is ORed with 1 before updateChangedFlags; for example, 6 becomes 7, and 7
        // stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$content$1 | 1);
        // The TextFieldState this$0 goes first and the composer and computed flags go last,
        // matching SearchBar's parameter order.
        this.$scope.SearchBar(this.this$0, this.$content, this.$locals, this.$contentBack, this.$state, this.$modifier$1, this.$colorScheme, this.$typography, this.$colorScheme$1, this.$motion, this.$owner, this.$enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
