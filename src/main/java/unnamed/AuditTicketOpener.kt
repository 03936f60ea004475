package unnamed

import com.sydelio.core.model.TicketId
import com.sydelio.ui.navigation.Route

/**
 * The admin hub's audit events: opens the event's ticket (the tree names it ViewModelAction, a
 * name the ticket screen's merged actions also hold).
 */
class AuditTicketOpener(@JvmField val navigator: Navigator) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        navigator.navigate(Route.Ticket(param as TicketId))
        return Unit
    }
}
