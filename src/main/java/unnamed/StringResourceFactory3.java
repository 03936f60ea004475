/*
 * Maps a byte index to a Compose Multiplatform StringResource that locates one string key in two
 * precompiled string tables, one qualified with the "es" language and one unqualified. invoke, the
 * Function0 entry point, switches on the index fixed at construction, so a given instance always
 * yields the same key. Indexes 0 through 28 select named keys and every other byte value yields
 * empty_field_message. Each resource pairs a "string:"-prefixed id with the bare key and a set of
 * two ResourceItems, each giving a table path, a byte offset and a byte length.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource per index. Every call constructs a new StringResource; none is
 * reused.
 */
public final class StringResourceFactory3 implements Function0 {

    /**
     * Set once in the constructor and read only by invoke. Because it is a byte it can range from
     * -128 to 127, so negative values and 29 through 127 all reach the default branch.
     */
    public final byte index;

    /**
     * The index is not validated here; an out-of-range value is accepted and simply resolves to
     * the default key when invoke runs.
     */
    public StringResourceFactory3(byte index) {
        this.index = index;
    }

    /**
     * Because raw Function0 returns Object, callers must cast the result to StringResource.
     */
    @Override
    public final Object invoke() {
        // Case numbers do not follow file position. Case 5 (edit_label) holds the lowest
        // unqualified offset, 4982, while case 0 (is_buyer) sits at 6103, so a key's place in a
        // table cannot be read from its case number.
        switch (index) {
            // Worked example: in a Spanish locale the LanguageQualifier("es") item applies,
            // reading 36 bytes from offset 6528. Any other locale falls back to the
            // empty-qualifier item, reading 28 bytes from offset 6103.
            case 0: return new StringResource("string:is_buyer", "is_buyer", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6528L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6103L, 28L)}));
            // Entries in each table are packed one after another. is_buyer's Spanish bytes end at
            // 6528 + 36 = 6564 and is_carrier starts at 6565; in the unqualified table, 6103 + 28
            // = 6131 and is_carrier starts at 6132. Resizing or inserting any entry shifts every
            // later offset in that table, so all affected cases must change together.
            case 1: return new StringResource("string:is_carrier", "is_carrier", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6565L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6132L, 34L)}));
            case 2: return new StringResource("string:expired_credentials", "expired_credentials", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5626L, 95L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5297L, 67L)}));
            // The chain continues: 6565 + 46 + 1 = 6612 for the Spanish entry and 6132 + 34 + 1 =
            // 6167 for the unqualified one.
            case 3: return new StringResource("string:is_seller", "is_seller", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6612L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6167L, 33L)}));
            // Spanish offset 6650 is is_seller's 6612 + 37 + 1, and item_details at 6689 follows
            // as 6650 + 38 + 1.
            case 4: return new StringResource("string:item_count", "item_count", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6650L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6201L, 34L)}));
            // Lowest offsets in both tables. email_hint (case 17) follows at 4982 + 26 + 1 = 5009,
            // and empty_field_message (the default branch) at 5009 + 26 + 1 = 5036.
            case 5: return new StringResource("string:edit_label", "edit_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5279L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4982L, 26L)}));
            // The two lengths here, 52 and 36, differ, because each table's lengths are
            // independent of the other's. A Spanish length can never be reused for the unqualified
            // item.
            case 6: return new StringResource("string:item_details", "item_details", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6689L, 52L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6236L, 36L)}));
            case 7: return new StringResource("string:item_gross", "item_gross", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6742L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6273L, 34L)}));
            case 8: return new StringResource("string:item_label", "item_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6777L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6308L, 26L)}));
            case 9: return new StringResource("string:item_price", "item_price", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6808L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6335L, 42L)}));
            case 10: return new StringResource("string:item_save_error_message", "item_save_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6855L, 87L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6378L, 79L)}));
            case 11: return new StringResource("string:item_start_screen_setting", "item_start_screen_setting", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6943L, 85L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6458L, 69L)}));
            // The unqualified offset 6528 equals is_buyer's Spanish offset. An offset means
            // nothing without its path, so the path and number must be edited as a pair.
            case 12: return new StringResource("string:item_tare", "item_tare", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7029L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6528L, 33L)}));
            case 13: return new StringResource("string:export_report_label", "export_report_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5722L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5365L, 47L)}));
            case 14: return new StringResource("string:labeled_weight", "labeled_weight", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7063L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6562L, 38L)}));
            case 15: return new StringResource("string:last_paid_ticket_label", "last_paid_ticket_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7102L, 58L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6601L, 54L)}));
            // loading comes after loading_ticket in both tables: Spanish 7208 + 42 + 1 = 7251 and
            // unqualified 6699 + 42 + 1 = 6742. Plain alphabetical sorting of keys does not
            // predict offsets.
            case 16: return new StringResource("string:loading", "loading", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7251L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6742L, 27L)}));
            case 17: return new StringResource("string:email_hint", "email_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5306L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5009L, 26L)}));
            // Spanish offset 7161 follows last_paid_ticket_label's 7102 + 58 + 1. The unqualified
            // 6656 likewise follows 6601 + 54 + 1.
            case 18: return new StringResource("string:loading_data_label", "loading_data_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7161L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6656L, 42L)}));
            case 19: return new StringResource("string:loading_ticket", "loading_ticket", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7208L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6699L, 42L)}));
            case 20: return new StringResource("string:location_label", "location_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7279L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6770L, 34L)}));
            case 21: return new StringResource("string:login_cancelled", "login_cancelled", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7318L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6805L, 43L)}));
            case 22: return new StringResource("string:login_error", "login_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7378L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6849L, 35L)}));
            // These are the longest entries in either table, 231 and 211 bytes.
            // login_network_error follows at 7434 + 231 + 1 = 7666 and 6885 + 211 + 1 = 7097.
            case 23: return new StringResource("string:login_loading_error", "login_loading_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7434L, 231L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 6885L, 211L)}));
            case 24: return new StringResource("string:filter_label", "filter_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5774L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5413L, 28L)}));
            // Spanish 7666 plus 75 plus 1 gives 7742, where logo_label (case 26) begins; the
            // unqualified chain gives 7097 + 71 + 1 = 7169.
            case 25: return new StringResource("string:login_network_error", "login_network_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7666L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 7097L, 71L)}));
            case 26: return new StringResource("string:logo_label", "logo_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7742L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 7169L, 26L)}));
            case 27: return new StringResource("string:material_label", "material_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7769L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 7196L, 34L)}));
            // Highest offsets in both tables. A key appended after modified_at_label would start
            // at 7804 + 49 + 1 = 7854 in the Spanish table and 7231 + 45 + 1 = 7277 in the
            // unqualified one.
            case 28: return new StringResource("string:modified_at_label", "modified_at_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 7804L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 7231L, 45L)}));
            // Reached for every index outside 0 through 28, negatives included, so a bad index
            // still yields a usable resource rather than an exception.
            default: return new StringResource("string:empty_field_message", "empty_field_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5353L, 67L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5036L, 59L)}));
        }
    }
}
