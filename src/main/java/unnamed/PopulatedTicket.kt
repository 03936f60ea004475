package unnamed

/**
 * A ticket with its related rows: items, driver, vehicle, vendor, pictures and price list.
 */
data class PopulatedTicket(
    @JvmField val ticket: TicketEntity,
    @JvmField val items: List<PopulatedItem>,
    @JvmField val driver: PopulatedCustomer?,
    @JvmField val vehicle: VehicleEntity?,
    @JvmField val vendor: PopulatedCustomer?,
    @JvmField val pictures: List<PictureEntity>,
    @JvmField val priceList: PriceListRef?,
)
