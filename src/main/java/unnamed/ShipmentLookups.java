/*
 * ViewModel exposing two flows for one business: carrier rows and commodity rows, each wrapped in
 * a mapper chosen by a kind byte.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import androidx.room3.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.uuid.Uuid;

public class ShipmentLookups extends ViewModel {
    public final AccountFlowMapper carrierKeys;
    public final SourceFlow commodityKeys;

    public ShipmentLookups(CarrierStore itemRepository, ShipmentRepository2 shipmentRepository, Uuid businessId) {
        super();
        PreviewState state = itemRepository.store;
        // The carrier flow names only the carrier table and passes false. The commodity flow names
        // six tables and passes true.
        Flow carriersFlow = FlowUtil.createFlow(state.database, false, new String[]{"carrier"}, new CarrierQuery(state, businessId, null, (byte) 1));

        carrierKeys = new AccountFlowMapper(carriersFlow, (byte) 3);

        RelatedEntityLoader loader = shipmentRepository.loader;
        Flow commoditiesFlow = ShipmentViewModelPartsKt.observeTables(loader.database, true,
                new String[]{"commodity", "picture", "package", "carrier", "buyer", "shipment"},
                new ShipmentQuery(loader, businessId, (byte) 2));
        commodityKeys = new SourceFlow(commoditiesFlow, (byte) 0);
    }
}
