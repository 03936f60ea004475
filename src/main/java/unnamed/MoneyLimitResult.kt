package unnamed

/**
 * What an outgoing till movement leaves behind: [Limit] when the drawer is overdrawn, [WARNING]
 * when its balance is at or below the station's low-balance threshold.
 */
enum class MoneyLimitResult { Limit, WARNING }
