package unnamed;

/**
 * Maps a variant byte to one drawable resource. Every call builds a new resource object; nothing
 * is cached between calls.
 */
public final class DrawableResourceSupplier implements Thunk2 {
    public final byte variant;

    public DrawableResourceSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 each name a fixed drawable. Callers depend on these numbers, so
        // inserting or reordering cases changes which icon existing callers get. Any other byte,
        // including 29 and all negatives, falls through to sync. A new case 29 would therefore
        // take over callers that pass 29 expecting sync.
        switch (this.variant) {
            case 0:
                // The text after "drawable:" in the id matches the file name without ".xml" in the
                // path, and both sit under the same resources package. A rename must change both
                // strings together. Each id is given exactly one entry, under
                // DefaultQualifier.DEFAULT only, so there are no alternative files per qualifier.
                return new xb3("drawable:barcode_reader_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/barcode_reader_filled.xml", -1L, -1L)));
            case 1:
                return new xb3("drawable:category_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/category_outlined.xml", -1L, -1L)));
            case 2:
                return new xb3("drawable:replay", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/replay.xml", -1L, -1L)));
            case 3:
                return new xb3("drawable:undo", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/undo.xml", -1L, -1L)));
            case 4:
                return new xb3("drawable:rotate_right", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/rotate_right.xml", -1L, -1L)));
            case 5:
                return new xb3("drawable:unfold_more", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/unfold_more.xml", -1L, -1L)));
            case 6:
                return new xb3("drawable:verified_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/verified_outlined.xml", -1L, -1L)));
            case 7:
                return new xb3("drawable:videocam_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_filled.xml", -1L, -1L)));
            case 8:
                return new xb3("drawable:videocam_off_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_off_filled.xml", -1L, -1L)));
            case 9:
                return new xb3("drawable:videocam_off_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_off_outlined.xml", -1L, -1L)));
            case 10:
                return new xb3("drawable:videocam_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/videocam_outlined.xml", -1L, -1L)));
            case 11:
                return new xb3("drawable:visibility", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/visibility.xml", -1L, -1L)));
            case 12:
                return new xb3("drawable:visibility_off", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/visibility_off.xml", -1L, -1L)));
            case 13:
                return new xb3("drawable:share_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/share_filled.xml", -1L, -1L)));
            case 14:
                return new xb3("drawable:warning", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/warning.xml", -1L, -1L)));
            case 15:
                return new xb3("drawable:weight_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/weight_outlined.xml", -1L, -1L)));
            case 16:
                return new xb3("drawable:rule", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/rule.xml", -1L, -1L)));
            case 17:
                return new xb3("drawable:save_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/save_filled.xml", -1L, -1L)));
            case 18:
                return new xb3("drawable:scanner", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/scanner.xml", -1L, -1L)));
            case 19:
                return new xb3("drawable:science", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/science.xml", -1L, -1L)));
            case 20:
                return new xb3("drawable:search", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/search.xml", -1L, -1L)));
            case 21:
                return new xb3("drawable:sell_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/sell_outlined.xml", -1L, -1L)));
            case 22:
                return new xb3("drawable:settings", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/settings.xml", -1L, -1L)));
            case 23:
                return new xb3("drawable:settings_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/settings_filled.xml", -1L, -1L)));
            case 24:
                return new xb3("drawable:show_chart", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/show_chart.xml", -1L, -1L)));
            case 25:
                return new xb3("drawable:signature", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/signature.xml", -1L, -1L)));
            case 26:
                return new xb3("drawable:stacks_outlined", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/stacks_outlined.xml", -1L, -1L)));
            case 27:
                return new xb3("drawable:store_filled", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/store_filled.xml", -1L, -1L)));
            case 28:
                return new xb3("drawable:summarize", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/summarize.xml", -1L, -1L)));
            default:
                // Default branch: also the result for any unlisted variant. Changing the icon here
                // changes it for every out-of-range caller.
                return new xb3("drawable:sync", SingleResourceUtil.of(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/com.sydelio.ui.designsystem.resources/drawable/sync.xml", -1L, -1L)));
        }
    }
}
