/*
 * Runs a write for UserRepository on the given connection. Mode 0 deletes user_role rows for each
 * role id through one prepared statement, and any other mode inserts the whole list with
 * insertAdapter.
 */
package unnamed

import java.util.ArrayList

public class UserRoleWriter(
    @JvmField val receiver: UserRepository,
    @JvmField val roleIds: ArrayList<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val mode: Byte,
) : suspend (DatabaseConnection) -> Any? {
    override suspend fun invoke(p1: DatabaseConnection): Any? {
        when (mode.toInt()) {
            0 -> {
                val _connection: DatabaseConnection = p1
                val _logger: DaoSupport = receiver.deleteAdapter
                val _query: String = "DELETE FROM `user_role` WHERE `user_id` = ? AND `role_id` = ?"
                val _statement = _connection.prepare(_query)
                // use closes the statement even if a step throws partway through the list.
                _statement.use {
                    for (role_id in roleIds) {
                        // Null ids are skipped, so they are never bound and never run.
                        if (role_id != null) {
                            _logger.bind(_statement, role_id)
                            _statement.step()
                            // reset lets the same prepared statement run again with the next bound
                            // id.
                            _statement.reset()
                        }
                    }
                }
            }

            else -> {
                val _connection: DatabaseConnection = p1
                receiver.insertAdapter.insert(_connection, roleIds)
            }
        }
        return Unit
    }
}
