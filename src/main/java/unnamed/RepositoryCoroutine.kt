package unnamed

import androidx.room3.Transactor
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.network.model.PriceListItemDTO
import com.sydelio.data.network.model.PriceTierDTO
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * Several suspend lambdas sharing one class; [variant] selects the body that
 * [create] copies and [invokeSuspend] runs.
 */
class RepositoryCoroutine : SuspendLambdaBase, Function1<Any?, Any?> {
    /** Set once the body has started, so a resumed call goes straight to the result. */
    @JvmField
    var invoked: Boolean = false

    /**
     * Picks the branch in create, invoke and invokeSuspend. create copies it unchanged for 0
     * through 28 and turns any other value into 29, and invokeSuspend sends every value outside 0
     * through 28 to its last branch, the ticket update driven by a builder lambda; for example a
     * variant of 40 is copied as 29 and runs that ticket update.
     */
    @JvmField
    val variant: Byte

    /**
     * First captured value and, in most variants, the object the body acts on (a remote source,
     * store, writer, opener or state); in the list-writing variants it is the ValueHolder whose
     * value is the list. Each branch casts it, so a value of the wrong type for the variant throws
     * ClassCastException at the cast.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    var secondArg: Any? = null

    /**
     * Used by the list-writing variants 3, 4, 12, 16, 18, 22, 23, 25, 26 and 27: the holder
     * becomes receiver and the repository firstArg, and secondArg stays null until invokeSuspend
     * stores there the list it reads from the holder.
     */
    constructor(holder: ValueHolder?, completion: CoroutineContinuation?, repository: SyncRepository?, variant: Byte) : super(1, completion) {
        this.variant = variant
        receiver = holder
        firstArg = repository
    }

    /**
     * General form for the remaining variants: the three captured values go into receiver,
     * firstArg and secondArg in order, and each branch of invokeSuspend reads them back by
     * position, so argument order must match what that branch casts.
     */
    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, completion: CoroutineContinuation?, variant: Byte) : super(1, completion) {
        this.variant = variant
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds variant 10 only: the runner becomes receiver, the context firstArg and the block
     * secondArg; the tag argument is stored nowhere, and create passes null for it.
     */
    constructor(runner: ScopedRunner?, tag: ScopeTag?, context: ScopeContext?, block: BlockFunction?, completion: CoroutineContinuation?) : super(1, completion) {
        variant = 10
        receiver = runner
        firstArg = context
        secondArg = block
    }

    /**
     * Body of variant 28: updates rows of the ticket table whose customer_id equals secondArg,
     * setting customer_id to firstArg, with an exact count requested so the number of reassigned
     * tickets can be returned. On first entry it builds and sends the request and returns
     * COROUTINE_SUSPENDED if sending suspends; on resumption it only checks the delivered result
     * and reads the count from it.
     */
    private fun reassignTicketsCustomer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val invoked = this.invoked
        var response: Any? = result
        if (invoked) {
            if (!invoked) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption result is the response of execute, and this check lets a failed result
            // surface before the count is read.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The supabase client of the TicketRemoteSource supplies the query for the ticket
            // table; its postgrest provides the config, serializer and target that the request and
            // executor below use.
            val query = PostgrestAccess.table((receiver as TicketRemoteSource).supabase, "ticket")
            val postgrest = query.postgrest
            val newCustomer = firstArg as IdValue
            val currentCustomer = secondArg as IdValue
            val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
            val serializer = postgrest.serializer
            val values = LinkedHashMap<String, JsonElement>()
            // The new customer id is wrapped in CustomerId, encoded by the Postgrest serializer
            // and the resulting string parsed back to a JsonElement, so the body holds whatever
            // JSON form that serializer gives the id.
            val newCustomerId = CustomerId(newCustomer)
            val json = JsonFormat.DEFAULT
            val encoded = serializer.encode(CustomerId::class, newCustomerId)
            values.put("customer_id", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
            // The body is a one-entry JSON object, so customer_id is the only column this update
            // sets on matched rows.
            request.body = JsonObject(values)
            // Exact count makes the response carry the number of updated rows, which
            // ResultCounts.countOf reads at the end.
            request.count(Count.EXACT)
            val params = request.params
            val currentCustomerId = CustomerId(currentCustomer)
            val operator = FilterOperator.EQ
            // The filter compares customer_id with the current customer, so only tickets still
            // assigned to secondArg are moved; when no ticket has that customer the update matches
            // no rows.
            val filter = ColumnFilter("customer_id", operator, currentCustomerId)
            // The formatted filter, operator and value joined by '.', is appended to any list
            // already stored under customer_id in the params rather than replacing it: with no
            // earlier entry the list starts empty and ends with one item, and with one earlier
            // entry both are kept and sent together.
            val existing = MapCasts.asMutableMap(params).get("customer_id") as List<*>?
            params.put(
                "customer_id",
                ListOps.plus(if (existing == null) EmptyListHolder.INSTANCE else existing, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
            )
            val executor = RequestExecutor.INSTANCE
            val table = query.tableName
            // Set before execute so that, if the call suspends and this continuation is later
            // resumed with the response, invokeSuspend takes the resume path instead of building
            // and sending the update a second time.
            this.invoked = true
            response = executor.execute(postgrest, table, request, this)
            // A suspended execute hands the marker back to the caller; the response then arrives
            // later as result when this instance is resumed.
            if (response === suspended) {
                return suspended
            }
        }
        // Both paths meet here with a QueryResult, either returned directly by execute or
        // delivered on resumption, and its count becomes the return value.
        return ResultCounts.countOf(response as QueryResult)
    }

    /**
     * Builds a fresh instance with the same variant and captured values, bound to the given
     * completion. Each value is cast to the type its branch expects, so a mismatched value fails
     * here before any body runs; for the holder-based variants secondArg is not copied, so the new
     * instance starts with it null.
     */
    override fun create(completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant
        val firstArg = this.firstArg
        val receiver = this.receiver
        return when (variant.toInt()) {
            // Variant 0 captures the draggable state, the target enum value and the action that
            // the drag block runs.
            0 -> RepositoryCoroutine(receiver as DraggableEnumState?, firstArg as Enum<*>?, secondArg as ActionFunction?, completion, 0.toByte())
            1 -> RepositoryCoroutine(receiver as io.github.jan.supabase.auth.a?, firstArg as UserSession?, secondArg as SessionOrigin?, completion, 1.toByte())
            2 -> RepositoryCoroutine(receiver as DatabaseOpener?, firstArg as ConnectionFactory?, secondArg as String?, completion, 2.toByte())
            3 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 3.toByte())
            4 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 4.toByte())
            // Variants 5, 6, 8 and 11 capture a remote source, a deletion timestamp that may be
            // null and the id of the row or device to update.
            5 -> RepositoryCoroutine(receiver as CategoryRemoteSource?, firstArg as Timestamp?, secondArg as IdValue?, completion, 5.toByte())
            6 -> RepositoryCoroutine(receiver as CommodityRemoteSource?, firstArg as Timestamp?, secondArg as IdValue?, completion, 6.toByte())
            7 -> RepositoryCoroutine(receiver as ByteFileWriter?, firstArg as FilePath?, secondArg as ByteArray?, completion, 7.toByte())
            8 -> RepositoryCoroutine(receiver as CustomerRemoteSource?, firstArg as Timestamp?, secondArg as IdValue?, completion, 8.toByte())
            // Variant 9 captures the customer source, the price list id to assign and the customer
            // id, in that order.
            9 -> RepositoryCoroutine(receiver as CustomerRemoteSource?, firstArg as IdValue?, secondArg as IdValue?, completion, 9.toByte())
            // Variant 10 goes through the runner constructor with a null tag, which sets the
            // variant to 10 again.
            10 -> RepositoryCoroutine(receiver as ScopedRunner?, null, firstArg as ScopeContext?, secondArg as BlockFunction?, completion)
            11 -> RepositoryCoroutine(receiver as DeviceStationBindingRemoteSource?, firstArg as Timestamp?, secondArg as IdValue?, completion, 11.toByte())
            12 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 12.toByte())
            // Variants 13, 14 and the final one capture a remote source, a builder lambda that
            // fills the update body, and the id of the row to update.
            13 -> RepositoryCoroutine(receiver as ItemRemoteSource?, firstArg as Function1<Any?, Any?>?, secondArg as IdValue?, completion, 13.toByte())
            14 -> RepositoryCoroutine(receiver as PackageRemoteSource?, firstArg as Function1<Any?, Any?>?, secondArg as IdValue?, completion, 14.toByte())
            15 -> RepositoryCoroutine(receiver as TransactionHost?, firstArg as Transactor.SQLiteTransactionType?, secondArg as BlockFunction?, completion, 15.toByte())
            16 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 16.toByte())
            17 -> RepositoryCoroutine(receiver as PathWriter?, firstArg as FilePath?, secondArg as String?, completion, 17.toByte())
            18 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 18.toByte())
            // Variants 19 to 21 capture the price list store together with, in order, an id and a
            // list, an item record and its tiers, or a list of records and a map of tiers keyed by
            // item id.
            19 -> RepositoryCoroutine(receiver as PriceListStore?, firstArg as IdValue?, secondArg as List<*>?, completion, 19.toByte())
            20 -> RepositoryCoroutine(receiver as PriceListStore?, firstArg as PriceListItemRecord?, secondArg as ArrayList<*>?, completion, 20.toByte())
            21 -> RepositoryCoroutine(receiver as PriceListStore?, firstArg as ArrayList<*>?, secondArg as LinkedHashMap<*, *>?, completion, 21.toByte())
            22 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as PriceListSyncRepository?, 22.toByte())
            23 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as LocalSyncRepository?, 23.toByte())
            24 -> RepositoryCoroutine(receiver as IdListStore?, firstArg as IdValue?, secondArg as List<*>?, completion, 24.toByte())
            25 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 25.toByte())
            26 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 26.toByte())
            27 -> RepositoryCoroutine(receiver as ValueHolder?, completion, firstArg as DaoRepository?, 27.toByte())
            // Variant 28 captures the new and the current customer id, in that order; any other
            // variant, including 29, is copied as 29 with a builder lambda and a ticket id.
            28 -> RepositoryCoroutine(receiver as TicketRemoteSource?, firstArg as IdValue?, secondArg as IdValue?, completion, 28.toByte())
            else -> RepositoryCoroutine(receiver as TicketRemoteSource?, firstArg as Function1<Any?, Any?>?, secondArg as IdValue?, completion, 29.toByte())
        }
    }

    /**
     * Starts one run: arg is the caller's continuation, create makes a copy bound to it, and that
     * copy's invokeSuspend runs with Unit as its first result. Because the copy has its own
     * invoked flag and secondArg, the same instance can be invoked again and every run starts from
     * the first-entry path; the return value is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(arg: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val completion = arg as CoroutineContinuation?
        return when (variant.toInt()) {
            // Each branch does the same thing; the copy reads the variant again in create and in
            // its own invokeSuspend.
            0 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            1 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            2 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            3 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            4 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            5 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            6 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            7 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            8 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            9 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            10 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            11 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            12 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            13 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            14 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            15 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            16 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            17 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            18 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            19 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            20 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            21 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            22 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            23 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            24 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            25 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            26 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            27 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            28 -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
            else -> (create(completion) as RepositoryCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body picked by variant. On first entry invoked is false: the body checks result,
     * reads its captured values, sets invoked and starts its one call that may suspend, returning
     * COROUTINE_SUSPENDED if that call does. When resumed with that call's result, invoked is
     * true, so the body only checks result and finishes: counting bodies read the count from it,
     * variants 2, 10 and 15 pass it through, and the others return Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Starting list for a filter column that has no earlier entry in the request params.
        val emptyItems: List<*> = EmptyListHolder.INSTANCE
        val defaultFlag = false
        // Unit by default, the return value of bodies that produce nothing; several branches
        // overwrite it with the suspension marker before returning.
        var outcome: Any? = UnitValue.INSTANCE
        val firstArg = this.firstArg
        val receiver = this.receiver
        // Holds the row count of the counting update branches and stays null until that count is
        // read.
        var countResult: Any? = null
        when (variant.toInt()) {
            0 -> {
                // Moves the draggable state to target: it records target as the requested value,
                // runs the action inside a drag block, and only after that block finishes asks
                // confirmValueChange. When that returns true the drag target gets the anchor
                // position of target with the last velocity and both current and settled values
                // become target; when false those stay as they were and only the requested value
                // holds target.
                val target = firstArg as Enum<*>?
                val state = receiver as DraggableEnumState
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    (state.requestedValue as MutableState<Any?>).setValue(target)
                    // The reader and block go to CoroutineHelpers.runWith, which runs the caller's
                    // action against this state; setting invoked before it means a suspension
                    // there resumes after the drag instead of repeating it.
                    val reader = StateReader(state, 2.toByte())
                    val block = SuspendBlock(secondArg as ActionFunction?, state, null, 7.toByte())
                    this.invoked = true
                    if (CoroutineHelpers.runWith(reader, block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths once the drag block has finished; the state's
                // confirmValueChange callback decides whether target is accepted.
                if ((state.confirmValueChange as Function1<Any?, Any?>).invoke(target) as Boolean) {
                    // The anchor position of target and the last recorded velocity go to the drag
                    // target first, and only then are the current and settled value holders set to
                    // target.
                    val position = state.anchors().positionOf(target)
                    (state.dragTarget as DragTarget).update(position, (state.lastVelocity as FloatStateHolder).floatValue())
                    (state.currentValue as MutableState<Any?>).setValue(target)
                    (state.settledValue as MutableState<Any?>).setValue(target)
                }
                // Returns Unit whether or not the change was confirmed.
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Imports the captured user session with its origin through
                    // AuthSessions.importSession on the captured auth instance; the branch returns
                    // Unit once the import has finished, or the suspension marker while it is
                    // pending.
                    val auth = receiver as io.github.jan.supabase.auth.a?
                    val session = firstArg as UserSession?
                    val origin = secondArg as SessionOrigin?
                    this.invoked = true
                    if (AuthSessions.importSession(auth, session, origin, this, 2) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                var value: Any?
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Opens a database connection for the captured opener, factory and name, and
                    // returns whatever the open block produces.
                    val opener = receiver as DatabaseOpener
                    val factory = firstArg as ConnectionFactory?
                    var name = secondArg as String
                    this.invoked = true
                    // The name :memory: is kept as is; any other name is replaced with the
                    // absolute path the Android context gives for it, and the bare name stays if
                    // either lookup yields null.
                    if (name != ":memory:") {
                        val databasePath: File? = opener.configuration.context.getDatabasePath(name)
                        if (databasePath != null) {
                            val absolutePath: String? = databasePath.absolutePath
                            if (absolutePath != null) {
                                name = absolutePath
                            }
                        }
                    }
                    // The driver flag is true only for a writable, non-temporary, file-backed
                    // database: a name such as app.db with readOnly and temporary both false gives
                    // true, while readOnly true, temporary true or :memory: each give false.
                    val driver = DriverHandle(name, if (!opener.readOnly && !opener.temporary && name != ":memory:") true else defaultFlag)
                    val connectionRef = MutableReference()
                    // The open block receives the driver, a new MutableReference, the opener, the
                    // factory and the resolved name twice.
                    val block = OpenBlock(driver, connectionRef, null, opener, factory, name, name)
                    // The open block runs on the driver's dispatcher through ContextRunner.runIn,
                    // and its result, or the suspension marker, is this branch's return value.
                    value = ContextRunner.runIn(driver.dispatcher, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Writes the holder's list through the SyncedEntityDao inside DatabaseCalls.perform
            // with the dao's database, then returns Unit. The list is saved in secondArg before
            // the call because locals do not survive a suspension, and on resumption it is read
            // back from there.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    // The repository's dao is cast to SyncedEntityDao, so a repository holding any
                    // other DAO type fails here before anything is written.
                    val dao = (firstArg as DaoRepository).dao as SyncedEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    // The two boolean flags are passed the same way in every list-writing branch,
                    // and whatever perform returns besides the suspension marker is dropped.
                    val written = DatabaseCalls.perform(this, SuspendBlock(dao, items, null, 13.toByte()), database, false, true)
                    // Returns early only when written is the suspension marker, since any other
                    // value is first replaced by Unit.
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Same flow as variant 3, writing the list through the CachedEntityDao with its own
            // SuspendBlock.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as CachedEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, SuspendBlock(dao, items, null, 19.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Sets or clears deleted_at on the category row whose id equals secondArg and returns
            // Unit; unlike the customer branch, no count is requested.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as CategoryRemoteSource).supabase, "category")
                    val postgrest = query.postgrest
                    val deletedAt = firstArg as Timestamp?
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val serializer = postgrest.serializer
                    val values = LinkedHashMap<String, JsonElement>()
                    // A null timestamp is sent as JSON null, clearing deleted_at; otherwise the
                    // timestamp is encoded by the Postgrest serializer and parsed back to a
                    // JsonElement.
                    if (deletedAt == null) {
                        values.put("deleted_at", JsonNull)
                    } else {
                        val json = JsonFormat.DEFAULT
                        val encoded = serializer.encode(Timestamp::class, deletedAt)
                        values.put("deleted_at", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
                    }
                    request.body = JsonObject(values)
                    val params = request.params
                    val categoryId = CategoryId(id)
                    val operator = FilterOperator.EQ
                    // The id filter is appended to any list already stored under id in the params,
                    // so earlier entries under that key are kept and sent with it.
                    val filter = ColumnFilter("id", operator, categoryId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    // Set before execute so a resumed run goes straight to returning Unit instead
                    // of sending the update again.
                    this.invoked = true
                    if (executor.execute(postgrest, table, request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same request as variant 5 against the commodity table, with the id wrapped as
            // CommodityId.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as CommodityRemoteSource).supabase, "commodity")
                    val postgrest = query.postgrest
                    val deletedAt = firstArg as Timestamp?
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val serializer = postgrest.serializer
                    val values = LinkedHashMap<String, JsonElement>()
                    if (deletedAt == null) {
                        values.put("deleted_at", JsonNull)
                    } else {
                        val json = JsonFormat.DEFAULT
                        val encoded = serializer.encode(Timestamp::class, deletedAt)
                        values.put("deleted_at", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
                    }
                    request.body = JsonObject(values)
                    val params = request.params
                    val commodityId = CommodityId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, commodityId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    if (executor.execute(postgrest, table, request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Writes the captured bytes to the captured path: parent directories are created first
            // when the path has a parent, then all bytes go through a buffered sink. Nothing in
            // this branch suspends, so it completes on its first entry and returns Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fileStore = (receiver as ByteFileWriter).fileStore
                    val path = firstArg as FilePath
                    val bytes = secondArg as ByteArray
                    this.invoked = true
                    val fileSystem = fileStore.fileSystem
                    val parent: FilePath? = path.parent()
                    if (parent != null) {
                        FileSystemAccess.createDirectories(fileSystem, parent)
                    }
                    val sink: DataSink = FileSystemAccess.sink(fileSystem, path)
                    val buffered = BufferedDataSink(sink)
                    // If the write throws, the buffered sink is closed with that exception as
                    // cause and the exception is rethrown; on success it is closed with no cause
                    // after the try.
                    try {
                        buffered.write(bytes.size, bytes)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            Closeables.closeFinally(buffered, e)
                        }
                    }
                    Closeables.closeFinally(buffered, null)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Sets or clears deleted_at on the customer row with the given id the way variant 5
            // does, but requests an exact count and returns the number of updated rows instead of
            // Unit.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val response: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return countResult
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as CustomerRemoteSource).supabase, "customer")
                    val postgrest = query.postgrest
                    val deletedAt = firstArg as Timestamp?
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val serializer = postgrest.serializer
                    val values = LinkedHashMap<String, JsonElement>()
                    if (deletedAt == null) {
                        values.put("deleted_at", JsonNull)
                    } else {
                        val json = JsonFormat.DEFAULT
                        val encoded = serializer.encode(Timestamp::class, deletedAt)
                        values.put("deleted_at", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
                    }
                    request.body = JsonObject(values)
                    // Exact count lets this branch report how many customer rows received the new
                    // deleted_at value.
                    request.count(Count.EXACT)
                    val params = request.params
                    val customerId = CustomerId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, customerId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    response = executor.execute(postgrest, table, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths with the QueryResult, which a resumed run receives as
                // result.
                countResult = ResultCounts.countOf(response as QueryResult)
                return countResult
            }
            // Assigns the price list in firstArg to the customer whose id is secondArg and returns
            // the exact number of updated rows; price_list_id is the only column in the body.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val response: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return countResult
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as CustomerRemoteSource).supabase, "customer")
                    val postgrest = query.postgrest
                    val priceList = firstArg as IdValue
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val serializer = postgrest.serializer
                    val values = LinkedHashMap<String, JsonElement>()
                    val priceListId = PriceListId(priceList)
                    val json = JsonFormat.DEFAULT
                    // PriceListId is encoded by the Postgrest serializer and parsed back to a
                    // JsonElement so the body carries its serialized JSON form.
                    val encoded = serializer.encode(PriceListId::class, priceListId)
                    values.put("price_list_id", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
                    request.body = JsonObject(values)
                    request.count(Count.EXACT)
                    val params = request.params
                    val customerId = CustomerId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, customerId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    response = executor.execute(postgrest, table, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                countResult = ResultCounts.countOf(response as QueryResult)
                return countResult
            }
            // Runs the captured block with the runner and context through ScopeCalls.runScoped and
            // returns what that produces, or the delivered result after a resumption.
            10 -> {
                val runner = receiver as ScopedRunner?
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                var value: Any?
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = ScopedBlock(runner, firstArg as ScopeContext?, secondArg as BlockFunction?, null, 0.toByte())
                    this.invoked = true
                    value = ScopeCalls.runScoped(this, block)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Sets or clears deleted_at on device_station_binding rows of the device in secondArg
            // and returns Unit.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as DeviceStationBindingRemoteSource).supabase, "device_station_binding")
                    val postgrest = query.postgrest
                    val deletedAt = firstArg as Timestamp?
                    val deviceId = secondArg as IdValue
                    val converter = postgrest.config.propertyConverter
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, converter, 2.toByte())
                    val serializer = postgrest.serializer
                    val values = LinkedHashMap<String, JsonElement>()
                    if (deletedAt == null) {
                        values.put("deleted_at", JsonNull)
                    } else {
                        val json = JsonFormat.DEFAULT
                        val encoded = serializer.encode(Timestamp::class, deletedAt)
                        values.put("deleted_at", json.decodeFromString(JsonElement.serializer() as ValueDeserializer, encoded) as JsonElement)
                    }
                    request.body = JsonObject(values)
                    // only the device's binding that is still active
                    val filters = FilterBuilder(converter, request.params, 4)
                    val id = DeviceId(deviceId)
                    filters.filter("device_id", FilterOperator.EQ, id)
                    filters.filter("deleted_at", FilterOperator.IS, null)
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    if (executor.execute(postgrest, table, request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same flow as variant 3 with the StoredEntityDao and an UpsertBlock carrying the
            // list.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as StoredEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, UpsertBlock(dao, items, null, 16.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Applies a partial update to the item row with the given id and returns the exact
            // number of updated rows.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val response: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return countResult
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as ItemRemoteSource).supabase, "item")
                    val postgrest = query.postgrest
                    val update = firstArg as Function1<Any?, Any?>
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val converter = postgrest.config.propertyConverter
                    val serializer = postgrest.serializer
                    // The caller's lambda fills a JsonBodyBuilder made from the Postgrest property
                    // converter and serializer, and its entries become the body, so the changed
                    // columns are whatever the lambda set; with no entries the body is an empty
                    // JSON object.
                    val body = JsonBodyBuilder(converter, serializer)
                    update.invoke(body)
                    request.body = JsonObject(body.entries)
                    request.count(Count.EXACT)
                    val params = request.params
                    val itemId = ItemId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, itemId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    response = executor.execute(postgrest, table, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                countResult = ResultCounts.countOf(response as QueryResult)
                return countResult
            }
            // Same partial update as variant 13 against the package table, with the id wrapped as
            // PackageId.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val response: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return countResult
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as PackageRemoteSource).supabase, "package")
                    val postgrest = query.postgrest
                    val update = firstArg as Function1<Any?, Any?>
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val converter = postgrest.config.propertyConverter
                    val serializer = postgrest.serializer
                    val body = JsonBodyBuilder(converter, serializer)
                    update.invoke(body)
                    request.body = JsonObject(body.entries)
                    request.count(Count.EXACT)
                    val params = request.params
                    val packageId = PackageId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, packageId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    this.invoked = true
                    response = executor.execute(postgrest, table, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                countResult = ResultCounts.countOf(response as QueryResult)
                return countResult
            }
            // Runs the captured block in a transaction of the captured SQLite transaction type
            // through the host and returns the block's result, passing it through unchanged after
            // a resumption.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                var value: Any?
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = receiver as TransactionHost
                    val type = firstArg as Transactor.SQLiteTransactionType?
                    val block = secondArg as BlockFunction?
                    this.invoked = true
                    value = host.runTransaction(type, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Same flow as variant 3 with the PersistedEntityDao and an InsertBlock carrying the
            // list.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as PersistedEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, InsertBlock(dao, items, null, 20.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Writes the captured string through the writer's file store: withPath receives the
            // path and a PathWriteBlock made from the writer and the text, and the branch returns
            // Unit once that finishes.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val writer = receiver as PathWriter
                    val fileStore = writer.fileStore
                    val path = firstArg as FilePath?
                    val block = PathWriteBlock(writer, secondArg as String?, null, 0.toByte())
                    this.invoked = true
                    if (fileStore.withPath(path, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same flow as variant 3 with the SavedEntityDao and an InsertBlock carrying the list.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as SavedEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, InsertBlock(dao, items, null, 23.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Hands the id and list to PriceListStore.replaceForId on the captured store and
            // returns Unit once it finishes.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as PriceListStore?
                    val id = firstArg as IdValue?
                    val items = secondArg as List<*>?
                    this.invoked = true
                    if (PriceListStore.replaceForId(store, id, items, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Inserts one price list item record with its tier list through
            // PriceListStore.insertItem and returns Unit.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as PriceListStore?
                    val item = firstArg as PriceListItemRecord?
                    val tiers = secondArg as ArrayList<*>?
                    this.invoked = true
                    if (PriceListStore.insertItem(store, item, tiers, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Inserts every record in firstArg with the tier lists keyed in secondArg through
            // PriceListStore.insertAll; variant 22 builds an instance of this variant and runs it
            // inside a database transaction.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as PriceListStore?
                    val items = firstArg as ArrayList<*>?
                    val tiersById = secondArg as LinkedHashMap<*, *>?
                    this.invoked = true
                    if (PriceListStore.insertAll(store, items, tiersById, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Converts the held list of PriceListItemDTO into item records and a map of tier
            // records keyed by item id, then inserts both inside one transaction by running a
            // variant 21 instance through DatabaseCalls.inTransaction, and returns Unit.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    // Each DTO becomes one PriceListItemRecord, with its fields passed in the
                    // order id, commodity, price list, account, effective date, pricing unit.
                    val records = ArrayList<PriceListItemRecord>(CollectionSizes.sizeOrDefault(items, 10))
                    for (dto in items as List<PriceListItemDTO>) {
                        val itemId = dto.id
                        val accountId = dto.accountId
                        val commodityId = dto.commodityId
                        val priceListId = dto.priceListId
                        val effectiveDate = dto.effectiveDate
                        val pricingUnit: PricingUnit = dto.pricingUnit
                        records.add(PriceListItemRecord(itemId, commodityId, priceListId, accountId, effectiveDate, pricingUnit))
                    }
                    // The map's initial capacity comes from MapSizing.capacityFor of the list size
                    // but is never below 16.
                    val capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(items, 10))
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    val tiersById = LinkedHashMap<PriceListItemId, ArrayList<PriceTierRecord>>(initialCapacity)
                    // A second pass fills the map: with three DTOs holding two tiers each it ends
                    // with three keys, each mapped to a list of two PriceTierRecord. If two DTOs
                    // share an id, the later tier list replaces the earlier one while both item
                    // records stay in the list.
                    for (dto in items as List<PriceListItemDTO>) {
                        val id: PriceListItemId = dto.id
                        val priceTiers = dto.priceTiers
                        val tiers = ArrayList<PriceTierRecord>(CollectionSizes.sizeOrDefault(priceTiers, 10))
                        for (tier in priceTiers as Iterable<PriceTierDTO>) {
                            tiers.add(PriceTierRecord(tier.priceListItemId, tier.minWeight, tier.maxWeight, tier.formula))
                        }
                        tiersById.put(id, tiers)
                    }
                    // The store comes from the sync repository, and the list is kept in secondArg
                    // so a resumed run still has it.
                    val store = (firstArg as PriceListSyncRepository).priceListStore as PriceListStore
                    secondArg = items
                    this.invoked = true
                    // The variant 21 instance is created with a null completion and passed as the
                    // transaction's block, so the conversion above runs outside the transaction
                    // and only insertAll runs inside it.
                    val written = DatabaseCalls.inTransaction(store.database, RepositoryCoroutine(store, records, tiersById, null, 21.toByte()), this)
                    if ((if (written !== COROUTINE_SUSPENDED) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Same flow as variant 3, using the LocalSyncRepository's dao and a WriteBlock
            // carrying the list.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao: LocalEntityDao = (firstArg as LocalSyncRepository).dao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, WriteBlock(dao, items, null, 2.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Hands the id and list to IdListStore.saveForId on the captured store and returns
            // Unit once it finishes.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as IdListStore?
                    val id = firstArg as IdValue?
                    val items = secondArg as List<*>?
                    this.invoked = true
                    if (IdListStore.saveForId(store, id, items, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same flow as variant 3 with the RowEntityDao and a WriteBlock carrying the list.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as RowEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, WriteBlock(dao, items, null, 13.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Same flow as variant 3 with the ReplicaEntityDao and a WriteBlock carrying the list.
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as ReplicaEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, WriteBlock(dao, items, null, 27.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Same flow as variant 3 with the OfflineEntityDao and a SaveBlock carrying the list.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val items: List<*>
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = secondArg as List<*>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    items = (receiver as ValueHolder).value as List<*>
                    val dao = (firstArg as DaoRepository).dao as OfflineEntityDao
                    secondArg = items
                    this.invoked = true
                    val database = dao.database
                    val written = DatabaseCalls.perform(this, SaveBlock(dao, items, null, 11.toByte()), database, false, true)
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                items.size
                return outcome
            }
            // Variant 28 is handled in its own method, which returns the count of tickets moved to
            // the new customer.
            28 -> return reassignTicketsCustomer(result)
            else -> {
                // Runs for variant 29 and any other value: applies a partial update built by the
                // lambda in firstArg to the ticket row whose id is secondArg and returns the exact
                // number of updated rows.
                val suspended = COROUTINE_SUSPENDED
                val invoked = this.invoked
                val response: Any?
                if (invoked) {
                    if (!invoked) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return countResult
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = PostgrestAccess.table((receiver as TicketRemoteSource).supabase, "ticket")
                    val postgrest = query.postgrest
                    val update = firstArg as Function1<Any?, Any?>
                    val id = secondArg as IdValue
                    val request: RequestBuilder = UpdateRequestBuilder(query.requestConfig, postgrest.config.propertyConverter, 2.toByte())
                    val converter = postgrest.config.propertyConverter
                    val serializer = postgrest.serializer
                    val body = JsonBodyBuilder(converter, serializer)
                    // The lambda runs once, on first entry only; a resumed run does not call it
                    // again.
                    update.invoke(body)
                    request.body = JsonObject(body.entries)
                    request.count(Count.EXACT)
                    val params = request.params
                    val ticketId = TicketId(id)
                    val operator = FilterOperator.EQ
                    val filter = ColumnFilter("id", operator, ticketId)
                    val existing = MapCasts.asMutableMap(params).get("id") as List<*>?
                    params.put(
                        "id",
                        ListOps.plus(if (existing != null) existing else emptyItems, FilterFormatting.format(operator, StringBuilder(), '.', filter, false))
                    )
                    val executor = RequestExecutor.INSTANCE
                    val table = query.tableName
                    // Set before execute so resumption only reads the count from the delivered
                    // QueryResult instead of resending the update.
                    this.invoked = true
                    response = executor.execute(postgrest, table, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The same count extraction as the other counting branches, applied to the result
                // of either path.
                countResult = ResultCounts.countOf(response as QueryResult)
                return countResult
            }
        }
    }
}
