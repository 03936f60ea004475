package unnamed

import org.jetbrains.compose.resources.StringResource

// The small classes that DispatchLambda2's cases take, written from those cases.

/** Takes a drag's offset (compose-ui's Offset, packed into one long): DispatchLambda2 case 25's payload. */
fun interface ValueReceiver {
    fun accept(value: Long)
}

/** The till movement labels of the record-movement choice (DispatchLambda2's default case): bank load, payout, and any other type. */
object LazyConverters {
    @JvmField val bankLoadLabel: Lazy<StringResource> = lazy { StringResourceProvider5(7).invoke() as StringResource }
    @JvmField val payoutLabel: Lazy<StringResource> = lazy { StringResourceProvider5(11).invoke() as StringResource }
    @JvmField val otherMovementLabel: Lazy<StringResource> = lazy { StringResourceFactory5(4).invoke() as StringResource }
}
