package unnamed

// One-argument lambda shared by many call sites; [variant] selects the behaviour.
// Kinds 6 to 11 (list rows' keys) are here; the others are in DispatchLambdaCases.kt, out of the build.
class DispatchLambda(
    val target: Any?,
    val extra: Any?,
    val variant: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant.toInt()) {
        // In every list variant p1 is an index into extra. An index out of range throws instead of
        // being skipped.
        6 -> (target as Function1<Any?, Any?>).invoke((extra as ArrayList<*>)[(p1 as Number).toInt()])
        7, 8 -> (target as Function1<Any?, Any?>).invoke((extra as List<*>)[(p1 as Number).toInt()])
        9, 11 -> (target as Function1<Any?, Any?>).invoke((extra as List<*>)[(p1 as Number).toInt()])
        10 -> (target as Function1<Any?, Any?>).invoke((extra as ArrayList<*>)[(p1 as Number).toInt()])
        else -> throw UnsupportedOperationException("DispatchLambda kind $variant is in DispatchLambdaCases.kt, which is not in the build")
    }
}
