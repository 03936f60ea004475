package unnamed

/** A segment's click (ScreenContent kind 5 creates kind 15): [entry] handed to [onSelected]. Only the kind the build's callers create. */
class SelectGroupingAction(val onSelected: SingleArgLambda, val entry: Any?, val kind: Byte) : () -> Unit {
    override fun invoke() {
        onSelected.invoke(entry)
    }
}
