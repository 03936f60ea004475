/*
 * Hands a QueryRunner, built with the mode truncated to a byte, to Transactions.perform.
 */
package unnamed

class TillLoadCoroutine(
    private val tillRepository: EntityRelationLoader,
) {
    suspend fun run(
        collector: EventHandler,
        mode: Int,
    ) = Transactions.perform(
        QueryRunner(
            collector,
            tillRepository,
            mode.toByte()
        ), tillRepository.scope, true, true
    )
}
