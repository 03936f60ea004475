/*
 * Builds a string resource for the compose resources library on demand, with the index byte
 * choosing which entry. Each entry pairs a resource id, which is always "string:" followed by the
 * key, with a set of resource items. Each item names a strings file plus a byte offset and length
 * inside it. Most entries list a Spanish-qualified item and an unqualified default item, while
 * five list only the default. Every call creates a new StringResource and nothing is cached here.
 */
package unnamed;

import org.jetbrains.compose.resources.LanguageQualifier;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceFactory6 implements Function0 {

    /*
     * Builds the string resource for the given index, listing its Spanish and
     * default locations where both exist.
     */
    public final byte index;

    /**
     * The index is stored unchecked, so any byte value is accepted.
     */
    public StringResourceFactory6(byte index) {
        super();
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 each return a different key, and every other byte value, including
        // negatives, returns the continue_label resource.
        switch (index) {
            // Each ResourceItem gives its qualifiers, its file, and the byte offset and length of
            // the text in that file. The es-qualified item serves Spanish, and the unqualified
            // item serves every other locale. Editing a strings file without updating these
            // numbers would read the wrong bytes.
            case 0 -> {
                // In the counterparties files, the Spanish item gives 3096 plus 54 = 3150, and
                // case 10's Spanish item starts one byte later at 3151; the default item gives
                // 3354 plus 42 = 3396, and case 10 starts at 3397. Entries 0, 10, 19 and 25 follow
                // one another this way.
                return new StringResource(
                        "string:select_buyer_title", "select_buyer_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 3096L, 54L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3354L, 42L)
                        })
                );
            }
            // The Spanish and default items have the same 51-byte length but different offsets,
            // 693 and 665.
            case 1 -> {
                return new StringResource(
                        "string:loose_inventory_with_unit_label", "loose_inventory_with_unit_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 693L, 51L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 665L, 51L)
                        })
                );
            }
            // The Spanish and default items differ in size, 50 against 42, because each item
            // carries the length of its own text.
            case 2 -> {
                return new StringResource(
                        "string:clear_search_label", "clear_search_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 398L, 50L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 346L, 42L)
                        })
                );
            }
            // Uses the same item-editor files as case 2, but its offsets 662 and 582 do not follow
            // on from case 2's ranges, which give 448 and 388.
            case 3 -> {
                return new StringResource(
                        "string:delete_item_message", "delete_item_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 662L, 163L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 582L, 147L)
                        })
                );
            }
            // Reports module entry, with Spanish text at 162 for 35 bytes and default text at 146
            // for 31 bytes.
            case 4 -> {
                return new StringResource(
                        "string:report_grouping_day", "report_grouping_day",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 162L, 35L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 146L, 31L)
                        })
                );
            }
            // Session module entry, with Spanish text at 1480 for 79 bytes and default text at
            // 1300 for 75 bytes.
            case 5 -> {
                return new StringResource(
                        "string:past_due_message_suffix", "past_due_message_suffix",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1480L, 79L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 1300L, 75L)
                        })
                );
            }
            // Entries 6, 11, 20 and 26 follow one another in the settings files. Here the Spanish
            // item gives 3245 plus 20 = 3265, one below case 11's 3266, and the default item gives
            // 3405 plus 20 = 3425, one below case 11's 3426.
            case 6 -> {
                return new StringResource(
                        "string:port", "port",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3245L, 20L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3405L, 20L)
                        })
                );
            }
            // The camera label sits earlier in the same settings files, at 1073 and 973, outside
            // that run of entries.
            case 7 -> {
                return new StringResource(
                        "string:camera_label", "camera_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1073L, 32L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 973L, 28L)
                        })
                );
            }
            // Camera module entry with a 42-byte length in both languages.
            case 8 -> {
                return new StringResource(
                        "string:card_hint_focusing", "card_hint_focusing",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.camera.resources/values-es/strings.commonMain.cvr", 490L, 42L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.camera.resources/values/strings.commonMain.cvr", 402L, 42L)
                        })
                );
            }
            // Signature module entry, whose Spanish text is 124 bytes against 108 bytes in the
            // default file.
            case 9 -> {
                return new StringResource(
                        "string:receipt_action_error", "receipt_action_error",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 292L, 124L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 268L, 108L)
                        })
                );
            }
            // Continues from case 0: the Spanish item gives 3151 plus 64 = 3215 and the default
            // gives 3397 plus 48 = 3445, each one below case 19's start.
            case 10 -> {
                return new StringResource(
                        "string:select_carrier_title", "select_carrier_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 3151L, 64L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3397L, 48L)
                        })
                );
            }
            // The Spanish item gives 3266 plus 84 = 3350 and the default gives 3426 plus 64 =
            // 3490, each one below case 20's starts of 3351 and 3491.
            case 11 -> {
                return new StringResource(
                        "string:print_barcode_on_receipt", "print_barcode_on_receipt",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3266L, 84L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3426L, 64L)
                        })
                );
            }
            // In the ticket files, the Spanish item gives 3745 plus 83 = 3828, one below case 21's
            // 3829, and the default gives 3416 plus 71 = 3487, one below case 21's 3488.
            case 12 -> {
                return new StringResource(
                        "string:no_vehicle_info", "no_vehicle_info",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3745L, 83L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3416L, 71L)
                        })
                );
            }
            // Both languages have the same 183-byte length, at offsets 798 and 741.
            case 13 -> {
                return new StringResource(
                        "string:confirm_collect_expired_license_message", "confirm_collect_expired_license_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 798L, 183L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 741L, 183L)
                        })
                );
            }
            // Only an unqualified item is listed, so there is no Spanish-qualified text to choose.
            // Its range gives 4092 plus 70 = 4162, one below case 22's 4163.
            case 14 -> {
                return new StringResource(
                        "string:till_station_low_balance_threshold", "till_station_low_balance_threshold",
                        SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 4092L, 70L))
                );
            }
            // Also default-only, in the till file at offset 660 for 34 bytes.
            case 15 -> {
                return new StringResource(
                        "string:expected_label", "expected_label",
                        SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 660L, 34L))
                );
            }
            // In the design-system files, the Spanish item gives 2921 plus 89 = 3010, one below
            // the default case's 3011, and the default item gives 2728 plus 85 = 2813, one below
            // case 23's 2814.
            case 16 -> {
                return new StringResource(
                        "string:contamination_range_error", "contamination_range_error",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2921L, 89L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2728L, 85L)
                        })
                );
            }
            // Design-system entry at 731 and 651, with lengths 33 and 21.
            case 17 -> {
                return new StringResource(
                        "string:any_label", "any_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 731L, 33L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 651L, 21L)
                        })
                );
            }
            // In the catalog files, the Spanish item gives 425 plus 92 = 517 and the default gives
            // 385 plus 80 = 465, each one below case 24's offsets of 518 and 466.
            case 18 -> {
                return new StringResource(
                        "string:commodity_name_duplicate_message", "commodity_name_duplicate_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 425L, 92L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 385L, 80L)
                        })
                );
            }
            // The Spanish item gives 3216 plus 56 = 3272 and the default gives 3446 plus 48 =
            // 3494, each one below case 25's 3273 and 3495.
            case 19 -> {
                return new StringResource(
                        "string:select_vehicle_label", "select_vehicle_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 3216L, 56L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3446L, 48L)
                        })
                );
            }
            // The settings run continues: 3351 plus 132 = 3483 and 3491 plus 116 = 3607, each one
            // below case 26's start.
            case 20 -> {
                return new StringResource(
                        "string:printer_address_help", "printer_address_help",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3351L, 132L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3491L, 116L)
                        })
                );
            }
            // The ticket items give 3829 plus 44 = 3873 and 3488 plus 40 = 3528. Case 27 starts
            // later, at 3971 and 3614, so the run of ticket entries breaks here.
            case 21 -> {
                return new StringResource(
                        "string:open_count_label", "open_count_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3829L, 44L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3488L, 40L)
                        })
                );
            }
            // Default-only till entry: 4163 plus 41 = 4204, one below case 28's 4205.
            case 22 -> {
                return new StringResource(
                        "string:till_station_name", "till_station_name",
                        SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 4163L, 41L))
                );
            }
            // Default-only design-system entry spanning 2814 plus 35 = 2849, which places it
            // between case 16's default range and the default case's 2850.
            case 23 -> {
                return new StringResource(
                        "string:continue_button", "continue_button",
                        SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2814L, 35L))
                );
            }
            // Catalog entry with equal 117-byte lengths, at 518 and 466.
            case 24 -> {
                return new StringResource(
                        "string:create_category_first_message", "create_category_first_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 518L, 117L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 466L, 117L)
                        })
                );
            }
            // Last of the counterparties run, at 3273 and 3495.
            case 25 -> {
                return new StringResource(
                        "string:tax_id", "tax_id",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 3273L, 26L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 3495L, 22L)
                        })
                );
            }
            // Last of the settings run, at 3484 and 3608.
            case 26 -> {
                return new StringResource(
                        "string:printer_address_title", "printer_address_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 3484L, 65L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 3608L, 49L)
                        })
                );
            }
            // Ticket entry at 3971 and 3614, with lengths 68 and 64.
            case 27 -> {
                return new StringResource(
                        "string:other_device_editing", "other_device_editing",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 3971L, 68L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 3614L, 64L)
                        })
                );
            }
            // Third default-only till entry, at 4205 for 73 bytes.
            case 28 -> {
                return new StringResource(
                        "string:till_station_opens_drawer", "till_station_opens_drawer",
                        SetsKt.setOf(new ResourceItem(
                                SetsKt.emptySet(),
                                "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 4205L, 73L))
                );
            }
            // Reached for any index from 29 upward and for negative bytes. Its Spanish item at
            // 3011 follows case 16's 3010, and its default item at 2850 follows case 23's 2849.
            default -> {
                return new StringResource(
                        "string:continue_label", "continue_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 3011L, 34L),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2850L, 34L)
                        })
                );
            }
        }
    }
}
