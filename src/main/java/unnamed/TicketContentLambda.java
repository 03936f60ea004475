/*
 * Supplies the body of two composable slots, chosen by which constructor built the instance.
 * Variant 0 fills a single-choice segmented row with one button for false and one for true,
 * selecting the one that equals flag. Variant 1 fills a row with pay, close and reopen buttons for
 * a ticket. Each of those buttons appears only when the ticket's state allows it and is disabled
 * while flag is set. Click handlers are remembered in the composer and rebuilt only when their
 * inputs change.
 */
package unnamed;

import com.sydelio.core.model.TicketStatus;

import java.util.Iterator;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TicketContentLambda implements Function3 {
    /**
     * Set to 0 by the segmented-row constructor and to 1 by the ticket constructor; invoke
     * switches on it and casts the three Object fields to match.
     */
    public final byte variant;
    public final Object target;
    public final Object controller;
    public final Object state;
    /**
     * In variant 0 this is the current choice; in variant 1, when true, it disables every button.
     */
    public final boolean flag;

    public TicketContentLambda(boolean flag, Function1 target, MutableState controller, MutableState state) {
        this.variant = 0;
        this.flag = flag;
        this.target = target;
        this.controller = controller;
        this.state = state;
    }

    public TicketContentLambda(Ticket ticket, TicketViewModel viewModel, TicketUiState uiState, boolean flag) {
        this.variant = 1;
        this.target = ticket;
        this.controller = viewModel;
        this.state = uiState;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object state = this.state;
        Object controller = this.controller;
        Object target = this.target;
        switch (variant) {
            case 0: {
                // one segmented button per boolean option
                Function1 callback = (Function1) target;
                MutableState firstValue = (MutableState) controller;
                MutableState secondValue = (MutableState) state;
                SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) receiver;
                Composer composerHandle = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose's changed mask for the receiver. When its bits are empty, the composer
                // is asked whether the scope changed, and the result is merged in.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composerHandle).changed(scope) ? 4 : 2;
                }
                // The body runs unless the mask reports no change, and bit 1 of changed can force
                // it. When skipped, skipToGroupEnd keeps the previous output.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                Composer composer = (Composer) composerHandle;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    // Iterates false then true, so index 0 is false and index 1 is true, matching
                    // the count of 2 passed to itemShape.
                    Iterator iterator = CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        boolean option = (Boolean) item;
                        boolean flag = this.flag;
                        boolean selected = flag == option;
                        // The remembered ToggleStateAction is rebuilt when flag, option or
                        // callback changed, or when the slot is still empty.
                        boolean invalid = composer.changed(flag) | composer.changed(option) | composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ToggleStateAction(flag, option, callback, firstValue, secondValue);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                        // changed & 0xe forwards the receiver's change bits to the button; the
                        // label is a remembered composable built from option.
                        SegmentedButtons.segmentedButton(scope, selected, action, defaults.itemShape(index, 2, null, composer, 0, 4), null, false, null, null, null, null,
                                ComposableLambdas.remember(-719655522, new ComposableContentLambda(option, (byte) 3), composer), composer, changed & 0xe);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // pay, close and reopen buttons for a ticket
                Ticket ticket = (Ticket) target;
                TicketViewModel viewModel = (TicketViewModel) controller;
                TicketUiState uiState = (TicketUiState) state;
                RowScope scope = (RowScope) receiver;
                Composer composerHandle = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Unlike variant 0, the receiver's change bits are not queried before the skip
                // test.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                Composer composer = (Composer) composerHandle;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    Modifier modifier = ModifierRoot.INSTANCE;
                    // A leading gap of width 4; each button that is shown adds its own gap of
                    // width 8 before it.
                    Spacers.spacer(composer, LayoutKit.width(modifier, 4.0F));
                    boolean showPay = TicketStates.isOpenHeldOrClosed(ticket);
                    boolean flag = this.flag;
                    // Each button sits in a replace group with its own key, and each else branch
                    // opens and closes an empty group under a different key.
                    if (showPay) {
                        composer.startReplaceGroup(-1681409826);
                        Spacers.spacer(composer, LayoutKit.width(modifier, 8.0F));
                        // The method reference to payTicketClicked is remembered and rebuilt only
                        // when the viewModel instance changes.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            ViewModelActionReference reference = new ViewModelActionReference(0, viewModel, TicketViewModel.class, "payTicketClicked", "payTicketClicked()V", 0,
                                    (byte) 29);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        ActionReference action = (ActionReference) remembered;
                        ButtonStyle style = ButtonStyles.standard;
                        // Pay is enabled only when the UI state allows paying, flag is false, and
                        // the ticket exists with at least one item.
                        boolean enabled = uiState.canPayTicket && !flag && ticket != null && !ticket.items.isEmpty();
                        Buttons.primaryButton((Function0) action, null, enabled, null, null, null, null, style,
                                ComposableLambdas.remember(-413656839, new TicketLabelLambda(ticket, (byte) 21), composer), composer, 805306368, 378);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1680579522);
                        composer.endReplaceGroup();
                    }
                    // Close is shown for an active ticket and is enabled whenever flag is false.
                    if (TicketStates.isActive(ticket)) {
                        composer.startReplaceGroup(-1680518886);
                        Spacers.spacer(composer, LayoutKit.width(modifier, 8.0F));
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            TicketActionReference reference = new TicketActionReference(0, viewModel, TicketViewModel.class, "closeTicket", "closeTicket()V", 0, (byte) 0);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        ActionReference action = (ActionReference) remembered;
                        ButtonStyle style = ButtonStyles.standard;
                        Buttons.secondaryButton((Function0) action, null, !flag, null, null, null, style, CloseLabels.label, composer, 805306368, 378);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1679807746);
                        composer.endReplaceGroup();
                    }
                    // Reopen is shown for any non-null ticket whose status is not OPEN,
                    // independently of the pay and close checks above.
                    if (ticket != null && ticket.status != TicketStatus.OPEN) {
                        composer.startReplaceGroup(-1679709693);
                        Spacers.spacer(composer, LayoutKit.width(modifier, 8.0F));
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            // Uses the same remember pattern as close, bound to reopenTicket and
                            // enabled whenever flag is false.
                            TicketActionReference reference = new TicketActionReference(0, viewModel, TicketViewModel.class, "reopenTicket", "reopenTicket()V", 0, (byte) 1);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        ActionReference action = (ActionReference) remembered;
                        ButtonStyle style = ButtonStyles.standard;
                        Buttons.secondaryButton((Function0) action, null, !flag, null, null, null, style, TicketActionLabels.reopenLabel, composer, 805306368, 378);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1678976450);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
