/*
 * Two-argument callback whose behaviour is picked by kind, so one class serves many small lambdas.
 * Kinds 1 to 10 take a LayoutNode, get its View through ByteCopier.o0 and push one value onto it,
 * such as density, lifecycle owner, layout direction, modifier or a reset, update or release
 * block. Kinds 11 to 16 serialize, index or join values. Kind 0 and kinds 17 and up take a
 * Composer and an Integer of change flags, and either emit content or skip their group. Kinds 0 to
 * 10 and 17 and up return Unit, except the unexpected layout-direction branch, which returns null.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import io.ktor.openapi.ApiKeySecurityScheme;
import io.ktor.openapi.ApiKeySecurityScheme;
import io.ktor.openapi.Components;
import io.ktor.openapi.Components;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutNodeSetter implements Function2 {
    /**
     * Any value without its own case, including 28 and above and negative bytes, reaches the
     * default branch, which draws an image.
     */
    public final byte kind;

    public LayoutNodeSetter(byte kind) {
        this.kind = kind;
    }

    public LayoutNodeSetter(int i) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 and 1 are View's left-to-right and right-to-left layout-direction constants; this
        // stays 0 unless kind 4 receives Rtl.
        int layoutDirection = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked; Content always receives
                // updateChangedFlags(1), not the caller's flags.
                ContentComposable.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                LayoutNode set = (LayoutNode) obj;
                Density it = (Density) obj2;
                // Each setter kind resolves the View behind the LayoutNode with ByteCopier.o0 and
                // hands it the value unchanged.
                ByteCopier.o0(set).setDensity(it);
                return unit;
            case 2:
                LayoutNode set2 = (LayoutNode) obj;
                LifecycleOwner it2 = (LifecycleOwner) obj2;
                ByteCopier.o0(set2).setLifecycleOwner(it2);
                return unit;
            case 3:
                LayoutNode set3 = (LayoutNode) obj;
                SuppliedValue it3 = (SuppliedValue) obj2;
                ByteCopier.o0(set3).setSavedStateRegistryOwner(it3);
                return unit;
            case 4:
                LayoutNode set4 = (LayoutNode) obj;
                LayoutDirection it4 = (LayoutDirection) obj2;
                View view = ByteCopier.o0(set4);
                // For example, Rtl ends in setLayoutDirection(1) and Ltr ends in
                // setLayoutDirection(0).
                switch (it4) {
                    case Rtl:
                        layoutDirection = 1;
                        // falls through to apply the right-to-left direction
                    case Ltr:
                        view.setLayoutDirection(layoutDirection);
                        break;
                    default:
                        // Any other LayoutDirection goes to XmlValueRules.throwInternalError; if
                        // that call returns, the method returns null instead of Unit.
                        XmlValueRules.throwInternalError();
                        unit = null;
                        break;
                }
                return unit;
            case 5:
                LayoutNode set5 = (LayoutNode) obj;
                Function1 it5 = (Function1) obj2;
                // Installs the reset block; kinds 6 and 7 install the update and release blocks
                // the same way.
                ByteCopier.o0(set5).setResetBlock(it5);
                return unit;
            case 6:
                LayoutNode set6 = (LayoutNode) obj;
                Function1 it6 = (Function1) obj2;
                ByteCopier.o0(set6).setUpdateBlock(it6);
                return unit;
            case 7:
                LayoutNode set7 = (LayoutNode) obj;
                Function1 it7 = (Function1) obj2;
                ByteCopier.o0(set7).setReleaseBlock(it7);
                return unit;
            case 8:
                LayoutNode set8 = (LayoutNode) obj;
                Function1 it8 = (Function1) obj2;
                // Kinds 8 and 9 make the same calls as kinds 6 and 7.
                ByteCopier.o0(set8).setUpdateBlock(it8);
                return unit;
            case 9:
                LayoutNode set9 = (LayoutNode) obj;
                Function1 it9 = (Function1) obj2;
                ByteCopier.o0(set9).setReleaseBlock(it9);
                return unit;
            case 10:
                LayoutNode set10 = (LayoutNode) obj;
                Modifier it10 = (Modifier) obj2;
                ByteCopier.o0(set10).setModifier(it10);
                return unit;
            case 11:
                // Returns whatever Serializer.d gives for the scheme and the map; kind 16 does the
                // same for Components.
                return ApiKeySecurityScheme.Companion.Serializer.d((ApiKeySecurityScheme) obj, (Map) obj2);
            case 12:
                CharSequence set11 = (CharSequence) obj;
                int it11 = ((Integer) obj2).intValue();
                set11.getClass();
                // Index lookup: ("abc", 1) gives 'b', and an index outside the text throws
                // IndexOutOfBoundsException from charAt.
                return Character.valueOf(set11.charAt(it11));
            case 13:
                ErrorCode2 set12 = (ErrorCode2) obj;
                int it12 = ((Integer) obj2).intValue();
                set12.getClass();
                // Same lookup as kind 12, applied to the ErrorCode2's a field.
                return Character.valueOf(set12.a.charAt(it12));
            case 14:
                String acc = (String) obj;
                JoinPart x = (JoinPart) obj2;
                acc.getClass();
                x.getClass();
                // Fold step for joining: an empty accumulator yields just the part, otherwise ", "
                // goes between, so "" then A then B gives "A" and then "A, B".
                return acc.length() == 0 ? x.toString() : new StringBuilder(acc).append(", ").append(x).toString();
            case 15:
                StringBuilder acc2 = (StringBuilder) obj;
                ListedItem x2 = (ListedItem) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // builder seeded with "[" grows to "[a" and then "[a, b". The same builder is
                // changed in place and returned.
                if (acc2.length() > 1) {
                    acc2.append(", ");
                }
                return acc2.append(x2);
            case 16:
                return Components.Companion.Serializer.d((Components) obj, (Map) obj2);
            case 17:
                Composer onClick = (Composer) obj;
                int it13 = ((Integer) obj2).intValue();
                // Change-flag test: i is 0 only when the low two bits equal 2. Flags 2 give
                // shouldExecute(false, 0); flags 3 give shouldExecute(true, 1).
                int i = (it13 & 3) != 2 ? 1 : 0;
                int it14 = it13 & 1;
                ComposerImpl composerImpl = (ComposerImpl) onClick;
                // When shouldExecute is false, skipToGroupEnd skips the group so the composer's
                // position stays aligned; the text is drawn only when it is true.
                if (composerImpl.shouldExecute(i != 0, it14)) {
                    // Draws, through hbb.b, the text that ColumnLookup.t gives for the buttonLabel
                    // resource, with null and zero in the remaining slots.
                    hbb.b(ColumnLookup.t((StringResource) LazyStringHolder.buttonLabel.getValue(), composerImpl), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            case 18:
                Composer onBodyClick = (Composer) obj;
                int it15 = ((Integer) obj2).intValue();
                int i2 = (it15 & 3) != 2 ? 1 : 0;
                int it16 = it15 & 1;
                // Kinds 18 to 21, 25 and 26 have empty bodies: they emit nothing and only skip the
                // group when shouldExecute returns false.
                if (!((ComposerImpl) onBodyClick).shouldExecute(i2 != 0, it16)) {
                    ((ComposerImpl) onBodyClick).skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer it17 = (Composer) obj;
                int it18 = ((Integer) obj2).intValue();
                int i3 = (it18 & 3) != 2 ? 1 : 0;
                int it19 = it18 & 1;
                if (!((ComposerImpl) it17).shouldExecute(i3 != 0, it19)) {
                    ((ComposerImpl) it17).skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer it20 = (Composer) obj;
                int it21 = ((Integer) obj2).intValue();
                int i4 = (it21 & 3) != 2 ? 1 : 0;
                int it22 = it21 & 1;
                if (!((ComposerImpl) it20).shouldExecute(i4 != 0, it22)) {
                    ((ComposerImpl) it20).skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer it23 = (Composer) obj;
                int it24 = ((Integer) obj2).intValue();
                int i5 = (it24 & 3) != 2 ? 1 : 0;
                int it25 = it24 & 1;
                if (!((ComposerImpl) it23).shouldExecute(i5 != 0, it25)) {
                    ((ComposerImpl) it23).skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer2 = (Composer) obj;
                int it26 = ((Integer) obj2).intValue();
                int i6 = (it26 & 3) != 2 ? 1 : 0;
                int it27 = it26 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(i6 != 0, it27)) {
                    // The image painter comes from the labeledIcon drawable through
                    // PainterLoader.ErrorPlaceholder, and the lazyL string is the second argument;
                    // the default kind passes null there instead.
                    ImageComponents.Image(PainterLoader.ErrorPlaceholder((DrawableResource) LazyDrawableHolder.labeledIcon.getValue(), composerImpl2, 0), ColumnLookup.t((StringResource) LazyTypeHolder.lazyL.getValue(), composerImpl2), null, 0L, composerImpl2, 8, 12);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            case 23:
                Composer composer3 = (Composer) obj;
                int it28 = ((Integer) obj2).intValue();
                int i7 = (it28 & 3) != 2 ? 1 : 0;
                int it29 = it28 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(i7 != 0, it29)) {
                    // Icon and text go through AppUtils.StyledText, coloured with the OnPrimary
                    // colour of the scheme that consume reads from LOCAL_THEME; kind 24 passes 0L
                    // as the colour instead.
                    AppUtils.StyledText((DrawableResource) LazyDrawableHolder.tintedIcon.getValue(), ColumnLookup.t((StringResource) LazyTypeHolder.lazyX.getValue(), composerImpl3), null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl3.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnPrimary), composerImpl3, 0, 4);
                    return unit;
                }
                composerImpl3.skipToGroupEnd();
                return unit;
            case 24:
                Composer composer4 = (Composer) obj;
                int it30 = ((Integer) obj2).intValue();
                int i8 = (it30 & 3) != 2 ? 1 : 0;
                int it31 = it30 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(i8 != 0, it31)) {
                    AppUtils.StyledText((DrawableResource) LazyDrawableHolder.plainIcon.getValue(), ColumnLookup.t((StringResource) LazyTypeHolder.lazyM.getValue(), composerImpl4), null, 0L, composerImpl4, 0, 12);
                    return unit;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
            case 25:
                Composer composer5 = (Composer) obj;
                int it32 = ((Integer) obj2).intValue();
                int i9 = (it32 & 3) != 2 ? 1 : 0;
                int it33 = it32 & 1;
                if (!((ComposerImpl) composer5).shouldExecute(i9 != 0, it33)) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer it34 = (Composer) obj;
                int it35 = ((Integer) obj2).intValue();
                int i10 = (it35 & 3) != 2 ? 1 : 0;
                int it36 = it35 & 1;
                if (!((ComposerImpl) it34).shouldExecute(i10 != 0, it36)) {
                    ((ComposerImpl) it34).skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer onClick2 = (Composer) obj;
                int it37 = ((Integer) obj2).intValue();
                int i11 = (it37 & 3) != 2 ? 1 : 0;
                int it38 = it37 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) onClick2;
                if (composerImpl5.shouldExecute(i11 != 0, it38)) {
                    // Same as kind 17, but the text comes from the ThemeState.e resource.
                    hbb.b(ColumnLookup.t((StringResource) ThemeState.e.getValue(), composerImpl5), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                    return unit;
                }
                composerImpl5.skipToGroupEnd();
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int it39 = ((Integer) obj2).intValue();
                int i12 = (it39 & 3) != 2 ? 1 : 0;
                int it40 = it39 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(i12 != 0, it40)) {
                    // Default kind: an image from the decorativeIcon drawable with null as the
                    // second argument.
                    ImageComponents.Image(PainterLoader.ErrorPlaceholder((DrawableResource) LazyDrawableHolder.decorativeIcon.getValue(), composerImpl6, 0), null, null, 0L, composerImpl6, 56, 12);
                    return unit;
                }
                composerImpl6.skipToGroupEnd();
                return unit;
        }
    }
}
