package unnamed

import androidx.room3.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class UserRepository(@JvmField val database: RoomDatabase) {
    /** The user_role rows' insert (UserRoleWriter's insert mode). */
    @JvmField val insertAdapter = EntityAdapter(this, 2)

    /** Binds a user_role row's key for UserRoleWriter's delete mode ([bind]). */
    @JvmField val deleteAdapter = DaoSupport
}

/**
 * The key of UserRoleWriter's delete (`user_id = ? AND role_id = ?`): a user_role row's user id and
 * its role, stored as EntityAdapter stores them (the role constant's name).
 */
fun DaoSupport.bind(statement: SQLiteStatement, role: Any) {
    role as UserRoleEntity
    statement.bindText(1, role.userId.uuid.toString())
    statement.bindText(2, role.role.name)
}
