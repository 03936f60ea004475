/*
 * Looks up a customer of one account either by the given and family name pair or by license
 * number, and returns it together with its related pictures. The statement is prepared once, its
 * seven placeholders are bound, and then it is stepped twice. The first pass records each row's id
 * as a key in a map, each with an empty list. After a reset, driver.fetchCustomerRelations
 * receives that map, and the second pass builds each Customer and pairs it with the list stored
 * under its id.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate
import androidx.collection.ArrayMap as RelationMap
import androidx.room3.util.getColumnIndex
import unnamed.PictureEntity as Picture
import unnamed.ValueConverters.Companion.fromAccountId as accountIdToString
import unnamed.ValueConverters.Companion.toInstant as stringToInstant
import unnamed.ValueConverters.Companion.toLocalDate as stringToLocalDate
import unnamed.ValueConverters.Companion.toUuid as stringToUuid

/**
 * The result holds zero or one element because of LIMIT 1. A name match needs both givenNames and
 * lastNames to be non-null, and a license match needs licenseNumber to be non-null. With all three
 * null, neither branch is true and the list comes back empty. For example, givenNames "Ann" with
 * lastNames null can still match, but only through the license number.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
suspend fun lookupCustomers(
    driver: ConfigRequest,
    connection: SqlConnection,
    accountId: AccountId,
    givenNames: String?,
    lastNames: String?,
    licenseNumber: String?,
): List<PopulatedCustomer> {
    // The placeholders are positional, in this order: account, given (null test), last (null
    // test), given (compare), last (compare), license (null test), license (compare). That is why
    // some arguments are bound twice below.
    val _stmt = connection.prepare(
        """
        |
        |            SELECT *
        |            FROM customer
        |            WHERE
        |                account_id = ?
        |                AND (
        |                    (? IS NOT NULL AND ? IS NOT NULL
        |                        AND ? = given_names AND ? = family_name)
        |                    OR (? IS NOT NULL AND ? = license_number)
        |                )
        |            LIMIT 1
        |        
        """.trimMargin(),
    )
    try {
        // Each index must line up with its placeholder in the query text, so reordering the WHERE
        // clause means renumbering these bindings.
        var _argIndex = 1
        // If the converter yields null, NULL is bound, and account_id = NULL is never true in SQL,
        // so no rows come back.
        val _tmpaccountId: String? = accountIdToString(accountId)
        if (_tmpaccountId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, _tmpaccountId)
        }
        _argIndex = 2
        if (givenNames == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, givenNames)
        }
        _argIndex = 3
        if (lastNames == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, lastNames)
        }
        _argIndex = 4
        if (givenNames == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, givenNames)
        }
        _argIndex = 5
        if (lastNames == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, lastNames)
        }
        _argIndex = 6
        if (licenseNumber == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, licenseNumber)
        }
        _argIndex = 7
        if (licenseNumber == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, licenseNumber)
        }
        // The indices are resolved by column name once, before any stepping. Both passes reuse
        // them, because SELECT * takes its column order from the table.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfAccountId: Int = getColumnIndex(_stmt, "account_id")
        val _columnIndexOfFamilyName: Int = getColumnIndex(_stmt, "family_name")
        val _columnIndexOfGivenNames: Int = getColumnIndex(_stmt, "given_names")
        val _columnIndexOfLicenseNumber: Int = getColumnIndex(_stmt, "license_number")
        val _columnIndexOfPhoneNumber: Int = getColumnIndex(_stmt, "phone_number")
        val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
        val _columnIndexOfBanned: Int = getColumnIndex(_stmt, "banned")
        val _columnIndexOfPriceListId: Int = getColumnIndex(_stmt, "price_list_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
        val _columnIndexOfDateOfBirth: Int = getColumnIndex(_stmt, "date_of_birth")
        val _columnIndexOfLicenseExpDate: Int = getColumnIndex(_stmt, "license_exp_date")
        val _columnIndexOfCompanyName: Int = getColumnIndex(_stmt, "company_name")
        val _columnIndexOfAccountNumber: Int = getColumnIndex(_stmt, "account_number")
        val _columnIndexOfTaxId: Int = getColumnIndex(_stmt, "tax_id")
        val _columnIndexOfAddress1: Int = getColumnIndex(_stmt, "address1")
        val _columnIndexOfAddress2: Int = getColumnIndex(_stmt, "address2")
        val _columnIndexOfTown: Int = getColumnIndex(_stmt, "town")
        val _columnIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _columnIndexOfPostcode: Int = getColumnIndex(_stmt, "postcode")
        val _columnIndexOfCountry: Int = getColumnIndex(_stmt, "country")
        // The map is keyed by the id text of each row. A repeated id adds only one key, so those
        // rows would share one picture list.
        val _tmpRelatedValues: RelationMap<String, MutableList<Picture>> = RelationMap(0)
        while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfId)
            if (_tmpKey !in _tmpRelatedValues) {
                _tmpRelatedValues[_tmpKey] = mutableListOf()
            }
        }
        // Rewinding lets the second loop re-run the same query with the same bound values. Without
        // it, step() would already be past the last row.
        _stmt.reset()
        // This has to sit between the passes: the keys are only known after the first loop, and
        // the lists are read in the second.
        driver.fetchCustomerRelations(connection, _tmpRelatedValues)
        val _result: MutableList<PopulatedCustomer> = mutableListOf()
        while (_stmt.step()) {
            val _tmpId: CustomerId
            // The id and account id are required. If the column is NULL or the converter returns
            // null, error() throws IllegalStateException, which aborts the whole lookup.
            val _tmp: Uuid = stringToUuid(if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId))
                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            _tmpId = CustomerId(_tmp)
            val _tmpAccountId: AccountId
            val _tmp_1: Uuid = stringToUuid(if (_stmt.isNull(_columnIndexOfAccountId)) null else _stmt.getText(_columnIndexOfAccountId))
                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            _tmpAccountId = AccountId(_tmp_1)
            val _tmpFamilyName: String?
            _tmpFamilyName = if (_stmt.isNull(_columnIndexOfFamilyName)) null else _stmt.getText(_columnIndexOfFamilyName)
            val _tmpGivenNames: String?
            _tmpGivenNames = if (_stmt.isNull(_columnIndexOfGivenNames)) null else _stmt.getText(_columnIndexOfGivenNames)
            val _tmpLicenseNumber: String?
            _tmpLicenseNumber = if (_stmt.isNull(_columnIndexOfLicenseNumber)) null else _stmt.getText(_columnIndexOfLicenseNumber)
            val _tmpPhoneNumber: String?
            _tmpPhoneNumber = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
            val _tmpEmail: String?
            _tmpEmail = if (_stmt.isNull(_columnIndexOfEmail)) null else _stmt.getText(_columnIndexOfEmail)
            val _tmpBanned: Boolean
            // Banned is read as an integer, and any nonzero value counts as true, so 2 becomes
            // true. SQLite returns 0 for NULL here, which becomes false.
            _tmpBanned = _stmt.getLong(_columnIndexOfBanned).toInt() != 0
            val _tmpPriceListId: PriceListId?
            _tmpPriceListId = if (_stmt.isNull(_columnIndexOfPriceListId)) null else {
                val _tmp_2: Uuid = stringToUuid(if (_stmt.isNull(_columnIndexOfPriceListId)) null else _stmt.getText(_columnIndexOfPriceListId))
                    ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                PriceListId(_tmp_2)
            }
            val _tmpCreatedAt: Instant
            // The creation time is mandatory in the same way as the ids.
            _tmpCreatedAt = stringToInstant(if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt))
                ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
            val _tmpDateOfBirth: LocalDate?
            _tmpDateOfBirth = stringToLocalDate(if (_stmt.isNull(_columnIndexOfDateOfBirth)) null else _stmt.getText(_columnIndexOfDateOfBirth))
            val _tmpLicenseExpDate: LocalDate?
            _tmpLicenseExpDate = stringToLocalDate(if (_stmt.isNull(_columnIndexOfLicenseExpDate)) null else _stmt.getText(_columnIndexOfLicenseExpDate))
            val _tmpCompanyName: String?
            _tmpCompanyName = if (_stmt.isNull(_columnIndexOfCompanyName)) null else _stmt.getText(_columnIndexOfCompanyName)
            val _tmpAccountNumber: String?
            _tmpAccountNumber = if (_stmt.isNull(_columnIndexOfAccountNumber)) null else _stmt.getText(_columnIndexOfAccountNumber)
            val _tmpTaxId: String?
            _tmpTaxId = if (_stmt.isNull(_columnIndexOfTaxId)) null else _stmt.getText(_columnIndexOfTaxId)
            val _tmpAddress1: String?
            _tmpAddress1 = if (_stmt.isNull(_columnIndexOfAddress1)) null else _stmt.getText(_columnIndexOfAddress1)
            val _tmpAddress2: String?
            _tmpAddress2 = if (_stmt.isNull(_columnIndexOfAddress2)) null else _stmt.getText(_columnIndexOfAddress2)
            val _tmpTown: String?
            _tmpTown = if (_stmt.isNull(_columnIndexOfTown)) null else _stmt.getText(_columnIndexOfTown)
            val _tmpRegion: String?
            _tmpRegion = if (_stmt.isNull(_columnIndexOfRegion)) null else _stmt.getText(_columnIndexOfRegion)
            val _tmpPostcode: String?
            _tmpPostcode = if (_stmt.isNull(_columnIndexOfPostcode)) null else _stmt.getText(_columnIndexOfPostcode)
            val _tmpCountry: String?
            _tmpCountry = if (_stmt.isNull(_columnIndexOfCountry)) null else _stmt.getText(_columnIndexOfCountry)
            val _tmpAddress: Address
            // The six flat address columns are folded into one Address, even when every part is
            // null.
            _tmpAddress = Address(_tmpAddress1, _tmpAddress2, _tmpTown, _tmpRegion, _tmpPostcode, _tmpCountry)
            val _tmpCustomer: Customer
            _tmpCustomer = Customer(_tmpId, _tmpAccountId, _tmpFamilyName, _tmpGivenNames, _tmpLicenseNumber, _tmpAddress, _tmpPhoneNumber, _tmpEmail, _tmpBanned, _tmpPriceListId, _tmpCreatedAt, _tmpDateOfBirth, _tmpLicenseExpDate, _tmpCompanyName, _tmpAccountNumber, _tmpTaxId)
            val _tmp_4: MutableList<Picture>
            val _tmpKey_1: String
            // The id is read again to find this row's list. The first pass added a key for every
            // row, so getValue finds one unless the relation fetch removed it.
            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
            _tmp_4 = _tmpRelatedValues.getValue(_tmpKey_1)
            _result.add(PopulatedCustomer(_tmpCustomer, _tmp_4))
        }
        // A list that is still empty means no pictures were attached for that customer.
        return _result
    } finally {
        // The statement is closed on a normal return and on any thrown error, including those from
        // error().
        _stmt.close()
    }
}
