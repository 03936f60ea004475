/*
 * Composable body with a ColumnScope receiver that emits one column node holding a ticket header,
 * a divider and the payment section. Its fields are values captured when the lambda was created:
 * the ticket, the enabled flag, the chosen payment method, the text and amount event, three
 * callbacks, and a toggle state read during composition. invoke either builds the column or, when
 * the composer lets it skip, leaves the earlier output in place.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.PaymentMethod;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaymentMethodContent implements Function3 {
    public final Ticket ticket;
    public final boolean enabled;
    public final PaymentMethod paymentMethod;
    public final String text;
    public final AmountEvent amountEvent;
    public final SingleArgLambda onChange;
    public final SingleArgLambda onSelect;
    public final Function0 onSubmit;
    /**
     * Read during composition, so a change to this state makes the body run again.
     */
    public final MutableState toggleState;

    public PaymentMethodContent(Ticket ticket, boolean enabled, PaymentMethod paymentMethod, String text, AmountEvent amountEvent, SingleArgLambda onChange, SingleArgLambda onSelect, Function0 onSubmit, MutableState toggleState) {
        this.ticket = ticket;
        this.enabled = enabled;
        this.paymentMethod = paymentMethod;
        this.text = text;
        this.amountEvent = amountEvent;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear; for example, changed
        // = 16 gives false, while 17 or 0 give true.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // shouldExecute combines shouldRun with the force bit to decide whether this pass
        // recomposes.
        if (impl.shouldExecute(shouldRun, force)) {
            // The modifier is built by b.e from the empty modifier and 1.0, then padded by 16.
            Modifier modifier = Objects2.padding(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F);
            // Children are spaced 16 apart and aligned by ReceiptLayout.start.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new Arrangement.SpacedAligned(16.0F, true, new AlignmentRule((byte) 0)), ReceiptLayout.start, impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            ImmutableHashMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materialize(impl, modifier);
            UiNode.COMPANION.getClass();
            impl.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (impl.getInserting()) {
                impl.createNode(LayoutNode.S);
            } else {
                impl.useNode();
            }
            // Measure policy, locals and key hash are set before commit, and the materialized
            // modifier after it.
            NodeUpdater.set(impl, ReceiptLayout.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(impl, ReceiptLayout.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, ReceiptLayout.setKeyHash, keyHashValue);
            NodeUpdater.commit(impl);
            NodeUpdater.set(impl, ReceiptLayout.setModifier, materialized);
            Ticket ticket = this.ticket;
            Strings.ticketHeader(ticket, impl, 0);
            Dividers.divider(0.0F, 0, 7, 0L, impl, null);
            // Whether the ticket is open, held or closed is derived here and passed to the payment
            // section with the current toggle value.
            boolean openHeldOrClosed = ConnectionViews.isOpenHeldOrClosed(ticket);
            boolean toggled = (Boolean) this.toggleState.getValue();
            Strings.paymentSection(this.enabled, openHeldOrClosed, toggled, this.paymentMethod, this.text, this.amountEvent, ticket, this.onChange, this.onSelect, this.onSubmit, impl, 0);
            impl.endNode();
        } else {
            // Skipping keeps the previously emitted column unchanged.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
