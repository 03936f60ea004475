package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.CustomerSave
import com.sydelio.core.model.DriversLicense
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.core.model.price.PriceListId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/** The fields of the customer (seller) form; dates are typed as YYYY-MM-DD. */
data class CustomerForm(
    val givenNames: String = "",
    val familyName: String = "",
    val companyName: String = "",
    val licenseNumber: String = "",
    val licenseExpDate: String = "",
    val dateOfBirth: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val address1: String = "",
    val address2: String = "",
    val town: String = "",
    val region: String = "",
    val postcode: String = "",
    val country: String = "",
    val accountNumber: String = "",
    val taxId: String = "",
    val banned: Boolean = false,
    /** Set while the stored customer is loaded or the form is saved. */
    val busy: Boolean = false,
    /** Why the last save was refused, none when it wasn't. */
    val error: String? = null,
    /** Another customer of the account with the scanned licence's number, offered instead. */
    val existing: Customer? = null,
    /** The customer's price list (none: the location's default prices). */
    val priceListId: PriceListId? = null,
)

/**
 * Route.CustomerEdit's view model (CustomerEditScreen.kt, the licence-scanning editor, is out of
 * the build): creates a customer ([customerId] null) or edits one; its save writes the cache row and
 * queues the SaveCustomer change under the user's session. A customer needs a name or a company;
 * the dates must be valid.
 */
class CustomerEditViewModel(
    private val database: CacheDatabase,
    private val changes: ChangeRepository,
    private val accountId: AccountId,
    private val userId: Uuid,
    private val customerId: CustomerId?,
    /** The licence scan: the chosen eSCL scanner, the pages' barcode reader, the pictures' upload. */
    private val licenseScan: LicenseScanner? = null,
    /** The hardware barcode scanner (the paired Zebra scanner): a licence it reads fills the form. */
    private val scanner: ScanSource? = null,
) : ViewModel() {
    private val mutableForm = MutableStateFlow(CustomerForm(busy = customerId != null))
    val form: StateFlow<CustomerForm> = mutableForm.asStateFlow()
    private var stored: Customer? = null

    init {
        scanner?.eventFlow?.onEach { event ->
            when (val read = (event as ScannerEvent.BarcodeScanned).parse()) {
                is ScanSuccess -> (read.value as? DriversLicense)?.let { fill(mutableForm.value.copy(error = null), it) }
                is ParseFailure -> mutableForm.value = mutableForm.value.copy(error = read.message)
            }
        }?.launchIn(viewModelScope)
        if (customerId != null) {
            viewModelScope.launch {
                val customer = database.observeCustomer(customerId).first()
                stored = customer
                mutableForm.value = customer?.let(::formOf) ?: CustomerForm()
            }
        }
    }

    /** The account's price lists by name, one of which the customer may be given. */
    val priceLists: StateFlow<List<Pair<PriceListId, String>>> = observeAccountPriceLists(database, accountId.uuid).map { lists ->
        lists.map { it.id to it.name }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun update(form: CustomerForm) {
        mutableForm.value = form.copy(error = null)
    }

    /** Whether a licence can be scanned here (a scanner is chosen in the camera settings). */
    val canScan = licenseScan?.scanners?.licenseScannerFlow()?.map { it != null }?.stateIn(viewModelScope, SharingStarted.Eagerly, false)
        ?: MutableStateFlow(false)
    private var scannedPages = emptyMap<String, java.io.File>()

    /**
     * Scans the seller's licence with the chosen eSCL scanner: the page whose PDF417 reads is the
     * back, whose fields fill the form; the other is the front. Both are kept as the customer's
     * licence pictures when it is saved. Another customer with that licence number is offered.
     */
    fun scanLicense() {
        val scan = licenseScan ?: return
        capture { scan.scan() }
    }

    /**
     * A side of the licence the camera took (Route.Camera with the licence purpose, its key the
     * side's label): kept as that licence picture; the back's barcode fills the form.
     */
    fun takeLicensePicture(picture: com.sydelio.ui.navigation.CameraReturnValue) {
        val scan = licenseScan ?: return
        capture(keep = true) { scan.picture(picture.key ?: LicensePictureLabel.Front.value, java.io.File(picture.path)) }
    }

    private fun capture(keep: Boolean = false, read: suspend () -> LicenseScanOutcome) {
        if (mutableForm.value.busy) return
        mutableForm.value = mutableForm.value.copy(busy = true, error = null, existing = null)
        viewModelScope.launch {
            val outcome = try {
                read()
            } catch (e: ScanException) {
                mutableForm.value = mutableForm.value.copy(busy = false, error = e.message)
                return@launch
            }
            scannedPages = if (keep) scannedPages + outcome.pages else outcome.pages
            val license = outcome.license
            val form = mutableForm.value.copy(busy = false, error = outcome.error)
            if (license == null) {
                mutableForm.value = form
                return@launch
            }
            fill(form, license)
        }
    }

    /** The licence's fields in the form; another customer with that licence number is offered. */
    private suspend fun fill(form: CustomerForm, license: DriversLicense) {
        val existing = performSuspending(database, true, false) { CustomerByLicenseQuery(database.configRequestDao(), accountId.uuid, license.idNumber)(it) }
            .map { it.customer }.firstOrNull { it.id != customerId }
        mutableForm.value = form.copy(
            familyName = license.familyName,
            givenNames = listOf(license.firstName, license.middleNames).filter { it.isNotBlank() }.joinToString(" "),
            licenseNumber = license.idNumber, licenseExpDate = license.expirationDate.toString(), dateOfBirth = license.dateOfBirth.toString(),
            address1 = license.addressStreet, address2 = license.addressStreet2.orEmpty(), town = license.addressCity,
            region = license.addressState, postcode = license.addressPostalCode, country = license.country, existing = existing,
        )
    }

    /** Saves the form, then hands the customer's CustomerId to [onSaved]. */
    fun save(onSaved: (Any) -> Unit) {
        val form = mutableForm.value
        if (form.busy) return
        val error = when {
            form.givenNames.isBlank() && form.familyName.isBlank() && form.companyName.isBlank() -> "A name or a company is needed"
            form.licenseExpDate.isNotBlank() && date(form.licenseExpDate) == null -> "The licence expiry is not a date (YYYY-MM-DD)"
            form.dateOfBirth.isNotBlank() && date(form.dateOfBirth) == null -> "The date of birth is not a date (YYYY-MM-DD)"
            else -> null
        }
        if (error != null) {
            mutableForm.value = form.copy(error = error)
            return
        }
        mutableForm.value = form.copy(busy = true)
        viewModelScope.launch {
            val saved = store(form)
            mutableForm.value = form
            onSaved(saved)
        }
    }

    private suspend fun store(form: CustomerForm): CustomerId {
        val id = customerId ?: CustomerId(Uuid.random())
        val address = Address(form.address1.orNull(), form.address2.orNull(), form.town.orNull(), form.region.orNull(), form.postcode.orNull(), form.country.orNull())
        val row = Customer(
            id, accountId, form.familyName.orNull(), form.givenNames.orNull(), form.licenseNumber.orNull(), address, form.phoneNumber.orNull(),
            form.email.orNull(), form.banned, form.priceListId, stored?.createdAt ?: Clock.System.now(), date(form.dateOfBirth),
            date(form.licenseExpDate), form.companyName.orNull(), form.accountNumber.orNull(), form.taxId.orNull(),
        )
        performSuspending(database, false, true) { database.configRequestDao().insertAdapter.insert(it, listOf(row)) }
        changes.acknowledgeChange(Change.SaveCustomer(CustomerSave(
            id, accountId, row.familyName, row.givenNames, row.licenseNumber, row.licenseExpDate, row.dateOfBirth, address.address1,
            address.address2, address.town, address.region, address.postcode, address.country, row.phoneNumber, row.email, row.banned,
            row.priceListId, row.companyName, row.accountNumber, row.taxId, row.createdAt,
        )), userId)
        licenseScan?.let { scan -> scannedPages.forEach { (label, file) -> scan.storePicture(file, accountId, id, label, userId) } }
        scannedPages = emptyMap()
        return id
    }

    private fun date(text: String): LocalDate? = text.trim().takeIf { it.isNotEmpty() }?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    private fun formOf(c: Customer) = CustomerForm(
        c.givenNames.orEmpty(), c.familyName.orEmpty(), c.companyName.orEmpty(), c.licenseNumber.orEmpty(), c.licenseExpDate?.toString().orEmpty(),
        c.dateOfBirth?.toString().orEmpty(), c.phoneNumber.orEmpty(), c.email.orEmpty(), c.address.address1.orEmpty(), c.address.address2.orEmpty(),
        c.address.town.orEmpty(), c.address.region.orEmpty(), c.address.postcode.orEmpty(), c.address.country.orEmpty(),
        c.accountNumber.orEmpty(), c.taxId.orEmpty(), c.banned, priceListId = c.priceListId,
    )
}

/** The licence camera's picture handed back to the customer form (RouteScreenContent's case 12). */
class CustomerLicensePictureHandler(private val model: CustomerEditViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.takeLicensePicture(result as com.sydelio.ui.navigation.CameraReturnValue)
}
