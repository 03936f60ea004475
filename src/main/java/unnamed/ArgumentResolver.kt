/*
 * Turns an argument index and its projection into a Dispatchers2 holding a resolved type and a
 * variance. Either part is null when the projection lacks it, and the c projection maps straight
 * to EMPTY.
 */
package unnamed

class ArgumentResolver(
    private val loader: ClassLoader,
    private val context: ParameterContext,
    private val thunk: Thunk2?,
    private val holder: ValueHolder4,
) : Function2<Int, ar5, Dispatchers2> {

    override fun invoke(index: Int, projection: ar5): Dispatchers2 {
        // Nothing is resolved for the c case.
        return if (projection == ar5.c) {
            Dispatchers2.EMPTY
        } else {
            val type = projection.b
            val resolved =
                if (type != null) {
                    val provider =
                        if (thunk == null) {
                            null
                        } else {
                            // The provider is built only when thunk is set, and it binds this
                            // argument's index; otherwise resolution gets null.
                            IndexedLambda(HolderLambda(holder, 7), index, 0)
                        }

                    // Unless thunk is set, a projection whose b is null yields a null type without
                    // calling the resolver.
                    JobCanceller.resolveArgumentType(type, loader, context, true, provider)
                } else {
                    null
                }

            val variance = projection.a

            val kVariance =
                if (variance != null) {
                    JobCanceller.toKVariance(variance)
                } else {
                    null
                }

            Dispatchers2(resolved, kVariance)
        }
    }
}
