/*
 * Runs one of many suspend jobs, chosen by the byte in descriptor, by casting args, rest, callback
 * and the invocation receiver to the types that branch needs. Branches submit service requests,
 * write entities through DAO adapters on a connection, collect flows through wrapping collectors,
 * drive animations or run database blocks. Nothing checks the tag against the values before
 * casting, so mismatched inputs fail with ClassCastException at the first cast. Results are Unit
 * except for the account, price-variable and preference branches, and some branches report back
 * through Ref holders or mutable state fields.
 */
package unnamed

import android.database.SQLException
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import co.touchlab.kermit.Logger
import com.sydelio.core.model.Permission
import com.sydelio.core.model.UserId
import com.sydelio.data.network.model.AccountDTO
import com.sydelio.data.network.model.PriceVariableDTO
import com.sydelio.hardware.camera.IPCameraSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * A suspend block whose work is chosen by [descriptor]; what [args], [rest], [callback]
 * and the invocation receiver hold depends on that choice.
 */
class SuspendableTask(
    val descriptor: Byte,
    val args: Any?,
    val rest: Any?,
    val callback: Any?
) : suspend (Any?) -> Any? {

    /**
     * Branches that take everything from the constructor fields ignore receiver. Any tag outside
     * 0..28, negatives included, falls to the final branch.
     */
    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (descriptor) {
            0.toByte() -> {
                val params = args as RequestModel
                val service = params.requestService
                val playerSlot = params.firstId
                val message = params.secondId
                val third = params.thirdId
                val task = rest as String
                val callback = callback as RequestOptions
                // The three ids come from the model and are passed in order, followed by the rest
                // string and the callback options.
                service.submit(playerSlot, message, third, task, callback)
                Unit
            }

            1.toByte() -> {
                val params = args as SaveModel
                val reader = params.store
                val managed = params.firstId
                val handler = params.secondId
                val task = rest as RawId
                val callback = callback as () -> Unit
                // NonCancellable lets the store block finish even if the caller is cancelled. If
                // the block throws, the callback is not run and saved is left unchanged.
                withContext(NonCancellable, StoreBlock(reader, handler, task, managed, null))
                callback.invoke()
                // Set only after the callback has returned normally.
                params.saved.value = true
                Unit
            }

            2.toByte() -> {
                val handler = receiver as FlowCollector<Any?>
                val flow = rest as Flow<Any?>
                val settings = callback as IPCameraSettings
                // Suspends until the upstream flow completes, and each value passes through the
                // forwarding collector to the receiver collector.
                val wrapped = ForwardingCollector(handler, settings, 9.toByte())
                flow.collect(wrapped)
                Unit
            }

            3.toByte() -> {
                val params = args as AnimatedPanel
                val loading = params.animating
                try {
                    // Runs to 0f with the spec taken from rest, and the block receives frame
                    // updates. finished is set only when the animation ends normally, not on
                    // cancellation or failure.
                    params.animatable.animateTo(
                        0f,
                        rest as AnimationSpec<Float>,
                        block = AnimationBlock(callback as AnimationObserver, params, 1.toByte())
                    )
                    params.finished.value = true
                    Unit
                } finally {
                    // Runs in finally, so the animating flag is cleared however the animation
                    // ends.
                    loading.value = false
                }
            }

            4.toByte() -> {
                val app = args as Animatable<*, *>
                val handler = rest as AnimationTarget
                val setting = callback as AnimationTarget
                animateBetween(app, handler, setting)
                Unit
            }

            5.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as ItemDao).adapter
                val component = callback as ItemEntity
                // Writes one entity through the ItemDao adapter on the connection passed as
                // receiver.
                executor.write(params, component)
                Unit
            }

            6.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as ItemDao).adapter
                // The cast needs an actual ArrayList, so any other List type fails here.
                val component = callback as ArrayList<ItemEntity>
                executor.writeAll(params, component)
                Unit
            }

            7.toByte() -> {
                val settings = args as PermissionRepository
                val handler = rest as RawId
                // Suspends for as long as the edit-locations permission flow keeps emitting. The
                // listener sees each value.
                val filter = permissionFlow(settings, handler, Permission.EDIT_LOCATIONS)
                val action = callback as PermissionListener
                val wrapped = ListenerCollector(action, 1.toByte())
                filter.collect(wrapped)
                Unit
            }

            8.toByte() -> {
                val id = args as StreamOwner
                // Builds a flow from the owner, then feeds every value through the collect block,
                // which also holds the owner, target and handler.
                val mapper = flowFrom(StreamSourceBlock(id, 0.toByte()))
                val pref = rest as StreamTarget
                val handler = callback as StreamHandler
                val wrapped = StreamCollectBlock(id, pref, handler, 6.toByte())
                mapper.collect(BlockCollector(wrapped, 18.toByte()))
                Unit
            }

            9.toByte() -> {
                val settings = callback as RawId
                // Logs before args is cast, so the message appears even if a later cast fails. The
                // logged id is callback, which becomes the third block argument, and rest is the
                // second.
                Logger.withTag("LaunchChangeMonitor").i { "Launching change monitor on ${UserId(settings)}" }
                val task = args as ChangeSource
                val handler = rest as RawId
                val impl = task as ChangeSourceImpl
                // args must be the concrete ChangeSourceImpl because its dispatcher is used.
                // Otherwise the cast fails.
                withContext(impl.dispatcher, ChangeMonitorBlock(impl, handler, settings, null, 1.toByte()))
                Unit
            }

            10.toByte() -> {
                val reader = args as DebouncedSource
                val userId = rest as Long?
                val default = userId ?: 0L
                // Nulls are dropped before debouncing, so they never restart the quiet period.
                val filter = reader.updates.filterNotNull()
                // The interval is read once when the branch starts. debounceMillis wins, then
                // rest, then 0. For example, with debounceMillis null and rest 500 the interval is
                // 500 ms, and later changes to debounceMillis are not picked up.
                val interval = (reader.debounceMillis.value as Long?) ?: default
                val debounced = filter.debounce(interval)
                val creator = callback as UpdateHandler
                val mapped = HandlerCollector(creator, 0.toByte())
                debounced.collect(mapped)
                Unit
            }

            11.toByte() -> {
                val userId = receiver as AccountDTO
                val entity = toAccountEntity(userId)
                val params = callback as AccountStore
                val dao = params.accountDao
                // The returned account is built from the same entity that was written, not read
                // back from the database.
                runOnDatabase(AccountDaoBlock(dao, entity, null, 1.toByte()), dao.database, false, true)
                toAccount(entity)
            }

            12.toByte() -> {
                val dao = receiver as PriceVariableGroup
                val source = rest as PriceVariableStore
                val userId = callback as RawId
                val dataSource = source.priceVariableDao
                // The block result must be iterable price-variable entities, or the cast below
                // fails.
                val flow = runOnDatabase(
                    PriceVariableQueryBlock(dataSource, userId, dao, null, 23.toByte()),
                    dataSource.database,
                    true,
                    false
                )
                val entities = flow as Iterable<PriceVariableEntity>
                // Each entity becomes a model by copying its id, name, time, value and group.
                entities.map { entity -> PriceVariable(entity.id, entity.name, entity.time, entity.value, entity.group) }
            }

            13.toByte() -> {
                val userId = receiver as PriceVariableDTO
                val entity = toPriceVariableEntity(userId)
                val params = callback as PriceVariableStore
                val dao = params.priceVariableDao
                // Same pattern as the account branch: convert, write through the DAO block, then
                // build the result from the written entity.
                runOnDatabase(PriceVariableDaoBlock(dao, entity, null, 1.toByte()), dao.database, false, true)
                PriceVariable(entity.id, entity.name, entity.time, entity.value, entity.group)
            }

            14.toByte() -> {
                // Waits for the Job in rest to finish and then closes the resource, even if the
                // wait is cancelled. job throws IllegalStateException if that context holds no
                // Job.
                val flow = callback as ClosableResource
                try {
                    (rest as CoroutineContext).job.join()
                } finally {
                    try {
                        // A close failure is swallowed, so it cannot replace a cancellation or
                        // error from the wait.
                        flow.close()
                    } catch (suppressed: Throwable) {
                        // Ignored.
                    }
                }
                Unit
            }

            15.toByte() -> {
                val params = receiver as DbConnection
                // Record writes use two separate adapters, itemAdapter for one entity and
                // batchAdapter for lists.
                val executor = (rest as RecordDao).itemAdapter
                val component = callback as RecordEntity
                executor.write(params, component)
                Unit
            }

            16.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as RecordDao).batchAdapter
                val component = callback as ArrayList<RecordEntity>
                executor.writeAll(params, component)
                Unit
            }

            17.toByte() -> {
                val worker = args as PackageRequestModel
                val handler = rest as String
                val listener = callback as RequestOptions
                // The service reference must hold a category service. The fixed category
                // "packages" goes between the ids and the handler string.
                val executor = worker.serviceRef.service as CategoryRequestService
                executor.submit(worker.firstId, worker.secondId, worker.thirdId, "packages", handler, listener)
                Unit
            }

            18.toByte() -> {
                val handler = receiver as CoroutineScope
                val channel = rest as Channel<Any?>
                // consumeAsFlow allows only one collection, and a second attempt throws
                // IllegalStateException. The channel is cancelled when the collection ends.
                val flow = channel.consumeAsFlow()
                val consumer = callback as ChannelConsumer
                // The scope from receiver goes to the forwarding collector together with the
                // consumer.
                val wrapped = ForwardingCollector(consumer, handler, 16.toByte())
                flow.collect(wrapped)
                Unit
            }

            19.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as EntryDao).entryAdapter
                val component = callback as EntryEntity
                executor.write(params, component)
                Unit
            }

            20.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as EntryDao).entryListAdapter
                // Unlike the item and record list branches, any List is accepted here.
                val component = callback as List<EntryEntity>
                executor.writeAll(params, component)
                Unit
            }

            21.toByte() -> {
                val report = receiver as ProducedState
                val handler = callback as ValueSource
                // The load finishes before the produced state is updated, so the state keeps its
                // old value while loading.
                val value = handler.load()
                report.value = value
                Unit
            }

            22.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as GroupDao).adapter
                val component = callback as GroupEntity
                executor.write(params, component)
                Unit
            }

            23.toByte() -> {
                val params = receiver as DbConnection
                val executor = (rest as GroupDao).adapter
                val component = callback as List<GroupEntity>
                executor.writeAll(params, component)
                Unit
            }

            24.toByte() -> {
                // Set while the first camera set has not been handled yet.
                val handler = callback as Ref.BooleanRef
                val state = rest as PipePresenceSource
                val flow = receiver as List<IPCameraSettings>
                Log.d("PipePresenceSrc", "Flow emitted new camera set: ${flow.joinToString()}")
                // When monitoring is stopped, the set is dropped and the flag is left untouched.
                // The next set after monitoring resumes is then treated as the first.
                if (!state.monitoring.get()) {
                    Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    return Unit
                }
                // After the first set, each camera list goes straight to onCameras with a null
                // first argument.
                if (!handler.element) {
                    state.onCameras(null, flow)
                    return Unit
                }
                Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                // The first set itself is never passed to onCameras. The flag is cleared only
                // after the query returns, so if the query throws, the next set triggers a fresh
                // query again.
                awaitQuery(state.startFreshQuery())
                handler.element = false
                Unit
            }

            25.toByte() -> {
                val handler = rest as Ref.ObjectRef<Any?>
                val result = callback as ValueLoader
                val flag = result.load()
                // The loaded value is handed back to the caller through the shared ObjectRef.
                handler.element = flag
                Unit
            }

            26.toByte() -> {
                val flow = args as PresenceRefresher
                val params = rest as Ref.BooleanRef
                try {
                    // Only SQLException is caught, so other exceptions from refresh propagate
                    // unchanged.
                    flow.refresh(params.element)
                } catch (e: SQLException) {
                    // A failure recorded earlier takes the database error as suppressed.
                    val cause = (callback as Ref.ObjectRef<*>).element as Throwable?
                    if (cause != null) {
                        cause.addSuppressed(e)
                    } else {
                        // With no failure recorded earlier, the database error propagates to the
                        // caller.
                        throw e
                    }
                }
                Unit
            }

            27.toByte() -> {
                // Lets the callback edit a mutable copy and returns that copy.
                val request = receiver as PreferenceValues
                val headers = request.asMap()
                // The copy keeps the original key order, and edits made by the callback do not
                // touch the request's map.
                val cloned = LinkedHashMap(headers)
                val updated = PreferenceValues(cloned, false)
                val action = callback as suspend (PreferenceValues) -> Unit
                action.invoke(updated)
                updated
            }

            28.toByte() -> {
                val params = receiver as DbConnection
                // MemberDao writes use memberAdapter for entities. The final branch uses
                // linkAdapter for MemberLink values.
                val executor = (rest as MemberDao).memberAdapter
                val component = callback as MemberEntity
                executor.write(params, component)
                Unit
            }

            else -> {
                val params = receiver as DbConnection
                val executor = (rest as MemberDao).linkAdapter
                val component = callback as MemberLink
                executor.write(params, component)
                Unit
            }
        }
    }

}
