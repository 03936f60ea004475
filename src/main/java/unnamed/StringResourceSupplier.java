/*
 * Returns a compose-resources StringResource chosen by a fixed index. Each resource carries two
 * items: one qualified for Spanish and one with no qualifiers, which serves as the default for
 * other locales. The two numbers in each item are its offset and size within the named values
 * file. Entries from one module share a file, so their ranges must not overlap. Any index above
 * 28, or negative, falls to the last case.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Maps a fixed index to one of thirty string resources. Each call builds a new StringResource,
 * because nothing here caches the result.
 */
public final class StringResourceSupplier implements Function0 {
    /**
     * Narrowed to a byte by the caller.
     */
    public final byte index;
    
    public StringResourceSupplier(byte index) {
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
    // Index 0: gross_uppercase_label from the itemeditor module; the Spanish item starts at 1132
    // and the default at 1012, each 37 long.
    return new StringResource("string:gross_uppercase_label", "gross_uppercase_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1132L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1012L, 37L)}));
            case 1:
    // Index 1: report_payments_count from reports; lengths differ per language, 45 for Spanish
    // against 49 for the default.
    return new StringResource("string:report_payments_count", "report_payments_count", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 373L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 345L, 49L)}));
            case 2:
    // Index 2: account_inactive_refresh from session; its default range 727..779 sits after index
    // 8's default range 495..646 in the same file.
    return new StringResource("string:account_inactive_refresh", "account_inactive_refresh", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 851L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 727L, 52L)}));
            case 3:
    // Index 3: camera_unavailable from settings; both items are 54 long, at 1302 and 1166.
    return new StringResource("string:camera_unavailable", "camera_unavailable", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1302L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1166L, 54L)}));
            case 4:
    // Index 4: confirm_pay_zero_price_message from ticket, one of the longest entries at 170 and
    // 166.
    return new StringResource("string:confirm_pay_zero_price_message", "confirm_pay_zero_price_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1479L, 170L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1410L, 166L)}));
            case 5:
    // Index 5: leads_submitted_button from till; the Spanish offset 636 is lower than the default
    // 968, so order differs between files.
    return new StringResource("string:leads_submitted_button", "leads_submitted_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 636L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 968L, 42L)}));
            case 6:
    // Index 6: table_network_error_label from admin; the default ends at 977 plus 69, 1046, just
    // before index 22's default at 1047.
    return new StringResource("string:table_network_error_label", "table_network_error_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1045L, 81L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 977L, 69L)}));
            case 7:
    // Index 7: camera_disabled_message from the camera module; Spanish 85 plus 71 and default 61
    // plus 55.
    return new StringResource("string:camera_disabled_message", "camera_disabled_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.camera.resources/values-es/strings.commonMain.cvr", 85L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.camera.resources/values/strings.commonMain.cvr", 61L, 55L)}));
            case 8:
    // Index 8: account_inactive_refresh_failed from session; the default 495 plus 151 ends at 646,
    // before index 2 begins at 727.
    return new StringResource("string:account_inactive_refresh_failed", "account_inactive_refresh_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 575L, 179L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 495L, 151L)}));
            case 9:
    // Index 9: account_save_network_error from settings, sharing a file with index 3.
    return new StringResource("string:account_save_network_error", "account_save_network_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 40L, 118L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 44L, 106L)}));
            case 10:
    // Index 10: add_agency_label from ticket; both items start at 76 and differ only in length, 44
    // against 40.
    return new StringResource("string:add_agency_label", "add_agency_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 76L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 76L, 40L)}));
            case 11:
    // Index 11: add_stack_label from till; the Spanish item at 10 comes before the default at 39.
    return new StringResource("string:add_stack_label", "add_stack_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 10L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 39L, 35L)}));
            case 12:
    // Index 12: account_query_error_title from the designsystem module; both items start at 134.
    return new StringResource("string:account_query_error_title", "account_query_error_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 134L, 97L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 134L, 77L)}));
            case 13:
    // Index 13: background_color from catalog, at 71 for Spanish and 59 for the default.
    return new StringResource("string:background_color", "background_color", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 71L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 59L, 48L)}));
            case 14:
    // Index 14: create_new_price_list_label from catalog; default 660 plus 63 ends before index
    // 27's default at 1271.
    return new StringResource("string:create_new_price_list_label", "create_new_price_list_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 728L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 660L, 63L)}));
            case 15:
    // Index 15: add_as_back_image_label from counterparties.
    return new StringResource("string:add_as_back_image_label", "add_as_back_image_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 57L, 67L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 53L, 55L)}));
            case 16:
    // Index 16: carrier_search_title from counterparties, at 524 and 464.
    return new StringResource("string:carrier_search_title", "carrier_search_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 524L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 464L, 40L)}));
            case 17:
    // Index 17: add_package_label from inventory; both items start at 79.
    return new StringResource("string:add_package_label", "add_package_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 79L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 79L, 41L)}));
            case 18:
    // Index 18: inventory_label from inventory; Spanish 529 plus 39 and default 517 plus 35.
    return new StringResource("string:inventory_label", "inventory_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 529L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 517L, 35L)}));
            case 19:
    // Index 19: add_note_label from itemeditor, sharing files with indexes 0 and 20.
    return new StringResource("string:add_note_label", "add_note_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 60L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 52L, 34L)}));
            case 20:
    // Index 20: contamination_label from itemeditor, at 449 and 389.
    return new StringResource("string:contamination_label", "contamination_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 449L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 389L, 47L)}));
            case 21:
    // Index 21: summaries_tab_label from reports; the default ends at 395 plus 39, 434, one byte
    // before index 23's default at 435.
    return new StringResource("string:summaries_tab_label", "summaries_tab_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 419L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 395L, 39L)}));
            case 22:
    // Index 22: table_never_synced_label from admin; both items are 56 long.
    return new StringResource("string:table_never_synced_label", "table_never_synced_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1127L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1047L, 56L)}));
            case 23:
    // Index 23: tallies_tab_label from reports; Spanish 463 follows index 21's Spanish range
    // ending at 462.
    return new StringResource("string:tallies_tab_label", "tallies_tab_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 463L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 435L, 37L)}));
            case 24:
    // Index 24: connected_to_server_tooltip from ticket, 63 long in both languages.
    return new StringResource("string:connected_to_server_tooltip", "connected_to_server_tooltip", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1650L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1577L, 63L)}));
            case 25:
    // Index 25: leads_submitting_button from till; the default at 1011 begins one byte after index
    // 5's default range ends at 1010.
    return new StringResource("string:leads_submitting_button", "leads_submitting_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 679L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1011L, 55L)}));
            case 26:
    // Index 26: barcode from designsystem, where the Spanish text runs 39 against 27 for the
    // default.
    return new StringResource("string:barcode", "barcode", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1429L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1245L, 27L)}));
            case 27:
    // Index 27: new_price_list_title from catalog, at 1367 and 1271.
    return new StringResource("string:new_price_list_title", "new_price_list_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1367L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1271L, 48L)}));
            case 28:
    // Index 28: customer_merge_instructions from counterparties, the longest here at 231 and 219.
    return new StringResource("string:customer_merge_instructions", "customer_merge_instructions", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1154L, 231L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1432L, 219L)}));
            default:
    // Every other index, including negatives from the byte field, yields reconcile_inventory_title
    // from inventory.
    return new StringResource("string:reconcile_inventory_title", "reconcile_inventory_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1021L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 973L, 65L)}));
        }
    }
}
