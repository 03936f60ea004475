package unnamed;
import kotlin.uuid.Uuid;

public final class ShipmentLookups extends CloseableViewModel {
    public final AccountFlowMapper carrierKeys;
    public final SourceFlow commodityKeys;

    public ShipmentLookups(ItemRepository2 itemRepository, ShipmentRepository shipmentRepository, Uuid businessId) {
        super();
        PreviewState state = itemRepository.store;
        // Carrier keys depend on the carrier table only, scoped to businessId.
        Flow3 carriersFlow = ClipKt.createFlow(state.database, false, new String[]{"carrier"}, new CarrierQuery(state, businessId, null, (byte) 1));

        carrierKeys = new AccountFlowMapper(carriersFlow, (byte) 3);

        RelatedEntityLoader loader = shipmentRepository.loader;
        // Commodity keys depend on six tables, so a change to any of them is part of this flow's
        // table set.
        Flow3 commoditiesFlow = ClipKt.createFlow(loader.database, true,
                new String[]{"commodity", "picture", "package", "carrier", "buyer", "shipment"},
                new CommodityQuery(loader, businessId, null, (byte) 2));
        commodityKeys = new SourceFlow(commoditiesFlow, (byte) 0);
    }
}
