package unnamed

import androidx.compose.runtime.Composer

/**
 * The exception a hand-lowered `when` over an enum throws when no branch matched, after closing the
 * replace group it opens under [key] so that the composer stays balanced.
 */
fun wrongOperationDetected(composer: Composer, key: Int, unused: Boolean): RuntimeException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}
