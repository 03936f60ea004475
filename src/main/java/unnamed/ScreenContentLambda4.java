/*
 * Captures every argument of one screen's content call and replays them into Strings.renderContent
 * when invoked as a composable Function2. Each field is set once in the constructor and forwarded
 * unchanged. The Composer comes from invoke's first argument, and the second argument is unboxed
 * but otherwise ignored.
 */
package unnamed;

import com.sydelio.core.model.PaymentMethod;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.io.files.Path;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * The fields mirror renderContent's parameters one-to-one. Nothing here checks for null, so a
     * null capture reaches renderContent as is.
     */
    public final Ticket sessionStore;
    public final Path navigator;
    public final LeadsTicketSubmission dataSource;
    /**
     * allowEdit, showTare, showGross and enabled are plain flags passed straight through. Their
     * effect is decided entirely by renderContent.
     */
    public final boolean allowEdit;
    public final PaymentMethod paymentMethod;
    public final String label;
    public final AmountEvent pricingState;
    public final boolean showTare;
    public final boolean showGross;
    /**
     * items and filters are untyped Lists passed through without copying here, so later changes to
     * the caller's lists are seen on the next invoke.
     */
    public final List items;
    public final List filters;
    /**
     * The three SingleArgLambda callbacks are forwarded, not invoked; only renderContent decides
     * when they fire.
     */
    public final SingleArgLambda onItemClick;
    public final SingleArgLambda onDismiss;
    public final SingleArgLambda onConfirm;
    public final Function0 contentSlot;
    public final Function2 onSelectionChanged;
    public final Function2 onValueChanged;
    public final Function0 headerSlot;
    public final Function0 footerSlot;
    public final Function0 emptySlot;
    public final boolean enabled;
    public final Function0 actionSlot;
    public final SingleArgLambda onAction;

    /**
     * The final int is ignored. Every other parameter is stored under the field in the same
     * position, and invoke must keep that order when calling renderContent.
     */
    public ScreenContentLambda4(final Ticket sessionStore, final Path navigator, final LeadsTicketSubmission dataSource, final boolean allowEdit, final PaymentMethod paymentMethod, final String label, final AmountEvent pricingState, final boolean showTare, final boolean showGross, final List items, final List filters, final SingleArgLambda onItemClick, final SingleArgLambda onDismiss, final SingleArgLambda onConfirm, final Function0 contentSlot, final Function2 onSelectionChanged, final Function2 onValueChanged, final Function0 headerSlot, final Function0 footerSlot, final Function0 emptySlot, final boolean enabled, final Function0 actionSlot, final SingleArgLambda onAction, final int n) {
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
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Arguments must follow renderContent's parameter order exactly. Neighbours share types
        // (booleans, Thunk2, SingleArgLambda, Function2), so a swap still compiles.
        Strings.renderContent(this.sessionStore, this.navigator, this.dataSource, this.allowEdit, this.paymentMethod, this.label, this.pricingState, this.showTare, this.showGross, this.items, this.filters, this.onItemClick, this.onDismiss, this.onConfirm, this.contentSlot, this.onSelectionChanged, this.onValueChanged, this.headerSlot, this.footerSlot, this.emptySlot, this.enabled, this.actionSlot, this.onAction, composer, ComposeUtils2.spreadBits(1));
        return Unit.INSTANCE;
    }
}
