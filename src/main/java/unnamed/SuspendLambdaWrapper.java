/*
 * Function object that calls one of two composables again with the arguments it captured. The
 * constructor sets kind: the first one (kind 0) leads to CommonUtils3.PriceList and the second
 * (kind 1) to ActionPanels.ActionPanel. invoke takes the Composer as its first argument, casts the
 * stored fields back to the types that constructor took, and passes changedMask with its low bit
 * set through ComposeUtils2.spreadBits.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaWrapper implements Function2 {

    /**
     * 0 or 1, set only by the constructors. It decides how invoke casts first to fifth, so each
     * field's type depends on which constructor ran.
     */
    public final byte kind;
    public final Function2 completion;

    public final Modifier scope;
    /**
     * Kind 0 keeps a SyncContext, a RefreshGate and a List in first to third and SingleArgLambdas
     * in fourth and fifth. Kind 1 keeps a Function0, two ComposableLambdaImpls, a PanelOptions and
     * a PaddingValues.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final int changedMask;

    public SuspendLambdaWrapper(Modifier scope, SyncContext first, RefreshGate second,
                                List third, boolean flag, SingleArgLambda fourth,
                                Function2 completion, SingleArgLambda fifth, int changedMask)
    {
        kind = 0;

        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.completion = completion;
        this.fifth = fifth;
        this.changedMask = changedMask;
    }

    public SuspendLambdaWrapper(Function2 completion, Function0 first, Modifier scope,
                                ComposableLambdaImpl second, ComposableLambdaImpl third,
                                boolean flag, PanelOptions fourth,
                                PaddingValues fifth, int changedMask)
    {
        kind = 1;

        this.completion = completion;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object firstP, Object secondP) {

        // The method always returns Unit.INSTANCE, whichever branch runs.
        final Unit unit = Unit.INSTANCE;

        switch (kind) {

            case 0: {

                // These casts hold because only the kind 0 constructor sets kind to 0.
                SyncContext syncContext = (SyncContext) first;
                RefreshGate refreshGate = (RefreshGate) second;
                List list = (List) third;

                final Composer composer = (Composer) firstP;
                final int changed = (Integer) secondP;

                SingleArgLambda priceList = (SingleArgLambda) fourth;
                SingleArgLambda productLister = (SingleArgLambda) fifth;

                // completion goes between fourth and fifth here. changedMask | 1 sets the lowest
                // bit before spreadBits, so a mask of 4 becomes 5.
                CommonUtils3.PriceList(
                        scope,
                        syncContext,
                        refreshGate,
                        list,
                        flag,
                        priceList,
                        completion,
                        productLister,
                        composer,
                        ComposeUtils2.spreadBits(changedMask | 1));

                break;
            }

            case 1: {

                Function0 thunk = (Function0) first;
                final ComposableLambdaImpl action0 = (ComposableLambdaImpl) second;
                final ComposableLambdaImpl action1 = (ComposableLambdaImpl) third;

                PanelOptions panelOptions = (PanelOptions) fourth;
                PaddingValues shapeSpec = (PaddingValues) fifth;

                final Composer composer = (Composer) firstP;
                final int changed = (Integer) secondP;

                // completion comes first here, as in the kind 1 constructor, followed by first and
                // then scope.
                ActionPanels.ActionPanel(
                        completion,
                        thunk,
                        scope,
                        action0,
                        action1,
                        flag,
                        panelOptions,
                        shapeSpec,
                        composer,
                        ComposeUtils2.spreadBits(changedMask | 1));

                break;
            }
        }

        return unit;
    }
}
