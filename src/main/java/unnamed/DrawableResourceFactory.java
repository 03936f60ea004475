/*
 * Builds one of thirty drawable descriptors on demand, chosen by the selector byte fixed at
 * construction. Each descriptor pairs a "drawable:" key with a single ResourceItem carrying no
 * qualifiers and a path under composeResources. As a Function0 an instance works as a no-argument
 * factory. Every invoke constructs new objects, so nothing is cached and repeated calls return
 * distinct instances.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class DrawableResourceFactory implements Function0 {
    /**
     * Decides the drawable in invoke: values 0 to 28 have their own cases, and every other byte
     * value, negatives included, falls to admin_panel_settings_filled. Since it is final, a given
     * instance always yields the same drawable.
     */
    public final byte selector;

    /**
     * No range check is made here; out-of-range values are absorbed by the default branch rather
     * than rejected.
     */
    public DrawableResourceFactory(byte b) {
        this.selector = b;
    }

    /**
     * Declared to return Object for Function0, though every branch returns a DrawableResource. The
     * key is the file name with a "drawable:" prefix, and each ResourceItem gets an empty
     * qualifier set and the same -1L, -1L pair as its last two arguments.
     */
    @Override
    public final Object invoke() {
        // Case numbers are not in name order, and the number alone picks the drawable, so
        // renumbering a case changes what every factory built with that byte returns. Example: 12
        // gives drawable:edit_filled, 13 gives drawable:chevron_right.
        switch (this.selector) {
            // Selector 0 is the plain dashboard; its filled form is case 2, not the next number.
            case 0:
                return new DrawableResource("drawable:dashboard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/dashboard.xml", -1L, -1L)));
            // Cases 1, 13 and 25 differ from all others: their paths point into a separate
            // generated-resources package for a data table, while every other case uses the
            // design-system package.
            case 1:
                return new DrawableResource("drawable:chevron_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.galtarex.datatable_material3.generated.resources/drawable/chevron_left.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:dashboard_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/dashboard_filled.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:add_a_photo_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/add_a_photo_filled.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:delete_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/delete_filled.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:directions_car_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/directions_car_outlined.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:domain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/domain.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:domain_add", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/domain_add.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:downloading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/downloading.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:drag_indicator", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/drag_indicator.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:drive_file_move_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/drive_file_move_filled.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:barcode_scanner", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/barcode_scanner.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:edit_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/edit_filled.xml", -1L, -1L)));
            // chevron_right pairs with chevron_left at case 1; both use the data-table package
            // path.
            case 13:
                return new DrawableResource("drawable:chevron_right", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.galtarex.datatable_material3.generated.resources/drawable/chevron_right.xml", -1L, -1L)));
            // Variants of one icon are spread out: edit_note_filled is 14 while edit_filled is 12.
            case 14:
                return new DrawableResource("drawable:edit_note_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/edit_note_filled.xml", -1L, -1L)));
            // error_filled at 15 and error_outlined at 17 are the filled and outlined forms of one
            // icon, separated by admin_panel_settings at 16.
            case 15:
                return new DrawableResource("drawable:error_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/error_filled.xml", -1L, -1L)));
            // The filled form of admin_panel_settings has no number of its own; it is what the
            // default branch returns.
            case 16:
                return new DrawableResource("drawable:admin_panel_settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/admin_panel_settings.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:error_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/error_outlined.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:expand_circle_down", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/expand_circle_down.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:expand_circle_up", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/expand_circle_up.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:filter_list", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/filter_list.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:folder_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/folder_outlined.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:function", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/function.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:calendar_today", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/calendar_today.xml", -1L, -1L)));
            // hdr_auto_filled (24) and hdr_auto_outlined (26) are split by first_page at 25, the
            // last data-table icon.
            case 24:
                return new DrawableResource("drawable:hdr_auto_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/hdr_auto_filled.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:first_page", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.galtarex.datatable_material3.generated.resources/drawable/first_page.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:hdr_auto_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/hdr_auto_outlined.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:id_card_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/id_card_outlined.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:image_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/image_filled.xml", -1L, -1L)));
            // Reached for any selector outside 0 to 28, such as 29 or -1, so an unexpected byte
            // silently yields this icon instead of throwing.
            default:
                return new DrawableResource("drawable:admin_panel_settings_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/admin_panel_settings_filled.xml", -1L, -1L)));
        }
    }
}
