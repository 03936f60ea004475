package unnamed

/** A recorded till movement and the balance warning it leaves, null when there is none. */
data class TillMovementEnvelope(val movement: TillMovement, val status: MoneyLimitResult?)

/** The movement's kind and raw amount. */
fun TillMovementRow.toDomain(): TillMovement = TillMovement(type, amount.rawValue)
