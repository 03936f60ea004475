/*
 * Converts each value arriving from an upstream flow and forwards the result to a downstream
 * FlowCollector. The Byte mode, fixed at construction, selects a single conversion that applies to
 * every value. emit casts the untyped value to the type that mode expects, maps it through helpers
 * such as EntryMappers, VersionMapper or CameraFactory, and emits the result. Mode 18 may emit
 * nothing, and mode 16 hands emission to Flow4.scalePort. A value of the wrong type for the mode
 * fails at its cast.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.till.MovementDirection
import io.github.jan.supabase.realtime.RealtimeSystemPayload
import kotlinx.coroutines.flow.FlowCollector
import com.sydelio.core.model.VehicleSave

/**
 * mode is widened to Int on each emit, so any byte outside 0 to 28, negative ones included,
 * reaches the final branch, which emits a Ticket's driver.
 */
class MappingCollector2(
    val downstream: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> downstream.emit(MediaUtils2.wrapWithFlow(value as FlowBox) { m ->
                Money.of(m)
            })
            1 -> downstream.emit(MediaUtils2.wrapWithFlow(value as FlowBox) { it.toDomain() })
            // Starting from Money.ZERO, IN entries add and other directions subtract: an IN of 10
            // then an OUT of 3 gives 0 + 10 - 3 = 7, and an empty list emits Money.ZERO.
            2 ->
                downstream.emit(
                    (value as List<MovementEntry>).fold(Money.ZERO) { acc: Money, entry: MovementEntry ->
                        if (entry.type.direction == MovementDirection.IN)
                            acc + entry.amount
                        else acc - entry.amount
                    },
                )
            3 ->
                downstream.emit(
                    (value as List<MovementEntry>).map { entry: MovementEntry ->
                        EntryMappers.mapMovement(entry)
                    },
                )
            // A null package emits null rather than failing, and modes 4 and 5 map identically.
            4 -> downstream.emit((value as OptionalPackage?)?.let { pkg: OptionalPackage ->
                EntryMappers.mapPackage(pkg)
            })
            5 -> downstream.emit((value as OptionalPackage?)?.let { pkg: OptionalPackage ->
                EntryMappers.mapPackage(pkg)
            })
            6 ->
                downstream.emit(
                    (value as List<OptionalPackage>).map { pkg: OptionalPackage ->
                        EntryMappers.mapPackage(pkg)
                    },
                )
            7 ->
                downstream.emit(
                    (value as List<ProductEntry>).map { product: ProductEntry ->
                        EntryMappers.mapProduct(product)
                    },
                )
            // As with packages, a null product emits null.
            8 -> downstream.emit((value as ProductEntry?)?.let { product: ProductEntry ->
                EntryMappers.mapProduct(product)
            })
            9 -> downstream.emit((value as ProductEntry?)?.let { product: ProductEntry ->
                EntryMappers.mapProduct(product)
            })
            10 ->
                downstream.emit(
                    (value as List<UserWithAccounts>).map { it: UserWithAccounts ->
                        VersionMapper.toDomain(it)
                    },
                )
            11 -> downstream.emit((value as UserWithAccounts?)?.let { it: UserWithAccounts ->
                VersionMapper.toDomain(it)
            })
            12 ->
                downstream.emit(
                    (value as List<VehicleSave>).map { driver: VehicleSave ->
                        ComposeUtils5.copyOf(driver)
                    },
                )
            // Values are emitted in the map's own iteration order.
            13 -> downstream.emit((value as Map<Any?, Any?>).values.toList())
            // A null entry emits false, since null never equals DRAFT.
            14 -> downstream.emit((value as PackageEntry?)?.status == PackageStatus.DRAFT)
            15 ->
                downstream.emit(
                    (value as List<CameraLog>)
                        .mapNotNull { log ->
                            try {
                                // mapNotNull drops every log whose identifier cannot be created,
                                // so the emitted list can be shorter than the input.
                                CameraFactory.create(log.pipeId, null, null)
                            } catch (e: Exception) {
                                io.sentry.config.a.V(
                                    "PipePresenceSrc",
                                    "Failed to create CameraIdentifier for pipeId: ${log.pipeId}",
                                    e
                                )
                                null
                            }
                        },
                )
            // Emission is left to Flow4.scalePort, which receives the raw value together with the
            // downstream collector.
            16 -> Flow4.scalePort(value, downstream)
            // When two records share a key, associate keeps the later one.
            17 ->
                downstream.emit(
                    (value as List<PriceVariableRecord>).associate { record ->
                        record.key to PriceVariableValue(record.value)
                    },
                )
            18 -> {
                val payload = value as RealtimeSystemPayload
                // Payloads with any other extension are dropped without emitting anything.
                if (payload.extension == "postgres_changes") downstream.emit(payload)
            }
            // The safe cast turns null or a non-ActiveSession value into a null emission instead
            // of an exception; mode 20 does the same for accountId.
            19 -> downstream.emit((value as? ActiveSession)?.userId)
            20 -> downstream.emit((value as? ActiveSession)?.accountId)
            // Pairs the item's version with the downloaded flag, or emits null when the value is
            // not a VersionedHolder.
            21 -> downstream.emit((value as? VersionedHolder)?.let { h: VersionedHolder ->
                PendingUpdate(h.item.version, h.downloaded)
            })
            22 ->
                downstream.emit(
                    (value as List<ChangeEntity>).map { change: ChangeEntity ->
                        TicketSummary(
                            change.ticketId,
                            change.serialNumber,
                            change.description,
                        )
                    },
                )
            23 ->
                downstream.emit(
                    (value as List<ChangeEntity>).map { change: ChangeEntity ->
                        TicketSummary(
                            change.ticketId,
                            change.serialNumber,
                            change.description,
                        )
                    },
                )
            // maxByOrNull keeps the first value with the highest score, and an empty map emits
            // EmptyPriceVariable.
            24 ->
                downstream.emit(
                    (value as Map<Any?, Any?>).values
                        .maxByOrNull { v: Any? -> PriceVariableScoreUtils.score(v as PriceVariable) }
                        ?: EmptyPriceVariable,
                )
            // For example, search text "  abc " is emitted as "abc".
            25 -> downstream.emit((value as TicketSearchArguments).text.trim().toString())
            // Emits the same arguments with only the text cleared.
            26 -> downstream.emit((value as TicketSearchArguments).copy(text = ""))
            // The cast is non-nullable, so a null Ticket throws here.
            27 -> downstream.emit(LocationId((value as Ticket).locationId))
            // Emits null when the ticket or its activeDeviceId is null.
            28 -> downstream.emit((value as Ticket?)?.activeDeviceId?.let { DeviceId(it) })
            else -> downstream.emit((value as Ticket?)?.driver)
        }
    }
}
