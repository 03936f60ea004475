/*
 * Creates a user through the remote API and, only on success, stores the user and one role row per
 * requested role locally. The API result is returned unchanged either way.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole

class UserRolesLoader(
    private val authenticateUser: UserAccountsRepository,
    private val authToken: String,
    private val flow: String,
    private val displayName: String,
    private val roles: Set<UserRole>,
    private val nodeId: Uuid,
    private val starElement: String?
) {
    suspend fun loadRoles(): LoadResult {
        val result = authenticateUser.userApi.createUser(authToken, flow, displayName, roles)

        if (result is SuccessResult) {
            // The success value is cast to UserId, and authToken is stored as the entity's email.
            val userId = result.value as UserId

            authenticateUser.userDao.writeResult(UserEntity(
                id = userId,
                accountId = AccountId(nodeId),
                email = authToken,
                name = displayName,
                weighmasterLicense = starElement
            ))

            // Every role row shares the same user and the same account, whose id is derived from
            // nodeId.
            val userRoles = roles.map {
                UserRoleEntity(userId = userId,  role = it, accountId = AccountId(nodeId))
            }
            authenticateUser.userRoleDao.insertRoles(userRoles)
        }

        return result
    }
}
