/*
 * Builds the kotlinx.serialization polymorphic serializer for the sealed Change type by
 * registering each subclass's KClass beside its generated serializer. Callers go through the
 * INSTANCE singleton, whose serializer() constructs a new SealedClassSerializer on every call from
 * two parallel arrays. When encoding, the library looks up the runtime class of the value among
 * the registered classes. When decoding, it reads the subclass's serial name and picks the
 * serializer registered for it. The 44 subclasses listed are the same ones changeCategory in
 * ChangeCategories branches on. UnknownChange, which changeCategory maps to null, has no entry
 * here.
 */
package com.sydelio.core.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.SealedClassSerializer;

import kotlin.reflect.KClass;
import unnamed.Reflection;
import kotlinx.serialization.KSerializer;

/**
 * The serializer for the sealed class {@link Change} and all of its subclasses.
 */
public final class ChangeSerializerProvider {
  /**
   * Stateless singleton that caches nothing, since serializer() allocates a fresh
   * SealedClassSerializer each time it is called.
   */
  public static final ChangeSerializerProvider INSTANCE = new ChangeSerializerProvider();

  /**
   * The raw KSerializer return type means the Change type parameter is not checked at compile time
   * wherever this result is used.
   */
  public final KSerializer serializer() {
    // Arguments are, in order, the serial name of the Change descriptor, the base class, the
    // subclass array, the serializer array and the class annotations. The library pairs
    // subclasses[i] with serializers[i] by index and rejects arrays of unequal length, so both
    // lists must be edited together in the same order, here sorted by simple class name. For
    // example, index 0 pairs ClearTicketTentativeSerialNumber with its $serializer, and adding a
    // class to only one array would shift every later pair onto the wrong serializer. The empty
    // annotation array attaches nothing to the descriptor.
    return new SealedClassSerializer(
      "com.sydelio.core.model.Change",
      Reflection.ReflectionFactory.classOf(Change.class),
      new KClass[] {
        Reflection.ReflectionFactory.classOf(Change.ClearTicketTentativeSerialNumber.class),
        Reflection.ReflectionFactory.classOf(Change.CreateItem.class),
        Reflection.ReflectionFactory.classOf(Change.CreateItemRoundingAdjustment.class),
        Reflection.ReflectionFactory.classOf(Change.CreatePackage.class),
        Reflection.ReflectionFactory.classOf(Change.CreatePayment.class),
        Reflection.ReflectionFactory.classOf(Change.CreateReconciliation.class),
        Reflection.ReflectionFactory.classOf(Change.CreateTicket.class),
        Reflection.ReflectionFactory.classOf(Change.CreateTicketAuditEvent.class),
        Reflection.ReflectionFactory.classOf(Change.DeleteCustomer.class),
        Reflection.ReflectionFactory.classOf(Change.DeleteItem.class),
        Reflection.ReflectionFactory.classOf(Change.DeletePackage.class),
        Reflection.ReflectionFactory.classOf(Change.RecordTillMovement.class),
        Reflection.ReflectionFactory.classOf(Change.ReplaceCustomerOnTickets.class),
        Reflection.ReflectionFactory.classOf(Change.ReplaceCustomerOnVehicles.class),
        Reflection.ReflectionFactory.classOf(Change.ResolveTicketAuditEvent.class),
        Reflection.ReflectionFactory.classOf(Change.SaveBuyer.class),
        Reflection.ReflectionFactory.classOf(Change.SaveCarrier.class),
        Reflection.ReflectionFactory.classOf(Change.SaveCustomer.class),
        Reflection.ReflectionFactory.classOf(Change.SaveShipment.class),
        Reflection.ReflectionFactory.classOf(Change.SaveVehicle.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemCommodity.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemContamination.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemDeduction.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemGross.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemNotes.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemPrice.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemTare.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemTicket.class),
        Reflection.ReflectionFactory.classOf(Change.SetItemUnit.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageBol.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageCommodity.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageGross.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageNotes.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageStatus.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageTare.class),
        Reflection.ReflectionFactory.classOf(Change.SetPackageType.class),
        Reflection.ReflectionFactory.classOf(Change.SetTicketDescription.class),
        Reflection.ReflectionFactory.classOf(Change.SetTicketDriver.class),
        Reflection.ReflectionFactory.classOf(Change.SetTicketPriceList.class),
        Reflection.ReflectionFactory.classOf(Change.SetTicketVehicle.class),
        Reflection.ReflectionFactory.classOf(Change.SetTicketVendor.class),
        Reflection.ReflectionFactory.classOf(Change.UpdateCustomerPriceList.class),
        Reflection.ReflectionFactory.classOf(Change.UpdateTicketStatus.class),
        Reflection.ReflectionFactory.classOf(Change.UploadPicture.class)},
      new KSerializer[] {
        Change.ClearTicketTentativeSerialNumber.$serializer.INSTANCE,
        Change.CreateItem.$serializer.INSTANCE,
        Change.CreateItemRoundingAdjustment.$serializer.INSTANCE,
        Change.CreatePackage.$serializer.INSTANCE,
        Change.CreatePayment.$serializer.INSTANCE,
        Change.CreateReconciliation.$serializer.INSTANCE,
        Change.CreateTicket.$serializer.INSTANCE,
        Change.CreateTicketAuditEvent.$serializer.INSTANCE,
        Change.DeleteCustomer.$serializer.INSTANCE,
        Change.DeleteItem.$serializer.INSTANCE,
        Change.DeletePackage.$serializer.INSTANCE,
        Change.RecordTillMovement.$serializer.INSTANCE,
        Change.ReplaceCustomerOnTickets.$serializer.INSTANCE,
        Change.ReplaceCustomerOnVehicles.$serializer.INSTANCE,
        Change.ResolveTicketAuditEvent.$serializer.INSTANCE,
        Change.SaveBuyer.$serializer.INSTANCE,
        Change.SaveCarrier.$serializer.INSTANCE,
        Change.SaveCustomer.$serializer.INSTANCE,
        Change.SaveShipment.$serializer.INSTANCE,
        Change.SaveVehicle.$serializer.INSTANCE,
        Change.SetItemCommodity.$serializer.INSTANCE,
        Change.SetItemContamination.$serializer.INSTANCE,
        Change.SetItemDeduction.$serializer.INSTANCE,
        Change.SetItemGross.$serializer.INSTANCE,
        Change.SetItemNotes.$serializer.INSTANCE,
        Change.SetItemPrice.$serializer.INSTANCE,
        Change.SetItemTare.$serializer.INSTANCE,
        Change.SetItemTicket.$serializer.INSTANCE,
        Change.SetItemUnit.$serializer.INSTANCE,
        Change.SetPackageBol.$serializer.INSTANCE,
        Change.SetPackageCommodity.$serializer.INSTANCE,
        Change.SetPackageGross.$serializer.INSTANCE,
        Change.SetPackageNotes.$serializer.INSTANCE,
        Change.SetPackageStatus.$serializer.INSTANCE,
        Change.SetPackageTare.$serializer.INSTANCE,
        Change.SetPackageType.$serializer.INSTANCE,
        Change.SetTicketDescription.$serializer.INSTANCE,
        Change.SetTicketDriver.$serializer.INSTANCE,
        Change.SetTicketPriceList.$serializer.INSTANCE,
        Change.SetTicketVehicle.$serializer.INSTANCE,
        Change.SetTicketVendor.$serializer.INSTANCE,
        Change.UpdateCustomerPriceList.$serializer.INSTANCE,
        Change.UpdateTicketStatus.$serializer.INSTANCE,
        Change.UploadPicture.$serializer.INSTANCE},
      new Annotation[0]
    );
  }
}
