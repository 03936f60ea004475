/*
 * Maps a small numeric id to one localized string resource descriptor for Compose Multiplatform's
 * resource library. The id is fixed at construction. Each call to invoke switches on it and builds
 * a fresh StringResource that names a key and the places its text can be read from, so a caller
 * can hold a cheap no-argument function and build the descriptor only when it is asked for. Every
 * branch but case 27 lists a Spanish entry qualified by the "es" language plus an unqualified
 * default entry. Any id without its own case yields the auto-submit leads label.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing Kotlin's Function0 lets an instance go wherever a no-argument Kotlin function is
 * expected. Nothing is cached here, so each invoke call constructs a separate StringResource.
 */
public final class ValueFactoryK implements Function0 {
    /**
     * Values 0 through 28 have their own branches. Every other byte value, negatives included,
     * reaches the default branch rather than failing.
     */
    public final byte id;

    public ValueFactoryK(byte b) {
        this.id = b;
    }

    /**
     * The return type is Object, as Function0's erased signature requires, but every branch
     * returns a StringResource.
     */
    @Override
    public final Object invoke() {
        // The byte widens to int for the switch, so a negative id matches no case and falls to
        // default.
        byte b = this.id;
        // Every branch has one shape. The first argument is "string:" followed by the key given as
        // the second argument. The set holds ResourceItems of language qualifiers, a .cvr file
        // path, a byte offset and a byte size. The library picks the item whose qualifiers fit the
        // current locale and falls back to the one with an empty qualifier set.
        switch (b) {
            // The Spanish and default texts live in separate files with independent layouts, so
            // their offsets differ. Here the Spanish text starts at 479 and runs 31 bytes, while
            // the default starts at 435 and runs 35 bytes.
            case 0:
                return new StringResource("string:signature_label", "signature_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 479L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 435L, 35L)}));
            // The ticket feature's file pair also serves cases 2, 8, 12, 16, 20 and 24, and case
            // 27 in the default file only. Changing the text of one entry moves the offsets of the
            // entries after it in that file.
            case 1:
                return new StringResource("string:submit_to_leads_label", "submit_to_leads_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4693L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4362L, 57L)}));
            case 2:
                return new StringResource("string:confirm_collect_zero_price_message", "confirm_collect_zero_price_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1055L, 178L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1002L, 178L)}));
            // Both languages use 178 bytes here, yet the offsets differ (1055 and 1002) because of
            // what precedes this entry in each file.
            case 3:
                return new StringResource("string:leads_invalid_credentials_message", "leads_invalid_credentials_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 430L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 758L, 69L)}));
            // The Spanish offset (430) is lower than the default (758), so offsets cannot be
            // derived from one file to the other and must be read from each file on its own.
            case 4:
                return new StringResource("string:date_range_all_time", "date_range_all_time", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 3920L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3747L, 39L)}));
            // The design system's Spanish entries here sit one byte apart. 3920 + 47 = 3967, and
            // case 9 starts at 3968. The chain continues through cases 13, 17, 21 and 25, so the
            // switch order happens to follow the file order for these keys.
            case 5:
                return new StringResource("string:app_outdated_message", "app_outdated_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 798L, 288L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 706L, 260L)}));
            // A longer message: 288 bytes in Spanish against 260 in the default file.
            case 6:
                return new StringResource("string:minimum_weight_label", "minimum_weight_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1057L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 969L, 48L)}));
            case 7:
                return new StringResource("string:scale_label", "scale_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 4309L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 4337L, 27L)}));
            // The settings entries show the same spacing. In the Spanish file 4309 + 31 = 4340,
            // and in the default file 4337 + 27 = 4364. Case 11 starts one byte later, at 4341 and
            // 4365.
            case 8:
                return new StringResource("string:switch_user_label", "switch_user_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4751L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4420L, 41L)}));
            case 9:
                return new StringResource("string:date_range_custom", "date_range_custom", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 3968L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3787L, 33L)}));
            case 10:
                return new StringResource("string:confirm_delete_customer_message", "confirm_delete_customer_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 855L, 111L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1149L, 103L)}));
            case 11:
                return new StringResource("string:scale_motion_tolerance_description", "scale_motion_tolerance_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 4341L, 170L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 4365L, 154L)}));
            // The description lengths differ, 170 and 154 bytes, so the two files drift further
            // apart. Case 15 then starts at 4512 in Spanish and at 4520 in the default file.
            case 12:
                return new StringResource("string:sync_failed_title", "sync_failed_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4797L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4462L, 41L)}));
            // In the ticket file the switch order does not follow file order. 4797 + 57 = 4854,
            // and case 20 starts at 4855. 4855 + 39 = 4894, and case 16 starts at 4895.
            case 13:
                return new StringResource("string:date_range_last_month", "date_range_last_month", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4014L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3821L, 45L)}));
            case 14:
                return new StringResource("string:packaged_inventory_label", "packaged_inventory_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 814L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 774L, 56L)}));
            // Continuing the settings chain, 4512 + 68 = 4580, and case 19 starts at 4581 in the
            // Spanish file. In the default file 4520 + 60 = 4580 as well.
            case 15:
                return new StringResource("string:scale_motion_tolerance_label", "scale_motion_tolerance_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 4512L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 4520L, 60L)}));
            case 16:
                return new StringResource("string:syncing_ticket", "syncing_ticket", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4895L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4544L, 46L)}));
            // In the default ticket file, 4544 + 46 = 4590, and case 24 starts at 4591. The same
            // one-byte step appears in the Spanish file, where 4895 + 54 = 4949 and case 24 starts
            // at 4950.
            case 17:
                return new StringResource("string:date_range_last_week", "date_range_last_week", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4060L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3867L, 40L)}));
            case 18:
                return new StringResource("string:delete_package_message", "delete_package_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 876L, 162L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 772L, 154L)}));
            // Both files put this entry at 4581, but the sizes differ, 70 against 62. The two
            // items share only a starting position, and each reads its own range from its own
            // file.
            case 19:
                return new StringResource("string:signature_change_label", "signature_change_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 4581L, 70L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 4581L, 62L)}));
            case 20:
                return new StringResource("string:syncing_ticket_override", "syncing_ticket_override", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4855L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4504L, 39L)}));
            // The default file runs 3908 + 40 = 3948, and case 25 starts at 3949. This matches the
            // one-byte step seen in the Spanish design system entries.
            case 21:
                return new StringResource("string:date_range_last_year", "date_range_last_year", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4109L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3908L, 40L)}));
            case 22:
                return new StringResource("string:report_grouping_week", "report_grouping_week", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 232L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 216L, 36L)}));
            // In the Spanish file 4652 + 55 = 4707, after 4581 + 70 = 4651 for case 19, so this
            // entry follows case 19 directly in both settings files.
            case 23:
                return new StringResource("string:signature_message_label", "signature_message_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 4652L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 4644L, 55L)}));
            case 24:
                return new StringResource("string:ticket_void_dialog_message", "ticket_void_dialog_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 4950L, 134L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 4591L, 142L)}));
            // This is the last ticket entry in the chain shown. The Spanish range ends at 4950 +
            // 134 = 5084, and the default range at 4591 + 142 = 4733.
            case 25:
                return new StringResource("string:date_range_month_to_date", "date_range_month_to_date", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4154L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 3949L, 52L)}));
            case 26:
                return new StringResource("string:reset_password_label", "reset_password_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1599L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 1411L, 48L)}));
            // This is the only branch that builds a single item with no language qualifier, using
            // the single-element setOf. Every locale, Spanish included, resolves to the default
            // text at offset 337 for 22 bytes.
            case 27:
                return new StringResource("string:button_pay", "button_pay", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 337L, 22L)));
            case 28:
                return new StringResource("string:address_line_2", "address_line_2", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 437L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 389L, 42L)}));
            // Id 29 and every other unmatched byte land here, so an out-of-range id quietly yields
            // this label instead of throwing. A new resource id needs its own case above this
            // branch, or it also returns this label.
            default:
                return new StringResource("string:auto_submit_leads_label", "auto_submit_leads_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 418L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 370L, 67L)}));
        }
    }
}
