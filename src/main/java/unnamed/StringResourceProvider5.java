/*
 * Builds one of thirty string resource descriptors, chosen by the index byte: indexes 0 through 28
 * each have a case, and every other value falls to default. Each descriptor pairs a key with
 * ResourceItems that give an offset and size into a values file and, for most keys, also into a
 * Spanish-qualified values-es file. When no qualified item matches, the item with the empty
 * qualifier set applies. A new StringResource is built on every invoke; nothing here caches it.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceProvider5 implements Function0 {
    public final byte index;

    public StringResourceProvider5(final byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // index is a byte, so 29 and above, and all negative values, reach default.
        switch (this.index) {
            // The Spanish entry ends at 15502 plus 85, which is 15587, and the default entry ends
            // at 14474; case 1's entries begin one past each.
            case 0:
                return new StringResource("string:ticket_save_error_message", "ticket_save_error_message",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15502L, 85L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14389L, 85L)}));
            // Both entries are 39 long; 15588 plus 39 is 15627, and case 2's Spanish entry begins
            // at 15628.
            case 1:
                return new StringResource("string:ticket_search_title", "ticket_search_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15588L, 39L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14475L, 39L)}));
            // Same size in both files; 14515 plus 35 reaches 14550, one below case 3's default
            // start of 14551.
            case 2:
                return new StringResource("string:ticket_tare", "ticket_tare",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15628L, 35L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14515L, 35L)}));
            // Lengths match at 44; the Spanish entry ends at 15708 and case 4 begins at 15709.
            case 3:
                return new StringResource("string:ticket_toolbar_title", "ticket_toolbar_title",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15664L, 44L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14551L, 44L)}));
            // The lengths differ, 91 in Spanish against 87 by default, so each item carries its
            // own size rather than sharing one.
            case 4:
                return new StringResource("string:ticket_update_error_message", "ticket_update_error_message",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15709L, 91L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14596L, 87L)}));
            // 15801 plus 57 gives 15858 and 14684 plus 57 gives 14741, each one short of where
            // case 6 starts.
            case 5:
                return new StringResource("string:ticket_voided_message", "ticket_voided_message",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15801L, 57L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14684L, 57L)}));
            // After this entry, the Spanish offsets continue with case 21 at 15893, while the
            // default ones continue with case 7 at 14776.
            case 6:
                return new StringResource("string:tickets_label", "tickets_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15859L, 33L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14742L, 33L)}));
            // Only the unqualified item exists, so every locale, Spanish included, resolves to the
            // values file at 14776 for 48.
            case 7:
                return new StringResource("string:till_movement_type_bank_load", "till_movement_type_bank_load",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14776L, 48L)));
            // Default-only like case 7; it begins at 14825, which is 14776 plus 48 plus one.
            case 8:
                return new StringResource("string:till_movement_type_opening_float", "till_movement_type_opening_float",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14825L, 60L)));
            // Sits apart from the other cases, at 10434 and 9762, and its Spanish entry is 12
            // longer than the default one (47 against 35).
            case 9:
                return new StringResource("string:preview_url", "preview_url",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        10434L, 47L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        9762L, 35L)}));
            // The default entry at 10499 follows case 9's default end of 9797, but with a gap that
            // no case here fills.
            case 10:
                return new StringResource("string:printer_error", "printer_error",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        11287L, 57L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        10499L, 45L)}));
            // Default-only; 14886 plus 41 is 14927, and case 16 begins at 14928.
            case 11:
                return new StringResource("string:till_movement_type_payout", "till_movement_type_payout",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14886L, 41L)));
            // Both entries are 36 long; the default entry ends at 15954, and case 14 starts at
            // 15955.
            case 12:
                return new StringResource("string:weight_with_unit", "weight_with_unit",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16508L, 36L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15918L, 36L)}));
            // Default-only; its start of 15011 comes after case 16 ends at 15010, so case numbers
            // do not follow file position.
            case 13:
                return new StringResource("string:till_movement_type_ticket_payment", "till_movement_type_ticket_payment",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15011L, 61L)));
            // Lengths differ, 60 against 44; 16545 plus 60 is 16605, one below case 15's Spanish
            // start.
            case 14:
                return new StringResource("string:whats_new_in", "whats_new_in",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16545L, 60L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15955L, 44L)}));
            // These entries have the largest offsets among all thirty cases in both files, ending
            // at 16667 and 16049.
            case 15:
                return new StringResource("string:workflow_settings", "workflow_settings",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16606L, 61L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        16000L, 49L)}));
            // Default-only and 82 long; it lies before case 13 in the file even though its number
            // is higher.
            case 16:
                return new StringResource("string:till_movement_type_ticket_payment_reversal", "till_movement_type_ticket_payment_reversal",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        14928L, 82L)));
            // Default-only; it starts at 15155, right after case 18's entry ends at 15154.
            case 17:
                return new StringResource("string:till_movement_type_ticket_payout", "till_movement_type_ticket_payout",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15155L, 60L)));
            // Default-only; 15073 plus 81 is 15154, so this higher-numbered case again comes first
            // in the file.
            case 18:
                return new StringResource("string:till_movement_type_ticket_payout_reversal", "till_movement_type_ticket_payout_reversal",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15073L, 81L)));
            // Default-only; 15216 plus 58 is 15274, and case 20 starts at 15275.
            case 19:
                return new StringResource("string:till_session_closed_at", "till_session_closed_at",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15216L, 58L)));
            // The last default-only key; 15275 plus 47 is 15322, and case 21's default entry
            // follows at 15323.
            case 20:
                return new StringResource("string:till_stations_title", "till_stations_title",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15275L, 47L)));
            // 27 long in both files; its Spanish start follows case 6's end at 15892, and its
            // default start follows case 20's end at 15322.
            case 21:
                return new StringResource("string:total_label", "total_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15893L, 27L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15323L, 27L)}));
            // 78 in both; 16018 is one past case 24's Spanish end (15968 plus 49), and 15448 is
            // one past case 24's default end.
            case 22:
                return new StringResource("string:unexpected_server_response", "unexpected_server_response",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16018L, 78L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15448L, 78L)}));
            // 46 in both; 15921 and 15351 each sit one past case 21's ends, 15920 and 15350.
            case 23:
                return new StringResource("string:total_with_value_label", "total_with_value_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15921L, 46L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15351L, 46L)}));
            // Equal lengths of 49; the ends at 16017 and 15447 lead into case 22, not case 25.
            case 24:
                return new StringResource("string:unauthenticated_label", "unauthenticated_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        15968L, 49L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15398L, 49L)}));
            // 53 in Spanish against 49 by default; both begin one past case 22's ends, 16096 and
            // 15526.
            case 25:
                return new StringResource("string:unknown_error_message", "unknown_error_message",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16097L, 53L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15527L, 49L)}));
            // The Spanish entry is 4 longer, 70 against 66, the same gap as case 25's 53 and 49.
            case 26:
                return new StringResource("string:unrecognized_error", "unrecognized_error",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16151L, 70L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15577L, 66L)}));
            // Again 4 longer in Spanish, 66 against 62; the ends at 16288 and 15706 meet case 28's
            // starts.
            case 27:
                return new StringResource("string:unspecified_commodity_text", "unspecified_commodity_text",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16222L, 66L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15644L, 62L)}));
            // The smallest entries in this switch, 21 in both files, ending at 16310 and 15728.
            case 28:
                return new StringResource("string:uom_label", "uom_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16289L, 21L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15707L, 21L)}));
            // Reached for 29 and any other index. The entries end at 16344 and 15762, after which
            // case 12 starts at 16508 and 15918, leaving a gap that no case fills.
            default:
                return new StringResource("string:vehicle_label", "vehicle_label",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                        16311L, 33L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                        15729L, 33L)}));
        }
    }
}
