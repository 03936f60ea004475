/*
 * Turns a kind byte into one of thirty Compose string resources. Each resource pairs its key with
 * two ResourceItems that point into strings .cvr files by byte offset and length: one qualified
 * for Spanish and one with no qualifiers. Where two listed keys are neighbours in a file, the
 * later key starts at the earlier key's offset plus its length plus one. The worked numbers below
 * follow that rule.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the string resource for one key, chosen by kind. Each call to invoke makes a new
 * StringResource and nothing is cached here, so a caller that needs a single instance per key
 * must keep the result itself.
 */
public final class StringResourceSupplier2 implements Function0 {
    /**
     * Fixed at construction, so one instance always yields the same key.
     */
    public final byte kind;

    public StringResourceSupplier2(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        // Kind numbers do not follow the order of the keys in the files: kinds 4, 9, 15, 21 and 26
        // sit at much lower offsets than the kinds around them.
        switch (this.kind) {
            // Kind 0 gives scan_barcode_label; its Spanish entry ends at 12079 + 62 = 12141, and
            // kind 1's Spanish entry begins one byte later, at 12142.
            case 0:
                return new StringResource("string:scan_barcode_label", "scan_barcode_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12079L, 62L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11266L, 42L)}));
            // Kind 1 gives scan_to_connect; in the unqualified file it follows kind 0 in the same
            // way, since 11266 + 42 + 1 = 11309.
            case 1:
                return new StringResource("string:scan_to_connect", "scan_to_connect", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12142L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11309L, 43L)}));
            // Kind 2 gives scanner_active; its Spanish and unqualified entries are both 50 bytes
            // long, and each starts one byte past kind 1's.
            case 2:
                return new StringResource("string:scanner_active", "scanner_active", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12198L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11353L, 50L)}));
            // Kind 3 gives scanner_bluetooth_not_enabled; its unqualified entry ends at 11404 + 85
            // = 11489, one byte before kind 5's entry at 11490.
            case 3:
                return new StringResource("string:scanner_bluetooth_not_enabled", "scanner_bluetooth_not_enabled", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12249L, 93L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11404L, 85L)}));
            // Kind 4 gives price_list_label, stored far earlier in both files than the scanner
            // keys around it, right after kind 15's entry (10559 + 54 + 1 = 10614).
            case 4:
                return new StringResource("string:price_list_label", "price_list_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10614L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9922L, 40L)}));
            // Kind 5 gives scanner_config_malformed, whose Spanish text runs 112 bytes against 100
            // for the unqualified one.
            case 5:
                return new StringResource("string:scanner_config_malformed", "scanner_config_malformed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12343L, 112L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11490L, 100L)}));
            // Kind 6 gives scanner_connect; its entries lie after kind 7's in both files (12456 +
            // 142 + 1 = 12599), although its kind number is lower.
            case 6:
                return new StringResource("string:scanner_connect", "scanner_connect", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12599L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11722L, 35L)}));
            // Kind 7 gives scanner_connect_failed, which starts one byte past kind 5's Spanish
            // entry: 12343 + 112 + 1 = 12456.
            case 7:
                return new StringResource("string:scanner_connect_failed", "scanner_connect_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12456L, 142L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11591L, 130L)}));
            // Kind 8 gives scanner_contact_support, the longest Spanish text here after kind 14's,
            // at 143 bytes.
            case 8:
                return new StringResource("string:scanner_contact_support", "scanner_contact_support", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12635L, 143L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11758L, 135L)}));
            // Kind 9 gives pair_barcode_scanner_label, which has the lowest offsets in this
            // switch; kind 21's unqualified entry starts right after it, at 9538 + 62 + 1 = 9601.
            case 9:
                return new StringResource("string:pair_barcode_scanner_label", "pair_barcode_scanner_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10178L, 74L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9538L, 62L)}));
            // Kind 10 gives scanner_forget, 42 bytes in both files, starting one byte past kind
            // 8's Spanish entry (12635 + 143 + 1 = 12779).
            case 10:
                return new StringResource("string:scanner_forget", "scanner_forget", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12779L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11894L, 42L)}));
            // Kind 11 gives scanner_label, the only key here whose Spanish text is shorter than
            // its unqualified one: 29 bytes against 33.
            case 11:
                return new StringResource("string:scanner_label", "scanner_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12822L, 29L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11937L, 33L)}));
            // Kind 12 gives scanner_list_failed; its Spanish entry begins at 12822 + 29 + 1 =
            // 12852, just past kind 11's.
            case 12:
                return new StringResource("string:scanner_list_failed", "scanner_list_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12852L, 79L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 11971L, 75L)}));
            // Kind 13 gives scanner_none_configured, whose Spanish text is 32 bytes longer than
            // its unqualified one (127 against 95).
            case 13:
                return new StringResource("string:scanner_none_configured", "scanner_none_configured", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 12932L, 127L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12047L, 95L)}));
            // Kind 14 gives scanner_reconnect_failed, the longest Spanish entry in this switch at
            // 152 bytes; its unqualified entry is 128 bytes.
            case 14:
                return new StringResource("string:scanner_reconnect_failed", "scanner_reconnect_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13060L, 152L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12143L, 128L)}));
            // Kind 15 gives price_list_label_short, which comes before kind 4 in both files even
            // though its kind number is much higher.
            case 15:
                return new StringResource("string:price_list_label_short", "price_list_label_short", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10559L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9875L, 46L)}));
            // Kind 16 gives scanner_reconnecting, 60 bytes in both files, starting one byte past
            // kind 14's Spanish entry (13060 + 152 + 1 = 13213).
            case 16:
                return new StringResource("string:scanner_reconnecting", "scanner_reconnecting", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13213L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12272L, 60L)}));
            // Kind 17 gives scanner_saved_not_connected; its unqualified entry begins at 12272 +
            // 60 + 1 = 12333, right after kind 16's.
            case 17:
                return new StringResource("string:scanner_saved_not_connected", "scanner_saved_not_connected", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13274L, 95L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12333L, 83L)}));
            // Kind 18 gives scanner_settings, the last scanner key by offset, 48 bytes in both
            // files.
            case 18:
                return new StringResource("string:scanner_settings", "scanner_settings", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13370L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12417L, 48L)}));
            // Kind 19 gives search_content_description, 42 bytes in both files, starting at 13370
            // + 48 + 1 = 13419 in the Spanish file.
            case 19:
                return new StringResource("string:search_content_description", "search_content_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13419L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12466L, 42L)}));
            // Kind 20 gives search_label, which together with kind 24 is the shortest entry here,
            // at 28 bytes in both files.
            case 20:
                return new StringResource("string:search_label", "search_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13462L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12509L, 28L)}));
            // Kind 21 gives password_hint, placed right after kind 9 in the Spanish file (10178 +
            // 74 + 1 = 10253) rather than near the search keys.
            case 21:
                return new StringResource("string:password_hint", "password_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10253L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9601L, 33L)}));
            // Kind 22 gives search_results_label, whose Spanish text is 60 bytes against 48 for
            // the unqualified one.
            case 22:
                return new StringResource("string:search_results_label", "search_results_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13491L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12538L, 48L)}));
            // Kind 23 gives search_text_hint; its unqualified entry starts at 12538 + 48 + 1 =
            // 12587, one byte past kind 22's.
            case 23:
                return new StringResource("string:search_text_hint", "search_text_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13552L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12587L, 40L)}));
            // Kind 24 gives search_title, 28 bytes in both files, like kind 20.
            case 24:
                return new StringResource("string:search_title", "search_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13601L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12628L, 28L)}));
            // Kind 25 gives select_category_label, starting at 13601 + 28 + 1 = 13630 in the
            // Spanish file, right after kind 24.
            case 25:
                return new StringResource("string:select_category_label", "select_category_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13630L, 61L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12657L, 49L)}));
            // Kind 26 gives price_per_unit_label, which follows kind 4 in both files: 9922 + 40 +
            // 1 = 9963.
            case 26:
                return new StringResource("string:price_per_unit_label", "price_per_unit_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10663L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9963L, 48L)}));
            // Kind 27 gives select_customer_label; its Spanish entry is 57 bytes and its
            // unqualified entry 49 bytes, the same unqualified length as kind 25's.
            case 27:
                return new StringResource("string:select_customer_label", "select_customer_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13692L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12707L, 49L)}));
            // Kind 28 gives serial_number, the last numbered kind; its unqualified entry begins at
            // 12707 + 49 + 1 = 12757.
            case 28:
                return new StringResource("string:serial_number", "serial_number", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13750L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12757L, 41L)}));
            // Every kind outside 0 to 28, such as 29 or any negative byte, lands here on
            // server_connection_error_message, which has the highest offsets in both files, at
            // 13796 and 12799.
            default:
                return new StringResource("string:server_connection_error_message", "server_connection_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13796L, 99L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12799L, 99L)}));
        }
    }
}
