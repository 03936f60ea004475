/*
 * Loads the account editor's profiles into the view model's state with up to two suspending cache
 * lookups. The current user's profile decides privilege, and then a requested user's profile
 * supplies the name, email, phone, photo and memberships. label records which lookup is being
 * resumed from, and editable and privileged are kept in fields across the second one. Every state
 * write is a compareAndSet retry loop on the state flow.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class UserProfileLoader(
    @JvmField val viewModel: AccountEditorViewModel,
    @JvmField val requestedUserId: UserKey?,
    completion: ContinuationHandle?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    @JvmField
    var editable: Boolean = false

    @JvmField
    var privileged: Boolean = false

    /**
     * 0 on a fresh run, 1 after the own-profile lookup, and 2 after the target lookup.
     */
    @JvmField
    var label: Byte = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return UserProfileLoader(viewModel, requestedUserId, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The fresh copy starts with label 0, so it always begins with the own-profile lookup.
        return (create(p1, p2 as ContinuationHandle) as UserProfileLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val flow = viewModel.state
        val userInfo = viewModel.currentUserId
        val userProfileCache = viewModel.profileStore
        val editable: Boolean
        val privileged: Boolean
        val targetResult: Any?
        if (label.toInt() == 2) {
            privileged = this.privileged
            editable = this.editable
            ResultChecks.throwOnFailure(result)
            targetResult = result
        } else {
            val ownResult: Any?
            if (label.toInt() == 1) {
                ResultChecks.throwOnFailure(result)
                ownResult = result
            } else {
                ResultChecks.throwOnFailure(result)
                label = 1
                ownResult = userProfileCache.find(userInfo, this)
                if (ownResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val cachedOwnProfile = ownResult as UserProfile?
            viewModel.isPrivileged = cachedOwnProfile != null && cachedOwnProfile.privileged

            val targetUserId = requestedUserId
            // Example: with current user u1, a request for u1 or no request gives true, while a
            // request for u2 gives false, so a non-privileged user then gets editable false.
            val isRequestedUserCached = targetUserId == null || targetUserId == userInfo

            privileged = viewModel.isPrivileged
            // Privileged users may edit anyone; others only themselves.
            editable = privileged || isRequestedUserCached

            // With no target, only editable and privileged are written, with null for the fields
            // and photo, and no second lookup is made.
            if (targetUserId == null) {
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(value, AccountEditorState.copyWith(value, null, null, editable, privileged, 13)))
                return UnitValue.INSTANCE
            }
            // Saved because locals do not survive the suspension in the lookup below.
            this.editable = editable
            this.privileged = privileged
            label = 2
            targetResult = userProfileCache.find(targetUserId, this)
            if (targetResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val cachedTarget = targetResult as UserProfile?
        viewModel.memberships = if (cachedTarget != null) cachedTarget.memberships else EmptyItems.INSTANCE
        // The state is reread and rebuilt on each pass, so a concurrent change to it is kept
        // rather than overwritten.
        do {
            val value = flow.value
            val displayName = cachedTarget?.displayName ?: ""
            val email = cachedTarget?.email ?: ""
            val phone = cachedTarget?.phone ?: ""
            val memberships = viewModel.memberships
            val state = AccountEditorState.copyWith(
                value,
                ProfileFields(displayName, "", email, phone, memberships),
                cachedTarget?.photo,
                editable,
                privileged,
                8
            )
        } while (!flow.compareAndSet(value, state))
        return UnitValue.INSTANCE
    }
}
