/*
 * Maps a byte code to a Compose Multiplatform StringResource and builds a new object on every
 * invoke call. Each resource carries its key twice, once with the string: prefix as its id and
 * once bare. It also carries two ResourceItem entries: one tagged with the es language qualifier
 * that points into a values-es strings file, and one with an empty qualifier set that points into
 * the matching values file of the same module. The two long arguments of each ResourceItem are the
 * offset and size at which the library reads the entry from that file. They must therefore match
 * the packed file exactly, and editing one string can move the offsets of the strings after it.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Supplies one StringResource per kind value. Each kind pairs a "string:" key with a Spanish
 * entry ("es") and an entry for DefaultQualifier.locale. The keys come from several modules, such
 * as itemeditor, settings, ticket and designsystem.
 */
public final class StringResourceProvider implements Function0 {

    /**
     * Set once and read by every invoke. Values 0 through 28 each pick one key, and every other
     * byte value, negatives included, falls through to user_settings.
     */
    public final byte kind;

    public StringResourceProvider(byte kind) {
        this.kind = kind;
    }

    /**
     * Takes no argument, as Function0 requires, and always returns a StringResource typed as
     * Object, so callers have to cast the result.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Item editor module: the es entry is 52 bytes from offset 1039 and the fallback entry
            // 48 bytes from offset 927. The two files do not share a layout, so each pair of
            // numbers is tied to its own file.
            case 0:
                return new StringResource("string:delete_package_title", "delete_package_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1039L, 52L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 927L, 48L)}));
            // Settings run, fallback file: this entry ends at 5022 + 49 = 5071 and
            // theme_dark_label begins at 5072. The same one-byte step links cases 5, 11, 17, 20
            // and 22 and the default, and holds in the es file as well (5062 + 49 = 5111, then
            // 5112).
            case 1:
                return new StringResource("string:theme_contrast_standard_label", "theme_contrast_standard_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5062L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5022L, 49L)}));
            // Ticket run, fallback file: 5159 + 49 = 5208, so void_ticket_button starts at 5209,
            // and 5209 + 34 + 1 = 5244 is where void_ticket_label starts. If one of these entries
            // changes size, the later offsets must move with it.
            case 2:
                return new StringResource("string:view_status_label", "view_status_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 5558L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 5159L, 49L)}));
            // Design system run, fallback file: 4341 then 4382, 4415, 4463, 4509 and 4543 for
            // cases 7, 10, 16, 19 and 26, each starting one byte after the previous end. In the es
            // file the run is 4590, 4635, 4664, 4724, 4770 and 4812.
            case 3:
                return new StringResource("string:date_range_this_week", "date_range_this_week", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4590L, 44L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4341L, 40L)}));
            // Reports module: the only key from that module in this switch. Both entries are 36
            // bytes, at 269 in es and 253 in the fallback file.
            case 4:
                return new StringResource("string:report_grouping_year", "report_grouping_year", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 269L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 253L, 36L)}));
            // Settings run: 5072 + 32 + 1 = 5105 gives the start of theme_light_label in the
            // fallback file, and 5112 + 32 + 1 = 5145 gives it in the es file.
            case 5:
                return new StringResource("string:theme_dark_label", "theme_dark_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5112L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5072L, 32L)}));
            case 6:
                return new StringResource("string:void_ticket_button", "void_ticket_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 5616L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 5209L, 34L)}));
            // Here the es entry, at 28 bytes, is shorter than the fallback at 32, so the Spanish
            // size cannot be assumed to be the larger one.
            case 7:
                return new StringResource("string:date_range_today", "date_range_today", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4635L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4382L, 32L)}));
            // Session module: at 192 and 160 bytes, the longest entries in this switch.
            case 8:
                return new StringResource("string:account_inactive_message", "account_inactive_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 304L, 192L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 272L, 160L)}));
            case 9:
                return new StringResource("string:void_ticket_label", "void_ticket_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 5651L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 5244L, 41L)}));
            case 10:
                return new StringResource("string:date_range_year_to_date", "date_range_year_to_date", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4664L, 59L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4415L, 47L)}));
            case 11:
                return new StringResource("string:theme_light_label", "theme_light_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5145L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5105L, 33L)}));
            // Ticket pair: 360 + 120 + 1 = 481 is where change_ticket_status_title begins in the
            // fallback file, and 373 + 132 + 1 = 506 is where it begins in es.
            case 12:
                return new StringResource("string:change_ticket_status_message", "change_ticket_status_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 373L, 132L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 360L, 120L)}));
            // Design system key outside the run above: 39 bytes at 488 in es against 27 bytes at
            // 432.
            case 13:
                return new StringResource("string:admin_label", "admin_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 488L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 432L, 27L)}));
            // Settings module again, but far from the theme run: 54 bytes at 494 in es and 42 at
            // 438 in the fallback file.
            case 14:
                return new StringResource("string:beta_updates_label", "beta_updates_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 494L, 54L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 438L, 42L)}));
            case 15:
                return new StringResource("string:change_ticket_status_title", "change_ticket_status_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 506L, 70L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 481L, 62L)}));
            case 16:
                return new StringResource("string:date_with_value_label", "date_with_value_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4724L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4463L, 45L)}));
            case 17:
                return new StringResource("string:theme_mode_label", "theme_mode_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5179L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5139L, 32L)}));
            // Admin module: the only key from that module in this switch.
            case 18:
                return new StringResource("string:table_fetching_label", "table_fetching_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 908L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 860L, 60L)}));
            case 19:
                return new StringResource("string:default_label", "default_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4770L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4509L, 33L)}));
            case 20:
                return new StringResource("string:updates_label", "updates_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5212L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5172L, 33L)}));
            // Settings module: 45 bytes at 1256 in es and 41 at 1124 in the fallback file.
            case 21:
                return new StringResource("string:camera_test_label", "camera_test_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1256L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1124L, 41L)}));
            case 22:
                return new StringResource("string:user_saved_message", "user_saved_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5254L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5206L, 42L)}));
            // Signature module: both entries are 86 bytes, at 608 and 560.
            case 23:
                return new StringResource("string:signature_tablet_not_connected_message", "signature_tablet_not_connected_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 608L, 86L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 560L, 86L)}));
            case 24:
                return new StringResource("string:confirm_pay_ticket_title", "confirm_pay_ticket_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1410L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1349L, 60L)}));
            // Till module: the only case where the es offset (572) is lower than the fallback
            // offset (900), and the es entry (63 bytes) is shorter than the fallback (67). No
            // order between the two files can be assumed.
            case 25:
                return new StringResource("string:leads_submit_button", "leads_submit_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 572L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 900L, 67L)}));
            case 26:
                return new StringResource("string:delete_label", "delete_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 4812L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 4543L, 28L)}));
            case 27:
                return new StringResource("string:back", "back", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1203L, 24L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1075L, 20L)}));
            // Catalog module: 79 bytes at 1219 in es and 75 bytes at 1139 in the fallback file.
            case 28:
                return new StringResource("string:minimum_weight_required_message", "minimum_weight_required_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1219L, 79L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1139L, 75L)}));
            // Reached for kind 29 and above and for any negative byte. user_settings closes the
            // settings run: 5206 + 42 + 1 = 5249 in the fallback file and 5254 + 50 + 1 = 5305 in
            // es.
            default:
                return new StringResource("string:user_settings", "user_settings", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 5305L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 5249L, 41L)}));
        }
    }
}
