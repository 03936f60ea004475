package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole

class UserRolesLoader(
    private val authenticateUser: LocationsRepository,
    private val authToken: String,
    private val flow: String,
    private val displayName: String,
    private val roles: Set<UserRole>,
    private val nodeId: Uuid,
    private val starElement: String
) {
    suspend fun loadRoles(): KResult<UserId,  Error, SuccessResult>? {
        val result = authenticateUser.userApi.createUser(authToken, flow, displayName, roles)

        // Only a successful result is persisted; any other result is returned unchanged with
        // nothing written.
        if (result is SuccessResult) {
            val userId = result.value

            authenticateUser.userDao.writeResult(AnalysisTarget(
                userId = userId,
                nodeId = nodeId,
                flow = authToken,
                name = displayName,
                roleIds = starElement
            ))

            // One entry per role; an empty roles set inserts an empty list.
            val userRoles = roles.map {
                UserRoleEntry(userId = userId,  role = it, nodeId = nodeId)
            }
            authenticateUser.userRoleDao.insertRoles(userRoles)
        }

        return result
    }
}
