package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.BuyerSave
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CarrierSave
import com.sydelio.core.model.Change
import com.sydelio.data.database.cache.CacheDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The fields of a buyer or carrier form (the two have the same ones); only the name is required. */
data class ContactForm(
    val name: String = "",
    val accountNumber: String = "",
    val taxId: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val address1: String = "",
    val address2: String = "",
    val town: String = "",
    val region: String = "",
    val postcode: String = "",
    val country: String = "",
    /** Set while the stored contact is loaded or the form is saved. */
    val busy: Boolean = false,
) {
    val address: Address
        get() = Address(address1.orNull(), address2.orNull(), town.orNull(), region.orNull(), postcode.orNull(), country.orNull())

    companion object {
        fun of(name: String, accountNumber: String?, taxId: String?, address: Address, phoneNumber: String?, email: String?) = ContactForm(
            name, accountNumber.orEmpty(), taxId.orEmpty(), phoneNumber.orEmpty(), email.orEmpty(), address.address1.orEmpty(),
            address.address2.orEmpty(), address.town.orEmpty(), address.region.orEmpty(), address.postcode.orEmpty(), address.country.orEmpty(),
        )
    }
}

internal fun String.orNull(): String? = trim().ifEmpty { null }

/**
 * A buyer's or carrier's form: the stored contact's fields (none for a new one), and its save,
 * which writes the cache row and queues the contact's save change under the user's session.
 */
abstract class ContactEditModel<Id : Any>(
    protected val database: RoomDatabase,
    protected val changes: ChangeRepository,
    protected val accountId: AccountId,
    protected val userId: Uuid,
    protected val id: Id?,
) : ViewModel() {
    private val mutableForm = MutableStateFlow(ContactForm(busy = id != null))
    val form: StateFlow<ContactForm> = mutableForm.asStateFlow()

    init {
        if (id != null) {
            viewModelScope.launch { mutableForm.value = load(id) ?: ContactForm() }
        }
    }

    fun update(form: ContactForm) {
        mutableForm.value = form
    }

    /** Saves the form, then hands the contact's id to [onSaved]; a form without a name is not saved. */
    fun save(onSaved: (Any) -> Unit) {
        val form = mutableForm.value
        if (form.name.isBlank() || form.busy) return
        mutableForm.value = form.copy(busy = true)
        viewModelScope.launch {
            val saved = store(form.copy(name = form.name.trim()))
            mutableForm.value = form
            onSaved(saved)
        }
    }

    protected abstract suspend fun load(id: Id): ContactForm?

    /** Writes the row and queues the change; returns the contact's id. */
    protected abstract suspend fun store(form: ContactForm): Any
}

/** Route.BuyerEdit's view model: creates a buyer ([id] null) or edits one. */
class BuyerEditScreen(database: RoomDatabase, changes: ChangeRepository, accountId: AccountId, userId: Uuid, id: BuyerId?) :
    ContactEditModel<BuyerId>(database, changes, accountId, userId, id) {
    override suspend fun load(id: BuyerId) =
        database.buyer(id)?.let { ContactForm.of(it.name, it.accountNumber, it.taxId, it.address, it.phoneNumber, it.email) }

    override suspend fun store(form: ContactForm): Any {
        val buyerId = id ?: BuyerId(Uuid.random())
        val row = BuyerRow(buyerId, accountId, form.name, form.accountNumber.orNull(), form.taxId.orNull(), form.address,
            form.phoneNumber.orNull(), form.email.orNull())
        performSuspending(database, false, true) { TableInsertAdapter(database, 1).insert(it, listOf(row)) }
        val address = row.address
        changes.acknowledgeChange(Change.SaveBuyer(BuyerSave(buyerId, accountId, row.name, row.accountNumber, row.taxId, row.phoneNumber,
            row.email, address.address1, address.address2, address.town, address.region, address.postcode, address.country)), userId)
        return buyerId
    }
}

/** Route.CarrierEdit's view model: creates a carrier ([id] null) or edits one. */
class CarrierEditScreen(database: RoomDatabase, changes: ChangeRepository, accountId: AccountId, userId: Uuid, id: CarrierId?) :
    ContactEditModel<CarrierId>(database, changes, accountId, userId, id) {
    override suspend fun load(id: CarrierId) =
        database.carrier(id)?.let { ContactForm.of(it.name, it.accountNumber, it.taxId, it.address, it.phoneNumber, it.email) }

    override suspend fun store(form: ContactForm): Any {
        val carrierId = id ?: CarrierId(Uuid.random())
        val row = CarrierRow(carrierId, accountId, form.name, form.accountNumber.orNull(), form.taxId.orNull(), form.address,
            form.phoneNumber.orNull(), form.email.orNull())
        performSuspending(database, false, true) { (database as CacheDatabase).previewStateDao().insertAdapter.insert(it, listOf(row)) }
        val address = row.address
        changes.acknowledgeChange(Change.SaveCarrier(CarrierSave(carrierId, accountId, row.name, row.accountNumber, row.taxId, row.phoneNumber,
            row.email, address.address1, address.address2, address.town, address.region, address.postcode, address.country)), userId)
        return carrierId
    }
}
