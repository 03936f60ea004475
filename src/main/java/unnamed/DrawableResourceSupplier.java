/*
 * Supplies, on each invoke, one drawable resource chosen by a numeric code fixed at construction.
 * The code picks an icon name, and a fresh DrawableResource is built with id "drawable:" plus that
 * name and a single ResourceItem whose path ends in drawable/<name>.xml. Nothing is cached, so
 * every call allocates new objects. Codes 0 to 28 map to distinct icons, and every other code
 * falls back to sync.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class DrawableResourceSupplier implements Function0 {
    /**
     * Any byte value is accepted; negative values and values above 28 are not errors but resolve
     * to the fallback icon.
     */
    public final byte variant;

    /**
     * No range check is made here, so an unknown code shows up only as the sync icon once invoke
     * runs.
     */
    public DrawableResourceSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Case labels act as stable codes. Renumbering, or inserting in the middle, changes which
        // icon every stored code yields, so a new icon belongs under a new label ahead of default.
        switch (this.variant) {
            // Every case repeats one shape: the id after the colon and the file name before .xml
            // must match. For example, code 4 gives id drawable:rotate_right and a path ending
            // drawable/rotate_right.xml; if they differ, the id points at another file.
            case 0:
                // Each ResourceItem gets an empty set and the same two trailing numbers in every
                // case, so only the id and the path vary between codes.
                return new DrawableResource("drawable:barcode_reader_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/barcode_reader_filled.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:category_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/category_outlined.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:replay", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/replay.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:undo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/undo.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:rotate_right", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/rotate_right.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:unfold_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/unfold_more.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:verified_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/verified_outlined.xml", -1L, -1L)));
            // Codes 7 to 10 are four separate videocam files (filled, off filled, off outlined,
            // outlined), so filled and outlined forms are distinct codes rather than a style flag.
            case 7:
                return new DrawableResource("drawable:videocam_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_filled.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:videocam_off_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_off_filled.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:videocam_off_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_off_outlined.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:videocam_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_outlined.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:visibility", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/visibility.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:visibility_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/visibility_off.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:share_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/share_filled.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/warning.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:weight_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/weight_outlined.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:rule", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/rule.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:save_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/save_filled.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:scanner", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/scanner.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:science", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/science.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:search", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/search.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:sell_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/sell_outlined.xml", -1L, -1L)));
            // Codes 22 and 23 likewise split settings into a plain file and a filled file.
            case 22:
                return new DrawableResource("drawable:settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/settings.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:settings_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/settings_filled.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:show_chart", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/show_chart.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:signature", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/signature.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:stacks_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/stacks_outlined.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:store_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/store_filled.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:summarize", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/summarize.xml", -1L, -1L)));
            // Default covers 29 and above plus all negative codes, so an out-of-range value
            // returns the sync icon instead of throwing.
            default:
                return new DrawableResource("drawable:sync", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/sync.xml", -1L, -1L)));
        }
    }
}
