package unnamed;

/**
 * A model row that exposes its typed id (a value-class id such as LocationId or TicketId), as
 * keyed lists and lookups read it.
 */
public interface Identifiable extends Id<UuidHolder> {
    @Override
    UuidHolder getId();
}
