package unnamed

import androidx.room3.util.performSuspending

/**
 * What UserRolesLoader creates a user through (the first commit names its type LocationsRepository,
 * which is the locations' class): the back end's users ([userApi]), and the cache's `user` and
 * `user_role` tables through EntityLoader's insert adapters, which [userDao] and [userRoleDao] write.
 */
class UserAccountsRepository(@JvmField val userApi: UserRemoteDataSource, private val dao: EntityLoader) {
    @JvmField val userDao = this
    @JvmField val userRoleDao = this

    /** Writes the user's cache row (one with the same id is replaced). */
    suspend fun writeResult(user: UserEntity) {
        performSuspending(dao.db, false, true) { dao.accountLoader.insert(it, user) }
    }

    /** Writes the user's role rows to the cache. */
    suspend fun insertRoles(roles: List<UserRoleEntity>) {
        performSuspending(dao.db, false, true, UserRoleWriter(UserRepository(dao.db), ArrayList(roles), null, 1))
    }
}
