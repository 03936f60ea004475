package unnamed

/** Mode 0 runs the source's callbacks against [runner]; any other mode hands [runner] to [FlowSource.begin]. */
class ScannerLaunchAction(
    val mode: Byte,
    val source: FlowSource,
    val runner: ScanTarget,
    val force: Boolean,
) {

    suspend fun run() {
        if (mode == 0.toByte()) {
            // force reaches both paths: this callback gets it here, and begin receives it in the
            // other branch.
            val callback = SourceCallback(source, force, 8)
            val builder = FlowBuilder2(source, 6)
            runWithCallbacks(
                runner,
                CombinedCallbacks(callback, builder, null),
            )
        } else {
            source.begin(runner, force)
        }
    }
}
