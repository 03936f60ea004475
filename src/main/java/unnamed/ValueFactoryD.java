/*
 * Builds one string resource descriptor per call, picked by the byte index fixed at construction,
 * for lookup through the Compose resources library. Each result pairs an id of the form "string:"
 * plus key with the key and a set of ResourceItem entries. Most cases give a Spanish-qualified
 * item and an unqualified default item, each naming a strings file with an offset and size inside
 * it. A new StringResource is created on every invoke. Any index outside 0 to 28 falls to the
 * default branch.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class ValueFactoryD implements Function0 {
    /**
     * Set once at construction, it selects which descriptor invoke builds.
     */
    public final byte index;

    public ValueFactoryD(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Index 0 gives sign_button from the till feature's files, with a Spanish item at
                // offset 963 and a default item at 2147.
                return new StringResource("string:sign_button", "sign_button", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 963L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 2147L, 27L)));
            case 1:
                // Index 1 gives collect_from_customer, also from till. The Spanish entry is 61
                // long and the default 65, so sizes differ by language.
                return new StringResource("string:collect_from_customer", "collect_from_customer", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 251L, 61L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 532L, 65L)));
            case 2:
                // Index 2 gives clear_cache from the design-system strings, with Spanish at offset
                // 2193 and default at 1915 in separate files.
                return new StringResource("string:clear_cache", "clear_cache", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2193L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1915L, 43L)));
            case 3:
                // Index 3 gives price_variable_name_invalid_message from the catalog files:
                // Spanish is 135 long at 2883, default is 119 long at 2683.
                return new StringResource("string:price_variable_name_invalid_message", "price_variable_name_invalid_message", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 2883L, 135L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2683L, 119L)));
            case 4:
                // Index 4 gives amount_label from the design-system files. Both variants are 28
                // long but sit at different offsets, 654 and 574.
                return new StringResource("string:amount_label", "amount_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 654L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 574L, 28L)));
            case 5:
                // Index 5 gives address_label from the counterparties files, with the Spanish item
                // listed before the default, as in every two-item case.
                return new StringResource("string:address_label", "address_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 194L, 37L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 166L, 33L)));
            case 6:
                // Index 6 gives assign_label from the item editor files: Spanish at 142 with size
                // 32, default at 126 with size 28.
                return new StringResource("string:assign_label", "assign_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 142L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 126L, 28L)));
            case 7:
                // Index 7 gives add_camera from the settings files, with Spanish and default items
                // built the same way as index 0.
                return new StringResource("string:add_camera", "add_camera", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 209L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 201L, 34L)));
            case 8:
                // Index 8 gives add_vehicle_disabled_text from the ticket files: Spanish is 85
                // long, default is 73 long.
                return new StringResource("string:add_vehicle_disabled_text", "add_vehicle_disabled_text", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 121L, 85L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 117L, 73L)));
            case 9:
                // Index 9 gives amount_label_required with only the unqualified till item, so a
                // Spanish locale resolves to that default item at offset 118.
                return new StringResource("string:amount_label_required", "amount_label_required", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 118L, 37L)));
            case 10:
                // Index 10 gives add_driver from the design-system files, which are the same two
                // files index 4 reads, at other offsets.
                return new StringResource("string:add_driver", "add_driver", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 273L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 249L, 34L)));
            case 11:
                // Index 11 gives button_create_commodity from the catalog files, the same pair of
                // files as index 3 at other offsets.
                return new StringResource("string:button_create_commodity", "button_create_commodity", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 171L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 159L, 55L)));
            case 12:
                // Index 12 gives merging_customers from counterparties. The Spanish offset 2297 is
                // lower than the default's 2513, because offsets are per file.
                return new StringResource("string:merging_customers", "merging_customers", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 2297L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2513L, 49L)));
            case 13:
                // Index 13 gives scale_connecting_label from the item editor files, 50 long in
                // both languages.
                return new StringResource("string:scale_connecting_label", "scale_connecting_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 2106L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 2027L, 50L)));
            case 14:
                // Index 14 gives leads_store_id from the settings files, with Spanish at 2586 and
                // default at 2408.
                return new StringResource("string:leads_store_id", "leads_store_id", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2586L, 58L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2408L, 50L)));
            case 15:
                // Index 15 gives item_weight_label from the ticket files: Spanish is 49 long,
                // default is 41 long.
                return new StringResource("string:item_weight_label", "item_weight_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2678L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2477L, 41L)));
            case 16:
                // Index 16 gives till_balance_label, which, like index 9, has one default item and
                // no Spanish variant.
                return new StringResource("string:till_balance_label", "till_balance_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 2175L, 46L)));
            case 17:
                // Index 17 gives clear_search_text_label from the design-system files: Spanish is
                // 67 long, default is 55 long.
                return new StringResource("string:clear_search_text_label", "clear_search_text_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2245L, 67L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1959L, 55L)));
            case 18:
                // Index 18 gives price_variable_name_taken_message from the catalog files, a
                // separate key from index 3.
                return new StringResource("string:price_variable_name_taken_message", "price_variable_name_taken_message", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 3019L, 89L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2803L, 97L)));
            case 19:
                // Index 19 gives name_license_number_label from counterparties, with Spanish at
                // 2351 and default at 2563.
                return new StringResource("string:name_license_number_label", "name_license_number_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 2351L, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2563L, 69L)));
            case 20:
                // Index 20 gives scale_reading_label from the item editor files, 43 long in both
                // languages.
                return new StringResource("string:scale_reading_label", "scale_reading_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 2157L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 2078L, 43L)));
            case 21:
                // Index 21 gives leads_username from the settings files: Spanish is 62 long,
                // default is 54 long.
                return new StringResource("string:leads_username", "leads_username", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2645L, 62L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2459L, 54L)));
            case 22:
                // Index 22 gives leads_no_issues_message from the ticket files, 107 long in both
                // languages.
                return new StringResource("string:leads_no_issues_message", "leads_no_issues_message", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2728L, 107L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2519L, 107L)));
            case 23:
                // Index 23 gives till_bind_not_allowed from the till files, with Spanish at 991
                // (size 161) and default at 2222 (size 145).
                return new StringResource("string:till_bind_not_allowed", "till_bind_not_allowed", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr", 991L, 161L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 2222L, 145L)));
            case 24:
                // Index 24 gives close from the design-system files, the smallest entry of all
                // cases at 21 in both languages.
                return new StringResource("string:close", "close", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 2368L, 21L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 2095L, 21L)));
            case 25:
                // Index 25 gives price_variable_use_line from the catalog files, 55 long in both
                // languages.
                return new StringResource("string:price_variable_use_line", "price_variable_use_line", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 3109L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 2901L, 55L)));
            case 26:
                // Index 26 gives name_with_value_label from counterparties, 45 long in both, with
                // Spanish at 2429 and default at 2633.
                return new StringResource("string:name_with_value_label", "name_with_value_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 2429L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 2633L, 45L)));
            case 27:
                // Index 27 gives scale_stabilizing_message from the item editor files: Spanish is
                // 85 long, default is 77 long.
                return new StringResource("string:scale_stabilizing_message", "scale_stabilizing_message", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 2201L, 85L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 2122L, 77L)));
            case 28:
                // Index 28 gives license_camera_label from the settings files and is the last
                // explicit case.
                return new StringResource("string:license_camera_label", "license_camera_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 2708L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 2514L, 48L)));
            default:
                // Any other index, such as 29 or a negative byte, gives leads_reported_dob_label
                // from the ticket files.
                return new StringResource("string:leads_reported_dob_label", "leads_reported_dob_label", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2836L, 72L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 2627L, 64L)));
        }
    }
}
