package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TicketMapper extends FunctionReferenceBase2 implements Function2 {
    public static final TicketMapper TO_DOMAIN = new TicketMapper(2, AccountFetcher2.class, "toDomain",
            "toDomain(Lcom/sydelio/data/database/cache/model/PopulatedTicket;)Lcom/sydelio/core/model/Ticket;", 5);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TicketEntry entry = (TicketEntry) obj;
        Continuation continuation = (Continuation) obj2;
        return AccountFetcher2.toDomain(entry);
    }

    public TicketMapper(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
