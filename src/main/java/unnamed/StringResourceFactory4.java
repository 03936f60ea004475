/*
 * Maps a byte id to a Compose Multiplatform StringResource. Its first argument is "string:" plus
 * the name, its second the bare name, and its items point into compiled strings files. Each
 * ResourceItem gives a qualifier set, the file path, and the entry's byte offset and size in that
 * file. An empty qualifier set marks the default item, and a LanguageQualifier("es") item serves
 * Spanish. Ids 0 to 28 each pick one string; all other ids share the default branch.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource per id. Every call creates a new StringResource, and nothing is
 * cached here.
 */
public final class StringResourceFactory4 implements Function0 {
    public final byte id;

    public StringResourceFactory4(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Switching on a byte covers -128 to 127: 0 to 28 are listed, and everything else reaches
        // default.
        switch (this.id) {
            // Only a default item exists, 58 bytes at offset 3761 of the till feature's strings
            // file, so every locale, Spanish included, resolves to it.
            case 0:
                return new StringResource("string:till_session_opened_at", "till_session_opened_at", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 3761L, 58L)));
            // Two design-system items of 33 bytes each: Spanish at offset 2693 and default at
            // 2508.
            case 1:
                return new StringResource("string:confirm_label", "confirm_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2693L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2508L, 33L)}));
            // The Spanish entry is 63 bytes and the default 55, so sizes differ per file. Each
            // item carries its own offset and size rather than sharing one.
            case 2:
                return new StringResource("string:remove_price_tier_label", "remove_price_tier_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 4102L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 3774L, 55L)}));
            // The Spanish offset 3048 is lower than the default 3216, so offsets in the es and
            // default files are independent of each other.
            case 3:
                return new StringResource("string:save_customer_label", "save_customer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 3048L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3216L, 47L)}));
            // Item-editor strings use small offsets, 257 for Spanish and 225 for default, with
            // both entries 35 bytes.
            case 4:
                return new StringResource("string:backspace_label", "backspace_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 257L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 225L, 35L)}));
            // The default entry, at 44 bytes, is longer than the 40-byte Spanish one at offset
            // 3135.
            case 5:
                return new StringResource("string:no_signature_message", "no_signature_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3135L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3291L, 44L)}));
            // Ticket-feature string: Spanish 31 bytes at 3373, default 27 bytes at 3116.
            case 6:
                return new StringResource("string:min_net", "min_net", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3373L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3116L, 27L)}));
            // Till strings in this factory carry only a default item; this one is 126 bytes at
            // offset 3820 of the same till file as case 0.
            case 7:
                return new StringResource("string:till_session_will_become_opening_float", "till_session_will_become_opening_float", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 3820L, 126L)));
            // Design-system string of 35 bytes in both languages, at 2727 for Spanish and 2542 for
            // default.
            case 8:
                return new StringResource("string:connected_label", "connected_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2727L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2542L, 35L)}));
            case 9:
                return new StringResource("string:sellable_label", "sellable_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 4166L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 3830L, 34L)}));
            // Counterparties string with no Spanish item, so the 42-byte default entry at 3264 is
            // used for every locale.
            case 10:
                return new StringResource("string:scan_license_label", "scan_license_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3264L, 42L)));
            // Spanish 71 bytes against 55 for the default; each size is read from its own item.
            case 11:
                return new StringResource("string:cancel_scale_read_label", "cancel_scale_read_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 293L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 261L, 55L)}));
            case 12:
                return new StringResource("string:onvif_id_label", "onvif_id_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3176L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3336L, 34L)}));
            case 13:
                return new StringResource("string:min_total", "min_total", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3405L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3144L, 29L)}));
            // Another till string with a lone default item, 35 bytes at offset 3947.
            case 14:
                return new StringResource("string:till_station_active", "till_station_active", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 3947L, 35L)));
            case 15:
                return new StringResource("string:connecting_label", "connecting_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2763L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2578L, 40L)}));
            case 16:
                return new StringResource("string:text_color", "text_color", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 4205L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 3865L, 34L)}));
            case 17:
                return new StringResource("string:server_reachable_label", "server_reachable_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 706L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 662L, 54L)}));
            // Admin-feature string, 54 bytes in both files, at offsets 706 for Spanish and 662 for
            // default.
            case 18:
                return new StringResource("string:scanning_license_label", "scanning_license_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3307L, 46L)));
            // Default-only counterparties string, 46 bytes at offset 3307, shown in every locale.
            case 19:
                return new StringResource("string:change_label", "change_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 365L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 317L, 28L)}));
            case 20:
                return new StringResource("string:password_masked_label", "password_masked_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3211L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3371L, 33L)}));
            // The largest entries here: 210 bytes in the Spanish ticket file and 162 in the
            // default one.
            case 21:
                return new StringResource("string:no_location_for_ticket_message", "no_location_for_ticket_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3439L, 210L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3174L, 162L)}));
            // Default-only till string, 60 bytes at offset 3983.
            case 22:
                return new StringResource("string:till_station_bind_device", "till_station_bind_device", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 3983L, 60L)));
            case 23:
                return new StringResource("string:contamination_abr_label", "contamination_abr_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2804L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2619L, 43L)}));
            case 24:
                return new StringResource("string:category_filter", "category_filter", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 273L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 257L, 47L)}));
            // The Spanish entry sits at 691 and the default at 981, 122 and 130 bytes long.
            case 25:
                return new StringResource("string:close_match_select_message", "close_match_select_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 691L, 122L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 981L, 130L)}));
            case 26:
                return new StringResource("string:no_tickets_match_filters_label", "no_tickets_match_filters_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3650L, 94L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3337L, 78L)}));
            // Default-only till string, 47 bytes at offset 4044.
            case 27:
                return new StringResource("string:till_station_create", "till_station_create", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 4044L, 47L)));
            case 28:
                return new StringResource("string:contamination_percentage", "contamination_percentage", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2848L, 72L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2663L, 64L)}));
            // Any id not listed, from 29 up and every negative value, builds this category message
            // rather than failing.
            default:
                return new StringResource("string:category_name_duplicate_message", "category_name_duplicate_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 329L, 95L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 305L, 79L)}));
        }
    }
}
