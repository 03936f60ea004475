package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sets a remembered flag, chosen by kind (written from its caller). Kind 9: the past-due notice
 * (AppUtilKt.AccountStatusBanner) is dismissed; it stays hidden while the flag holds.
 */
class FlagUpdateLambda(private val flag: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            9 -> flag.value = true
            else -> throw IllegalArgumentException("FlagUpdateLambda kind $kind")
        }
    }
}
