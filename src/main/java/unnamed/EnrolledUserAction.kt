/*
 * Handles an enrolled user by tag: 0 and 1 submit it, 2 locks config first and then submits, and
 * any other tag stores its user id.
 */
package unnamed

import com.sydelio.feature.session.EnrolledUser

suspend fun SessionViewModel.fetchSession(
    tag: Byte,
    user: EnrolledUser,
) {
    when (tag.toInt()) {
        0, 1 -> inlineSubmit(user)
        2 -> {
            accountRepository.lockConfig(user)
            inlineSubmit(user)
        }

        else -> tokenService.storeUserId(user.supabaseUserId.id.toString())
    }
}
