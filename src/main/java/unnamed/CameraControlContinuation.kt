/*
 * Runs one of eight resumable suspend bodies, chosen by kind, as a state machine over the started
 * flag. create builds a fresh instance of the same kind for a completion, and invoke runs that
 * instance from its start with Unit. On the first invokeSuspend call a body does its work, sets
 * started and passes itself as continuation to one suspending call. If that call returns
 * COROUTINE_SUSPENDED it is returned; a later invokeSuspend with started set checks the resumed
 * result and finishes. Kinds 0 to 4 save a list through a DAO, kinds 5 and 6 rewrite camera
 * request parameters and submit them, and any other kind updates vehicle rows.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import com.sydelio.core.model.CustomerId
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Suspend block shared by several call sites; [kind] selects which body runs.
 * [started] marks that the block already suspended once and is being resumed.
 */
class CameraControlContinuation : SuspendBlock, Function1<Any?, Any?> {
	/**
	 * Set to true just before each suspending call, so the next invokeSuspend on this instance
	 * takes the resume branch instead of repeating the work.
	 */
	var started: Boolean = false
	/**
	 * Fixed at construction and copied by create; 0 to 6 select their own bodies, and every other
	 * value runs the vehicle update.
	 */
	val kind: Byte
	/**
	 * Receiver of the body: a ValueHolder for kinds 0 to 4, a CameraRequestControl for 5 and 6, a
	 * VehicleRepository otherwise.
	 */
	val input: Any?
	val source: Any?
	var state: Any? = null

    /**
     * Used for kinds 0 to 4, where state starts null and is filled by invokeSuspend.
     */
    constructor(input: ValueHolder, completion: CoroutineFrame, source: DaoSource, kind: Byte) : super(1, completion) {
        this.kind = kind
        this.input = input
        this.source = source
    }

    /**
     * Used for kind 5 onward, where the body needs a third value passed in up front.
     */
    constructor(input: Any?, source: Any?, state: Any?, completion: CoroutineFrame, kind: Byte) : super(1, completion) {
        this.kind = kind
        this.input = input
        this.source = source
        this.state = state
    }

    /**
     * Gives each run its own started flag and state; for kinds 0 to 4 the state is not carried
     * over, since those bodies rebuild it from input.
     */
    override fun create(completion: CoroutineFrame): CoroutineFrame {
        val kind = this.kind
        val source = this.source
        val input = this.input
        return when (kind) {
            0.toByte() -> CameraControlContinuation(input as ValueHolder, completion, source as DaoHolder, 0.toByte())
            1.toByte() -> CameraControlContinuation(input as ValueHolder, completion, source as DaoHolder, 1.toByte())
            2.toByte() -> CameraControlContinuation(input as ValueHolder, completion, source as DaoHolder, 2.toByte())
            3.toByte() -> CameraControlContinuation(input as ValueHolder, completion, source as DaoHolder, 3.toByte())
            4.toByte() -> CameraControlContinuation(input as ValueHolder, completion, source as DaoHolder, 4.toByte())
            5.toByte() -> CameraControlContinuation(input as CameraRequestControl, source as UseCaseCameraRequestControl.Type, state as List<*>, completion, 5.toByte())
            6.toByte() -> CameraControlContinuation(input as CameraRequestControl, source as CaptureSettings, state as Map<*, *>, completion, 6.toByte())
            else -> CameraControlContinuation(input as VehicleRepository, source as UuidValue, state as UuidValue, completion, 7.toByte())
        }
    }

    /**
     * The argument is the completion; the new instance starts with Unit, so the return is either
     * COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val completion = value as CoroutineFrame
        return when (kind) {
            0.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            1.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            2.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            3.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            4.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            5.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            6.toByte() -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
            else -> (create(completion) as CameraControlContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Both branches of each body first check the incoming result, so a failed resume never reaches
     * the completion code.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val source = this.source
        val input = this.input
        when (kind) {
			// Unlike kinds 1 to 4, this body calls saveAll on the store directly rather than going
			// through DatabaseCalls.runSuspending.
			0.toByte() -> {
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				val list: List<*>
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					// On resume the list comes from state, stored before the suspension.
					list = this.state as List<*>
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					list = (input as ValueHolder).value as List<*>
					val dao = (source as DaoHolder).dao as NewValue
					// State and started must be set before saveAll, because saveAll receives this
					// instance and may resume it later.
					this.state = list
					this.started = true
					// Only the suspended marker leaves early; any other return falls through to
					// finish with Unit.
					if ((dao as NewValueStore).saveAll(list, this) === suspended) {
						return suspended
					}
				}
				list.size
				// Both the direct and the resumed path finish with Unit.
				return unit
			}

			1.toByte() -> {
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				val list: List<*>
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					list = this.state as List<*>
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					list = (input as ValueHolder).value as List<*>
					val dao = (source as DaoHolder).dao as Promotion
					this.state = list
					this.started = true
					val database = dao.database
					// The write runs inside DatabaseCalls.runSuspending with a DaoWriteBlock
					// holding the DAO and the list, and this instance as the continuation.
					val outcome = DatabaseCalls.runSuspending(this, DaoWriteBlock(dao, list, null, 13.toByte()), database, false, true)
					// Any outcome other than the suspended marker is mapped to Unit, so only a
					// real suspension triggers the early return.
					if ((if (outcome !== suspended) unit else outcome) === suspended) {
						return suspended
					}
				}
				list.size
				return unit
			}

			// Same pattern as kind 1, using an OilFill DAO.
			2.toByte() -> {
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				val list: List<*>
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					list = this.state as List<*>
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					list = (input as ValueHolder).value as List<*>
					val dao = (source as DaoHolder).dao as OilFill
					this.state = list
					this.started = true
					val database = dao.database
					val outcome = DatabaseCalls.runSuspending(this, DaoWriteBlock(dao, list, null, 14.toByte()), database, false, true)
					if ((if (outcome !== suspended) unit else outcome) === suspended) {
						return suspended
					}
				}
				list.size
				return unit
			}

			// Same pattern as kind 1, using a Hover DAO.
			3.toByte() -> {
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				val list: List<*>
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					list = this.state as List<*>
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					list = (input as ValueHolder).value as List<*>
					val dao = (source as DaoHolder).dao as Hover
					this.state = list
					this.started = true
					val database = dao.database
					val outcome = DatabaseCalls.runSuspending(this, DaoWriteBlock(dao, list, null, 16.toByte()), database, false, true)
					if ((if (outcome !== suspended) unit else outcome) === suspended) {
						return suspended
					}
				}
				list.size
				return unit
			}

			// Same pattern as kind 1, using a Damper DAO.
			4.toByte() -> {
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				val list: List<*>
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					list = this.state as List<*>
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					list = (input as ValueHolder).value as List<*>
					val dao = (source as DaoHolder).dao as Damper
					this.state = list
					this.started = true
					val database = dao.database
					val outcome = DatabaseCalls.runSuspending(this, DaoWriteBlock(dao, list, null, 18.toByte()), database, false, true)
					if ((if (outcome !== suspended) unit else outcome) === suspended) {
						return suspended
					}
				}
				list.size
				return unit
			}

			5.toByte() -> {
				// Removes the given capture request keys from the parameters of one request type.
				val control: CameraRequestControl = input as CameraRequestControl
				val cameraParameters = control.cameraParameters
				val keys = this.state as List<*>
				val type: UseCaseCameraRequestControl.Type = source as UseCaseCameraRequestControl.Type
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				var outcome: Any? = result
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(outcome)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(outcome)
					if (LogFilter.isEnabled(3, "CXCP")) {
						Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [" + type + "] keys = " + keys)
					}
					// A missing entry for this type gets a default ParameterState stored first, so
					// the options, tags and extras read below always come from an entry.
					var existing = cameraParameters.get(type)
					if (existing == null) {
						existing = ParameterState(null, null, null, 15)
						cameraParameters.put(type, existing)
					}
					val state: ParameterState = existing
					// A new builder is seeded with the current entry's options, then each key's
					// option from LogFilter.optionFor goes through insertOption on it.
					val options = OptionsBuilder(0.toByte())
					options.mergeFrom(state.bundle.options)
					for (key in keys as Iterable<CaptureRequest.Key<*>>) {
						val option = LogFilter.optionFor(key)
						options.options.insertOption(option)
					}
					// Tags and extras are copied into new mutable collections, and updateType
					// carries over unchanged into the replacing entry.
					val tags = MapUtils.toMutableMap(state.tags)
					val extras = CollectionUtils.toMutableSet(state.extras as Iterable<*>)
					val updateType = state.updateType
					cameraParameters.put(type, ParameterState(options, tags, extras, updateType))
					// The combined parameters are built after the put, so submit sees this type's
					// new entry alongside every other type's entry.
					val merged = CameraRequestControl.combine(control.cameraParameters)
					// Started is set before submit because submit gets this instance as its
					// continuation.
					this.started = true
					outcome = control.submit(merged, null, this)
					if (outcome === suspended) {
						outcome = suspended
					}
				}
				// On the first run this is submit's return value; on resume it is the resumed
				// result itself once it has passed the failure check.
				return outcome
			}

			6.toByte() -> {
				// Replaces the Camera2 camera-control parameters with the given settings and tags.
				val control: CameraRequestControl = input as CameraRequestControl
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				var outcome: Any? = result
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(outcome)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(outcome)
					if (LogFilter.isEnabled(3, "CXCP")) {
						Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
					}
					val cameraParameters = control.cameraParameters
					// The entry always goes under CAMERA2_CAMERA_CONTROL, whatever settings are
					// passed.
					val type: UseCaseCameraRequestControl.Type = UseCaseCameraRequestControl.Type.CAMERA2_CAMERA_CONTROL
					val pending: CompletableDeferred<*> = CameraRequestControl.pending
					val config: CaptureSettings = source as CaptureSettings
					// Options come only from the given settings, and put replaces the whole entry,
					// so options this type held before are dropped.
					val options = OptionsBuilder(0.toByte())
					options.mergeFrom(config)
					val tags = this.state as Map<Any?, Any?>
					// Copying into a LinkedHashMap keeps the caller's tag order and stores a map
					// separate from the one passed in.
					val tagsCopy = LinkedHashMap(tags)
					cameraParameters.put(type, ParameterState(options, tagsCopy, null, 12))
					val merged = CameraRequestControl.combine(control.cameraParameters)
					this.started = true
					outcome = control.submit(merged, null, this)
					if (outcome === suspended) {
						outcome = suspended
					}
				}
				// Returns submit's value on the first run, or the checked resumed result.
				return outcome
			}

			else -> {
				// Sets vehicle.customer_id to the new customer where it equals the old one, counting the rows.
				val suspended = COROUTINE_SUSPENDED
				val started = this.started
				var outcome: Any? = result
				if (started) {
					if (!started) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(outcome)
				} else {
					ResultChecks.throwOnFailure(outcome)
					// The query targets the vehicle table through the repository's client.
					val table = Tables.from((input as VehicleRepository).client, "vehicle")
					val client = table.client
					val newCustomer: UuidValue = source as UuidValue
					val oldCustomer: UuidValue = this.state as UuidValue
					val schema: String = table.schema
					val naming = client.config.naming
					val request: RequestSpec = FilteredRequest(schema, naming, 2.toByte())
					val config = client.config
					val format: TemplateFormat = client.format
					// The body is a JSON object with the single key customer_id, whose value is
					// the formatted new id decoded back into a JsonElement.
					val mutableMap: MutableMap<String, JsonElement> = LinkedHashMap<String, JsonElement>()
					val newId = CustomerId(newCustomer)
					val codec = JsonCodec.DEFAULT
					val strFormat: String = format.formatProperty(ClassRefs.of(CustomerId::class.java), newId)
					mutableMap.put("customer_id", codec.decode(JsonElement.serializer(), strFormat))
					request.body = JsonObject(mutableMap)
					// Count.EXACT asks for an exact count of the affected rows.
					request.count(Count.EXACT)
					val filters: MutableMap<String, List<String>>
					// 4 and 2 is 0, so this test is false and filters is the request's own map;
					// the filter added below therefore lands in the request.
					if ((4 and 2) != 0) {
						filters = LinkedHashMap()
					} else {
						filters = request.filters
					}
					val oldId = CustomerId(oldCustomer)
					val operator = FilterOperator.EQ
					val filter = ColumnFilter("customer_id", operator, oldId)
					// Any filters already on customer_id are kept, and the new equality filter
					// text, built with '.' as separator, is appended to them.
					val existing: List<String>? = MapUtils.toMap(filters).get("customer_id")
					filters.put("customer_id",
						CollectionUtils.plus(existing ?: NoItems.INSTANCE,
							FilterText.build(operator, StringBuilder(), '.', filter, false)))
					val executor = RestRequestExecutor.INSTANCE
					val tableName: String = table.tableName
					// Started is set before execute because execute takes this instance as its
					// continuation.
					this.started = true
					outcome = executor.execute(client, tableName, request, this)
					if (outcome === suspended) {
						return suspended
					}
				}
				// The direct result and the resumed result both pass through toPathSpec as a
				// QueryResult.
				return FlowUtils.toPathSpec(outcome as QueryResult)
			}
		}
    }
}
