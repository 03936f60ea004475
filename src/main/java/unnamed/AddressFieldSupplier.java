/*
 * Supplies the initial editing state for one field of a location form, choosing the field from the
 * kind byte fixed at construction. Each call builds a new state object. Text fields get a
 * TextFieldState seeded from the matching Location property. The price-list field instead gets a
 * state from ResultUtils.stateOf that holds a boxed PriceListId or null. A null Location or a null
 * property yields empty text rather than an exception, so the same supplier works whether or not a
 * location is supplied.
 */
package unnamed;

import com.sydelio.core.model.price.PriceListId;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import androidx.compose.foundation.text.input.TextFieldState;

public final class AddressFieldSupplier implements Function0 {
   /**
    * Selects what invoke builds: 0 name, 1 reference, 2 price list, 3 to 8 the address parts in
    * the order address1, address2, town, region, postcode, country, and any other value the notes.
    */
   public final byte kind;
   public final Location source;

   public AddressFieldSupplier(Location source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Location location = this.source;
      // Cases 3 to 8 read location.address without checking it, so they require a non-null
      // Location to carry a non-null address.
      switch (kind) {
         case 0:
            String name;
            if (location != null) {
               String value = location.name;
               if (value != null) {
                  name = value;
               } else {
                  name = "";
               }
            } else {
               name = "";
            }

            return new TextFieldState(name);
         case 1:
            if (location != null) {
               String reference = location.reference;
               if (reference != null) {
                  return new TextFieldState(reference);
               }
            }

            return new TextFieldState("");
         case 2:
            PriceListId priceListId;
            if (location != null) {
               Uuid id = location.priceListId;
               if (id != null) {
                  // The raw Uuid is wrapped in the PriceListId value class, so the state holds the
                  // typed id. With no location or no id, the state holds null, meaning no price
                  // list is chosen.
                  priceListId = PriceListId.box_impl(id);
                  return ResultUtils.stateOf(priceListId);
               }
            }

            priceListId = null;
            return ResultUtils.stateOf(priceListId);
         case 3:
            String address1;
            if (location != null) {
               String value = location.address.getAddress1();
               if (value != null) {
                  address1 = value;
               } else {
                  address1 = "";
               }
            } else {
               address1 = "";
            }

            return new TextFieldState(address1);
         case 4:
            String address2;
            if (location != null) {
               String value = location.address.getAddress2();
               if (value != null) {
                  address2 = value;
               } else {
                  address2 = "";
               }
            } else {
               address2 = "";
            }

            return new TextFieldState(address2);
         case 5:
            String town;
            if (location != null) {
               String value = location.address.getTown();
               if (value != null) {
                  town = value;
               } else {
                  town = "";
               }
            } else {
               town = "";
            }

            return new TextFieldState(town);
         case 6:
            String region;
            if (location != null) {
               String value = location.address.getRegion();
               if (value != null) {
                  region = value;
               } else {
                  region = "";
               }
            } else {
               region = "";
            }

            return new TextFieldState(region);
         case 7:
            String postcode;
            if (location != null) {
               String value = location.address.getPostcode();
               if (value != null) {
                  postcode = value;
               } else {
                  postcode = "";
               }
            } else {
               postcode = "";
            }

            return new TextFieldState(postcode);
         case 8:
            String country;
            if (location != null) {
               String value = location.address.getCountry();
               if (value != null) {
                  country = value;
               } else {
                  country = "";
               }
            } else {
               country = "";
            }

            return new TextFieldState(country);
         // Every kind outside 0 to 8, for example 9 or a negative byte, lands here and seeds the
         // notes field.
         default:
            String notes;
            if (location != null) {
               String value = location.notes;
               if (value != null) {
                  notes = value;
                  return new TextFieldState(notes);
               }
            }

            notes = "";
            return new TextFieldState(notes);
      }
   }
}
