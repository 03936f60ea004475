/*
 * Hands out Compose resource string descriptors on demand: a caller builds the factory with a byte
 * kind, and each invoke() sends that kind through one switch to a StringResource for a fixed key.
 * Each descriptor pairs the id "string:" plus the key with the bare key, and with either two
 * ResourceItems (a Spanish "es" item, then a default-qualifier item) or the default item alone.
 * The kind is the only state, so one instance always builds the same key and files. Because the
 * class is a Function0, Kotlin's lazy can take an instance as its initializer and keep the first
 * result, as StatusScreenStrings does with the other factories it passes to lazy.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds one string resource descriptor chosen by kind. The descriptor names its key and the
 * resource files holding the text for each qualifier.
 */
public final class StringResourceFactory9 implements Function0 {
    /**
     * Read only inside invoke. As a byte it holds -128 to 127, of which only 0 to 28 have a case
     * of their own; every other value reaches default.
     */
    public final byte kind;

    /**
     * Takes any byte without checking it. A kind outside 0 to 28 is not rejected here or later: at
     * invoke it silently becomes the default key.
     */
    public StringResourceFactory9(byte kind) {
        this.kind = kind;
    }

    /**
     * Every call builds a new StringResource, so repeated calls for one kind return distinct
     * objects.
     */
    @Override
    public final Object invoke() {
        // Kinds 0 to 8 run through the modules catalog, counterparties, inventory, itemeditor,
        // settings, ticket, till, designsystem and admin. Kinds 9 to 17 repeat that order. Kind 18
        // breaks the cycle, and 19 to 27 resume it.
        switch (this.kind) {
            // For example, new StringResourceFactory9((byte) 0).invoke() returns id
            // "string:price_formula_label" with key "price_formula_label". Its es item points at
            // the catalog values-es file with 1833 and 51, and its default item at the catalog
            // values file with 1677 and 47. In every case the id is the key with "string:" in
            // front, so both strings change together when a key is renamed.
            case 0:
                // Entries list the Spanish qualifier first and the default qualifier last. The
                // number pairs differ between the two files, so each pair belongs only to the path
                // beside it.
                return new StringResource("string:price_formula_label", "price_formula_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1833, 51), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1677, 47)}));
            // Single-entry cases build their one ResourceItem through SingleResourceUtil.of rather
            // than an array. A Spanish locale therefore has only the default item to resolve
            // against for these keys.
            case 1:
                // This key has only a default-qualifier entry, so no Spanish variant is listed for
                // it. The same holds for kinds 6, 15 and 25.
                return new StringResource("string:discard_label", "discard_label", SingleResourceUtil.of(new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1903, 33)));
            case 2:
                // Kinds 2, 11 and 21 are the inventory keys. Kinds 11 and 21 give both items the
                // same second number, but this kind does not (38 against 42), so a pair taken from
                // one file does not carry over to the other.
                return new StringResource("string:shipment_title", "shipment_title", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1379, 38), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1303, 42)}));
            // In all three itemeditor kinds (3, 12 and 22), both items carry the same second
            // number while their first numbers differ.
            case 3:
                return new StringResource("string:notes_label", "notes_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1489, 27), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1341, 27)}));
            // The settings kinds are 4, 13 and 23, and default is also a settings key. The default
            // key therefore sits in the same two files as these three.
            case 4:
                return new StringResource("string:create_user_label", "create_user_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1783, 45), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1705, 41)}));
            // The ticket kinds are 5, 14 and 24. Their Spanish first numbers are the only ones
            // above 2000 in this switch, and here the second numbers differ widely, 65 against 49.
            case 5:
                return new StringResource("string:date_oldest_first", "date_oldest_first", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2000, 65), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1879, 49)}));
            case 6:
                // Every till key in this factory carries only a default entry, as with kinds 15
                // and 25.
                return new StringResource("string:opening_float_label", "opening_float_label", SingleResourceUtil.of(new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1434, 47)));
            // The designsystem kinds are 7, 16 and 26. In every one of them the Spanish first
            // number is more than 200 above the default one.
            case 7:
                return new StringResource("string:button_print_ticket", "button_print_ticket", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1542, 39), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1308, 35)}));
            // The key and all four numbers match what StatusScreenStrings.uploadWaitingNetwork
            // passes to its admin helper (1551, 64, 1439, 68). The two places build the same
            // descriptor, so an edit to the admin string files has to reach both.
            case 8:
                return new StringResource("string:upload_waiting_network_label", "upload_waiting_network_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1551, 64), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1439, 68)}));
            case 9:
                return new StringResource("string:price_formula_result_label", "price_formula_result_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1885, 42), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1725, 42)}));
            case 10:
                // Here the default pair's first number is higher than the Spanish one, unlike most
                // kinds. One pair can never be derived from the other.
                return new StringResource("string:edit_buyer", "edit_buyer", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1665, 42), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1937, 34)}));
            case 11:
                return new StringResource("string:shipments_label", "shipments_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1418, 35), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1346, 35)}));
            case 12:
                return new StringResource("string:package_header", "package_header", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1517, 42), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1369, 42)}));
            case 13:
                return new StringResource("string:devices", "devices", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1829, 31), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1747, 27)}));
            case 14:
                return new StringResource("string:driver_label", "driver_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2066, 32), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1929, 28)}));
            case 15:
                return new StringResource("string:overdraw_dialog_message", "overdraw_dialog_message", SingleResourceUtil.of(new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1482, 95)));
            case 16:
                return new StringResource("string:button_unknown_commodity", "button_unknown_commodity", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1582, 60), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1344, 56)}));
            // Same descriptor as StatusScreenStrings.uploadWaitingSignIn (1616, 72, 1508, 64).
            // Here the Spanish second number is the larger one, the reverse of kind 8.
            case 17:
                return new StringResource("string:upload_waiting_sign_in_label", "upload_waiting_sign_in_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1616, 72), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1508, 64)}));
            // Same key and numbers as StatusScreenStrings.connectionSection (10, 44, 10, 48),
            // which builds its copy directly instead of through this factory.
            case 18:
                // Kind 18 is a second admin key in a row. Both entries share the first number, 10,
                // while their second numbers differ.
                return new StringResource("string:connection_section_label", "connection_section_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 10, 44), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 10, 48)}));
            case 19:
                return new StringResource("string:price_formula_unknown_variable_message", "price_formula_unknown_variable_message", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1928, 94), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1768, 86)}));
            // As in kind 10, the other counterparties key with two items, the default first number
            // (1972) is above the Spanish one (1708).
            case 20:
                return new StringResource("string:edit_carrier", "edit_carrier", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1708, 48), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1972, 36)}));
            case 21:
                return new StringResource("string:shipped_on_label", "shipped_on_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1454, 40), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1382, 40)}));
            case 22:
                return new StringResource("string:package_type_bale", "package_type_bale", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1560, 33), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1412, 33)}));
            case 23:
                return new StringResource("string:dialog_printing", "dialog_printing", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1861, 59), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1775, 47)}));
            case 24:
                return new StringResource("string:edit_anyway_label", "edit_anyway_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 2099, 53), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1958, 41)}));
            // The third till key (after kinds 6 and 15) and, like them, built from the default
            // item alone.
            case 25:
                return new StringResource("string:overdraw_dialog_title", "overdraw_dialog_title", SingleResourceUtil.of(new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1578, 49)));
            case 26:
                return new StringResource("string:button_void", "button_void", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1643, 27), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1401, 27)}));
            // Same key and numbers as StatusScreenStrings.uploadsSection (1689, 41, 1573, 41).
            // Kinds 8, 17, 18 and 27 are therefore all mirrored there, and a renumbered admin
            // string file has to be applied in both places.
            case 27:
                return new StringResource("string:uploads_section_label", "uploads_section_label", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1689, 41), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1573, 41)}));
            // A fourth catalog key, after kinds 0, 9 and 19. Its first numbers (804 and 724) sit
            // far below theirs, so first numbers do not rise with the kind across the whole
            // switch.
            case 28:
                // Kind 28 is the last explicit case. A new key needs its own case before default,
                // because default already stands for one fixed key.
                return new StringResource("string:edit_price_title", "edit_price_title", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 804, 44), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 724, 40)}));
            // Reached for kinds 29 to 127 and -128 to -1. For instance (byte) 200 narrows to -56,
            // so the factory builds discover_automatically_summary.
            default:
                // Default covers every kind above 28 and all negative bytes. An out-of-range kind
                // therefore still returns this resource rather than failing.
                return new StringResource("string:discover_automatically_summary", "discover_automatically_summary", nu.s1(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1921, 98), new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1823, 90)}));
        }
    }
}
