/*
 * Calls TillStationComposables.ContentPanel again with the station and callbacks it captured. It
 * serves as a composable restart block that takes the composer and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A restart with its arguments (kind 7: TillStationComposables.ContentPanel's, the station editor's dialog). */
final class ComposableArgsLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final EditingStation editingStation;
    private final Function0 onBack;
    private final SingleArgLambda onSave;

    ComposableArgsLambda(byte kind, int changed, EditingStation editingStation, Function0 onBack, SingleArgLambda onSave) {
        this.kind = kind;
        this.changed = changed;
        this.editingStation = editingStation;
        this.onBack = onBack;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the captured flags is set before updateChangedFlags adjusts them, so
        // each restart passes the same station, back and save callbacks.
        TillStationComposables.ContentPanel(editingStation, onBack, onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
