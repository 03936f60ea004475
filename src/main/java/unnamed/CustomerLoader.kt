/*
 * Reads customer rows through a prepared SQL statement and turns each into a PopulatedCustomer,
 * which pairs a Customer with its related PictureEntity list. Both loading methods walk the result
 * twice. The first pass records each distinct id as a key with an empty list. The statement is
 * then reset and request.fetchRelated fills those lists. The second pass maps the columns to
 * fields and attaches the list for each row's id. The class also works as a suspend function over
 * a connection, taking its request and id from the secondary constructor.
 */
package unnamed

import androidx.collection.ArrayMap
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import androidx.room3.RoomRawQuery

/**
 * The related-row lists are built as MutableList<Any> and cast to List<PictureEntity> when read, which
 * the compiler reports as unchecked.
 */
@Suppress("UNCHECKED_CAST")
class CustomerLoader() : suspend (SqlConnection) -> PopulatedCustomer? {
  /**
   * Stays null unless the secondary constructor runs. invoke dereferences it with !!, so an
   * instance built with the no-argument constructor throws NullPointerException when invoked.
   */
  private var request: ConfigRequest? = null
  private var customerId: Uuid? = null

  /**
   * The customer view's query lambda (CustomerViewModel's `new CustomerLoader(request, id, null, 1)`, run by Room's
   * flow builder over the picture and customer tables): kind 1, the customer of [id] with their pictures, or null.
   * The tree makes no other kind.
   */
  constructor(request: ConfigRequest, id: Uuid, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this() {
    // Any kind other than 1 throws IllegalArgumentException before either field is set.
    require(kind.toInt() == 1) { "CustomerLoader kind $kind" }
    this.request = request
    this.customerId = id
  }

  /**
   * Wraps the stored id in a CustomerId and returns loadCustomerRecord's result unchanged,
   * including null when no customer row matches.
   */
  override suspend fun invoke(connection: SqlConnection): PopulatedCustomer? = loadCustomerRecord(request!!, connection, CustomerId(customerId!!))

  /**
   * Builds at most one customer. It returns null when the query yields no row, and the finally
   * block closes the statement on both normal and failing exits.
   */
  suspend fun loadCustomerRecord(
    request: ConfigRequest,
    connection: DatabaseConnection,
    id: CustomerId,
  ): PopulatedCustomer? {
    val statement = connection.prepareStatement("SELECT * FROM customer WHERE id = ?")
    try {
      // When the converter yields null, parameter 1 is bound as SQL NULL. The comparison `id =
      // NULL` matches no row, so that case ends in the null return below.
      val idText = ValueConverters.fromCustomerId(id)
      if (idText == null) {
        statement.setNull(1)
      } else {
        statement.setString(1, idText)
      }
      // Columns are found by name, so the mapping does not depend on the column order that SELECT
      // * produces.
      val colId = statement.index("id")
      val colAccountId = statement.index("account_id")
      val colFamilyName = statement.index("family_name")
      val colGivenNames = statement.index("given_names")
      val colLicenseNumber = statement.index("license_number")
      val colPhoneNumber = statement.index("phone_number")
      val colEmail = statement.index("email")
      val colBanned = statement.index("banned")
      val colPriceListId = statement.index("price_list_id")
      val colCreatedAt = statement.index("created_at")
      val colDateOfBirth = statement.index("date_of_birth")
      val colLicenseExpDate = statement.index("license_exp_date")
      val colCompanyName = statement.index("company_name")
      val colAccountNumber = statement.index("account_number")
      val colTaxId = statement.index("tax_id")
      val colAddress1 = statement.index("address1")
      val colAddress2 = statement.index("address2")
      val colTown = statement.index("town")
      val colRegion = statement.index("region")
      val colPostcode = statement.index("postcode")
      val colCountry = statement.index("country")
      // One empty list per customer id, filled by the related-rows query below.
      val relationLookups = ArrayMap<String, MutableList<Any>>(0)
      // First pass over the rows. It only collects keys, and containsKey keeps one list per id
      // even if the same id repeats.
      while (statement.next()) {
        val relationKey1 = statement.getString(colId)
        if (!relationLookups.containsKey(relationKey1)) {
          relationLookups.put(relationKey1, ArrayList())
        }
      }
      // Rewinds the statement so the next call to next() starts at the first row again. Without
      // this the building step would find no row and return null.
      statement.reset()
      // Must run after every key is collected and before any row is built, because the map it
      // receives is the one read back by getValue below.
      request.fetchRelated(connection, relationLookups)
      // Only the first row is turned into a result. Any further rows are left unread.
      if (!statement.next()) {
        return null
      }
      // Nullable text columns become null when the SQL value is NULL. The id, account_id and
      // created_at columns throw IllegalStateException through error() if they are NULL or fail to
      // convert. banned is true for any nonzero value: 0 gives false, and 1 or 2 give true.
      return PopulatedCustomer(
          customer = Customer(id = CustomerId(ValueConverters.toUuid(if (statement.isNull(colId)) null else statement.getString(colId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
          accountId = AccountId(ValueConverters.toUuid(if (statement.isNull(colAccountId)) null else statement.getString(colAccountId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
          familyName = if (statement.isNull(colFamilyName)) null else statement.getString(colFamilyName),
          givenNames = if (statement.isNull(colGivenNames)) null else statement.getString(colGivenNames),
          licenseNumber = if (statement.isNull(colLicenseNumber)) null else statement.getString(colLicenseNumber),
          address = Address(address1 = if (statement.isNull(colAddress1)) null else statement.getString(colAddress1), address2 =
              if (statement.isNull(colAddress2)) null else statement.getString(colAddress2), town = if (statement.isNull(colTown)) null else statement.getString(colTown), region =
              if (statement.isNull(colRegion)) null else statement.getString(colRegion), postcode = if (statement.isNull(colPostcode)) null else statement.getString(colPostcode), country =
              if (statement.isNull(colCountry)) null else statement.getString(colCountry)),
          phoneNumber = if (statement.isNull(colPhoneNumber)) null else statement.getString(colPhoneNumber),
          email = if (statement.isNull(colEmail)) null else statement.getString(colEmail),
          banned = statement.getLong(colBanned).toInt() != 0,
          priceListId = if (statement.isNull(colPriceListId)) null else PriceListId(ValueConverters.toUuid(if (statement.isNull(colPriceListId)) null else statement.getString(colPriceListId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
          createdAt = ValueConverters.toInstant(if (statement.isNull(colCreatedAt)) null else statement.getString(colCreatedAt)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
          dateOfBirth = ValueConverters.toLocalDate(if (statement.isNull(colDateOfBirth)) null else statement.getString(colDateOfBirth)),
          licenseExpDate = ValueConverters.toLocalDate(if (statement.isNull(colLicenseExpDate)) null else statement.getString(colLicenseExpDate)),
          companyName = if (statement.isNull(colCompanyName)) null else statement.getString(colCompanyName),
          accountNumber = if (statement.isNull(colAccountNumber)) null else statement.getString(colAccountNumber),
          taxId = if (statement.isNull(colTaxId)) null else statement.getString(colTaxId)),
          projects = relationLookups.getValue(statement.getString(colId)) as List<PictureEntity>,
      )
    } finally {
      // Runs on every exit path, including the early null return and exceptions thrown while
      // mapping.
      statement.close()
    }
  }

  /**
   * Runs the caller's raw query and returns one PopulatedCustomer per result row, in row order. A
   * query with no rows yields an empty list and still calls fetchRelated with an empty map.
   */
  suspend fun loadCustomers(request: ConfigRequest, connection: DatabaseConnection, sql: RoomRawQuery): List<PopulatedCustomer> {
    val statement = connection.prepareStatement(sql.sql)
    try {
      // The caller's block binds the query arguments. It has to run before the first call to
      // next(), or the rows would be read with unbound parameters.
      sql.block(statement)
      val colId = statement.index("id")
      val colAccountId = statement.index("account_id")
      val colFamilyName = statement.index("family_name")
      val colGivenNames = statement.index("given_names")
      val colLicenseNumber = statement.index("license_number")
      val colPhoneNumber = statement.index("phone_number")
      val colEmail = statement.index("email")
      val colBanned = statement.index("banned")
      val colPriceListId = statement.index("price_list_id")
      val colCreatedAt = statement.index("created_at")
      val colDateOfBirth = statement.index("date_of_birth")
      val colLicenseExpDate = statement.index("license_exp_date")
      val colCompanyName = statement.index("company_name")
      val colAccountNumber = statement.index("account_number")
      val colTaxId = statement.index("tax_id")
      val colAddress1 = statement.index("address1")
      val colAddress2 = statement.index("address2")
      val colTown = statement.index("town")
      val colRegion = statement.index("region")
      val colPostcode = statement.index("postcode")
      val colCountry = statement.index("country")
      // One empty list per customer id, filled by the related-rows query below.
      val projectLookupTest = ArrayMap<String, MutableList<Any>>(0)
      // Collects the keys for fetchRelated. Two rows with the same id share one list, so both
      // results get the same list instance.
      while (statement.next()) {
        val relationKey1 = statement.getString(colId)
        if (!projectLookupTest.containsKey(relationKey1)) {
          projectLookupTest.put(relationKey1, ArrayList())
        }
      }
      // Without this reset, the building loop below would see no rows and the method would return
      // an empty list.
      statement.reset()
      // Fills the per-id lists before any row is built. Every id seen in the first pass has a key,
      // so getValue below finds an entry for each row.
      request.fetchRelated(connection, projectLookupTest)
      val results = ArrayList<PopulatedCustomer>()
      // Second pass. It applies the same field rules as loadCustomerRecord, but to every row
      // rather than just the first.
      while (statement.next()) {
        results.add(PopulatedCustomer(
            customer = Customer(
                id = CustomerId(ValueConverters.toUuid(if (statement.isNull(colId)) null else statement.getString(colId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                accountId = AccountId(ValueConverters.toUuid(if (statement.isNull(colAccountId)) null else statement.getString(colAccountId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                familyName = if (statement.isNull(colFamilyName)) null else statement.getString(colFamilyName),
                givenNames = if (statement.isNull(colGivenNames)) null else statement.getString(colGivenNames),
                licenseNumber = if (statement.isNull(colLicenseNumber)) null else statement.getString(colLicenseNumber),
                address = Address(address1 = if (statement.isNull(colAddress1)) null else statement.getString(colAddress1), address2 = if (statement.isNull(colAddress2)) null else statement.getString(colAddress2), town = if (statement.isNull(colTown)) null else statement.getString(colTown), region = if (statement.isNull(colRegion)) null else statement.getString(colRegion), postcode = if (statement.isNull(colPostcode)) null else statement.getString(colPostcode), country = if (statement.isNull(colCountry)) null else statement.getString(colCountry)),
                phoneNumber = if (statement.isNull(colPhoneNumber)) null else statement.getString(colPhoneNumber),
                email = if (statement.isNull(colEmail)) null else statement.getString(colEmail),
                banned = statement.getLong(colBanned).toInt() != 0,
                priceListId = if (statement.isNull(colPriceListId)) null else PriceListId(ValueConverters.toUuid(if (statement.isNull(colPriceListId)) null else statement.getString(colPriceListId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                createdAt = ValueConverters.toInstant(if (statement.isNull(colCreatedAt)) null else statement.getString(colCreatedAt)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
                dateOfBirth = ValueConverters.toLocalDate(if (statement.isNull(colDateOfBirth)) null else statement.getString(colDateOfBirth)),
                licenseExpDate = ValueConverters.toLocalDate(if (statement.isNull(colLicenseExpDate)) null else statement.getString(colLicenseExpDate)),
                companyName = if (statement.isNull(colCompanyName)) null else statement.getString(colCompanyName),
                accountNumber = if (statement.isNull(colAccountNumber)) null else statement.getString(colAccountNumber),
                taxId = if (statement.isNull(colTaxId)) null else statement.getString(colTaxId)
            ),
            projects = projectLookupTest.getValue(statement.getString(colId)) as List<PictureEntity>,
        ))
      }
      // The returned list is built fresh on every call. Its length equals the number of rows the
      // query returned.
      return results
    } finally {
      // Closes the statement whether the list was built or an IllegalStateException came from a
      // missing required column.
      statement.close()
    }
  }
}
