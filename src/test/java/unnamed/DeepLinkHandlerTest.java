/*
 * Checks that handleLink turns link text into a route list, with the ticket list under a ticket.
 * It also checks that a link it cannot read leaves the previous list in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;

import java.util.Arrays;
import java.util.List;

import kotlin.uuid.Uuid;

import org.junit.Test;

public class DeepLinkHandlerTest {
    /**
     * A dashed UUID, reused below in its 32-digit form.
     */
    private static final String ID = "00000001-0002-0003-0004-000000000005";

    @Test
    public void ticketLinkOpensTheTicketOverTheList() {
        DeepLinkHandler handler = new DeepLinkHandler();
        // Surrounding spaces and the query string must not change the result.
        handler.handleLink(" sydelio://ticket/" + ID + "?from=mail ");
        // The same UUID as ID, given as its high and low 64 bits so the expectation does not go
        // through parsing.
        Uuid uuid = Uuid.Companion.fromLongs(0x0000000100020003L, 0x0004000000000005L);
        List<Route> expected = Arrays.asList(Route.TicketList.INSTANCE, new Route.Ticket(new TicketId(uuid)));
        assertEquals(expected, handler.route.getValue());
        // The 32-digit form names the same ticket.
        handler.handleLink("sydelio://ticket/" + ID.replace("-", ""));
        assertEquals(expected, handler.route.getValue());
    }

    @Test
    public void unknownOrMalformedLinksKeepTheCurrentStack() {
        DeepLinkHandler handler = new DeepLinkHandler();
        // A tickets link yields the list alone, which the later calls must keep.
        handler.handleLink("sydelio://tickets/");
        List<Route> tickets = Arrays.asList(Route.TicketList.INSTANCE);
        assertEquals(tickets, handler.route.getValue());
        // Neither a bad id nor an unknown host replaces the stored list.
        handler.handleLink("sydelio://ticket/not-a-uuid");
        handler.handleLink("sydelio://elsewhere");
        assertEquals(tickets, handler.route.getValue());
    }
}
