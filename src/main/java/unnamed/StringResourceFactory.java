/*
 * Maps a small numeric id to one compose-resources StringResource, so a single Function0 class can
 * supply any of thirty localized strings on demand. Each result carries an id of the form
 * string:key, the bare key, and a set of ResourceItems. Each ResourceItem names a .cvr file plus
 * the two numbers its constructor takes as offset and size within that file. Most keys have a
 * Spanish-qualified item and an unqualified one. A few have only the unqualified item, so every
 * locale reads the same entry.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceFactory implements Function0 {
    /**
     * Read on every invoke and never changed after construction, so one instance always yields the
     * same key.
     */
    public final byte switching_field;

    /**
     * Any byte is accepted here with no range check. An id with no case only shows up later, when
     * it yields the default resource.
     */
    public StringResourceFactory(byte id) {
        this.switching_field = id;
    }

    /**
     * Reached through the Function0 interface, so callers get an Object and must cast it to
     * StringResource.
     */
    @Override // unnamed.Thunk2
    public final Object invoke() {
        // Ids are positional: 0 to 28 map to the cases below, and every other value, negatives
        // included, falls to the default branch. Renumbering a case silently changes the text that
        // every holder of that id shows. A new StringResource is built on every call; nothing
        // here caches it.
        switch (this.switching_field) {
            // Worked example: id 0 yields item_ticket_header. A Spanish locale reads the es item
            // (offset 1170, size 66), and other locales read the unqualified item (1050, 58). The
            // two items live in different files, so their numbers are unrelated to each other. Ids
            // 12 and 23 read the same pair of item-editor files.
            case 0:
                return new StringResource("string:item_ticket_header", "item_ticket_header", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1170L, 66L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1050L, 58L)}));
            // Ids 1, 2, 13 and 24 read the session module's pair of files. Each offset and size
            // pair is tied to the exact contents of the file it names, so changing one of those
            // files changes the entries these ids read.
            case 1:
                return new StringResource("string:account_inactive_refreshing", "account_inactive_refreshing", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 755L, 95L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 647L, 79L)}));
            // The Spanish and default sizes differ (33 and 21), so each item is located on its own
            // and an offset cannot be copied from one language to the other.
            case 2:
                return new StringResource("string:login", "login", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1207L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 1067L, 21L)}));
            // Ids 3, 4, 14 and 25 read the settings module's files. Ids 3 and 14 have equal sizes
            // in both languages (35 and 33), but their offsets still differ between the files.
            case 3:
                return new StringResource("string:camera_username", "camera_username", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1357L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1221L, 35L)}));
            case 4:
                return new StringResource("string:business_label", "business_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 638L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 570L, 34L)}));
            // The only id that reads the signature module's files. Its entries sit near the start
            // of both files, at offsets 63 and 59.
            case 5:
                return new StringResource("string:cashier_collect_label", "cashier_collect_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 63L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 59L, 57L)}));
            // Ids 6 and 18, and the default branch, read the admin module's files. The Spanish
            // offset here (55) is lower than the default one (59), while both sizes are 59.
            case 6:
                return new StringResource("string:downloads_in_progress_label", "downloads_in_progress_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 55L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 59L, 59L)}));
            // Ids 7, 15 and 26 read the ticket module's files.
            case 7:
                return new StringResource("string:clear_filters_label", "clear_filters_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 577L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 544L, 47L)}));
            // Ids 8, 19 and 28 read the design-system files. Their Spanish entries are longer than
            // the default ones, for example 63 against 43 here.
            case 8:
                return new StringResource("string:barcode_scanner", "barcode_scanner", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1228L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1096L, 43L)}));
            // Ids 9 and 20 read the catalog files. Id 9's Spanish entry (113) is the second
            // longest here, after id 13's.
            case 9:
                return new StringResource("string:no_price_list_message", "no_price_list_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1428L, 113L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1320L, 89L)}));
            // Ids 10 and 21 read the counterparties files. Here the default offset (1652) is
            // higher than the Spanish one (1386), which shows that offsets are not ordered across
            // languages.
            case 10:
                return new StringResource("string:customer_report_label", "customer_report_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1386L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1652L, 49L)}));
            // Ids 11 and 22 read the inventory files.
            case 11:
                return new StringResource("string:remove_all_packages_label", "remove_all_packages_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1095L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1039L, 61L)}));
            case 12:
                return new StringResource("string:more_options_label", "more_options_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1237L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1109L, 42L)}));
            // The largest entries in this switch (143 Spanish, 147 default). The default text is
            // the longer of the two here, unlike most keys.
            case 13:
                return new StringResource("string:account_inactive_still_inactive", "account_inactive_still_inactive", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 908L, 143L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 780L, 147L)}));
            case 14:
                return new StringResource("string:cameras_label", "cameras_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1393L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1257L, 33L)}));
            case 15:
                return new StringResource("string:contact_info_label", "contact_info_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1714L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1641L, 50L)}));
            // Ids 16, 17 and 27 read only the till module's default file and pass a single
            // ResourceItem to setOf instead of an array. With no es item, Spanish locales get this
            // same text.
            case 16:
                return new StringResource("string:low_balance_warning", "low_balance_warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1067L, 111L)));
            case 17:
                // Also from the till file only, at offset 447, so it sits before ids 16 and 27 in
                // that file.
                return new StringResource("string:close_session_action", "close_session_action", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 447L, 36L)));
            // Back to the admin files, which hold a Spanish and a default entry for this key.
            case 18:
                return new StringResource("string:table_skipped_label", "table_skipped_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1184L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1104L, 75L)}));
            case 19:
                return new StringResource("string:all_categories", "all_categories", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 571L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 503L, 42L)}));
            // The longest key name in the switch. Its id and key strings must stay in step with
            // each other, like every case here.
            case 20:
                return new StringResource("string:price_formula_division_by_zero_message", "price_formula_division_by_zero_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1542L, 70L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1410L, 70L)}));
            case 21:
                return new StringResource("string:customer_search_title", "customer_search_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1444L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1702L, 41L)}));
            case 22:
                return new StringResource("string:seal_number_label", "seal_number_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1165L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1101L, 33L)}));
            // The smallest Spanish entry in the item-editor files (30 bytes).
            case 23:
                return new StringResource("string:next_label", "next_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1284L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1152L, 26L)}));
            case 24:
                return new StringResource("string:account_inactive_title", "account_inactive_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1052L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 928L, 54L)}));
            // The only settings key with just a default item, so its set has one element, unlike
            // ids 3, 4 and 14.
            case 25:
                return new StringResource("string:cash_drawer_enabled_label", "cash_drawer_enabled_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1291L, 73L)));
            case 26:
                return new StringResource("string:customer_do_not_buy_label", "customer_do_not_buy_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1769L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1692L, 61L)}));
            case 27:
                return new StringResource("string:no_station_bound", "no_station_bound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1179L, 128L)));
            case 28:
                return new StringResource("string:barcode_status_read", "barcode_status_read", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1292L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1140L, 43L)}));
            // The default doubles as a real entry, upload_idle_label. An id outside 0 to 28, such
            // as 29 or -1, still renders this text instead of failing.
            default:
                return new StringResource("string:upload_idle_label", "upload_idle_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1276L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1180L, 61L)}));
        }
    }
}
