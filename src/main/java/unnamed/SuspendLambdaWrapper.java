package unnamed;

import java.util.List;

/**
 * One class serves two composable calls, chosen by kind. The generic fields hold different types
 * per kind, so each cast in invoke must match the constructor that was used.
 */
public final class SuspendLambdaWrapper implements SuspendFunction2 {

    public final byte kind;
    public final SuspendFunction2 completion;

    public final Modifier5 scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final int changedMask;

    public SuspendLambdaWrapper(Modifier5 scope, SyncContext first, RefreshGate second,
                                List third, boolean flag, SingleArgLambda fourth,
                                SuspendFunction2 completion, SingleArgLambda fifth, int changedMask)
    {
        // kind 0 renders through CommonUtils3.PriceList.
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

    public SuspendLambdaWrapper(SuspendFunction2 completion, Thunk2 first, Modifier5 scope,
                                ActionCallback2 second, ActionCallback2 third,
                                boolean flag, PanelOptions fourth,
                                ShapeSpec fifth, int changedMask)
    {
        // kind 1 renders through ActionPanels.ActionPanel.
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

        // The method always returns xvb.a, whichever branch runs.
        final xvb unit = xvb.a;

        // Only the constructors set kind, so it is always 0 or 1.
        switch (kind) {

            case 0: {

                SyncContext syncContext = (SyncContext) first;
                RefreshGate refreshGate = (RefreshGate) second;
                List list = (List) third;

                final wx1 composer = (wx1) firstP;
                final int changed = (Integer) secondP;

                SingleArgLambda priceList = (SingleArgLambda) fourth;
                SingleArgLambda productLister = (SingleArgLambda) fifth;

                // The argument order follows PriceList's parameters, not the field order:
                // completion goes seventh, between the two lambdas.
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

                Thunk2 thunk = (Thunk2) first;
                final ActionCallback2 action0 = (ActionCallback2) second;
                final ActionCallback2 action1 = (ActionCallback2) third;

                PanelOptions panelOptions = (PanelOptions) fourth;
                ShapeSpec shapeSpec = (ShapeSpec) fifth;

                final wx1 composer = (wx1) firstP;
                final int changed = (Integer) secondP;

                // completion goes first and thunk second here, unlike kind 0.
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
