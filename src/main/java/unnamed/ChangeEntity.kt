package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.UserId

/**
 * A row of the persistent `change` table: a change a user queued for upload, with the error that
 * stopped it, if any. The id grows with each insert, so id order is queue order.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class ChangeEntity(
    @JvmField val id: Long,
    @get:JvmName("getUserId") val userId: UserId,
    @JvmField val change: Change,
    @JvmField val error: String?,
)
