/*
 * Maps a byte tag to a field serializer of the request payload types. The tag is fixed at
 * construction, and each call to invoke makes the static call that belongs to it.
 */
package com.sydelio.data.network.supabase;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies field serializers of the request payloads; {@code kind} selects which one.
 */
public final class ParamsProvider implements Function0 {
   public final byte kind;

   public ParamsProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return CreatePayment.childSerializer();
         case 1:
            return InsertAudit.reasonSerializer();
         case 2:
            return InsertMovement.tillMovementTypeSerializer();
         case 3:
            return InsertStation.createOwnershipModeSerializer();
         case 4:
            return ItemUploadDTO.pricingUnitSerializer();
         case 5:
            return ItemUploadDTO.extraFieldSerializer();
         // Kind 6 and any other byte value, negatives included, fall through to the price tier
         // serializer.
         default:
            return SavePriceListItemParams.createPriceTierSerializer();
      }
   }
}
