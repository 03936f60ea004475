package unnamed

class StridedIndexFlow(
    private val pagedArray: PagedIntArray,
) {
    // Walks the blocks in steps of six and yields each running index whose value is not -1.
    fun indices(): Sequence<Int> = sequence {
        var globalIndex = 0
        pagedArray.blocks.forEach { block ->
            var i = 0
            while (i < (block as IntArray).size) {
                if (pagedArray.getValue(globalIndex) != -1) {
                    yield(globalIndex)
                }
                // globalIndex is not reset per block, so two 12-entry blocks check indices 0, 6,
                // 12, 18.
                globalIndex += 6
                i += 6
            }
        }
    }
}
