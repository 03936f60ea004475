/*
 * Factory for Compose Multiplatform string resources selected by an index byte. Each invoke builds
 * a new StringResource whose id is "string:" plus its key, backed by ResourceItems that each name
 * a strings.commonMain.cvr file and carry two long values passed through unchanged. Most entries
 * list an es-qualified item before the unqualified one, which serves every other language; indices
 * 21 and 27 carry only the unqualified item. Nothing is cached, so each call returns a distinct
 * object.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceFactory2 implements Function0 {
    public final byte index;
    public StringResourceFactory2(byte b) {
        this.index = b;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Settings-module entry; its two items point to the values-es and values string
                // files of that module.
                return new StringResource("string:document_printer_label", "document_printer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2020L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1914L, 62L)}));
            case 1:
                // Ticket-module tooltip text, with the es-qualified item first and the
                // empty-qualifier item serving other languages.
                return new StringResource("string:error_connecting_to_server_tooltip", "error_connecting_to_server_tooltip", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2195L, 86L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2042L, 78L)}));
            case 2:
                // Till-module entry; the two long arguments differ between the es file and the
                // default file.
                return new StringResource("string:pay_button", "pay_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 731L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1705L, 22L)}));
            case 3:
                // Design-system entry; the next index reads the same file pair, and these two are
                // the only consecutive indices that share a module.
                return new StringResource("string:cancel", "cancel", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1740L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1494L, 22L)}));
            case 4:
                // Second consecutive design-system entry, reading the same two files as index 3
                // with its own long values.
                return new StringResource("string:allow_label", "allow_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 622L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 546L, 27L)}));
            case 5:
                // Admin-module entry whose two items carry 212 as their first long value while
                // naming different files.
                return new StringResource("string:no_errors_label", "no_errors_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 212L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 212L, 35L)}));
            case 6:
                // Catalog-module message; catalog entries recur at indices 6, 15 and 24, each nine
                // apart.
                return new StringResource("string:price_list_name_exists_message", "price_list_name_exists_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2202L, 102L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2046L, 94L)}));
            case 7:
                // Counterparties-module entry; counterparties entries sit at indices 7, 16 and 25,
                // and here both items pass 21 as their second long.
                return new StringResource("string:front", "front", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1836L, 21L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2092L, 21L)}));
            case 8:
                // Inventory-module entry; inventory appears at indices 8, 17 and 26.
                return new StringResource("string:buyer_label", "buyer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 166L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 170L, 27L)}));
            case 9:
                // Item-editor entry; item-editor resources are at indices 9, 18 and 27.
                return new StringResource("string:package_type_label", "package_type_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1674L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1518L, 42L)}));
            case 10:
                // Second settings entry; settings recur at indices 0, 10, 19 and 28, reading the
                // same settings file pair each time.
                return new StringResource("string:enter_address_manually_label", "enter_address_manually_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2099L, 84L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1977L, 72L)}));
            case 11:
                // Ticket-module entry; ticket keys are at 1, 11 and 20 and in the default branch,
                // and both items here pass 40 as the second long.
                return new StringResource("string:export_pdf_label", "export_pdf_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2282L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2121L, 40L)}));
            case 12:
                // Till-module entry; till appears at 2, 12 and 21, and both items here pass 49 as
                // the second long.
                return new StringResource("string:paying_ticket", "paying_ticket", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 758L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1728L, 49L)}));
            case 13:
                // Third design-system entry, after indices 3 and 4; index 22 is the last.
                return new StringResource("string:categories_label", "categories_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1767L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1517L, 40L)}));
            case 14:
                // Admin-module entry; admin entries are at 5, 14 and 23, all read from the admin
                // values and values-es files.
                return new StringResource("string:no_pending_changes_label", "no_pending_changes_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 252L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 248L, 56L)}));
            case 15:
                // Second catalog message; its two items carry the largest second long values in
                // this factory, 165 and 153.
                return new StringResource("string:price_number_only_message", "price_number_only_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2305L, 165L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2141L, 153L)}));
            case 16:
                // Counterparties entry, and the only one where the es item's second long (31) is
                // below the default item's (35).
                return new StringResource("string:given_names", "given_names", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1858L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2114L, 35L)}));
            case 17:
                // Inventory entry whose two items share both long values, 198 and 49, while naming
                // different files.
                return new StringResource("string:cancel_shipment_label", "cancel_shipment_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 198L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 198L, 49L)}));
            case 18:
                // Item-editor entry; both items pass 36 as the second long value.
                return new StringResource("string:package_type_trailer", "package_type_trailer", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1721L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1561L, 36L)}));
            case 19:
                // Third settings entry, reading from the settings values-es and values files like
                // the others.
                return new StringResource("string:hostname", "hostname", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2184L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2050L, 28L)}));
            case 20:
                // Third ticket entry; the default branch below adds a fourth from the same files.
                return new StringResource("string:filter_sort_label", "filter_sort_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2323L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2162L, 41L)}));
            case 21:
                // Only the unqualified item exists, so this till string resolves to the same item
                // in every language.
                return new StringResource("string:payout_label", "payout_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1778L, 28L)));
            case 22:
                // Fourth and last design-system entry, after indices 3, 4 and 13.
                return new StringResource("string:category_label", "category_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1808L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1558L, 34L)}));
            case 23:
                // Third admin entry and the last from that module.
                return new StringResource("string:pending_changes_summary", "pending_changes_summary", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 317L, 79L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 305L, 75L)}));
            case 24:
                // Third catalog entry, which closes the catalog series at 6, 15 and 24.
                return new StringResource("string:price_variable_delete_message", "price_variable_delete_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2471L, 89L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2295L, 85L)}));
            case 25:
                // Third counterparties entry, after indices 7 and 16.
                return new StringResource("string:license_capture_label", "license_capture_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1890L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2150L, 61L)}));
            case 26:
                // Third inventory entry; as at index 17, both items start with the same first long
                // value.
                return new StringResource("string:carrier_label", "carrier_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 248L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 248L, 33L)}));
            case 27:
                // The second entry with no es item; as at index 21, one unqualified item serves
                // every language.
                return new StringResource("string:photos_view_only_message", "photos_view_only_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1598L, 100L)));
            case 28:
                // Fourth settings entry and the last explicit index; both items pass 54 as the
                // second long.
                return new StringResource("string:ip_address_placeholder", "ip_address_placeholder", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2221L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2079L, 54L)}));
            default:
                // The ticket go_offline string shares this branch with every unlisted index,
                // negative bytes included, so an out-of-range index returns this resource without
                // error.
                return new StringResource("string:go_offline", "go_offline", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2369L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2204L, 34L)}));
        }
    }
}
