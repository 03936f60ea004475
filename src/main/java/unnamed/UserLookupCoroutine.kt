/*
 * Runs one of two parameterized user queries on a SQL connection and turns each matching row into
 * a UserWithAccounts that carries its pictures, roles and account. Each branch reads its result
 * set twice. The first pass collects user ids and account ids as keys in three maps, and those
 * maps go to the repository's load calls. After a reset, the second pass builds the results by
 * looking up related rows under the same keys. A switch value of 1 returns a list of one account's
 * users; any other value returns one user or null.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import kotlin.uuid.Uuid
import androidx.collection.ArrayMap as KeyMap
import androidx.room3.util.getColumnIndexOrThrow
import unnamed.AccountRow as Account
import unnamed.PictureEntity as Picture
import unnamed.UserEntity as AnalysisTarget
import unnamed.UserRoleEntity as UserRole

/**
 * The single uuid is wrapped as an AccountId when switch is 1, and as a UserId otherwise.
 */
class UserLookupCoroutine(
  private val repository: EntityLoader,
  private val uuid: Uuid,
  private val switch: Byte,
) : suspend (SqlConnection) -> Any? {
  override suspend operator fun invoke(connection: SqlConnection): Any? = when (switch) {
    // Switch case = 1: all users of one account, ordered by name
    1.toByte() -> connection.prepare("SELECT * FROM user WHERE account_id = ? ORDER BY name").use { st ->
      val accountIdText = ColumnConverters.toDbString(AccountId(uuid))
      // When the converter gives null, the parameter is bound as SQL NULL, so the equality match
      // finds no rows.
      if (accountIdText == null) {
        st.bindNull(1)
      } else {
        st.bindText(1, accountIdText)
      }

      val colId = getColumnIndexOrThrow(st, "id")
      val colAccountId = getColumnIndexOrThrow(st, "account_id")
      val colEmail = getColumnIndexOrThrow(st, "email")
      val colName = getColumnIndexOrThrow(st, "name")
      val colWeighmasterLicense = getColumnIndexOrThrow(st, "weighmaster_license")

      // First pass: collect the keys of the related rows.
      val pictureMap = KeyMap<String, ArrayList<Picture>>(0)
      val userRolesMap = KeyMap<String, ArrayList<UserRole>>(0)
      val accountMap = KeyMap<String, Account?>(0)
      // The maps are keyed by text, so a repeated id produces only one entry; each user id gets
      // one empty list in pictureMap and one in userRolesMap.
      while (st.step()) {
        val pictureKey = st.getText(colId)
        if (!pictureMap.containsKey(pictureKey)) {
          pictureMap.put(pictureKey, ArrayList())
        }
        val userRolesKey = st.getText(colId)
        if (!userRolesMap.containsKey(userRolesKey)) {
          userRolesMap.put(userRolesKey, ArrayList())
        }
        // Each account key is entered with a null value, and a repeated account id just writes
        // null again; the load call afterwards fills these entries.
        accountMap.put(st.getText(colAccountId), null)
      }
      // This rewinds the statement so the hydration loop walks the same rows again; without it the
      // second loop would find nothing.
      st.reset()
      repository.loadPictures(connection, pictureMap)
      repository.loadUserRoles(connection, userRolesMap)
      // The three loads run only after the first pass has gathered every key, so each related
      // table is queried once for the whole result.
      repository.loadAccounts(connection, accountMap)

      // Hydration loop
      val buffer_0 = mutableListOf<UserWithAccounts>()
      while (st.step()) {
        // A NULL or unconvertible id raises an IllegalStateException instead of building a user.
        val userUuid = ColumnConverters.fromDbUuid(if (st.isNull(colId)) null else st.getText(colId))
          ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        val accountUuid = ColumnConverters.fromDbUuid(if (st.isNull(colAccountId)) null else st.getText(colAccountId))
          ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        val target = AnalysisTarget(
          UserId(userUuid),
          AccountId(accountUuid),
          st.getText(colEmail),
          st.getText(colName),
          if (st.isNull(colWeighmasterLicense)) null else st.getText(colWeighmasterLicense),
        )
        // getValue throws on a missing key, but every id read here was added as a key in the first
        // pass.
        val pictures = pictureMap.getValue(st.getText(colId))
        val userRoles = userRolesMap.getValue(st.getText(colId))
        // Plain indexing is used here, so an account the loader did not find stays null in the
        // result.
        val account = accountMap[st.getText(colAccountId)]

        buffer_0.add(
          UserWithAccounts(
            target,
            pictures,
            userRoles,
            account,
          )
        )
      }
      // No matching rows give an empty list, not null.
      buffer_0
    }
    // Switch case = 0 and any other value: one user by id, or null
    else -> connection.prepare("SELECT * FROM user WHERE id = ?").use { st ->
      val idText = ColumnConverters.toDbString(UserId(uuid))
      if (idText == null) {
        st.bindNull(1)
      } else {
        st.bindText(1, idText)
      }

      val colId = getColumnIndexOrThrow(st, "id")
      val colAccountId = getColumnIndexOrThrow(st, "account_id")
      val colEmail = getColumnIndexOrThrow(st, "email")
      val colName = getColumnIndexOrThrow(st, "name")
      val colWeighmasterLicense = getColumnIndexOrThrow(st, "weighmaster_license")

      // First pass: collect the keys of the related rows.
      val pictureMap = KeyMap<String, ArrayList<Picture>>(0)
      val userRolesMap = KeyMap<String, ArrayList<UserRole>>(0)
      val accountMap = KeyMap<String, Account?>(0)
      while (st.step()) {
        val pictureKey = st.getText(colId)
        if (!pictureMap.containsKey(pictureKey)) {
          pictureMap.put(pictureKey, ArrayList())
        }
        val userRolesKey = st.getText(colId)
        if (!userRolesMap.containsKey(userRolesKey)) {
          userRolesMap.put(userRolesKey, ArrayList())
        }
        accountMap.put(st.getText(colAccountId), null)
      }
      st.reset()
      repository.loadPictures(connection, pictureMap)
      repository.loadUserRoles(connection, userRolesMap)
      repository.loadAccounts(connection, accountMap)

      // Hydration loop
      var hydrated: UserWithAccounts? = null
      // Only the first row is read; id is expected to match at most one row.
      if (st.step()) {
        val userUuid = ColumnConverters.fromDbUuid(if (st.isNull(colId)) null else st.getText(colId))
          ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        val accountUuid = ColumnConverters.fromDbUuid(if (st.isNull(colAccountId)) null else st.getText(colAccountId))
          ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        val target = AnalysisTarget(
          UserId(userUuid),
          AccountId(accountUuid),
          st.getText(colEmail),
          st.getText(colName),
          if (st.isNull(colWeighmasterLicense)) null else st.getText(colWeighmasterLicense),
        )
        val pictures = pictureMap.getValue(st.getText(colId))
        val userRoles = userRolesMap.getValue(st.getText(colId))
        val account = accountMap[st.getText(colAccountId)]

        hydrated = UserWithAccounts(
          target,
          pictures,
          userRoles,
          account,
        )
      }
      // Stays null when no row matched the id.
      hydrated
    }
  }
}
