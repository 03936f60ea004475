package unnamed

import androidx.collection.ArrayMap
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room3.RoomRawQuery
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sydelio.core.model.LicensePictureLabel

// What CustomerViewModel.java and CustomerLoader.kt call, under the names they call it, on the build's classes.
// CustomerViewModel's ids come in RouteScreenProvider case 4's order (the account, the user, the customer), which
// its parameters name customerId, pictureId and pictureQuery.

/** The raw query's binding block (`sql.block(statement)`). */
val RoomRawQuery.block: (SQLiteStatement) -> Unit get() = getBindingFunction()

/** Fills each customer id's list in [map] with the customer's pictures (`request.fetchRelated`). */
suspend fun ConfigRequest.fetchRelated(connection: SQLiteConnection, map: ArrayMap<String, MutableList<Any>>) =
    fetchCustomerRelations(connection, map)

/** A customer with their pictures, as CustomerLoader names the values. */
fun PopulatedCustomer(customer: Customer, projects: List<PictureEntity>): PopulatedCustomer = PopulatedCustomer(customer, projects as List<Any?>)

// The statement calls of CustomerLoader.kt (and the tree's other JDBC-style readers) on androidx.sqlite.
fun SQLiteConnection.prepareStatement(sql: String): SQLiteStatement = prepare(sql)
fun SQLiteStatement.index(name: String): Int = getColumnIndexOrThrow(this, name)
fun SQLiteStatement.setNull(index: Int) = bindNull(index)
fun SQLiteStatement.setString(index: Int, value: String) = bindText(index, value)
fun SQLiteStatement.next(): Boolean = step()
fun SQLiteStatement.getString(index: Int): String = getText(index)

/**
 * AccountFlowMapper kind 11 (CustomerViewModel's `pictureLoader`), a reading (no file holds the kind's body; CustomerDetails'
 * fields match the customer's): the loaded customer as the customer view's
 * details, with their licence's front and back among their pictures; null while no such customer is stored.
 */
fun customerDetailsOf(row: Any?): CustomerDetails? = (row as PopulatedCustomer?)?.let { populated ->
    val c = populated.customer
    val pictures = populated.pictures.map { (it as PictureEntity).toPicture() }
    CustomerDetails(c.id.uuid, c.companyName, c.accountNumber, c.taxId, c.familyName, c.givenNames,
        pictures.firstOrNull { it.label == LicensePictureLabel.Front.value }, pictures.firstOrNull { it.label == LicensePictureLabel.Back.value },
        c.licenseNumber, c.licenseExpDate, c.dateOfBirth, c.address, c.phoneNumber, c.email, c.banned, c.priceListId?.uuid, c.createdAt)
}

/** Flow4 kind 9 (CustomerViewModel's `events`), a reading (no file holds the kind's body): each page of the customer's tickets as the tickets' rows. */
@Suppress("UNCHECKED_CAST")
fun ticketRowsOf(page: Any?): PagingData<TicketEntity> = (page as PagingData<PopulatedTicket>).map { it.ticket }

/** The company's name where there is one, else the given and family names (as Customer.displayName). */
fun CustomerDetails.displayName(): String = customerDisplayName(companyName, givenNames, familyName)
