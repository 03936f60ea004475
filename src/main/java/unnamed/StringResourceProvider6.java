/*
 * Produces a StringResource for a string key chosen by the byte index fixed at construction.
 * Indices 0 to 28 each map to one key; every other byte value, negatives included, yields
 * date_range_this_month. Every resource pairs an id made of "string:" plus its key with two
 * ResourceItems. One item is qualified with the Spanish language code "es" and the other carries
 * an empty qualifier set. Both items of one resource read files under the same module's resource
 * directory. The switch is the class's only logic, so the result depends solely on index.
 */
package unnamed;

import org.jetbrains.compose.resources.LanguageQualifier;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * As a Function0 it can be passed wherever a no-argument supplier is expected. Each instance is
 * tied to one index and so to exactly one key.
 */
public final class StringResourceProvider6 implements Function0 {

    /**
     * Final, so an instance always builds the same key. Values 0 to 28 reach named cases; 29 to
     * 127 and -128 to -1 all fall to the default branch.
     */
    public final byte index;

    /**
     * No range check is made here. An out-of-range byte is accepted silently and only resolves,
     * when invoke runs, to the default resource.
     */
    public StringResourceProvider6(byte index) {
        this.index = index;
    }

    /**
     * The declared return type is Object to satisfy Function0, but every branch returns a
     * StringResource, so callers can always cast the result to that type.
     */
    @Override
    public final Object invoke() {
        // Every call builds a new StringResource, so two calls never share an instance. Each
        // resource lists its "es" entry before the DefaultQualifier.NONE entry, and each entry's
        // two numbers belong to that file alone.
        switch (index) {
            // Void-ticket dialog title, read from the ticket feature's string files. The first
            // constructor argument is the key with the "string:" prefix, so renaming the key means
            // changing both strings together or the two will no longer agree.
            case 0:
                return new StringResource(
                        "string:ticket_void_dialog_title", "ticket_void_dialog_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5085L,
                                        56L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4734L,
                                        48L
                                )
                        })
                );
            // Past-12-months date-range label from the design-system files. Cases 4, 8, 16, 21 and
            // 25 and the default branch read the same two design-system files and differ only in
            // key and numbers. Renaming that module's resource directory therefore touches all
            // seven branches.
            case 1:
                return new StringResource(
                        "string:date_range_past_12_months", "date_range_past_12_months",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4211L,
                                        57L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4002L,
                                        53L
                                )
                        })
                );
            // Signature write error, read from the settings feature's files. Case 12 has the
            // similar key signature_save_error but reads the signature feature's files, so the two
            // branches point at different files and are not interchangeable.
            case 2:
                return new StringResource(
                        "string:signature_write_error", "signature_write_error",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4708L,
                                        97L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4700L,
                                        89L
                                )
                        })
                );
            // Today-count label from the ticket feature. Its Spanish item reads values-es and its
            // unqualified item reads values under the same module directory, the layout every case
            // here follows.
            case 3:
                return new StringResource(
                        "string:today_count_label", "today_count_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5142L,
                                        37L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4783L,
                                        41L
                                )
                        })
                );
            // Past-30-days date-range label, design-system files. Because setOf keeps the items in
            // array order and both items differ in qualifiers, neither collapses into the other
            // and the Spanish item stays first in iteration.
            case 4:
                return new StringResource(
                        "string:date_range_past_30_days", "date_range_past_30_days",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4269L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4056L,
                                        47L
                                )
                        })
                );
            // Key snapshot_url, from the settings feature's files. It is kept as a string
            // resource, so its text comes from those files, with a separate Spanish entry, rather
            // than from code.
            case 5:
                return new StringResource(
                        "string:snapshot_url", "snapshot_url",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4806L,
                                        40L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4790L,
                                        36L
                                )
                        })
                );
            // Key table_data_through_label, the only key in this switch read from the admin
            // feature's files. Both of its items carry the same second number, 56, although their
            // first numbers differ.
            case 6:
                return new StringResource(
                        "string:table_data_through_label", "table_data_through_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr",
                                        851L,
                                        56L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr",
                                        803L,
                                        56L
                                )
                        })
                );
            // Highest-total-first sort label from the ticket feature, the counterpart of case 13
            // (lowest first). Both keys repeat one second number across their two items: 55 here,
            // 54 in case 13.
            case 7:
                return new StringResource(
                        "string:total_highest_first", "total_highest_first",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5180L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4825L,
                                        55L
                                )
                        })
                );
            // Past-three-years date-range label, design-system files, following the same item
            // pattern as cases 1, 4 and 16.
            case 8:
                return new StringResource(
                        "string:date_range_past_3_years", "date_range_past_3_years",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4325L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4104L,
                                        47L
                                )
                        })
                );
            // Key stream_url, read from the settings feature's files in the same way as
            // snapshot_url in case 5. Changing one does not change the other, since each has its
            // own key and numbers.
            case 9:
                return new StringResource(
                        "string:stream_url", "stream_url",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4847L,
                                        46L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4827L,
                                        34L
                                )
                        })
                );
            // Camera stop-preview label from the settings feature. Its Spanish item's first
            // number, 1194, sits well below the other settings keys here, which all start above
            // 4700.
            case 10:
                return new StringResource(
                        "string:camera_stop_preview_label", "camera_stop_preview_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        1194L,
                                        61L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        1074L,
                                        49L
                                )
                        })
                );
            // Automatic-theme label from the settings feature. The theme contrast keys follow at
            // cases 19, 23 and 27, all from the same two settings files.
            case 11:
                return new StringResource(
                        "string:theme_auto_label", "theme_auto_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4894L,
                                        40L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4862L,
                                        32L
                                )
                        })
                );
            // Signature save error read from the signature feature's own files, not settings. It
            // is the only key in this switch taken from that module; compare case 2.
            case 12:
                return new StringResource(
                        "string:signature_save_error", "signature_save_error",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr",
                                        511L,
                                        96L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr",
                                        471L,
                                        88L
                                )
                        })
                );
            // Lowest-total-first sort label from the ticket feature, paired with case 7. Swapping
            // the two indices would swap the sort labels shown, since nothing else ties an index
            // to a key.
            case 13:
                return new StringResource(
                        "string:total_lowest_first", "total_lowest_first",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5236L,
                                        54L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4881L,
                                        54L
                                )
                        })
                );
            // Key confirm_pay_expired_license_message, ticket feature. Its second numbers, 175 and
            // 167, are the largest of any case in this switch.
            case 14:
                return new StringResource(
                        "string:confirm_pay_expired_license_message", "confirm_pay_expired_license_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        1234L,
                                        175L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        1181L,
                                        167L
                                )
                        })
                );
            // Leads-submission failure message, the only key read from the till feature's files.
            // Unlike most cases, the unqualified item's first number, 828, is larger than the
            // Spanish item's, 504.
            case 15:
                return new StringResource(
                        "string:leads_submission_failed_message", "leads_submission_failed_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.till.resources/values-es/strings.commonMain.cvr",
                                        504L,
                                        67L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr",
                                        828L,
                                        71L
                                )
                        })
                );
            // Past-five-years date-range label from the design-system files, in the same group as
            // cases 1, 4, 8, 21 and 25.
            case 16:
                return new StringResource(
                        "string:date_range_past_5_years", "date_range_past_5_years",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4381L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4152L,
                                        47L
                                )
                        })
                );
            // Outdated-app title. It reads the design-system files like the date-range labels but
            // is not one of them.
            case 17:
                return new StringResource(
                        "string:app_outdated_title", "app_outdated_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        1087L,
                                        70L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        967L,
                                        58L
                                )
                        })
                );
            // Key minimum_weight_not_ascending_message, the only key taken from the catalog
            // feature's files. Here the Spanish item's second number, 116, is smaller than the
            // unqualified one's, 120.
            case 18:
                return new StringResource(
                        "string:minimum_weight_not_ascending_message", "minimum_weight_not_ascending_message",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr",
                                        1102L,
                                        116L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr",
                                        1018L,
                                        120L
                                )
                        })
                );
            // High-contrast theme label from the settings files. Its items share the second number
            // 41, as cases 23 and 27 share 40 and 43.
            case 19:
                return new StringResource(
                        "string:theme_contrast_high_label", "theme_contrast_high_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4935L,
                                        41L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4895L,
                                        41L
                                )
                        })
                );
            // Unspecified-customer label from the ticket feature's files; both items keep the
            // usual values-es and values split.
            case 20:
                return new StringResource(
                        "string:unspecified_customer", "unspecified_customer",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5291L,
                                        60L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4936L,
                                        56L
                                )
                        })
                );
            // Past-seven-days date-range label, design-system files.
            case 21:
                return new StringResource(
                        "string:date_range_past_7_days", "date_range_past_7_days",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4437L,
                                        54L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4200L,
                                        46L
                                )
                        })
                );
            // Key created_at_with_value_label, the only key read from the counterparties feature's
            // files. As in case 15, the unqualified item's first number, 1253, exceeds the Spanish
            // item's, 967.
            case 22:
                return new StringResource(
                        "string:created_at_with_value_label", "created_at_with_value_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr",
                                        967L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr",
                                        1253L,
                                        59L
                                )
                        })
                );
            // Theme contrast label from the settings files, alongside the high (case 19) and
            // medium (case 27) contrast labels.
            case 23:
                return new StringResource(
                        "string:theme_contrast_label", "theme_contrast_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        4977L,
                                        40L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4937L,
                                        40L
                                )
                        })
                );
            // Update-available tooltip from the ticket feature. Case 28 holds the update-ready
            // tooltip from the same two files, so the two must not be confused when reordering
            // indices.
            case 24:
                return new StringResource(
                        "string:update_available_tooltip", "update_available_tooltip",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5352L,
                                        96L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        4993L,
                                        76L
                                )
                        })
                );
            // Past-eight-weeks date-range label, design-system files.
            case 25:
                return new StringResource(
                        "string:date_range_past_8_weeks", "date_range_past_8_weeks",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4492L,
                                        55L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4247L,
                                        47L
                                )
                        })
                );
            // Packages label, the only key read from the inventory feature's files. Both items
            // share the second number 34.
            case 26:
                return new StringResource(
                        "string:packages_label", "packages_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr",
                                        879L,
                                        34L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr",
                                        831L,
                                        34L
                                )
                        })
                );
            // Medium-contrast theme label from the settings files, completing the contrast group
            // with cases 19 and 23.
            case 27:
                return new StringResource(
                        "string:theme_contrast_medium_label", "theme_contrast_medium_label",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr",
                                        5018L,
                                        43L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr",
                                        4978L,
                                        43L
                                )
                        })
                );
            // Update-ready tooltip from the ticket feature. It is the highest numbered case, so 28
            // is the largest index with a dedicated key.
            case 28:
                return new StringResource(
                        "string:update_ready_tooltip", "update_ready_tooltip",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr",
                                        5449L,
                                        108L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr",
                                        5070L,
                                        88L
                                )
                        })
                );
            // Reached by any index outside 0 to 28, for example 29 or -1. It returns the
            // this-month date-range label, so an unexpected index still yields a valid resource
            // instead of failing.
            default:
                return new StringResource(
                        "string:date_range_this_month", "date_range_this_month",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(
                                        SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr",
                                        4548L,
                                        41L
                                ),
                                new ResourceItem(
                                        SetsKt.emptySet(),
                                        "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr",
                                        4295L,
                                        45L
                                )
                        })
                );
        }
    }
}
