/*
 * Loads the customers of one account whose license number matches a LIKE pattern, each paired with
 * a list of related ids handed to the dao. Invoking it with a connection binds the account and the
 * pattern, resolves every column index by name, then steps through the result rows twice. The
 * first pass only gathers distinct customer ids into a map of empty lists, the dao is called once
 * with that map, and the second pass builds Customer and Address values and attaches each id's
 * list. The statement is closed on every exit, including errors.
 */
package unnamed

import androidx.room3.util.getColumnIndexOrThrow

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate

/**
 * Holds the dao used for the related rows plus the two query arguments; each invocation runs the
 * query against the given connection and returns a new list.
 */
class CustomerByLicenseQuery(
  val dao: ConfigRequest,
  val accountId: Uuid,
  val licenseNumber: String,
) : suspend (SqlConnection) -> List<PopulatedCustomer> {

  override suspend fun invoke(connection: SqlConnection): List<PopulatedCustomer> {
    // The pattern is bound exactly as given, so % and _ inside licenseNumber act as LIKE
    // wildcards; without them the pattern must match the whole column value.
    val _sql: String =
        "SELECT * FROM customer WHERE account_id = ? AND license_number LIKE ?"
    val _stmt: SqlStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The account id goes through the column converter so it is bound in the same text form the
      // column holds; a null converter result is bound as SQL NULL, which never satisfies the =
      // test, so no rows come back.
      val _tmpAccountId: String? = ColumnConverters.fromAccountId(AccountId(accountId))
      if (_tmpAccountId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpAccountId)
      }
      _argIndex = 2
      _stmt.bindText(_argIndex, licenseNumber)
      // Each index is looked up by column name and throws if the column is absent, so a schema
      // mismatch fails before any row is read rather than partway through the loops.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
      val _columnIndexOfFamilyName: Int = getColumnIndexOrThrow(_stmt, "family_name")
      val _columnIndexOfGivenNames: Int = getColumnIndexOrThrow(_stmt, "given_names")
      val _columnIndexOfLicenseNumber: Int = getColumnIndexOrThrow(_stmt, "license_number")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
      val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
      val _columnIndexOfBanned: Int = getColumnIndexOrThrow(_stmt, "banned")
      val _columnIndexOfPriceListId: Int = getColumnIndexOrThrow(_stmt, "price_list_id")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
      val _columnIndexOfLicenseExpDate: Int = getColumnIndexOrThrow(_stmt, "license_exp_date")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "company_name")
      val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "account_number")
      val _columnIndexOfTaxId: Int = getColumnIndexOrThrow(_stmt, "tax_id")
      val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
      val _columnIndexOfAddress2: Int = getColumnIndexOrThrow(_stmt, "address2")
      val _columnIndexOfTown: Int = getColumnIndexOrThrow(_stmt, "town")
      val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
      val _columnIndexOfPostcode: Int = getColumnIndexOrThrow(_stmt, "postcode")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      // Collect the customer ids first so the related rows can be fetched in one pass.
      val _map: IdMap<String, MutableList<String>> = IdMap(0)
      // A key is added only once, so duplicate ids share one list; with no rows the map stays
      // empty, and the dao call and second pass then yield an empty result.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfId)
        if (!_map.containsKey(_key)) {
          _map.put(_key, mutableListOf<String>())
        }
      }
      // Rewinding the statement lets the second loop step over the same rows again after the dao
      // has been given the collected ids.
      _stmt.reset()
      // Called between the two passes, so whatever the dao places in the lists is already there
      // when the second pass reads them.
      dao.fetchCustomerRelations(connection, _map)
      val _result: MutableList<PopulatedCustomer> = mutableListOf<PopulatedCustomer>()
      while (_stmt.step()) {
        val _item: PopulatedCustomer
        val _tmpId: CustomerId
        // Here a null id or a null converter result aborts the whole query with an
        // IllegalStateException, whereas the first pass read the id text with no null check.
        val _tmp: Uuid? = ColumnConverters.toUuid(if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId))
        if (_tmp == null) {
          error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        } else {
          _tmpId = CustomerId(_tmp)
        }
        val _tmpAccountId_1: AccountId
        val _tmp_1: Uuid? = ColumnConverters.toUuid(if (_stmt.isNull(_columnIndexOfAccountId)) null else _stmt.getText(_columnIndexOfAccountId))
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
        } else {
          _tmpAccountId_1 = AccountId(_tmp_1)
        }
        val _tmpFamilyName: String?
        if (_stmt.isNull(_columnIndexOfFamilyName)) {
          _tmpFamilyName = null
        } else {
          _tmpFamilyName = _stmt.getText(_columnIndexOfFamilyName)
        }
        val _tmpGivenNames: String?
        if (_stmt.isNull(_columnIndexOfGivenNames)) {
          _tmpGivenNames = null
        } else {
          _tmpGivenNames = _stmt.getText(_columnIndexOfGivenNames)
        }
        val _tmpLicenseNumber: String?
        if (_stmt.isNull(_columnIndexOfLicenseNumber)) {
          _tmpLicenseNumber = null
        } else {
          _tmpLicenseNumber = _stmt.getText(_columnIndexOfLicenseNumber)
        }
        val _tmpPhoneNumber: String?
        if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null
        } else {
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
        }
        val _tmpEmail: String?
        if (_stmt.isNull(_columnIndexOfEmail)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        }
        val _tmpBanned: Boolean
        val _tmp_2: Int
        // Stored as an integer flag: any non-zero value, such as 1 or 2, reads as banned, and 0
        // reads as not banned.
        _tmp_2 = _stmt.getLong(_columnIndexOfBanned).toInt()
        _tmpBanned = _tmp_2 != 0
        // The price list is optional: a NULL column gives null, while a present value the
        // converter turns into null throws instead.
        val _tmpPriceListId: PriceListId?
        if (_stmt.isNull(_columnIndexOfPriceListId)) {
          _tmpPriceListId = null
        } else {
          val _tmp_3: Uuid? = ColumnConverters.toUuid(if (_stmt.isNull(_columnIndexOfPriceListId)) null else _stmt.getText(_columnIndexOfPriceListId))
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          } else {
            _tmpPriceListId = PriceListId(_tmp_3)
          }
        }
        val _tmpCreatedAt: Instant
        // created_at is required, so a null conversion result throws rather than yielding a
        // customer without a creation time.
        val _tmp_4: Instant? = ColumnConverters.toInstant(if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_4
        }
        // Both dates are optional: the converter is given null for a NULL column and its result is
        // kept unchanged, null included.
        val _tmpDateOfBirth: LocalDate?
        _tmpDateOfBirth = ColumnConverters.toLocalDate(if (_stmt.isNull(_columnIndexOfDateOfBirth)) null else _stmt.getText(_columnIndexOfDateOfBirth))
        val _tmpLicenseExpDate: LocalDate?
        _tmpLicenseExpDate = ColumnConverters.toLocalDate(if (_stmt.isNull(_columnIndexOfLicenseExpDate)) null else _stmt.getText(_columnIndexOfLicenseExpDate))
        val _tmpCompanyName: String?
        if (_stmt.isNull(_columnIndexOfCompanyName)) {
          _tmpCompanyName = null
        } else {
          _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
        }
        val _tmpAccountNumber: String?
        if (_stmt.isNull(_columnIndexOfAccountNumber)) {
          _tmpAccountNumber = null
        } else {
          _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
        }
        val _tmpTaxId: String?
        if (_stmt.isNull(_columnIndexOfTaxId)) {
          _tmpTaxId = null
        } else {
          _tmpTaxId = _stmt.getText(_columnIndexOfTaxId)
        }
        val _tmpAddress1: String?
        if (_stmt.isNull(_columnIndexOfAddress1)) {
          _tmpAddress1 = null
        } else {
          _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
        }
        val _tmpAddress2: String?
        if (_stmt.isNull(_columnIndexOfAddress2)) {
          _tmpAddress2 = null
        } else {
          _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2)
        }
        val _tmpTown: String?
        if (_stmt.isNull(_columnIndexOfTown)) {
          _tmpTown = null
        } else {
          _tmpTown = _stmt.getText(_columnIndexOfTown)
        }
        val _tmpRegion: String?
        if (_stmt.isNull(_columnIndexOfRegion)) {
          _tmpRegion = null
        } else {
          _tmpRegion = _stmt.getText(_columnIndexOfRegion)
        }
        val _tmpPostcode: String?
        if (_stmt.isNull(_columnIndexOfPostcode)) {
          _tmpPostcode = null
        } else {
          _tmpPostcode = _stmt.getText(_columnIndexOfPostcode)
        }
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        // The six address columns are always grouped into one Address, even when every one of them
        // is NULL, so each customer carries an Address object.
        val _tmpAddress: Address
        _tmpAddress = Address(
                _tmpAddress1,
                _tmpAddress2,
                _tmpTown,
                _tmpRegion,
                _tmpPostcode,
                _tmpCountry
            )
        val _tmpCaustomer: Customer
        _tmpCaustomer = Customer(
                _tmpId,
                _tmpAccountId_1,
                _tmpFamilyName,
                _tmpGivenNames,
                _tmpLicenseNumber,
                _tmpAddress,
                _tmpPhoneNumber,
                _tmpEmail,
                _tmpBanned,
                _tmpPriceListId,
                _tmpCreatedAt,
                _tmpDateOfBirth,
                _tmpLicenseExpDate,
                _tmpCompanyName,
                _tmpAccountNumber,
                _tmpTaxId
            )
        val _tmpPictureIdsCollection: MutableList<String>
        val _key_1: String
        // The id is read again as raw text, the same form the first pass used as the key, so the
        // lookup finds the list collected for this row.
        _key_1 = _stmt.getText(_columnIndexOfId)
        _tmpPictureIdsCollection = _map.getValue(_key_1)
        // Each row yields exactly one item, so the result keeps the query's row order and row
        // count.
        _item = PopulatedCustomer(_tmpCaustomer, _tmpPictureIdsCollection)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement whether the method returns normally or one of
      // the error calls above throws.
      _stmt.close()
    }
  }
}
