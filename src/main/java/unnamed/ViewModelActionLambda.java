package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The station editor's save (kind 26: TillStationComposables.TooltipContent's, handed to the
 * editor's Save as the edited station): the view model stores the station at the screen's location
 * and binds or unbinds this device as the editor's switch says, and the editor closes.
 */
final class ViewModelActionLambda implements SingleArgLambda {
    private final TillStationViewModel viewModel;
    private final Location location;
    private final MutableState editingStation;
    private final byte kind;

    ViewModelActionLambda(TillStationViewModel viewModel, Location location, MutableState editingStation, byte kind) {
        this.viewModel = viewModel;
        this.location = location;
        this.editingStation = editingStation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object edited) {
        viewModel.saveStation((EditingStation) edited, location);
        editingStation.setValue(null);
        return Unit.INSTANCE;
    }
}
