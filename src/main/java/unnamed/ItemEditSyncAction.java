/*
 * A suspend lambda with two variants that copies a selected entry into form state when it runs.
 * Variant 0 fills the price text and commodity id from an ItemEntry. Variant 1 fills gross, tare
 * and unit from a PackageEntry and picks the next package field. Neither branch suspends; each
 * always returns Unit.
 */
package unnamed;

import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.CommodityId;
import com.sydelio.feature.itemeditor.ActiveField;
import com.sydelio.feature.itemeditor.PackageActiveField;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class ItemEditSyncAction extends SuspendLambda implements Function2 {
   /**
    * Selects the branch in create, invoke and invokeSuspend. The four state fields hold different
    * types in each variant.
    */
   public final byte variant;
   public final MutableState itemState;
   /**
    * In variant 0 this holds the ActiveField. In variant 1 it holds the PackageEntry.
    */
   public final MutableState activeFieldState;
   public final MutableState valueState;
   /**
    * In variant 0 this holds the selected CommodityId. In variant 1 it receives the
    * PackageActiveField to focus.
    */
   public final MutableState commodityIdState;

   public ItemEditSyncAction(MutableState itemState, MutableState activeFieldState, MutableState valueState, MutableState commodityIdState, Continuation completion, byte variant) {
      this.variant = variant;
      this.itemState = itemState;
      this.activeFieldState = activeFieldState;
      this.valueState = valueState;
      this.commodityIdState = commodityIdState;
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance keeps the same variant and state references and gets the new completion.
      switch (this.variant) {
         case 0: {
            MutableState commodityIdState = this.commodityIdState;
            return new ItemEditSyncAction(this.itemState, this.activeFieldState, this.valueState, commodityIdState, completion, (byte) 0);
         }
         default: {
            MutableState commodityIdState = this.commodityIdState;
            return new ItemEditSyncAction(this.itemState, this.activeFieldState, this.valueState, commodityIdState, completion, (byte) 1);
         }
      }
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) var1;
      Continuation completion = (Continuation) var2;
      switch (variant) {
         // Each call builds a fresh instance and runs its body at once. This works because the
         // body never suspends.
         case 0: {
            ((ItemEditSyncAction) this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((ItemEditSyncAction) this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      byte variant = this.variant;
      MutableState valueState = this.valueState;
      MutableState itemState = this.itemState;
      State activeFieldState = this.activeFieldState;
      // Empty text is the fallback both for a missing price and for a missing unit name.
      String text = "";
      Unit unit = Unit.INSTANCE;
      MutableState commodityIdState = this.commodityIdState;
      switch (variant) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            ActiveField activeField = (ActiveField) activeFieldState.getValue();
            ActiveField priceField = ActiveField.PRICE;
            CommodityId noId = null;
            // While the price field is active and the entry's commodity matches the selected one,
            // nothing is overwritten, so the user's price input survives. Two nulls count as a
            // match. One null against one non-null does not.
            if (activeField == priceField) {
               ItemEntry entry = (ItemEntry) valueState.getValue();
               Uuid commodity;
               if (entry != null) {
                  commodity = entry.value;
               } else {
                  commodity = null;
               }

               CommodityId selectedId = (CommodityId) commodityIdState.getValue();
               Uuid selected;
               if (selectedId != null) {
                  selected = selectedId.unbox_impl();
               } else {
                  selected = null;
               }

               boolean same = false;
               if (commodity == null) {
                  if (selected == null) {
                     same = true;
                  }
               } else if (selected != null) {
                  same = CommodityId.equals_impl0(commodity, selected);
               }

               if (same) {
                  return unit;
               }
            }

            ItemEntry entry = (ItemEntry) valueState.getValue();
            if (entry != null) {
               Uuid commodity = entry.value;
               // A null commodity clears the selected id.
               commodityIdState.setValue(commodity != null ? CommodityId.box_impl(commodity) : noId);
               ItemState item = (ItemState) itemState.getValue();
               Price price = entry.price;
               if (price != null) {
                  String formatted = Price.toString_impl(price.unbox_impl());
                  if (formatted != null) {
                     text = formatted;
                  }
               }

               // Replaces the price text. It becomes empty when the entry has no price or when
               // formatting gives null. The other fields are taken from the current item through
               // copy$default.
               itemState.setValue(ItemState.copy$default(item, null, text, null, null, null, null, null, null, null, false, 2045));
            }

            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            PackageEntry entry = (PackageEntry) activeFieldState.getValue();
            if (entry != null) {
               Weight tare = entry.tare;
               Weight gross = entry.gross;
               String unitName;
               // Missing gross or tare weights become empty strings, and a missing unit becomes
               // the empty string held in text.
               itemState.setValue(new FormState(24, gross != null ? RecordsKt.format(gross) : "", tare != null ? RecordsKt.format(tare) : "",
                     (unitName = entry.unit) != null ? unitName : text));
               // An entry without a price sets the flag in valueState to true. It is never set
               // back to false here.
               if (entry.price == null) {
                  valueState.setValue(Boolean.TRUE);
               }

               // Gross takes priority. For example, with both weights missing, GROSS is chosen.
               // With only tare missing, TARE is chosen. With both present, the field is left
               // unchanged.
               if (gross == null) {
                  commodityIdState.setValue(PackageActiveField.GROSS);
               } else if (tare == null) {
                  commodityIdState.setValue(PackageActiveField.TARE);
               }
            }

            return unit;
         }
      }
   }
}
