package unnamed

/**
 * One time bucket of a report: [key] tells buckets apart, [sortKey] orders them, [label] is shown.
 */
data class ReportBucket(val key: String, val sortKey: Int, val label: String)
