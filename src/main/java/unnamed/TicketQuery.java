/*
 * Deferred builder of a Room query flow of tickets for one owner id, newest first by created_at.
 * Id 0 matches tickets whose driver_id or vendor_id equals the id; any other id matches
 * location_id. Both branches pass the same seven table names to RoomFlows.createFlow and read rows
 * through a PopulatedTicketReader.
 */
package unnamed;
import androidx.room3.RoomRawQuery;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

public final class TicketQuery implements Function0 {
    public final byte id;
    public final TicketRepository repository;
    public final Uuid ownerId;

    public TicketQuery(TicketRepository repository, Uuid ownerId, byte id) {
        this.id = id;
        this.repository = repository;
        this.ownerId = ownerId;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        Uuid ownerId = this.ownerId;
        TicketRepository repository = this.repository;
        switch (id) {
            case 0:
                {
                    EntityRelationLoader dao = repository.getApi();
                    // Two placeholders for the single owner id; binding them is left to the
                    // QueryArgsBinder built with variant 10.
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM ticket WHERE driver_id = ? OR vendor_id = ? ORDER BY created_at DESC",
                            new QueryArgsBinder(dao, ownerId, (byte) 10));
                    return RoomFlows.createFlow(dao.getDatabase(),
                            new String[]{"commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"},
                            query, new PopulatedTicketReader(dao, null, (byte) 3));
                }
            default:
                {
                    EntityRelationLoader dao = repository.getApi();
                    // One placeholder, bound by the QueryArgsBinder with variant 11. The reader
                    // here uses variant 0, against 3 in the driver/vendor query.
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM ticket WHERE location_id = ? ORDER BY created_at DESC",
                            new QueryArgsBinder(dao, ownerId, (byte) 11));
                    return RoomFlows.createFlow(dao.getDatabase(),
                            new String[]{"commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"},
                            query, new PopulatedTicketReader(dao, null, (byte) 0));
                }
        }
    }
}
