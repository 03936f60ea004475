// What ReplaceCustomerSuspend.kt names and the tree holds under another name.
package unnamed

import com.sydelio.core.model.Change

/** ReplaceCustomerSuspend's queueing call: ChangeRepository stores and queues a change as acknowledgeChange. */
suspend fun ChangeRepository.enqueue(change: Change, ctx: UuidValue) = acknowledgeChange(change, ctx)
