package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.sydelio.core.common.value.Money;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The low-balance threshold's supporting text in the station editor (kind 1, SignatureContent
 * kind 1): the amount as the threshold will be stored, while the input parses as one; nothing
 * otherwise (the field then shows its error). A reading of its caller, which hands it as the
 * field's supporting text over the editor's state; no file says what it shows.
 */
final class StateContent implements Function2 {
    private final MutableState state;
    private final byte kind;

    StateContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            Money amount = MoneyParser.parse(((EditingStation) state.getValue()).lowBalanceThresholdInput);
            if (amount != null) {
                c.startReplaceGroup(-1436702912);
                TextComponents.text(amount.toString(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1436498113);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
