/*
 * Builds a Compose StringResource chosen by the index byte: each case gives a resource key, a name
 * and a set of ResourceItems, each naming a language qualifier set, a .cvr strings file and two
 * numbers passed as offset and size. Most entries pair a Spanish item with a default item that has
 * no qualifiers. A new object is built on every invoke, and nothing is cached.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class ResourceStringSupplier implements Function0 {
   /**
    * Chooses the case; indices 0 to 28 have their own string, and every other value, negatives
    * included, gives the barcode hint.
    */
   public final byte index;

   public ResourceStringSupplier(byte index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Cases cycle through the same nine files in order (till, design system, admin, catalog,
      // counterparties, inventory, item editor, settings, ticket), so indices i and i+9 share a
      // file. Within a file, each later case starts one past the earlier one's offset plus size,
      // e.g. ticket default 2239 + 35 + 1 = 2275.
      switch (this.index) {
         case 0:
            // Index 0, prompt_for_signature_label from the till file: Spanish item at offset 808
            // with size 54, default at 1807 with size 62.
            return new StringResource("string:prompt_for_signature_label", "prompt_for_signature_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 808L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1807L, 62L)}));
         case 1:
            // Index 1, category_not_empty_error_message from the design system file: Spanish 1847
            // and 128, default 1593 and 112.
            return new StringResource("string:category_not_empty_error_message", "category_not_empty_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1847L, 128L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1593L, 112L)}));
         case 2:
            // Index 2, pending_changes_title from the admin file: Spanish 397 and 53, default 381
            // and 49.
            return new StringResource("string:pending_changes_title", "pending_changes_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 397L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 381L, 49L)}));
         case 3:
            // Index 3, price_variable_delete_title from the catalog file: Spanish 2561 and 59,
            // default 2381 and 51.
            return new StringResource("string:price_variable_delete_title", "price_variable_delete_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2561L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2381L, 51L)}));
         case 4:
            // Index 4, license_exp_with_value_label from the counterparties file: Spanish 1960 and
            // 64, default 2212 and 60.
            return new StringResource("string:license_exp_with_value_label", "license_exp_with_value_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1960L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2212L, 60L)}));
         case 5:
            // Index 5, commodity_inventory_title from the inventory file: Spanish 290 and 57,
            // default 282 and 53.
            return new StringResource("string:commodity_inventory_title", "commodity_inventory_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 290L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 282L, 53L)}));
         case 6:
            // Index 6, price_per_unit_short_label from the item editor file: Spanish 1758 and 54,
            // default 1699 and 50.
            return new StringResource("string:price_per_unit_short_label", "price_per_unit_short_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1758L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1699L, 50L)}));
         case 7:
            // Index 7, label_printer_label from the settings file: Spanish 2276 and 59, default
            // 2134 and 47.
            return new StringResource("string:label_printer_label", "label_printer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2276L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2134L, 47L)}));
         case 8:
            // Index 8, gross_max_label from the ticket file: Spanish 2416 and 39, default 2239 and
            // 35; gross_min_label starts right after, at 2275.
            return new StringResource("string:gross_max_label", "gross_max_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2416L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2239L, 35L)}));
         case 9:
            // Index 9 has only a default item (till file, 1870 and 63), so there is no Spanish
            // entry to choose; 1807 + 62 + 1 = 1870 follows case 0.
            return new StringResource("string:reconcile_and_reopen_action", "reconcile_and_reopen_action", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1870L, 63L)));
         case 10:
            // Index 10, category_save_error_message from the design system file: Spanish 1976 and
            // 91, default 1706 and 87, each one past the end of case 1.
            return new StringResource("string:category_save_error_message", "category_save_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1976L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1706L, 87L)}));
         case 11:
            // Index 11, realtime_not_subscribed_label from the admin file: Spanish 451 and 73,
            // default 431 and 73, each one past the end of case 2.
            return new StringResource("string:realtime_not_subscribed_label", "realtime_not_subscribed_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 451L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 431L, 73L)}));
         case 12:
            // Index 12, price_variable_effective_label from the catalog file: Spanish 2621 and 54,
            // default 2433 and 54.
            return new StringResource("string:price_variable_effective_label", "price_variable_effective_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2621L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2433L, 54L)}));
         case 13:
            // Index 13, license_expiration from the counterparties file: Spanish 2025 and 46,
            // default 2273 and 42.
            return new StringResource("string:license_expiration", "license_expiration", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 2025L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2273L, 42L)}));
         case 14:
            // Index 14, create_shipment_label from the inventory file: Spanish 348 and 45, default
            // 336 and 49.
            return new StringResource("string:create_shipment_label", "create_shipment_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 348L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 336L, 49L)}));
         case 15:
            // Index 15, read_scale_label from the item editor file: Spanish 1813 and 44, default
            // 1750 and 40.
            return new StringResource("string:read_scale_label", "read_scale_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1813L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1750L, 40L)}));
         case 16:
            // Index 16, language_english_label from the settings file: Spanish 2336 and 42,
            // default 2182 and 42.
            return new StringResource("string:language_english_label", "language_english_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2336L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2182L, 42L)}));
         case 17:
            // Index 17, gross_min_label from the ticket file: Spanish 2456 and 39, default 2275
            // and 35, each one past the end of case 8.
            return new StringResource("string:gross_min_label", "gross_min_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2456L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2275L, 35L)}));
         case 18:
            // Index 18, reconcile_and_reopen_title, has a default item only (till file, 1934 and
            // 62), right after case 9 ends at 1870 + 63.
            return new StringResource("string:reconcile_and_reopen_title", "reconcile_and_reopen_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1934L, 62L)));
         case 19:
            // Index 19, checking_version_message from the design system file: Spanish 2068 and 60,
            // default 1794 and 56.
            return new StringResource("string:checking_version_message", "checking_version_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2068L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1794L, 56L)}));
         case 20:
            // Index 20, realtime_subscribed_label from the admin file: Spanish 525 and 81, default
            // 505 and 65.
            return new StringResource("string:realtime_subscribed_label", "realtime_subscribed_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 525L, 81L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 505L, 65L)}));
         case 21:
            // Index 21, price_variable_in_use_message from the catalog file: Spanish 2676 and 93,
            // default 2488 and 89.
            return new StringResource("string:price_variable_in_use_message", "price_variable_in_use_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2676L, 93L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2488L, 89L)}));
         case 22:
            // Index 22, license_front from the counterparties file: Spanish 2072 and 49, default
            // 2316 and 41.
            return new StringResource("string:license_front", "license_front", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 2072L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2316L, 41L)}));
         case 23:
            // Index 23, created_at_prefix_label from the inventory file: Spanish 394 and 51,
            // default 386 and 51.
            return new StringResource("string:created_at_prefix_label", "created_at_prefix_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 394L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 386L, 51L)}));
         case 24:
            // Index 24, remove_from_bol_label from the item editor file: Spanish 1858 and 53,
            // default 1791 and 53.
            return new StringResource("string:remove_from_bol_label", "remove_from_bol_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1858L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1791L, 53L)}));
         case 25:
            // Index 25, language_label from the settings file: Spanish 2379 and 30, default 2225
            // and 34.
            return new StringResource("string:language_label", "language_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2379L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2225L, 34L)}));
         case 26:
            // Index 26, held_count_label from the ticket file: Spanish 2496 and 44, default 2311
            // and 40, since 2275 + 35 + 1 = 2311.
            return new StringResource("string:held_count_label", "held_count_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2496L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2311L, 40L)}));
         case 27:
            // Index 27, record_movement_title, has a default item only (till file, 1997 and 49).
            return new StringResource("string:record_movement_title", "record_movement_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1997L, 49L)));
         case 28:
            // Index 28, choose_color_label from the design system file: Spanish 2129 and 42,
            // default 1851 and 42.
            return new StringResource("string:choose_color_label", "choose_color_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2129L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1851L, 42L)}));
         default:
            // Reached for 29 to 127 and for every negative byte: card_hint_barcode from the camera
            // file, the only case using it, with Spanish 157 and 173 and default 117 and 141.
            return new StringResource("string:card_hint_barcode", "card_hint_barcode", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.camera.resources/values-es/strings.commonMain.cvr", 157L, 173L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.camera.resources/values/strings.commonMain.cvr", 117L, 141L)}));
      }
   }
}
