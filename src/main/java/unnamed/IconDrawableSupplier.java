/*
 * Maps a byte kind to a Compose drawable resource. invoke switches on kind and returns a
 * DrawableResource whose single ResourceItem has no qualifiers and points at one XML file. Kinds 0
 * to 28 each pick a named icon, and any other byte value falls through to the outlined receipt
 * icon. kind is fixed at construction, so a given supplier always yields the same icon id, and as
 * a Kotlin Function0 it can be passed wherever a no-argument function is expected.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class IconDrawableSupplier implements Function0 {
    /**
     * Icon selector. Values 0 to 28 each have their own case, and every other value, negative ones
     * included, takes the default branch.
     */
    public final byte kind;

    /**
     * Case labels are out of numeric order and the default sits among them. Java dispatches on the
     * value whatever the label order, so the default still applies only to bytes outside 0 to 28.
     * Every ResourceItem gets an empty qualifier set and -1L for both numeric arguments.
     */
    @Override
    public final Object invoke() {
        // Each call builds a new ResourceRef holding a single DEFAULT-qualified entry, so two
        // calls never return the same instance. In every branch, the id after "drawable:" matches
        // the file name under composeResources/com.sydelio.ui.designsystem.resources/drawable/.
        // Both must change together when an icon is renamed.
        switch (this.kind) {
            // Kind 28 is the filled receipt icon. Its outlined partner is the default branch, not
            // a numbered case, so a new case 29 would take that value away from the default.
            case (byte)28:
                return new DrawableResource("drawable:receipt_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/receipt_filled.xml", -1L, -1L)));
            default:
                return new DrawableResource("drawable:receipt_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/receipt_outlined.xml", -1L, -1L)));
            // Kinds 25 to 27 are the print icons, in this order: disabled filled, filled,
            // outlined.
            case (byte)25:
                return new DrawableResource("drawable:print_disabled_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/print_disabled_filled.xml", -1L, -1L)));
            case (byte)26:
                return new DrawableResource("drawable:print_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/print_filled.xml", -1L, -1L)));
            case (byte)27:
                return new DrawableResource("drawable:print_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/print_outlined.xml", -1L, -1L)));
            // Kinds 22 to 24: preview filled, then the two price change icons, plain and filled.
            case (byte)22:
                return new DrawableResource("drawable:preview_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/preview_filled.xml", -1L, -1L)));
            case (byte)23:
                return new DrawableResource("drawable:price_change", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/price_change.xml", -1L, -1L)));
            case (byte)24:
                return new DrawableResource("drawable:price_change_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/price_change_filled.xml", -1L, -1L)));
            case (byte)19:
                return new DrawableResource("drawable:playlist_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/playlist_remove.xml", -1L, -1L)));
            // Kind 20 returns cancel_outlined while its filled partner is kind 9, so the two
            // cancel icons are not adjacent kinds.
            case (byte)20:
                return new DrawableResource("drawable:cancel_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/cancel_outlined.xml", -1L, -1L)));
            // Kind 21 is policy alert outlined, the only policy icon here.
            case (byte)21:
                return new DrawableResource("drawable:policy_alert_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/policy_alert_outlined.xml", -1L, -1L)));
            // Kinds 16 and 17 are the camera pair, filled then outlined; 18 is barcode and 15 is
            // photo auto merge.
            case (byte)16:
                return new DrawableResource("drawable:photo_camera_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/photo_camera_filled.xml", -1L, -1L)));
            case (byte)17:
                return new DrawableResource("drawable:photo_camera_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/photo_camera_outlined.xml", -1L, -1L)));
            case (byte)18:
                return new DrawableResource("drawable:barcode", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/barcode.xml", -1L, -1L)));
            // Kinds 13 and 14 are person search, plain and filled.
            case (byte)13:
                return new DrawableResource("drawable:person_search", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_search.xml", -1L, -1L)));
            case (byte)14:
                return new DrawableResource("drawable:person_search_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_search_filled.xml", -1L, -1L)));
            case (byte)15:
                return new DrawableResource("drawable:photo_auto_merge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/photo_auto_merge.xml", -1L, -1L)));
            // Kinds 10 to 12, with 7 and 8, cover the other person icons: filled, off outlined,
            // outlined, add filled and add outlined.
            case (byte)10:
                return new DrawableResource("drawable:person_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_filled.xml", -1L, -1L)));
            case (byte)11:
                return new DrawableResource("drawable:person_off_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_off_outlined.xml", -1L, -1L)));
            case (byte)12:
                return new DrawableResource("drawable:person_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_outlined.xml", -1L, -1L)));
            case (byte)7:
                return new DrawableResource("drawable:person_add_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_add_filled.xml", -1L, -1L)));
            case (byte)8:
                return new DrawableResource("drawable:person_add_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/person_add_outlined.xml", -1L, -1L)));
            // Kind 9 is cancel_filled, numbered among the person icons.
            case (byte)9:
                return new DrawableResource("drawable:cancel_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/cancel_filled.xml", -1L, -1L)));
            // Kinds 4 and 5 are the pending pair, filled then outlined; 6 is backspace, which has
            // no filled or outlined variant.
            case (byte)4:
                return new DrawableResource("drawable:pending_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/pending_filled.xml", -1L, -1L)));
            case (byte)5:
                return new DrawableResource("drawable:pending_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/pending_outlined.xml", -1L, -1L)));
            case (byte)6:
                return new DrawableResource("drawable:backspace", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/backspace.xml", -1L, -1L)));
            // Kinds 1 to 3: pause circle outlined, then payments filled and outlined.
            case (byte)1:
                return new DrawableResource("drawable:pause_circle_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/pause_circle_outlined.xml", -1L, -1L)));
            case (byte)2:
                return new DrawableResource("drawable:payments_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/payments_filled.xml", -1L, -1L)));
            case (byte)3:
                return new DrawableResource("drawable:payments_outlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/payments_outlined.xml", -1L, -1L)));
            // Kind 0, the lowest handled value, is palette filled.
            case (byte)0:
                return new DrawableResource("drawable:palette_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/drawable/palette_filled.xml", -1L, -1L)));
        }
    }

    public IconDrawableSupplier(byte b) {
        kind = b;
    }
}
