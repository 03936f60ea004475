package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// ActionCallback3 kind 18 (TicketViewModel's export) launches TicketPrintTask in the tree's
// four-argument form. The same function stands in vma's ViewModelActionParts.kt (session 16):
// when both are merged, this file goes.

/** TicketPrintTask launched as a task: [variant] 1 prints, 0 exports to the file given as [argument]. */
internal fun TicketPrintTask(viewModel: TicketViewModel, argument: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, variant: Byte): suspend CoroutineScope.() -> Unit =
    { TicketPrintTask(variant, viewModel, argument).run() }
