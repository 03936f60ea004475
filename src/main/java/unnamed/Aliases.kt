// Names that the tree uses for library classes, pointed at the real libraries
// (see shared notes, aliases.md section 1). One typealias per name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

internal typealias ActionCallback2 = androidx.compose.runtime.internal.ComposableLambdaImpl
typealias Callback = kotlin.Function1<Any?, Any?>
typealias ChannelMap = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
internal typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambdaImpl
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
internal typealias ComposeScopeImpl = androidx.compose.runtime.ComposerImpl
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
internal typealias ComposerEngine = androidx.compose.runtime.ComposerImpl
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
internal typealias ComposerRuntime = androidx.compose.runtime.ComposerImpl
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias DataStore = androidx.datastore.core.DataStore<Any?>
typealias FrameDescriptor = androidx.compose.ui.layout.MeasureResult
typealias FunctionReferenceBase = kotlin.jvm.internal.FunctionReferenceImpl
typealias IdValue = kotlin.uuid.Uuid
typealias Instant = kotlin.time.Instant
typealias ItemCollection = androidx.compose.runtime.collection.MutableVector<Any?>
typealias KSerializer<T1> = kotlinx.serialization.KSerializer<T1>
typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias LazyHolder = kotlin.Lazy<Any?>
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Modifier = androidx.compose.ui.Modifier
internal typealias Modifier2 = androidx.compose.runtime.internal.ComposableLambdaImpl
typealias MutableState<T1> = androidx.compose.runtime.MutableState<T1>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ObservableValue<T1> = androidx.compose.runtime.MutableState<T1>
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias Producer = kotlin.Function0<Any?>
internal typealias RuntimeComposer = androidx.compose.runtime.ComposerImpl
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias ShipmentView = kotlin.text.MatchResult
internal typealias SlotComposer = androidx.compose.runtime.ComposerImpl
internal typealias SpacedArrangement = androidx.compose.foundation.layout.Arrangement.SpacedAligned
typealias SqlStatement = androidx.sqlite.SQLiteStatement
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias TableInfo = androidx.room.util.TableInfo
typealias TextFieldState = androidx.compose.foundation.text.input.TextFieldState
typealias Thunk2 = kotlin.Function0<Any?>
typealias UiComposer = androidx.compose.runtime.Composer
internal typealias UiComposerImpl = androidx.compose.runtime.ComposerImpl
typealias UiModifier = androidx.compose.ui.Modifier
typealias UnitValue = kotlin.Unit
typealias Uuid = kotlin.uuid.Uuid
typealias UuidValue = kotlin.uuid.Uuid
typealias ValuePair = kotlin.Pair<Any?, Any?>
internal typealias WeightModifier = androidx.compose.foundation.layout.LayoutWeightElement
internal typealias ot = androidx.compose.foundation.layout.Arrangement.SpacedAligned
internal typealias qv1 = androidx.compose.runtime.internal.ComposableLambdaImpl
internal typealias SuspendLambdaBase = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias wza = kotlin.coroutines.jvm.internal.SuspendLambda
internal typealias ContinuationImpl = kotlin.coroutines.jvm.internal.ContinuationImpl
typealias TwoArgFunction = kotlin.Function2<Any?, Any?, Any?>
// the Room and SQLite classes under the names the database code uses
typealias ColumnInfo = androidx.room3.util.TableInfo.Column
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection
typealias DbConnection = androidx.sqlite.SQLiteConnection
typealias ForeignKeyInfo = androidx.room3.util.TableInfo.ForeignKey
typealias IndexInfo = androidx.room3.util.TableInfo.Index
typealias SqlConnection = androidx.sqlite.SQLiteConnection
// androidx host: lifecycle names
typealias OptimizedCancellationException = StacklessCancellationException
// the barcode decoder's results, declared beside their sealed parent
typealias DecodeOutcome = com.sydelio.hardware.barcode.BarcodeDecodeResult
typealias DecodeSuccess = com.sydelio.hardware.barcode.DecodeSuccess
typealias DecodeFailure = com.sydelio.hardware.barcode.DecodeFailure
typealias TicketRow = TicketEntity
typealias ColumnConverters = ValueConverters
// the app graph under the name its Kotlin users give it (AppComponent2.java, the generated graph whose factories exist nowhere, stays out)
typealias AppComponent2 = EnrollmentHost
// the Supabase client and the androidx ViewModel (CloseableViewModel.java is a copy of it)
typealias SupabaseClient = io.github.jan.supabase.SupabaseClient
typealias CloseableViewModel = androidx.lifecycle.ViewModel
// the device settings store (DevicePreferences) and its keys
typealias PreferenceKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
// the request-result model (LoadResult) under its other names, and served library types
typealias DeferredResult2 = LoadResult
typealias JsonFormat = kotlinx.serialization.json.Json
typealias SignedIn = AuthResult.Success
typealias SignInFailed = AuthResult.Failure
typealias RecordId = kotlin.uuid.Uuid
typealias InstantValue = kotlin.time.Instant
// ticket: a Compose State read for its value (TicketSearchFilter; Java callers hold it as MutableState/State)
typealias AccountStateHolder = androidx.compose.runtime.State<*>
// the print results and the receipt image under their other names
typealias BitmapRef = androidx.compose.ui.graphics.ImageBitmap
// the card detector's library types (boofcv, ddogleg) and CameraX's main-thread check
typealias Concurrency = boofcv.concurrency.BoofConcurrency
typealias SizeLimit = boofcv.struct.ConfigLength
typealias Threads = androidx.camera.core.impl.utils.Threads
typealias ScanCallback = android.bluetooth.le.ScanCallback
typealias ByteSource = okio.Source
// ktor's body deserialization as MappedFlow / FilteredEmitter mode 0 copy it (ChannelReader.java is a copy of the channel)
typealias ChannelReader = io.ktor.utils.io.ByteReadChannel
typealias ByteBlock = okio.ByteString
typealias IntPoint = georegression.struct.point.Point2D_I32
typealias NonMaxTask = NonMaxSuppressionTask
typealias NonMaxBorderTask = NonMaxSuppression
typealias BorderExtender = FloatPixelValue
typealias ThinningTask = ImageMorphConsumer
typealias AverageSampleTask = BoxFilterRow
// the id-keyed relation maps of the DAO queries
typealias IdMap<K, V> = androidx.collection.ArrayMap<K, V>
// the annotation the Kable copy names Serializer
typealias Serializer = kotlinx.serialization.Serializable
// theme: the theme values under the names the Kotlin callers cast to
typealias ThemeValues = ThemeWrapper
typealias AppTheme = ThemeWrapper
// the date picker year range and displayed month
internal typealias MonthOfYear = androidx.compose.material3.internal.CalendarMonth
// the item jobs' ids and weight writes
typealias EntryId = kotlin.uuid.Uuid
// reports (purchase report time stamps)
typealias Timestamp = kotlin.time.Instant
// price variables
typealias EntityId = kotlin.uuid.Uuid
typealias PriceVariableRecord = PriceVariableRow
// the session chain (the Supabase client's short name, the refresh failures under the names SessionRefresher throws)
typealias SessionRefreshException = TokenRefreshException
typealias RefreshTokenRejectedException = WrappedException3
// change upload: the request outcomes and back-end clients under the names SupabaseChangeSync uses
typealias ApiSuccess = SuccessResult
typealias ApiFailure = ServerError
// the session gate's names for the session states (AppUtilKt.AuthScreenContent)
typealias EnrollingState = AwaitingEnrollment
// the session states under the runnables' and the gate's names
typealias LoggedInState = SelectAccount
typealias FactorSetupState = SelectAccount
typealias UnauthenticatedState = WelcomeState
typealias LoadingState = AccountUiState
typealias SessionActionLambda = DelayedActionRunnable
// AppUtilKt's names for the runtime's state types and the compose resources
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias StringRes = org.jetbrains.compose.resources.StringResource
// the session gate's auth events (the Supabase session status)
typealias AuthEvent = io.github.jan.supabase.auth.status.SessionStatus
// the account picker's sign-in factor state (EnrollmentHost.getFactorState: the NFC readers)
typealias FactorState = List<NfcReaderInfo>
// the enrollment view model's card source (the NFC reader's tag events, EnrollmentHost.clockLazy) and its signed-in user
typealias ReaderSource = EventChannel
typealias UserRef = AuthenticatedUser
