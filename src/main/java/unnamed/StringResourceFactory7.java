/*
 * Builds a compose-resources StringResource on demand, choosing the entry from the kind byte fixed
 * at construction. Kinds 0 to 28 map to specific keys, and any other value falls through to
 * save_label. Each call creates a new StringResource whose id is the key prefixed with "string:".
 * Its items are one Spanish-qualified entry plus one entry with no qualifiers, which the library
 * uses as the fallback. Kind 14 has only the unqualified entry.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceFactory7 implements Function0 {

    /**
     * Selects the branch in invoke; values outside 0 to 28, including negative bytes, take the
     * default branch.
     */
    public final byte kind;

    public StringResourceFactory7(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke call builds and returns a distinct object.
        switch (this.kind) {
            case 0:
                // Each ResourceItem gives a qualifier set, the .cvr file to read, and the entry's
                // offset and size in that file. For held_label the Spanish item is at offset 6054
                // with size 30, and the default item is at 5693 with size 26.
                return new StringResource("string:held_label", "held_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6054L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5693L, 26L)}));
            case 1:
                // Both items here have size 49 but different offsets, 10011 and 9375, because the
                // Spanish and default files are laid out independently.
                return new StringResource("string:package_status_in_transit", "package_status_in_transit", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10011L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9375L, 49L)}));
            case 2:
                // The printer error messages (cases 2 and 4 to 8) follow each other in both files.
                // In the default file, 10112 + 64 = 10176, one less than the cover-open offset
                // 10177.
                return new StringResource("string:printer_error_connecting_message", "printer_error_connecting_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10828L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10112L, 64L)}));
            case 3:
                // package_status_lost has size 39 in Spanish but 35 in the default file, so sizes
                // belong to each file rather than to the key.
                return new StringResource("string:package_status_lost", "package_status_lost", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10061L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9425L, 35L)}));
            case 4:
                // The cover-open message has the widest size difference in this switch: 92 in
                // Spanish against 68 in the default file.
                return new StringResource("string:printer_error_cover_open_message", "printer_error_cover_open_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10893L, 92L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10177L, 68L)}));
            case 5:
                // The chain continues in the default file: 10177 + 68 = 10245, one less than this
                // jam entry's offset 10246.
                return new StringResource("string:printer_error_jam_message", "printer_error_jam_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10986L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10246L, 57L)}));
            case 6:
                // The Spanish offset 11056 is one past the jam entry's Spanish span, 10986 + 69 =
                // 11055.
                return new StringResource("string:printer_error_offline_message", "printer_error_offline_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11056L, 81L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10304L, 61L)}));
            case 7:
                // The out-of-paper default span gives 10366 + 74 = 10440, one less than the
                // unknown-error offset 10441.
                return new StringResource("string:printer_error_out_of_paper_message", "printer_error_out_of_paper_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11138L, 86L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10366L, 74L)}));
            case 8:
                // In the default file, 10441 + 57 = 10498, which is well short of printer_label's
                // 10545, so no entry of this switch covers the range between them.
                return new StringResource("string:printer_error_unknown_message", "printer_error_unknown_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11225L, 61L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10441L, 57L)}));
            case 9:
                // printer_label has the same size, 33, in both files; most entries in this switch
                // differ.
                return new StringResource("string:printer_label", "printer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11345L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10545L, 33L)}));
            case 10:
                // The Spanish offset 11379 is one past printer_label's 11345 + 33 = 11378.
                return new StringResource("string:printing_message", "printing_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11379L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10579L, 40L)}));
            case 11:
                // Sizes are equal at 41. The default offset 10620 is one past printing_message's
                // 10579 + 40 = 10619.
                return new StringResource("string:purchase_report_label", "purchase_report_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11424L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10620L, 41L)}));
            case 12:
                // Case numbers do not follow file order: previous_image_label at case 12 sits at
                // 10482 in the Spanish file, before the printer entries that start at 10828.
                return new StringResource("string:previous_image_label", "previous_image_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10482L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9798L, 48L)}));
            case 13:
                // The default offset 10662 is one past purchase_report_label's 10620 + 41 = 10661.
                return new StringResource("string:quick_words_label", "quick_words_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11466L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10662L, 41L)}));
            case 14:
                // Only the unqualified item exists for this key, so a Spanish request also
                // resolves to the default-file entry at 10704.
                return new StringResource("string:reconcile_button_label", "reconcile_button_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10704L, 42L)));
            case 15:
                // package_status_unassigned sits with the other package statuses in offset order
                // (9375, 9425, 9461 in the default file), even though its case number is 15.
                return new StringResource("string:package_status_unassigned", "package_status_unassigned", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10101L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9461L, 49L)}));
            case 16:
                // The default offset 10747 follows reconcile_button_label's 10704 + 42 = 10746.
                return new StringResource("string:reconnect_label", "reconnect_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11516L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10747L, 35L)}));
            case 17:
                // This entry and case 28 are the only ones whose Spanish size is below the default
                // size; here it is 78 against 82.
                return new StringResource("string:refresh_session_failed_message", "refresh_session_failed_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11556L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10783L, 82L)}));
            case 18:
                // Cases 18 to 20 are the relative-time labels, and hours_ago is the only one of
                // the three with equal sizes, 42 in both files.
                return new StringResource("string:relative_hours_ago", "relative_hours_ago", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11635L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10866L, 42L)}));
            case 19:
                return new StringResource("string:relative_just_now", "relative_just_now", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11678L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10909L, 37L)}));
            case 20:
                return new StringResource("string:relative_minutes_ago", "relative_minutes_ago", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11720L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10947L, 44L)}));
            case 21:
                // The Spanish offset 11769 is one past minutes_ago's 11720 + 48 = 11768.
                return new StringResource("string:reprocess_barcode", "reprocess_barcode", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11769L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10992L, 49L)}));
            case 22:
                // retry (case 22) and retry_button (case 24) are separate keys with separate
                // spans, of size 21 and 28 in the default file.
                return new StringResource("string:retry", "retry", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11872L, 29L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11071L, 21L)}));
            case 23:
                // The default offset 9847 is one past previous_image_label's 9798 + 48 = 9846.
                return new StringResource("string:price_label", "price_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10531L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9847L, 27L)}));
            case 24:
                // In the Spanish file, retry_button's item gives 11835 + 36 = 11871, one before
                // retry's offset 11872.
                return new StringResource("string:retry_button", "retry_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11835L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11042L, 28L)}));
            case 25:
                // The default offset 11093 is one past retry's 11071 + 21 = 11092.
                return new StringResource("string:roles_label", "roles_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11902L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11093L, 35L)}));
            case 26:
                // The default offset 11129 follows roles_label's 11093 + 35 = 11128.
                return new StringResource("string:rounded_total_label", "rounded_total_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11938L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11129L, 47L)}));
            case 27:
                // The default offset 9511 is one past package_status_unassigned's 9461 + 49 =
                // 9510.
                return new StringResource("string:paid_label", "paid_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10151L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9511L, 26L)}));
            case 28:
                // Like case 17, the Spanish size here (57) is below the default size (61).
                return new StringResource("string:rounding_adjustment_label", "rounding_adjustment_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 11990L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11177L, 61L)}));
            default:
                // Reached for kind 29 and every other value not listed. save_label's default
                // offset 11239 is one past 11177 + 61 = 11238.
                return new StringResource("string:save_label", "save_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12048L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11239L, 26L)}));
        }
    }
}
