/*
 * Runs one of thirty small coroutine bodies, picked by caseIndex, behind a single class that the
 * coroutine machinery drives through create, invoke and invokeSuspend. Each instance carries up to
 * two values, receiver and argument, which the chosen case casts back to the types it expects. A
 * caller runs a body through invoke. invoke uses create to build a fresh instance for the same
 * case, which can take the call's first argument as its receiver, and then runs invokeSuspend on
 * that copy. None of the bodies suspends: every case finishes its work synchronously and returns a
 * value or Unit directly.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.camera2.pipe.compat.CameraSessionHolder
import co.touchlab.kermit.Severity
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.Picture
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.ui.navigation.CameraReturnValue
import com.ashampoo.kim.model.TiffOrientation
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Several small suspend lambdas merged into one class; caseIndex selects the body that runs.
@OptIn(ExperimentalUuidApi::class)
class SwitchingSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and copied into every instance made by create; it picks the branch in
     * both invoke and invokeSuspend.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * Second captured value, cast in each case to the type that case needs, so passing the wrong
     * type only fails later with a ClassCastException.
     */
    @JvmField
    val argument: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * Leaves receiver null; cases whose create sets receiver from the invocation value use this
     * form, so receiver is filled in afterwards.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Captures both values up front, for cases whose receiver is fixed when the lambda is made
     * rather than supplied on each invocation.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Always selects case 5, storing the connection as receiver and the characteristic as argument
     * so the read branch can find them.
     */
    constructor(
        connection: GattConnection,
        completion: Continuation<Any?>?,
        characteristic: BluetoothGattCharacteristic
    ) : super(2, completion) {
        this.caseIndex = 5
        this.receiver = connection
        this.argument = characteristic
    }

    /**
     * Builds the instance that actually runs. For cases 0, 9, 11, 13, 14, 15, 18, 19, 21, 22 and
     * 23 the invocation value becomes the new receiver. All other cases ignore it and copy the
     * stored receiver, and any unlisted index, including negative bytes, maps to 29.
     */
    override fun create(value: Any?, z: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex.toInt()) {
            // The template's receiver is not touched, so the same template can be invoked again
            // with a different value.
            0 -> SwitchingSuspendLambda(argument, z, 0).also { it.receiver = value }
            1 -> SwitchingSuspendLambda(receiver, argument, z, 1)
            2 -> SwitchingSuspendLambda(receiver, argument, z, 2)
            3 -> SwitchingSuspendLambda(receiver, argument, z, 3)
            4 -> SwitchingSuspendLambda(receiver, argument, z, 4)
            // Casts back to the concrete types so the dedicated constructor, which hard-codes
            // index 5, can be reused.
            5 -> SwitchingSuspendLambda(receiver as GattConnection, z, argument as BluetoothGattCharacteristic)
            6 -> SwitchingSuspendLambda(receiver, argument, z, 6)
            7 -> SwitchingSuspendLambda(receiver, argument, z, 7)
            8 -> SwitchingSuspendLambda(receiver, argument, z, 8)
            9 -> SwitchingSuspendLambda(argument, z, 9).also { it.receiver = value }
            10 -> SwitchingSuspendLambda(receiver, argument, z, 10)
            11 -> SwitchingSuspendLambda(argument, z, 11).also { it.receiver = value }
            12 -> SwitchingSuspendLambda(receiver, argument, z, 12)
            13 -> SwitchingSuspendLambda(argument, z, 13).also { it.receiver = value }
            14 -> SwitchingSuspendLambda(argument, z, 14).also { it.receiver = value }
            15 -> SwitchingSuspendLambda(argument, z, 15).also { it.receiver = value }
            16 -> SwitchingSuspendLambda(receiver, argument, z, 16)
            17 -> SwitchingSuspendLambda(receiver, argument, z, 17)
            18 -> SwitchingSuspendLambda(argument, z, 18).also { it.receiver = value }
            19 -> SwitchingSuspendLambda(argument, z, 19).also { it.receiver = value }
            20 -> SwitchingSuspendLambda(receiver, argument, z, 20)
            21 -> SwitchingSuspendLambda(argument, z, 21).also { it.receiver = value }
            22 -> SwitchingSuspendLambda(argument, z, 22).also { it.receiver = value }
            23 -> SwitchingSuspendLambda(argument, z, 23).also { it.receiver = value }
            24 -> SwitchingSuspendLambda(receiver, argument, z, 24)
            25 -> SwitchingSuspendLambda(receiver, argument, z, 25)
            26 -> SwitchingSuspendLambda(receiver, argument, z, 26)
            27 -> SwitchingSuspendLambda(receiver, argument, z, 27)
            28 -> SwitchingSuspendLambda(receiver, argument, z, 28)
            else -> SwitchingSuspendLambda(receiver, argument, z, 29)
        }
    }

    /**
     * Cases 8, 9, 11, 13, 15 and 28 return what invokeSuspend produced (a lookup result, a row
     * list or a Boolean); case 14 and every other case discard it and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex.toInt()) {
            // Cases 8 and 28 copy their stored receiver in create, so this cast only checks the
            // type of the first argument; the scope itself is not kept.
            8 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            9 -> (create(p1 as DatabaseConnection, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            11 -> (create(p1 as DatabaseConnection, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            13 -> (create(p1, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            // The result of the photo update is dropped on purpose so that callers always see
            // Unit.
            14 -> {
                (create(p1 as CameraReturnValue, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            15 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            28 -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
            else -> {
                (create(p1, p2 as Continuation<Any?>) as SwitchingSuspendLambda).invokeSuspend(Unit)
                Unit
            }
        }

    /**
     * Each branch reads receiver and argument with the meaning its case gives them and returns at
     * once. Since this is a plain function, none of the calls inside can suspend.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            14 -> {
                val provider = receiver as CameraReturnValue
                val vm = argument as VehicleEditScreen
                // The returned path is both published as the current photo and turned into text
                // for the new Picture below.
                val path = PictureRefs.parse(provider.path)

                vm.currentPhoto.value = path
                val state = vm.uiState
                // Compare-and-set loop: if another writer replaced uiState between the read and
                // the write, the copy is rebuilt from the newer state and tried again. The errand
                // fallback UUID and the timestamp are recomputed on each attempt.
                while (true) {
                    val value = state.value
                    val current = value as EditUiState
                    val docket = vm.docketDoc
                    val pathText = path.toString()
                    // Without an errand on the view model, a random UUID stands in for it in the
                    // Picture.
                    val errand = vm.errand ?: UuidGenerator.random()
                    val timestamp = Clocks.system.now()
                    val photo = Picture(pathText, docket, errand, "", "", timestamp, null)
                    if (state.compareAndSet(value, EditUiState.copyWith(current, photo, null, null, 27))) break
                }
                return Unit
            }
            27 -> {
                val photos = receiver as TrackedList
                val itemViewModelList = argument as List<ItemGroup>
                // Clearing first makes the result mirror the groups exactly instead of appending
                // to old entries.
                photos.clear()
                for (item in itemViewModelList) {
                    // One list per group, one 0f value per item; groups with 3 and 2 items yield
                    // two lists of sizes 3 and 2.
                    val image = MutableList(size = item.items.size) { StateUtils.createValue(0f) }
                    photos.add(image)
                }
                return Unit
            }
            19 -> {
                (receiver as PreferenceEditor).remove((argument as PreferenceItem).key)
                return Unit
            }
            // Copies the toggle's enabled flag into the view model's state.
            26 -> {
                val newTabIndex = (argument as ToggleState).enabled
                (receiver as ToggleViewModel).enabledState.value = newTabIndex
                return Unit
            }
            // Any other receiver type makes this a no-op; only a CustomerSelected triggers the
            // action with its id.
            17 -> {
                if (receiver is CustomerSelected) {
                    (argument as SingleArgAction).invoke(CustomerId((receiver as CustomerSelected).customerId))
                }
                return Unit
            }
            22 -> {
                val vm = receiver as PreferenceEditor
                // A null value removes the setting instead of storing null, so it reads as absent
                // afterwards.
                val r = argument as Int?
                if (r != null) {
                    vm.put(SettingKeys.integerSetting, r)
                }
                else vm.remove(SettingKeys.integerSetting)
                return Unit
            }
            18 -> {
                (receiver as PreferenceEditor).remove((argument as PreferenceSetting).key as PreferenceKey)
                return Unit
            }
            // Encodes the bitmap as JPEG at quality 90 into the receiver file.
            4 -> {
                val file = receiver as File
                // Missing parent directories are created first, otherwise opening the output
                // stream would fail.
                file.parentFile?.mkdirs()

                file.outputStream().use { stream ->
                    val success = BitmapRefs.toBitmap(argument as BitmapRef).compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    // use closes the stream even when this throws, but a partly written file stays
                    // on disk.
                    if (!success) throw IOException("Couldn't encode the image as JPEG")
                }

                return Unit
            }
            // The action runs only when a carrier id is set; a null id leaves it uncalled.
            10 -> {
                val carrierId = (receiver as CarrierPickerState).carrierId
                if (carrierId != null) (argument as SingleArgAction).invoke(CarrierId(carrierId))
                return Unit
            }
            1 -> {
                val device = receiver as CameraDevice2
                device.onEvent((argument as CameraEvent).data)
                return Unit
            }
            // Each listener gets the same event data, in list order.
            2 -> {
                val record = receiver as CameraListenerGroup
                for (session in record.listeners) {
                    (session as CameraListener).onEvent((argument as CameraEvent).data)
                }
                return Unit
            }
            // The producer is called only while the state reports itself active.
            12 -> {
                val event = receiver as CommodityUiState
                if (event.isActive) {
                    (argument as Producer).invoke()
                }
                return Unit
            }
            // Only the trigger event calls the producer and returns Unit.
            23 -> {
                val state = receiver as ScreenEvent
                return if (state == ScreenEvent.trigger) {
                    (argument as Producer).invoke()
                    Unit
                } else {
                    Unreachable.fail()
                    null
                }
            }
            // Writes both ids into shared fields on ScanSession, replacing whatever an earlier run
            // stored there.
            3 -> {
                ScanSession.firstId = receiver as Uuid
                ScanSession.secondId = argument as Uuid
                return Unit
            }
            25 -> {
                val pair = argument as EnterPinStep
                val viewModel = receiver as PinViewModel
                viewModel.submitPin(pair.purpose, pair.previousPin, null, null)
                return Unit
            }
            // Number.toInt truncates toward zero, so a held 2.7 sets index 2.
            20 -> {
                val result = receiver as IndexTarget
                val mutableInt = argument as ValueHolder
                result.setIndex((mutableInt.value as Number).toInt())
                return Unit
            }
            // Stores the enum's name, so renaming a DeviceMode constant changes the value written
            // here.
            21 -> {
                (receiver as PreferenceEditor).put(SettingKeys.deviceMode, (argument as DeviceMode).name)
                return Unit
            }
            // Both values may be null; each call is skipped independently when its value is null.
            7 -> {
                (receiver as CameraSessionHolder?)?.release()
                (argument as CameraSession?)?.close(null)
                return Unit
            }
            // Checks a re-entered PIN against the one held by the confirmation step; any other
            // step leaves the state as it is.
            24 -> {
                val viewModel = receiver as PinViewModel
                val code = argument as String

                val currentState = viewModel.uiState
                val data = (currentState.value as PinUiState).step
                if (data is ConfirmPinStep) {
                    val previousPin = data.previousPin
                    val dataIn = data.purpose

                    // Matching codes submit the PIN along with the purpose and any previous PIN.
                    if (code == data.pin) {
                        viewModel.submitPin(dataIn, previousPin, code, null)
                    } else {
                        // On a mismatch the flow goes back to the entry step with an error
                        // message; the third argument there is true only when no previous PIN
                        // exists.
                        currentState.value = PinUiState.copyWith(
                            currentState.value as PinUiState,
                            EnterPinStep(dataIn, previousPin, previousPin == null),
                            0, false, "PINs didn't match", null, 22
                        )
                    }
                }

                return Unit
            }
            // A null receiver means no id is selected, so the action is skipped.
            16 -> {
                if (receiver != null) (argument as SingleArgAction).invoke(CustomerId(
                    (receiver as Uuid)
                ))
                return Unit
            }
            5 -> {
                val gatt: BluetoothGatt = (receiver as GattConnection).gatt
                // Android returns false when the read request cannot be started; the value itself
                // arrives later through the GATT callback.
                val readCharacteristic = gatt.readCharacteristic(argument as BluetoothGattCharacteristic)
                if (!readCharacteristic) throw GattException(null, null)
                return Unit
            }
            // The action runs only when the wallet state holds a buyer id.
            6 -> {
                val userId = (receiver as WalletState).buyerId
                if (userId != null) (argument as SingleArgAction).invoke(BuyerId(userId))
                return Unit
            }
            0 -> {
                // Applies the EXIF orientation, then crops the photo and writes it back as JPEG
                val file = PictureFiles.toFile(argument as PictureRef)
                // The whole file is read into memory first, so overwriting that same file below
                // cannot clash with this read.
                val bytes = file.readBytes()
                // BitmapFactory returns null for bytes it cannot decode, which leads to the log
                // branch below.
                var bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap != null) {
                    val orientation: TiffOrientation? = ExifOrientationReader.read(bytes)
                    // The EXIF orientation value defaults to 1 when absent, and 1 or any unknown
                    // value yields no matrix, so the bitmap is not copied.
                    val matrix: Matrix? = when (orientation?.value ?: 1) {
                        2 -> Matrix().apply { setScale(-1.0f, 1.0f) }
                        3 -> Matrix().apply { setRotate(180.0f) }
                        4 -> Matrix().apply {
                            setRotate(180.0f)
                            postScale(-1.0f, 1.0f)
                        }
                        5 -> Matrix().apply {
                            setRotate(90.0f)
                            postScale(-1.0f, 1.0f)
                        }
                        // EXIF value 6: rotated 90 degrees clockwise to make the image upright;
                        // value 8 is the opposite turn.
                        6 -> Matrix().apply { setRotate(90.0f) }
                        7 -> Matrix().apply {
                            setRotate(-90.0f)
                            postScale(-1.0f, 1.0f)
                        }
                        8 -> Matrix().apply { setRotate(-90.0f) }
                        else -> null
                    }
                    // createBitmap with filtering returns a new transformed bitmap; width and
                    // height swap for 90-degree turns.
                    if (matrix != null) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                }

                // An undecodable photo is only logged, and the file keeps its original bytes.
                if (bitmap == null) {
                    val logger = PhotoCropper.logger
                    val tag = logger.tag
                    val severity = Severity.Error
                    // The message is built and logged only when the logger's configured minimum
                    // severity allows Error.
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Could not read photo to crop: " + file.name, null)
                    }
                } else {
                    // The crop rectangle comes from the already rotated bitmap, so it matches the
                    // upright image.
                    val square = PhotoCropper.crop(bitmap, PhotoCropper.cropBounds(bitmap))

                    // FileOutputStream truncates the original, so the cropped JPEG replaces it
                    // completely.
                    FileOutputStream(file).use { writer ->
                        square.compress(Bitmap.CompressFormat.JPEG, 90, writer)
                    }
                }
                return Unit
            }
            // Short-circuits: when receiver is non-null, the monitor is never asked and the result
            // is true.
            13 -> {
                return receiver != null || (argument as ConnectionMonitor).isConnected()
            }
            // Swaps the running job: it takes the previous job and clears the slot in one atomic
            // step, then launches a new job that is given that previous job.
            15 -> {
                val scope = receiver as CoroutineScope
                val tokenVault = argument as JobSwitcher
                val jobRef = tokenVault.activeJob
                val previous = jobRef.getAndSet(null) as Job?
                val job = scope.launch(
                    block = SuspendLambdaGroup(previous, tokenVault, null, 7) as suspend CoroutineScope.() -> Unit
                )
                // Publishes the new job unless another one was stored meanwhile
                while (true) {
                    // Succeeds only if the slot is still empty, and returns true once the new job
                    // is stored.
                    if (jobRef.compareAndSet(null, job)) return true
                    // Another job got in first, so false is returned; the loop repeats only when
                    // the CAS failed but the slot reads empty again.
                    if (jobRef.get() != null) return false
                }
            }
            // Reads every camera settings row into entities and closes the statement whether the
            // read succeeds or throws.
            9 -> {
                val connection = receiver as DatabaseConnection
                val statement = connection.prepare("SELECT * FROM camera_settings")
                try {
                    // Column indices are looked up once by name, so the query's column order does
                    // not matter.
                    val idIndex = StatementColumns.indexOf(statement, "id")
                    val nameIndex = StatementColumns.indexOf(statement, "name")
                    val serviceTypeIndex = StatementColumns.indexOf(statement, "service_type")
                    val serviceNameIndex = StatementColumns.indexOf(statement, "service_name")
                    val addressIndex = StatementColumns.indexOf(statement, "address")
                    val captureUrlIndex = StatementColumns.indexOf(statement, "capture_url")
                    val previewUrlIndex = StatementColumns.indexOf(statement, "preview_url")
                    val usernameIndex = StatementColumns.indexOf(statement, "username")
                    val passwordIndex = StatementColumns.indexOf(statement, "password")
                    val list = ArrayList<CameraSettingsEntity>()
                    // step advances one row at a time and returns false after the last, so an
                    // empty table yields an empty list.
                    while (statement.step()) {
                        val uuid = UuidConverter.fromString(
                            if (statement.isNull(idIndex)) null else statement.getText(idIndex)
                        )
                        val id: IpCameraId? = if (uuid != null) IpCameraId(uuid) else null
                        // A row whose id is null or yields no UUID aborts the whole read with this
                        // exception, and no partial list is returned.
                        if (id == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.IpCameraId', but it was NULL.")
                        }
                        // The name column is read without a null check, unlike the optional
                        // columns that follow.
                        val name = statement.getText(nameIndex)
                        val serviceType = if (statement.isNull(serviceTypeIndex)) null else statement.getText(serviceTypeIndex)
                        val serviceName = if (statement.isNull(serviceNameIndex)) null else statement.getText(serviceNameIndex)
                        val address = if (statement.isNull(addressIndex)) null else statement.getText(addressIndex)
                        val captureUrl = if (statement.isNull(captureUrlIndex)) null else statement.getText(captureUrlIndex)
                        val previewUrl = if (statement.isNull(previewUrlIndex)) null else statement.getText(previewUrlIndex)
                        val username = if (statement.isNull(usernameIndex)) null else statement.getText(usernameIndex)
                        val password = if (statement.isNull(passwordIndex)) null else statement.getText(passwordIndex)
                        list.add(
                            CameraSettingsEntity(
                                id, name, serviceType, serviceName, address, captureUrl, previewUrl, username, password
                            )
                        )
                    }
                    return list
                } finally {
                    // Runs on both normal return and exception, so the prepared statement is
                    // always released.
                    statement.close()
                }
            }
            // Loads all pending change rows, using the converter held by the processor to parse
            // the stored change text.
            11 -> {
                val dao = argument as ChangeProcessor
                val connection = receiver as DatabaseConnection
                val statement = connection.prepare("SELECT * FROM change")
                try {
                    val idIndex = StatementColumns.indexOf(statement, "id")
                    val userIdIndex = StatementColumns.indexOf(statement, "user_id")
                    val changeIndex = StatementColumns.indexOf(statement, "change")
                    val errorIndex = StatementColumns.indexOf(statement, "error")
                    val list = ArrayList<ChangeEntity>()
                    // Each row needs a user id that parses to a UUID and change text that converts
                    // to a Change; otherwise reading stops with an exception.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val uuid = UuidConverter.fromString(
                            if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                        )
                        if (uuid == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        }
                        val userId = UserId(uuid)
                        val changeText = if (statement.isNull(changeIndex)) null else statement.getText(changeIndex)
                        // The converter receives the raw text, which may be null; a null result is
                        // rejected just below.
                        val change: Change? = dao.changeConverter.toChange(changeText)
                        if (change == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.")
                        }
                        // The error column may be null.
                        val error = if (statement.isNull(errorIndex)) null else statement.getText(errorIndex)
                        list.add(ChangeEntity(id, userId, change, error))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            // Returns the lookup's result for the given key as this lambda's value.
            8 -> {
                return (receiver as TextLookup).lookup(argument as String)
            }
            // Merges the spec of every stream into one accumulator and checks the upper bound of
            // the built range.
            28 -> {
                val combined = RangeAccumulator()

                for (outcome in argument as Iterable<androidx.camera.core.CameraStream>) {
                    combined.add(outcome.spec)
                }

                // The result is true only above 30; an upper bound of 60 gives true, while exactly
                // 30 gives false.
                return (combined.build().config.range().upper as Number).toInt() > 30
            }
            else -> {
                // Appends each attachment from the receiver list to the tracked list unless an
                // attachment with the same id is already present.
                val result = receiver as ArrayList<Attachment>
                val target = argument as TrackedList

                var i = 0
                val count = result.size
                while (i < count) {
                    val insert = result[i]

                    // The current contents are read and their ids rebuilt on every iteration, so
                    // the cost grows with both list sizes.
                    val photos = StateUtils.readState(target)
                    val allUuid = photos.list.map { (it as Attachment).id }
                    // With target ids {a} and incoming [a, b], only b is appended.
                    if (!allUuid.contains(insert.id)) target.add(insert)
                    i++
                }

                return Unit
            }
        }
    }
}
