/*
 * Sorts each Change into a snake_case category string through a chain of instanceof tests. The
 * create, set, delete and replace variants of one entity kind share one name. UnknownChange gives
 * null. Anything no test matches ends in NoWhenBranchMatchedException, and that includes a null
 * argument.
 */
package com.sydelio.core.model;


public abstract class ChangeCategories {
  /**
   * Maps a change to the name of the entity kind it touches, or null for an unknown change.
   */
  public static final String changeCategory(final Change $this$category) {
    // Shipment saves report as bill_of_lading rather than a shipment name, so anything matching on
    // the returned string must use that value.
    if ($this$category instanceof Change.SaveShipment) {
      return "bill_of_lading";
    }
    if ($this$category instanceof Change.SaveBuyer) {
      return "buyer";
    }
    if ($this$category instanceof Change.SaveCarrier) {
      return "carrier";
    }
    // Price-list updates on a customer count as customer here, while SetTicketPriceList further
    // down goes to ticket.
    if (($this$category instanceof Change.SaveCustomer) || ($this$category instanceof Change.DeleteCustomer) || ($this$category instanceof Change.UpdateCustomerPriceList)) {
      return "customer";
    }
    // The test looks only at the change class, so ReplaceCustomerOnTickets lands under ticket, not
    // customer. ReplaceCustomerOnVehicles goes to vehicle in the same way.
    if (($this$category instanceof Change.CreateTicket) || ($this$category instanceof Change.UpdateTicketStatus) || ($this$category instanceof Change.SetTicketDriver) || ($this$category instanceof Change.SetTicketVehicle) || ($this$category instanceof Change.SetTicketVendor) || ($this$category instanceof Change.SetTicketDescription) || ($this$category instanceof Change.SetTicketPriceList) || ($this$category instanceof Change.ReplaceCustomerOnTickets) || ($this$category instanceof Change.ClearTicketTentativeSerialNumber)) {
      return "ticket";
    }
    if (($this$category instanceof Change.CreateTicketAuditEvent) || ($this$category instanceof Change.ResolveTicketAuditEvent)) {
      return "ticket_audit";
    }
    // SetItemTicket and CreateItemRoundingAdjustment also report as item, not as ticket or
    // anything separate.
    if (($this$category instanceof Change.CreateItem) || ($this$category instanceof Change.CreateItemRoundingAdjustment) || ($this$category instanceof Change.SetItemGross) || ($this$category instanceof Change.SetItemTare) || ($this$category instanceof Change.SetItemDeduction) || ($this$category instanceof Change.SetItemContamination) || ($this$category instanceof Change.SetItemCommodity) || ($this$category instanceof Change.SetItemUnit) || ($this$category instanceof Change.SetItemPrice) || ($this$category instanceof Change.SetItemTicket) || ($this$category instanceof Change.SetItemNotes) || ($this$category instanceof Change.DeleteItem)) {
      return "item";
    }
    if (($this$category instanceof Change.CreatePackage) || ($this$category instanceof Change.SetPackageCommodity) || ($this$category instanceof Change.SetPackageGross) || ($this$category instanceof Change.SetPackageTare) || ($this$category instanceof Change.SetPackageNotes) || ($this$category instanceof Change.SetPackageBol) || ($this$category instanceof Change.SetPackageType) || ($this$category instanceof Change.SetPackageStatus) || ($this$category instanceof Change.DeletePackage)) {
      return "package";
    }
    if ($this$category instanceof Change.CreatePayment) {
      return "payment";
    }
    if ($this$category instanceof Change.RecordTillMovement) {
      return "till_movement";
    }
    if ($this$category instanceof Change.UploadPicture) {
      return "picture";
    }
    if ($this$category instanceof Change.CreateReconciliation) {
      return "inventory_reconciliation";
    }
    if (($this$category instanceof Change.SaveVehicle) || ($this$category instanceof Change.ReplaceCustomerOnVehicles)) {
      return "vehicle";
    }
    if ($this$category instanceof UnknownChange) {
      return null;
    }
    // Reached when no test above matches. That happens for a null argument, since instanceof is
    // false for null, and for any Change subclass without a branch here, so a new subclass needs
    // its own test to avoid this exception.
    throw new kotlin.NoWhenBranchMatchedException();
  }
}
