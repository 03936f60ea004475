@file:OptIn(ExperimentalTime::class)

package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.Instant as InstantValue
import kotlin.uuid.Uuid

/**
 * The set of serializable changes that can be applied to the model.
 *
 * Each instance is a single serializable diff.
 *
 * Serialized as a sealed hierarchy, so renaming or moving a subtype changes its type name and
 * breaks reading stored changes.
 */
@Serializable
public sealed interface Change {

    /** Creates the item [id] with its [unit] on the ticket [ticketId]. */
    @Serializable
    @SerialName("CreateItem")
    public data class CreateItem(
        val id: ItemId,
        val ticketId: TicketId,
        val unit: PricingUnit,
        val createdAt: Instant,
    ) : Change

    /** Clears the ticket's tentative serial number. */
    @Serializable
    @SerialName("ClearTicketTentativeSerialNumber")
    public data class ClearTicketTentativeSerialNumber(val id: TicketId) : Change

    @Serializable
    data class CreatePackage(
        val id: PackageId,
        val commodityId: CommodityId?,
        val createdAt: Instant,
    ) : Change

    @Serializable
    data class CreateItemRoundingAdjustment(
        val id: ItemId,
        val ticketId: TicketId,
        val amount: Money,
        val createdAt: Instant,
    ) : Change

    @Serializable
    data class CreatePayment(
        val id: PaymentId,
        val ticketId: TicketId,
        val paymentMethod: PaymentMethod,
        @Serializable(with = MoneySerializer::class)
        val amount: Money,
        val referenceNumber: String?,
        val createdAt: InstantValue,
        val createdBy: UserId
    ) : Change

    @Serializable
    data class CreateReconciliation(
        val id: ReconciliationId,
        val commodityId: CommodityId,
        @Serializable(with = WeightSerializer::class)
        val amount: Weight,
        @Serializable(with = WeightSerializer::class)
        val adjustment: Weight,
        val notes: String?,
        val createdAt: InstantValue,
        val items: List<ItemId>,
        val packages: List<PackageId>,
    ) : Change

  /**
   * The null default lets encoded input without a deviceId still decode.
   */
  @Serializable
  data class CreateTicket(
    val id: TicketId,
    val createdAt: Instant,
    val serialNumber: Int?,
    val locationId: LocationId,
    val createdBy: UserId,
    val deviceId: DeviceId? = null,
  ) : Change

    @Serializable
    data class CreateTicketAuditEvent(
        val id: TicketAuditId,
        val accountId: AccountId,
        val ticketId: TicketId,
        val reason: AuditReason,
        val note: String?,
        val createdAt: Instant,
        val createdBy: UserId,
    ) : Change

    @Serializable
    data class DeleteCustomer(
        val id: CustomerId,
        val time: Instant,
    ) : Change

    @Serializable
    data class DeleteItem(val id: ItemId, val time: InstantValue) : Change
    @Serializable
    data class DeletePackage(val id: PackageId, val time: InstantValue) : Change

    /** Mouvement de caisse enregistré dans une session. */
    @Serializable
    @SerialName("RecordTillMovement")
    data class RecordTillMovement(
        val id: TillMovementId,
        val sessionId: TillSessionId,
        val userId: UserId,
        @SerialName("movement_type")
        val type: TillMovementType,
        @Serializable(with = MoneySerializer::class)
        val amount: Money,
        val ticketId: TicketId?,
        val note: String?,
        val createdAt: Instant,
    ) : Change

    /** Remplace un client par un autre sur les tickets. */
    @Serializable
    @SerialName("ReplaceCustomerOnTickets")
    data class ReplaceCustomerOnTickets(
        val oldId: CustomerId,
        val newId: CustomerId,
    ) : Change

    // ─── Audit resolution ───────────────────────────────────────────────────

    @Serializable
    data class ResolveTicketAuditEvent(
        val id: TicketAuditId,
        val resolvedBy: UserId,
        val resolvedAt: Instant,
    ) : Change

    // ─── Relationship management ────────────────────────────────────────────

    @Serializable
    data class SaveBuyer(val buyer: BuyerSave) : Change

    @Serializable
    data class SaveCarrier(val carrier: CarrierSave) : Change

    /** Reassign all vehicles from one customer to another. */
    @Serializable
    data class ReplaceCustomerOnVehicles(val oldId: CustomerId, val newId: CustomerId) : Change

    // Saves (creates or edits) a customer.
    @Serializable
    data class SaveCustomer(val customer: CustomerSave) : Change

    // Saves a shipment.
    @Serializable
    data class SaveShipment(val bol: ShipmentSave) : Change

    // Saves a vehicle.
    @Serializable
    data class SaveVehicle(val vehicle: VehicleSave) : Change

    // Sets an item's commodity, or clears it when commodityId is null.
    @Serializable
    data class SetItemCommodity(val id: ItemId, val commodityId: CommodityId?) : Change

    @Serializable
    data class SetItemNotes(
        val id: ItemId,
        val notes: String?,
    ) : Change

    @Serializable
    data class SetItemGross(
        val id: ItemId,
        @Serializable(with = WeightSerializer::class)
        val gross: Weight?,
    ) : Change

    @Serializable
    data class SetItemDeduction(
        val id: ItemId,
        @Serializable(with = WeightSerializer::class)
        val deduction: Weight?,
    ) : Change

    /**
     * Contamination uses PercentageAsFractionSerializer, unlike the Weight fields above.
     */
    @Serializable
    data class SetItemContamination(
        val id: ItemId,
        @Serializable(with = PercentageAsFractionSerializer::class)
        val contamination: Percentage?,
    ) : Change

    /** Sets the price of an item, flagging whether it was entered manually. */
    @Serializable
    data class SetItemPrice(
        val id: ItemId,
        val price: Price?,
        val isManualPrice: Boolean,
    ) : Change

    /** Sets the tare weight of an item. */
    @Serializable
    data class SetItemTare(
        val id: ItemId,
        val tare: Weight?,
    ) : Change

    /** Assigns an item to a ticket. */
    @Serializable
    data class SetItemTicket(
        val id: ItemId,
        val ticketId: TicketId,
    ) : Change

    @Serializable
    data class SetItemUnit(val id: ItemId, val unit: PricingUnit) : Change

    /**
     * A null commodityId is a legal value here, not a missing field.
     */
    @Serializable
    data class SetPackageCommodity(val id: PackageId, val commodityId: CommodityId?) : Change

    /**
     * Likewise, bolId may be null.
     */
    @Serializable
    data class SetPackageBol(val id: PackageId, val bolId: ShipmentId?) : Change

    // --- Package-level ---

    @Serializable
    public data class SetPackageGross(
        val id: PackageId,
        @Serializable(with = WeightSerializer::class) val gross: Weight?,
    ) : Change

    /**
     * Tare shares WeightSerializer with gross, so both weights use one encoding; a null tare is
     * allowed.
     */
    @Serializable
    public data class SetPackageTare(
        val id: PackageId,
        @Serializable(with = WeightSerializer::class) val tare: Weight?,
    ) : Change

    /**
     * Null and empty notes stay distinct values after serialization.
     */
    @Serializable
    public data class SetPackageNotes(
        val id: PackageId,
        val notes: String?,
    ) : Change

    /**
     * Status cannot be null, so every status change names a concrete PackageStatus.
     */
    @Serializable
    public data class SetPackageStatus(
        val id: PackageId,
        val status: PackageStatus,
    ) : Change

    /**
     * The serial name is written as the type discriminator, so changing it stops previously
     * serialized changes from decoding; renaming the class does not.
     */
    @SerialName("SetPackageType")
    @Serializable
    public data class SetPackageType(
        val id: PackageId,
        val packageType: PackageType?,
    ) : Change

    @SerialName("SetTicketDescription")
    @Serializable
    public data class SetTicketDescription(
        val id: TicketId,
        val description: String?,
    ) : Change

    @SerialName("SetTicketDriver")
    @Serializable
    public data class SetTicketDriver(
        val id: TicketId,
        val driverId: CustomerId?,
    ) : Change

  @Serializable
  data class SetTicketPriceList(
    val id: TicketId,
    val priceListId: PriceListId,
  ) : Change

  @Serializable
  data class SetTicketVehicle(
    val id: TicketId,
    val vehicleId: VehicleId?,
  ) : Change

  @Serializable
  data class SetTicketVendor(
    val id: TicketId,
    val vendorId: CustomerId?,
  ) : Change

    //--- customer ---------------------------------------------------

    @Serializable
    data class UpdateCustomerPriceList(
        val id: CustomerId,
        val priceListId: PriceListId,
    ) : Change

    //--- tickets ----------------------------------------------------

    @Serializable
    data class UpdateTicketStatus(
        val id: TicketId,
        val status: TicketStatus,
    ) : Change

    /**
     * Carries a file path, not the picture bytes.
     */
    @Serializable
    @SerialName("com.dortano.core.model.Change.UploadPicture")
    data class UploadPicture(
        val entityId: Uuid,
        val entityPath: String,
        val label: String,
        val filePath: String,
    ) : Change
}

/**
 * Résultat d'un sync-push accepté : date serveur, version, et l'id serveur du
 * ticket concerné (cf. [serverTicketId]), `null` par défaut.
 */
@Serializable
data class PushResult(
    val serverVersion: Long,
    val serverTimestamp: Instant,
    val serverTicketId: TicketId? = null,
)
