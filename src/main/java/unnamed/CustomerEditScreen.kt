/*
 * Builds the customer edit screen's state from driver's license scans. Scanned pages are decoded
 * for PDF417 barcodes, turned upright and assigned to the front or back slot, and barcode text is
 * parsed into customer fields. Several collectors started in init feed these steps, and every
 * write to the shared state goes through a compareAndSet retry loop. Pictures not yet handed over
 * live in pendingPictures until they are uploaded on release, on clearing or after a failed save.
 * The saving and closed flags decide whether new work starts, whether license data is held back
 * and whether a failed picture is kept or uploaded.
 */
package unnamed

import androidx.lifecycle.ViewModel
import co.touchlab.kermit.Logger
import com.sydelio.core.model.DriversLicense
import com.sydelio.core.model.LicensePictureLabel
import com.sydelio.hardware.barcode.BarcodeDecodeResult.FailureReason
import com.sydelio.hardware.barcode.BarcodeFormat
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch

/**
 * Weight updates are collected only when ticketId is set, and plain picture uploads run in scope
 * instead of viewModelScope, so they can outlive the screen.
 */
internal class CustomerEditScreen(
  private val accountKey: AccountKey,
  private val scanController: ScanController,
  private val customerRepository: CustomerRepository,
  private val packageSource: PackageSource,
  private val barcodeDecoder: BarcodeDecoder,
  private val appConfig: AppConfig,
  private val pageRotator: PageRotator,
  private val scanSource: ScanSource,
  private val deviceIdProvider: SettingsRepository,
  private val scanEventSource: ScanEventSource,
  private val fileStorage: FileStorage,
  private val scope: CoroutineScope,
  private val idGenerator: IdGenerator,
  private val companyId: EntityId,
  private val userId: EntityId,
  private val ticketId: EntityId?
) : ViewModel() {

  private val logger = Logger.withTag("CustomerEditViewModel")

  /**
   * Written from several coroutines, so each update re-reads the value and retries until
   * compareAndSet succeeds, keeping other fields changed meanwhile.
   */
  private val mutableState = MutableStateFlow(ScanUiState())

  val state = mutableState.asStateFlow()

  /**
   * launchTracked adds each job here and drops completed ones before adding.
   */
  private val jobs = mutableSetOf<Job>()
  /**
   * Pictures that still need an upload; they leave through releasePicture, uploadPendingPictures
   * or saveAllPictures.
   */
  private val pendingPictures = mutableSetOf<PictureRef>()
  /**
   * While true, launchTracked refuses new work, onCleared skips uploading pending pictures and
   * applyLicense also records its data in pendingCustomer.
   */
  private var saving = false
  private var closed = false
  private var pendingCustomer: CustomerData? = null

  private var firstJob: Job? = null
  private var secondJob: Job? = null
  private var thirdJob: Job? = null

  init {
    if (ticketId != null) {
      viewModelScope.launch {
        // runningReduce keeps the last successful weight: readings 5, failure, 7 emit 5, 5, 7; a
        // failure before any success stays null.
        val rawFlow =
          scaleDriver.receive()
            .filterIsInstance<ScaleStateUpdate.Scaled<BigDecimal>>()
            .map { if (it.success) it.weight else null }
            .runningReduce { previous, weight -> if (weight == null) previous else weight }

        // collect returns when the flow completes, so the loop subscribes again.
        while (true) {
          rawFlow.collect { weight ->
            do {
              val current = mutableState.value
            } while (!mutableState.compareAndSet(current, current.copy(currentWeight = weight)))
          }
        }
      }
    }

    viewModelScope.launch {
      while (true) {
        // Subscribes again whenever the picture flow completes.
        scanController.scannedPictures().collect { result ->
          result
            .onSuccess { state ->
              when (state) {
                is ScanFlowState.Idle -> Unit
                is ScanFlowState.Running -> {
                  println("DEBUG: Longscan just sayin: "+ state.pictures)
                  // Two separate copies: pages keeps its indexes for decode results, while
                  // unmatched has assigned pictures removed without shifting them.
                  processPages(state.pictures.toMutableList(), state.pictures.toMutableList())
                }
              }
            }
            .onFailure { handleScanFailure(it) }
        }
      }
    }

    scanEventSource.licenseScannerFlow()
      .onEach { picture ->
        logger.d { "Received a scanned license picture (${picture.key})" }

        // A failing picture shows a message and collection continues; cancellation is rethrown so
        // the coroutine stops.
        try {
          decodeAndApply(picture)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          logger.e("The license could not be processed", e)
          accountKey.showMessage(ErrorMessages.snackbarFromTextWithDefaults("The license could not be processed"))
        }
      }
      .launchIn(viewModelScope)

    // Only mismatch results carry text to parse; errors are added to the state's error list.
    scanSource.events
      .onEach { result ->
        result
          .onMatch { Fail.throwInternalError() }
          .onMismatch { handleScanResult(this) }
          .onError { setError(this) }
      }
      .launchIn(viewModelScope)
  }

  override fun onCleared() {
    // Set first so a save that fails afterwards uploads its picture instead of keeping it pending.
    closed = true

    if (!saving) {
      uploadPendingPictures()
    }
  }

  private fun handleScanResult(text: String) {
    when (val result = ScanResultParser.parse(text)) {
      is ScanResultParser.Result.License -> applyLicense(result.license)
      is ScanResultParser.Result.Error -> setError(ScanError(result.message))
    }
  }

  private fun applyLicense(license: DriversLicense) {
    logger.d { "Setting values: $license" }

    // middleNames joins with firstName and blanks are dropped, e.g. "Ann" and "Marie" give "Ann
    // Marie", while "Ann" and "" give "Ann".
    val value =
      CustomerData(
        lastName = license.familyName,
        firstName = listOfNotNull(license.firstName, license.middleNames).filter { it.isNotBlank() }.joinToString(" "),
        licenseNumber = license.idNumber,
        addressStreet = license.addressStreet,
        addressStreet2 = license.addressStreet2 ?: "",
        addressCity = license.addressCity,
        addressState = license.addressState,
        addressZipCode = license.addressPostalCode,
        addressCountry = license.country,
        dateOfBirth = license.dateOfBirth,
        licenseExpirationDate = license.expirationDate
      )

    do {
      val current = mutableState.value
    } while (!mutableState.compareAndSet(current, current.copy(customerState = value)))

    // During a save the new data is also merged into any earlier pending customer.
    if (saving) {
      pendingCustomer = pendingCustomer?.merge(value) ?: value
    }
  }

  fun releasePicture(picture: PictureRef) {
    // remove is true only for a pending picture, so this path uploads each picture at most once.
    if (pendingPictures.remove(picture)) {
      uploadPicture(picture)
    }
  }

  private fun uploadPicture(picture: PictureRef) {
    scope.launch {
      // Upload and device-lookup failures are only logged.
      deviceIdProvider()
        .onSuccess { deviceId ->
          try {
            val record = Picture2(id = picture, user = userId, deviceReference = deviceId, transferredAt = null)
            customerRepository.uploadSimplePicture(record)
          } catch (e: Exception) {
            logger.e("Couldn't upload the picture", e)
          }
        }
        .onFailure { logger.e("Couldn't find the ID of the current device") }
    }
  }

  private fun uploadPendingPictures() {
    for (picture in pendingPictures) {
      uploadPicture(picture)
    }

    // Cleared after launching; each launched upload already holds its own picture.
    pendingPictures.clear()
  }

  fun addPage(picture: PictureRef) {
    do {
      val current = mutableState.value
    } while (!mutableState.compareAndSet(current, current.copy(pages = current.pages + picture)))
  }

  /**
   * Returns null and shows a message while saving; otherwise the launched job is returned and
   * tracked.
   */
  private fun launchTracked(block: suspend CoroutineScope.() -> Unit) =
    if (saving) {
      accountKey.showMessage(ErrorMessages.snackbarFromTextWithDefaults("The customer is being saved"))
      null
    } else {
      jobs.removeAll { it.isCompleted }
      viewModelScope.launch(block = block).also { jobs += it }
    }

  /**
   * Any result other than DecodeSuccess becomes null, which processPages treats as a page without
   * a barcode.
   */
  private suspend fun decodeLicense(picture: PictureRef) = barcodeDecoder.decode(picture, BarcodeFormat.PDF417, preferCenter = true) as? DecodeSuccess

  private fun setError(error: ScanError) {
    do {
      val current = mutableState.value
    } while (!mutableState.compareAndSet(current, current.copy(errors = current.errors + error)))
  }

  /**
   * Reads the live state, so it reflects any picture set just before.
   */
  private fun pictureFor(label: LicensePictureLabel) =
    when (label) {
      LicensePictureLabel.Front -> state.value.front
      LicensePictureLabel.Back -> state.value.back
    }

  private suspend fun processPages(pages: MutableList<PictureRef>, unmatched: MutableList<PictureRef>) {
    val decodeResults = pages.map { page -> decodeLicense(page) }

    var rotations = decodeResults.map { it?.rotation }
    if (rotations.size == 2) {
      // Front and back are assumed to be turned the opposite way of each other
      val (rotation1, rotation2) = rotations
      // A missing rotation mirrors the other page: 90 and null become 90 and 270; 0 and null
      // become 0 and 0.
      rotations =
        listOf(
          rotation1 ?: rotation2?.let { (360 - it) % 360 },
          rotation2 ?: rotation1?.let { (360 - it) % 360 }
        )
    }

    rotations.forEachIndexed { i, rotation ->
      if (rotation == null || rotation == 0) {
        return@forEachIndexed
      }

      try {
        val page = pages[i]
        // The page is passed as both source and target; a failure is logged and the page stays as
        // scanned.
        pageRotator.rotateImageIfNeeded(page, rotation, page)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        logger.w("Couldn't turn scanned page $i", e)
      }
    }

    val currentState = mutableState.value
    // A front counts as present if the state or the loaded customer already has one.
    val hasFrontPicture = currentState.front != null || currentState.customer?.licenseFront != null

    val decodedPages = decodeResults.map { it?.text != null }

    // Index of the first page that yielded barcode text, or null.
    val i = decodedPages.indexOf(true).takeIf { it >= 0 }

    // The page with a barcode is the back; a lone page without one becomes the front if none is set yet
    val (frontIndex, backIndex) =
      when {
        decodedPages.isEmpty() -> {
          Requirements.throwIllegalArgument("A scan has at least one page")
        }

        // With two or more pages the back is the first decoded page, or index 1; the front is 0
        // unless the back is 0. Three pages decoded only at 2 give front 0, back 2, and page 1
        // stays unmatched.
        decodedPages.lastIndex > 0 -> {
          val back = i ?: 1
          (if (back == 0) 1 else 0) to back
        }

        // A single page with a barcode is the back.
        i != null -> null to 0
        !hasFrontPicture -> 0 to null
        else -> null to null
      }

    // Reached only for a single undecoded page when a front already exists; it is shown as a
    // possible duplicate.
    if (frontIndex == null && backIndex == null) {
      val picture = pages.first()
      unmatched -= picture

      do {
        val current = mutableState.value
      } while (!mutableState.compareAndSet(current, current.copy(status = DuplicateState(picture))))
    } else {
      if (frontIndex != null) {
        unmatched -= pages[frontIndex]
        setPicture(LicensePictureLabel.Front, pages[frontIndex])
      }

      if (backIndex != null) {
        unmatched -= pages[backIndex]
        val decodeResult = decodeResults[backIndex]

        // The back picture is set before its text fills the customer fields.
        setPicture(LicensePictureLabel.Back, pages[backIndex])

        val text = decodeResult?.text
        if (text != null) {
          handleScanResult(text)
        }
      }

      do {
        val current = mutableState.value
      } while (!mutableState.compareAndSet(current, current.copy(status = EmptyState)))
    }
  }

  private suspend fun decodeAndApply(picture: PictureRef) {
    // preferCenter is false here, unlike decodeLicense. An unreadable image shows a message, a
    // missing barcode is ignored, and any other outcome throws, which the license collector in
    // init reports.
    when (val result = barcodeDecoder.decode(picture, BarcodeFormat.PDF417, preferCenter = false)) {
      is DecodeSuccess -> handleScanResult(result.text)
      is DecodeFailure ->
        when (result.reason) {
          FailureReason.UnreadableImage ->
            accountKey.showMessage(
              ErrorMessages.snackbarFromTextWithDefaults("Couldn't read the license image. Please retake the photo.")
            )

          FailureReason.NoBarcode -> Unit
          else -> Fail.throwInternalError()
        }

      else -> Fail.throwInternalError()
    }
  }

  /**
   * Returns false after logging any non-cancellation failure.
   */
  private suspend fun savePicture(ownerId: EntityId, label: LicensePictureLabel, picture: PictureRef) =
    try {
      packageSource.fetchCustomers(companyId, userId, ownerId, label, picture)

      true
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.e("Couldn't save the license picture ($label)", e)
      false
    }

  private suspend fun saveAllPictures(ownerId: EntityId): Boolean {
    var allSaved = true

    // Tries every label even after a failure, so the result is true only if each present picture
    // saved.
    for (label in LicensePictureLabel.entries) {
      val picture = pictureFor(label) ?: continue

      val wasPending = pendingPictures.remove(picture)
      if (!savePicture(ownerId, label, picture)) {
        if (wasPending) {
          // A picture still shown on the screen stays pending for a later save
          if (picture != state.value.front && picture != state.value.back || closed) {
            uploadPicture(picture)
          } else {
            pendingPictures += picture
          }
        }

        allSaved = false
      }
    }

    return allSaved
  }

  private fun handleScanFailure(exception: Exception) {
    // A ScanException supplies the shown message and is logged as a warning; anything else shows
    // "The scan failed" and logs an error.
    val scanException = exception as? ScanException
    val message = scanException?.message ?: "The scan failed"

    if (scanException != null) {
      logger.w("License scan failed", exception)
    } else {
      logger.e("License scan failed", exception)
    }

    accountKey.showMessage(ErrorMessages.snackbarFromTextWithDefaults(message))

    do {
      val current = mutableState.value
    } while (!mutableState.compareAndSet(current, current.copy(status = EmptyState)))
  }

  private fun setPicture(label: LicensePictureLabel, picture: PictureRef) {
    // Read before the update so the replaced picture can be released afterwards.
    val previousPicture = pictureFor(label)

    do {
      val current = mutableState.value

      val newValue =
        when (label) {
          LicensePictureLabel.Front -> current.copy(front = picture)
          LicensePictureLabel.Back -> current.copy(back = picture)
        }
    } while (!mutableState.compareAndSet(current, newValue))

    // releasePicture uploads the old picture only if it was still pending.
    if (previousPicture != null && previousPicture != picture) {
      releasePicture(previousPicture)
    }
  }

  private suspend fun uploadSignature(bytes: ByteArray): PictureRef {
    // The signature is stored as "<id>.png" under the configured signature path and joins
    // pendingPictures only after the upload finishes uncancelled.
    val picture = IdFactory.newId<Picture2>(idGenerator)

    withPictureCleanup(picture) {
      upload(fileStorage, appConfig.signatureMediaPath, "$picture.png", bytes)
    }

    pendingPictures += picture

    return picture
  }

  // Hands the picture over for a plain upload when the work is cancelled
  private suspend fun withPictureCleanup(picture: PictureRef, block: suspend () -> Unit) {
    try {
      block()
      // Throws if cancelled after the block finished, so a late cancellation also hands the
      // picture over.
      coroutineContext.ensureActive()
    } catch (e: CancellationException) {
      uploadPicture(picture)
      throw e
    }
  }
}
