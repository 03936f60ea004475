package unnamed

/** Emits every listed value, then the set bits of the lower and upper masks as absolute indices. */
suspend fun SuspendingOperation.collectBitIndices(source: BitmaskSource) {
    source.values?.forEach { runSuspend(it) }
    
    // Bit i emits offset + i; mask 0b101 with offset 10 emits 10, then 12.
    if (source.lowerMask != 0L) {
        for (index in 0 until 64) {
            if (((1L shl index) and source.lowerMask) != 0L) {
                runSuspend(index + source.offset)
            }
        }
    }
    
    // upperMask bits start 64 above offset.
    if (source.upperMask != 0L) {
        for (index in 0 until 64) {
            if (((1L shl index) and source.upperMask) != 0L) {
                runSuspend(index + source.offset + 64L)
            }
        }
    }
}
