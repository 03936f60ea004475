/*
 * Maps a byte index to a StringResource for one UI label. Each branch gives the id, which is the
 * key prefixed with "string:", the key itself, and the ResourceItems the resource library reads.
 * Items qualified with LanguageQualifier "es" point into a module's values-es strings file. Items
 * with an empty qualifier set point into that module's default values file. The two long arguments
 * are the offset and size within that file, so each item carries its own position. Indexes 0
 * through 28 each select one key.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource per resourceIndex. Every call to invoke creates a new StringResource
 * with new entries, so results are not cached here.
 */
public final class StringResourceProvider4 implements Function0 {
    public final byte resourceIndex;

    public StringResourceProvider4(byte resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    @Override
    public final Object invoke() {
        byte index = resourceIndex;
        if (index == 0) {
            // Index 0, receipt_printer_label, is read from the settings files; its Spanish item
            // (size 57) is larger than its default item (49).
            return new StringResource("string:receipt_printer_label", "receipt_printer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 3968, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4036, 49L)}));
        } else if (index == 1) {
            // Index 1, reset_filters_label, comes from the ticket files; the Spanish and default
            // offsets differ (4316 versus 4045).
            return new StringResource("string:reset_filters_label", "reset_filters_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4316, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4045, 35L)}));
        } else if (index == 2) {
            // Index 2, created_label_short, uses the design-system files; here the default item
            // (size 39) is larger than the Spanish one (35).
            return new StringResource("string:created_label_short", "created_label_short", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3605, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3420, 39L)}));
        } else if (index == 3) {
            // Index 3, which_side_message, has a single item with an empty qualifier set, so the
            // counterparties module supplies no Spanish entry for it.
            return new StringResource("string:which_side_message", "which_side_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 3826, 134L)));
        } else if (index == 4) {
            // Index 4, remove_logo, uses the same settings files as index 0, at offsets 4026 and
            // 4086, both with size 35.
            return new StringResource("string:remove_logo", "remove_logo", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4026, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4086, 35L)}));
        } else if (index == 5) {
            // Index 5, save_list_to_customer_label, shares the ticket files with index 1; the
            // Spanish size is 75 against a default of 63.
            return new StringResource("string:save_list_to_customer_label", "save_list_to_customer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4360, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4081, 63L)}));
        } else if (index == 6) {
            // Index 6, customer_label, shares the design-system files with index 2; both items
            // have size 34, at offsets 3679 and 3502.
            return new StringResource("string:customer_label", "customer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3679, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3502, 34L)}));
        } else if (index == 7) {
            // Index 7, which_side_title, like index 3, has only a default-locale item in the
            // counterparties file and no Spanish item.
            return new StringResource("string:which_side_title", "which_side_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 3961, 44L)));
        } else if (index == 8) {
            // Index 8, auto_capture, sits near the start of the settings files (offsets 333 and
            // 317); the Spanish size is 84 against a default of 52.
            return new StringResource("string:auto_capture", "auto_capture", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 333, 84L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 317, 52L)}));
        } else if (index == 9) {
            // Index 9, button_create_ticket, reads from the ticket files; its default item (48) is
            // larger than its Spanish one (44).
            return new StringResource("string:button_create_ticket", "button_create_ticket", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 328, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 288, 48L)}));
        } else if (index == 10) {
            // Index 10, address_line_1, comes from the design-system files, at offset 386 for
            // Spanish and 346 for the default.
            return new StringResource("string:address_line_1", "address_line_1", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 386, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 346, 42L)}));
        } else if (index == 11) {
            // Index 11, button_create_customer, has both Spanish and default items in the
            // counterparties module, unlike indexes 3 and 7; both have size 50.
            return new StringResource("string:button_create_customer", "button_create_customer", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", (long) 338, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 294, 50L)}));
        } else if (index == 12) {
            // Index 12, roles_heading_label, uses the settings files at offsets 4062 and 4122,
            // each with size 35, the same sizes as index 4.
            return new StringResource("string:roles_heading_label", "roles_heading_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4062, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4122, 35L)}));
        } else if (index == 13) {
            // Index 13, save_list_to_driver_label, is read from the same ticket files as index 5,
            // with a Spanish size of 77 and a default of 61.
            return new StringResource("string:save_list_to_driver_label", "save_list_to_driver_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4436, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4145, 61L)}));
        } else if (index == 14) {
            // Index 14, customer_save_error_message, uses the design-system files; both items have
            // size 87, the largest of the design-system keys here.
            return new StringResource("string:customer_save_error_message", "customer_save_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3714, 87L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3537, 87L)}));
        } else if (index == 15) {
            // Index 15, button_new_vehicle, uses the counterparties files, at offset 389 for
            // Spanish and 345 for the default.
            return new StringResource("string:button_new_vehicle", "button_new_vehicle", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", (long) 389, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 345, 42L)}));
        } else if (index == 16) {
            // Index 16, rounding_increment_label, uses the settings files; the Spanish size is 64
            // against a default of 56.
            return new StringResource("string:rounding_increment_label", "rounding_increment_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4098, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4158, 56L)}));
        } else if (index == 17) {
            // Index 17, search_tickets_label, uses the ticket files, with equal sizes of 48 at
            // offsets 4514 and 4207.
            return new StringResource("string:search_tickets_label", "search_tickets_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4514, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4207, 48L)}));
        } else if (index == 18) {
            // Index 18, customers_label, comes from the design-system files with size 35 in both,
            // one more than customer_label at index 6.
            return new StringResource("string:customers_label", "customers_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3802, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3625, 35L)}));
        } else if (index == 19) {
            // Index 19, buyer_search_title, is read from the counterparties files; the Spanish
            // size is 42 against a default of 34.
            return new StringResource("string:buyer_search_title", "buyer_search_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", (long) 436, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 388, 34L)}));
        } else if (index == 20) {
            // Index 20, save_account_label, uses the settings files, at offset 4163 for Spanish
            // and 4215 for the default.
            return new StringResource("string:save_account_label", "save_account_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4163, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4215, 42L)}));
        } else if (index == 21) {
            // Index 21, select_price_list_title, has the largest Spanish item among the ticket
            // keys here: size 91 against a default of 71.
            return new StringResource("string:select_price_list_title", "select_price_list_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4563, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4256, 71L)}));
        } else if (index == 22) {
            // Index 22, dashboard_label, from the design-system files, has a smaller Spanish item
            // (31) than its default (35).
            return new StringResource("string:dashboard_label", "dashboard_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3838, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3661, 35L)}));
        } else if (index == 23) {
            // Index 23, card_content_description, uses the counterparties files at offsets 479 and
            // 423.
            return new StringResource("string:card_content_description", "card_content_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", (long) 479, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", (long) 423, 40L)}));
        } else if (index == 24) {
            // Index 24, status_title, is the only key here read from the admin module; both items
            // have size 28.
            return new StringResource("string:status_title", "status_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", (long) 822, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", (long) 774, 28L)}));
        } else if (index == 25) {
            // Index 25, sort_by_label, uses the ticket files; the Spanish size is 37 against a
            // default of 33.
            return new StringResource("string:sort_by_label", "sort_by_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", (long) 4655, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", (long) 4328, 33L)}));
        } else if (index == 26) {
            // Index 26, date_placeholder_mmddyyyy, uses the design-system files with size 49 in
            // both, at offsets 3870 and 3697.
            return new StringResource("string:date_placeholder_mmddyyyy", "date_placeholder_mmddyyyy", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", (long) 3870, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", (long) 3697, 49L)}));
        } else if (index == 27) {
            // Index 27, save_user_label, uses the settings files, at offset 4210 for Spanish and
            // 4258 for the default.
            return new StringResource("string:save_user_label", "save_user_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4210, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4258, 35L)}));
        } else if (index == 28) {
            // Index 28, camera_password, sits early in the settings files, at offset 1154 for
            // Spanish and 1038 for the default.
            return new StringResource("string:camera_password", "camera_password", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 1154, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 1038, 35L)}));
        } else {
            // Index 29 and every other byte, negatives included, land here and yield
            // scale_camera_label from the settings files.
            return new StringResource("string:scale_camera_label", "scale_camera_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", (long) 4254, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", (long) 4294, 42L)}));
        }
    }
}
