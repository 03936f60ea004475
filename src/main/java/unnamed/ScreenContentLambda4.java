package unnamed;

import com.sydelio.core.model.PaymentMethod;

import java.util.List;

/**
 * Captures every argument of one Strings.renderContent call so it can run later as a two-argument
 * content lambda.
 */
public final class ScreenContentLambda4 implements SuspendFunction2 {
    public final Ticket sessionStore;
    public final FileContent navigator;
    public final LeadsTicketSubmission dataSource;
    public final boolean allowEdit;
    public final PaymentMethod paymentMethod;
    public final String label;
    public final AmountEvent pricingState;
    public final boolean showTare;
    public final boolean showGross;
    public final List items;
    public final List filters;
    public final SingleArgLambda onItemClick;
    public final SingleArgLambda onDismiss;
    public final SingleArgLambda onConfirm;
    public final Thunk2 contentSlot;
    public final SuspendFunction2 onSelectionChanged;
    public final SuspendFunction2 onValueChanged;
    public final Thunk2 headerSlot;
    public final Thunk2 footerSlot;
    public final Thunk2 emptySlot;
    public final boolean enabled;
    public final Thunk2 actionSlot;
    public final SingleArgLambda onAction;

    /**
     * The trailing int n is not stored.
     */
    public ScreenContentLambda4(final Ticket sessionStore, final FileContent navigator, final LeadsTicketSubmission dataSource, final boolean allowEdit, final PaymentMethod paymentMethod, final String label, final AmountEvent pricingState, final boolean showTare, final boolean showGross, final List items, final List filters, final SingleArgLambda onItemClick, final SingleArgLambda onDismiss, final SingleArgLambda onConfirm, final Thunk2 contentSlot, final SuspendFunction2 onSelectionChanged, final SuspendFunction2 onValueChanged, final Thunk2 headerSlot, final Thunk2 footerSlot, final Thunk2 emptySlot, final boolean enabled, final Thunk2 actionSlot, final SingleArgLambda onAction, final int n) {
        this.sessionStore = sessionStore;
        this.navigator = navigator;
        this.dataSource = dataSource;
        this.allowEdit = allowEdit;
        this.paymentMethod = paymentMethod;
        this.label = label;
        this.pricingState = pricingState;
        this.showTare = showTare;
        this.showGross = showGross;
        this.items = items;
        this.filters = filters;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.contentSlot = contentSlot;
        this.onSelectionChanged = onSelectionChanged;
        this.onValueChanged = onValueChanged;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.emptySlot = emptySlot;
        this.enabled = enabled;
        this.actionSlot = actionSlot;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final wx1 composer = (wx1)o;
        ((Integer)o2).intValue();
        // Arguments must follow renderContent's parameter order exactly. Neighbours share types
        // (booleans, Thunk2, SingleArgLambda, SuspendFunction2), so a swap still compiles.
        Strings.renderContent(this.sessionStore, this.navigator, this.dataSource, this.allowEdit, this.paymentMethod, this.label, this.pricingState, this.showTare, this.showGross, this.items, this.filters, this.onItemClick, this.onDismiss, this.onConfirm, this.contentSlot, this.onSelectionChanged, this.onValueChanged, this.headerSlot, this.footerSlot, this.emptySlot, this.enabled, this.actionSlot, this.onAction, composer, ComposeUtils2.spreadBits(1));
        return xvb.a;
    }
}
