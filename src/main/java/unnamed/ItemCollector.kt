package unnamed

class ItemCollector(
    private val sourceItems: List<Any?>,
    private val collected: ArrayList<Any?>
) {
    /**
     * Returns value only when sourceItems is empty; any element ends the loop on its first pass.
     */
    suspend fun run(value: Any?): Any? {
        for (item in sourceItems) {
            if (item != null) {
                CoroutineErrors.unexpectedItem()
                return null
            }
            // The item is null here, so calling into it fails.
            throw NullPointerException()
        }
        return value
    }
}
