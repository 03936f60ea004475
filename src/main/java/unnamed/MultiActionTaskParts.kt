// What MultiActionTask.kt calls and the tree holds under another name.
package unnamed

import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketSort

/** MultiActionTask kind 7's `copy(sort = …)`: TicketSearchArguments names its sort `sortBy`. */
fun TicketSearchArguments.copy(sort: TicketSort): TicketSearchArguments = copy(sortBy = sort)
