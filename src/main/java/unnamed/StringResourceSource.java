/*
 * Builds a new StringResource for the chosen index on each invoke. Every resource carries its key
 * and a set of items, and each item gives the language qualifiers, the .cvr file that holds the
 * string, and the byte offset and length of the entry in that file. An item with an empty
 * qualifier set is the default, and an item qualified with "es" serves Spanish. The offsets within
 * a pair differ because they point into two separate files.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceSource implements Function0 {
    public final byte index;

    public StringResourceSource(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Because index is a byte, the values 0 to 28 pick the named cases, and every other value,
        // including 29 and negative ones, falls through to default.
        switch (this.index) {
            case 0:
                // Ticket resources: the Spanish entry spans bytes 2153 to 2193 (offset 2153 plus
                // 41 bytes), and the default entry starts at 2000, also 41 bytes.
                return new StringResource("string:edit_customer", "edit_customer", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2153L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2000L, 41L)}));
            case 1:
                // Only a default item exists (till, offset 1628, 76 bytes), so no locale gets its
                // own entry.
                return new StringResource("string:overdraw_warning", "overdraw_warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1628L, 76L)));
            case 2:
                // Design-system resources: Spanish at 1671 with 68 bytes and default at 1429 with
                // 64 bytes, so the Spanish text is 4 bytes longer.
                return new StringResource("string:camera_permission_denied", "camera_permission_denied", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1671L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1429L, 64L)}));
            case 3:
                // Catalog resources: Spanish at 2023 and default at 1855, both 111 bytes long.
                return new StringResource("string:price_list_create_error_message", "price_list_create_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2023L, 111L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1855L, 111L)}));
            case 4:
                // Counterparties resources: here the default offset of 2009 is larger than the
                // Spanish offset of 1757; both entries are 46 bytes.
                return new StringResource("string:email_with_value_label", "email_with_value_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1757L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2009L, 46L)}));
            case 5:
                // Only a default item exists, a 263-byte entry in the counterparties file that
                // runs from 505 to 767.
                return new StringResource("string:certificate_changed_message", "certificate_changed_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 505L, 263L)));
            case 6:
                // Inventory resources: Spanish at 1626 and default at 1546, both 41 bytes.
                return new StringResource("string:shipping_date", "shipping_date", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1626L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1546L, 41L)}));
            case 7:
                // Inventory resources: Spanish at 569 with 35 bytes and default at 553 with 27
                // bytes.
                return new StringResource("string:items_label", "items_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 569L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 553L, 27L)}));
            case 8:
                // Item-editor resources: Spanish at 1594 with 32 bytes and default at 1446 with 28
                // bytes.
                return new StringResource("string:package_type_box", "package_type_box", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1594L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1446L, 28L)}));
            case 9:
                // Item-editor resources: Spanish at 501 with 55 bytes and default at 437 with 51
                // bytes.
                return new StringResource("string:contamination_pct_label", "contamination_pct_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 501L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 437L, 51L)}));
            case 10:
                // Reports resources: Spanish at 501 and default at 473, both 28 bytes.
                return new StringResource("string:x_axis_label", "x_axis_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 501L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 473L, 28L)}));
            case 11:
                // Session resources: Spanish at 1241 and default at 1089, both 40 bytes.
                return new StringResource("string:mail_content_description", "mail_content_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1241L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 1089L, 40L)}));
            case 12:
                // Admin resources: Spanish at 115 and default at 119, both 43 bytes.
                return new StringResource("string:downloads_section_label", "downloads_section_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 115L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 119L, 43L)}));
            case 13:
                // Settings resources: Spanish at 673 with 51 bytes and default at 605 with 47
                // bytes.
                return new StringResource("string:business_name_label", "business_name_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 673L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 605L, 47L)}));
            case 14:
                // Design-system resources: Spanish at 232 with 40 bytes and default at 212 with 36
                // bytes.
                return new StringResource("string:add_customer", "add_customer", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 232L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 212L, 36L)}));
            case 15:
                // Catalog resources: Spanish at 116 with 54 bytes and default at 108 with 50
                // bytes.
                return new StringResource("string:button_create_category", "button_create_category", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 116L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 108L, 50L)}));
            case 16:
                // Counterparties resources: Spanish at 125 with 68 bytes and default at 109 with
                // 56 bytes.
                return new StringResource("string:add_as_front_image_label", "add_as_front_image_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 125L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 109L, 56L)}));
            case 17:
                // Inventory resources: here the default entry (121, 48 bytes) is longer than the
                // Spanish one (125, 40 bytes).
                return new StringResource("string:adjustment_label", "adjustment_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 125L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 121L, 48L)}));
            case 18:
                // Item-editor resources: Spanish at 99 with 42 bytes and default at 87 with 38
                // bytes.
                return new StringResource("string:any_notes_hint", "any_notes_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 99L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 87L, 38L)}));
            case 19:
                // Settings resources: Spanish at 159 and default at 151, both 49 bytes.
                return new StringResource("string:account_saved_message", "account_saved_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 159L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 151L, 49L)}));
            case 20:
                // Signature resources: both entries start at offset 117, which is valid because
                // the two items point into different files; the Spanish entry is 97 bytes and the
                // default is 73.
                return new StringResource("string:double_tap_next_label", "double_tap_next_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 117L, 97L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 117L, 73L)}));
            case 21:
                // Ticket resources: Spanish at 207 with 43 bytes and default at 191 with 35 bytes.
                return new StringResource("string:add_vehicle", "add_vehicle", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 207L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 191L, 35L)}));
            case 22:
                // Ticket resources: Spanish at 625 with 74 bytes and default at 592 with 62 bytes.
                return new StringResource("string:clear_search_results_label", "clear_search_results_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 625L, 74L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 592L, 62L)}));
            case 23:
                // Till resources: Spanish at 50 with 46 bytes and default at 75 with 42 bytes.
                return new StringResource("string:amount_due", "amount_due", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 50L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 75L, 42L)}));
            case 24:
                // Admin resources: Spanish at 159 with 52 bytes and default at 163 with 48 bytes.
                return new StringResource("string:failed_changes_title", "failed_changes_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 159L, 52L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 163L, 48L)}));
            case 25:
                // Only a default item exists, in the till file at 484 with 47 bytes, so no Spanish
                // variant is listed.
                return new StringResource("string:close_session_title", "close_session_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 484L, 47L)));
            case 26:
                // Catalog resources: here the default entry (1967, 78 bytes) is longer than the
                // Spanish one (2135, 66 bytes).
                return new StringResource("string:price_list_created_message", "price_list_created_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2135L, 66L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1967L, 78L)}));
            case 27:
                // Counterparties resources: Spanish at 1804 with 31 bytes and default at 2056 with
                // 35 bytes.
                return new StringResource("string:family_name", "family_name", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1804L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2056L, 35L)}));
            case 28:
                // Inventory resources: the Spanish entry spans 1495 to 1625 (130 bytes), and the
                // default spans 1423 to 1545 (122 bytes).
                return new StringResource("string:shipping_date_required_message", "shipping_date_required_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1495L, 130L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1423L, 122L)}));
            default:
                // Reached for index 29 and for every unlisted value. Item-editor resources:
                // Spanish at 1627 with 46 bytes and default at 1475 with 42 bytes.
                return new StringResource("string:package_type_container", "package_type_container", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1627L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1475L, 42L)}));
        }
    }
}
