/*
 * Function0 whose kind selects how a MutableState and a SingleArgLambda callback are combined.
 * Several kinds read the state and pass it on, cast as EditingStation, String or Integer, or as a
 * SelectionHolder's selection value. Kinds 8 and 9 pass a TillStationId built from
 * StationSelection.selectedId(state). Kinds 0, 5 and 6 reset the state and pass an empty string or
 * null.
 */
package unnamed;

import com.sydelio.core.model.till.TillStationId;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

public final class ValueForwarder
implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final SingleArgLambda callback;

    public ValueForwarder(SingleArgLambda callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This two-argument form always uses kind 4, forwarding the state as an Integer.
     */
    public ValueForwarder(MutableState state, SingleArgLambda callback) {
        this.kind = 4;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Any kind outside 0 to 9 lands here and reads the state as an EditingStation.
            default: {
                this.callback.invoke((EditingStation) this.state.getValue());
                break;
            }
            case 9: {
                Uuid stationId = StationSelection.selectedId(this.state);
                // A null id skips the callback, so nothing is reported when no station is
                // selected.
                if (stationId != null) {
                    this.callback.invoke(new TillStationId(stationId));
                }
                break;
            }
            case 8: {
                Uuid stationId = StationSelection.selectedId(this.state);
                if (stationId != null) {
                    this.callback.invoke(new TillStationId(stationId));
                }
                break;
            }
            case 7: {
                this.callback.invoke(((SelectionHolder) this.state.getValue()).selection.value);
                break;
            }
            case 6: {
                // The state is cleared before the callback runs, while kind 0 calls back first; a
                // callback that reads the state sees "" here but the old value under kind 0.
                this.state.setValue("");
                this.callback.invoke("");
                break;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(null);
                break;
            }
            case 4: {
                Number value = (Integer) this.state.getValue();
                // A null Integer skips the callback; otherwise it is unboxed before the call.
                if (value != null) {
                    this.callback.invoke(value.intValue());
                }
                break;
            }
            case 3: {
                this.callback.invoke((String) this.state.getValue());
                break;
            }
            case 2: {
                this.callback.invoke((String) this.state.getValue());
                break;
            }
            case 1: {
                this.callback.invoke((String) this.state.getValue());
                break;
            }
            case 0: {
                this.callback.invoke("");
                this.state.setValue("");
            }
        }
        return Unit.INSTANCE;
    }
}
