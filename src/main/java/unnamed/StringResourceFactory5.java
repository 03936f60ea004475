/*
 * Supplies Compose Multiplatform StringResource objects for a string table, one key per kind,
 * through Function0's invoke so it can be passed wherever a no-argument supplier is expected. Each
 * resource pairs an id, which is the key with a "string:" prefix, with a set of ResourceItem
 * entries that point into compiled string files. Each set holds one unqualified item used for any
 * locale and, for most keys, a second item qualified with the Spanish language. The kind is fixed
 * at construction and is the only state.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource per kind, 0 to 28; any other kind gets the expandable-arrow
 * description. Each call makes a new StringResource, so callers that need one shared instance
 * must cache it.
 */
public final class StringResourceFactory5 implements Function0 {
    /**
     * As a byte it can only hold values from -128 to 127, and every value outside 0 to 28 lands in
     * default.
     */
    public final byte kind;

    public StringResourceFactory5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind numbers do not follow key order. error_dialog_title sits at 5, gross_abbr_label at
        // 8, exit_button at 17 and gross_label at 19, among the n, o and p keys, so renumbering or
        // inserting a case changes what existing callers get.
        switch (kind) {
            case 0:
                // Each ResourceItem names a file plus a byte offset and length inside it. Here the
                // default text covers 8019 up to 8068 and the Spanish text covers 8672 up to 8737.
                return new StringResource("string:no_printers_found", "no_printers_found", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 8672L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8019L, 49L)}));
            case 1:
                // The default item starts at 8069, one byte after kind 0's text ends (8019 + 49 =
                // 8068). Items in one file sit back to back, so a changed length shifts every
                // later offset.
                return new StringResource("string:no_results_for_label", "no_results_for_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 8738L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8069L, 64L)}));
            case 2:
                // Lengths differ per language, 128 bytes against 116 here, so each item needs its
                // own numbers taken from its own file.
                return new StringResource("string:no_valid_stream_urls_message", "no_valid_stream_urls_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 8807L, 128L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8134L, 116L)}));
            case 3:
                // The library matches the qualifier set on each item against the locale; the
                // values-es path alone selects nothing.
                return new StringResource("string:none_label", "none_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 8936L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8251L, 26L)}));
            case 4:
                // This key has only an unqualified item, so a Spanish locale gets the same text as
                // any other. The single item uses setOf's one-element form instead of an array.
                return new StringResource("string:not_allowed_movement", "not_allowed_movement", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8278L, 120L)));
            case 5:
                // Offsets 5173 and 5502 lie far below kind 4's, which shows that the position in
                // the file follows the key and not the kind.
                return new StringResource("string:error_dialog_title", "error_dialog_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5502L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5173L, 34L)}));
            case 6:
                // The default item starts at 8399, one byte past not_allowed_movement's end (8278
                // + 120 = 8398), even though that key sits at kind 4.
                return new StringResource("string:not_given_label", "not_given_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 8967L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8399L, 35L)}));
            case 7:
                // The sizes are 41 bytes in Spanish and 33 by default; neither can be worked out
                // from the other language.
                return new StringResource("string:not_set_label", "not_set_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9015L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8435L, 33L)}));
            case 8:
                // Both languages use 40 bytes here, yet each file still needs its own item because
                // the offsets differ.
                return new StringResource("string:gross_abbr_label", "gross_abbr_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5985L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5624L, 40L)}));
            case 9:
                // The Spanish item at 9057 follows not_set_label's Spanish text (9015 + 41 = 9056)
                // with the same one-byte gap.
                return new StringResource("string:not_specified", "not_specified", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9057L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8469L, 41L)}));
            case 10:
                // The default text covers 8511 up to 8576 (65 bytes), and kind 11's default item
                // starts at 8577.
                return new StringResource("string:number_out_of_range_label", "number_out_of_range_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9099L, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8511L, 65L)}));
            case 11:
                // Both items are long messages, 87 and 83 bytes, and still each sits in one
                // contiguous span of its file.
                return new StringResource("string:offline_cannot_edit", "offline_cannot_edit", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9177L, 87L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8577L, 83L)}));
            case 12:
                // The Spanish text needs 41 bytes against 33 by default; kind 7 has the same pair
                // of sizes.
                return new StringResource("string:offline_label", "offline_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9265L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8661L, 33L)}));
            case 13:
                // This is the shortest key. The id is "string:ok", built like every other id with
                // the "string:" prefix, and the item sizes are 22 and 14 bytes.
                return new StringResource("string:ok", "ok", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9307L, 22L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8695L, 14L)}));
            case 14:
                // The Spanish item at 9330 follows ok's Spanish text (9307 + 22 = 9329).
                return new StringResource("string:open_app_settings_label", "open_app_settings_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9330L, 75L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8710L, 55L)}));
            case 15:
                // This is the second key with only an unqualified item. Its default text at 8766
                // follows open_app_settings_label's (8710 + 55 = 8765).
                return new StringResource("string:open_button", "open_button", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8766L, 27L)));
            case 16:
                // The default item starts at 8794, one byte past open_button's end (8766 + 27 =
                // 8793), so the default file keeps both keys in sequence.
                return new StringResource("string:open_date_picker_label", "open_date_picker_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9406L, 62L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8794L, 54L)}));
            case 17:
                // The offsets 5208 and 5537 place this key right after error_dialog_title in both
                // files (5173 + 34 = 5207, 5502 + 34 = 5536), although their kinds are 5 and 17.
                return new StringResource("string:exit_button", "exit_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5537L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5208L, 27L)}));
            case 18:
                // The Spanish item at 9469 follows open_date_picker_label's Spanish text (9406 +
                // 62 = 9468).
                return new StringResource("string:open_label", "open_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9469L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8849L, 26L)}));
            case 19:
                // The default item at 5665 follows gross_abbr_label's (5624 + 40 = 5664), the key
                // given kind 8.
                return new StringResource("string:gross_label", "gross_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 6026L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5665L, 27L)}));
            case 20:
                // The default item starts at 8876, one byte past open_label's end (8849 + 26 =
                // 8875).
                return new StringResource("string:open_tickets_title", "open_tickets_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9500L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8876L, 42L)}));
            case 21:
                // The Spanish text is shorter here, 30 bytes against 34, so neither language's
                // file is always the longer one.
                return new StringResource("string:override_label", "override_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9551L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8919L, 34L)}));
            case 22:
                // This is the largest entry in the table, 172 bytes in Spanish and 164 by default.
                return new StringResource("string:package_edit_warning_message", "package_edit_warning_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9582L, 172L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 8954L, 164L)}));
            case 23:
                // The Spanish title is 62 bytes against 66 by default. Its Spanish item at 9755
                // follows the message's Spanish text (9582 + 172 = 9754).
                return new StringResource("string:package_edit_warning_title", "package_edit_warning_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9755L, 62L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9119L, 66L)}));
            case 24:
                // The offsets 9186 and 9818 each follow kind 23's items with the one-byte gap
                // (9119 + 66 = 9185, 9755 + 62 = 9817).
                return new StringResource("string:package_id_label", "package_id_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9818L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9186L, 28L)}));
            case 25:
                // Both languages use 33 bytes; the Spanish item starts at 9847, just past
                // package_id_label's (9818 + 28 = 9846).
                return new StringResource("string:package_label", "package_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9847L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9215L, 33L)}));
            case 26:
                // Both languages use 43 bytes, at 9249 by default and 9881 in Spanish.
                return new StringResource("string:package_status_assigned", "package_status_assigned", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9881L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9249L, 43L)}));
            case 27:
                // The status keys lie together in both files. This key's default text at 9293
                // follows package_status_assigned's (9249 + 43 = 9292).
                return new StringResource("string:package_status_delivered", "package_status_delivered", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9925L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9293L, 44L)}));
            case 28:
                // Kind 28 is the last numbered case. A new key needs a new case before default, or
                // its kind falls through to the arrow description.
                return new StringResource("string:package_status_draft", "package_status_draft", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 9970L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9338L, 36L)}));
            default:
                // Reached for every kind outside 0 to 28, including negative bytes. Offsets 5236
                // and 5565 follow exit_button's text in each file (5208 + 27 = 5235, 5537 + 27 =
                // 5564).
                return new StringResource("string:expandable_arrow_description", "expandable_arrow_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 5565L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 5236L, 60L)}));
        }
    }
}
