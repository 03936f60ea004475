package unnamed;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.OutlinedSegmentedButtonTokens;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.material3.SearchBarState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import okhttp3.Headers;
import androidx.compose.material3.WideNavigationRailState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import com.ashampoo.kim.format.webp.WebPChunkType;
import com.ashampoo.kim.format.webp.WebPConstants;
import com.ashampoo.kim.format.webp.chunk.WebPChunk;
import com.ashampoo.kim.format.webp.chunk.WebPChunkVP8X;
import com.ashampoo.kim.format.webp.chunk.WebPChunkVP8L;
import com.ashampoo.kim.format.webp.chunk.ImageSizeAware;
import com.ashampoo.kim.output.ByteWriter;
import com.ashampoo.kim.output.ByteWriterExtensionsKt;
import co.touchlab.kermit.Logger;
import kotlin.reflect.jvm.internal.TypeParameterTable;
import kotlin.reflect.jvm.internal.KTypeParameterOwnerImpl;
import kotlin.reflect.jvm.internal.KTypeParameterImpl;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKCallableKt;
import kotlin.reflect.jvm.internal.ConvertFromMetadataKt;
import kotlin.reflect.jvm.internal.StandardKTypes;
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter;
import kotlin.reflect.jvm.internal.impl.km.KmType;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
import kotlin.collections.MapsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.compose.resources.StringResourcesKt;
import okhttp3.internal._UtilCommonKt;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;

import com.sydelio.receipts.update.UpdateManifest;
import com.sydelio.ui.common.status.ConnectionStatus;
import com.dortano.receipts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KVariance;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.sydelio.core.model.NetworkStatus;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class UiHelpers {
    /**
     * Shows the update notice in a vertically scrolling column: one formatted message line, then
     * the trimmed release notes with bullet markers removed, shown only when there are notes.
     */
    public static final void showUpdateAvailable(UpdateManifest manifest, String currentVersion, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1182944078);
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left the
        // manifest's slot (mask 6) empty, it is compared here, by instance if bit 8 is set and by
        // equality otherwise; 4 means changed and 2 means same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(manifest) : composerImpl.changedInstance(manifest)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(currentVersion) ? 32 : 16;
        }
        // 19 covers bit 0 plus the "same" bits of both slots. With both arguments reported
        // unchanged, dirty & 19 is 2 | 16 = 18, and the body may be skipped unless bit 0 forces
        // it.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The scroll position is remembered across recompositions, so long release notes keep
            // their offset while this stays composed.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            Modifier emptyModifier = Modifier.Companion;
            Modifier scrollModifier = ScrollKt.verticalScroll(emptyModifier, scrollState, true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            // From here to the reconcile, the column's layout node is created on first insertion
            // or reused afterwards, then given its measure policy, composition locals, key hash
            // and modifier.
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Converts the byte count to binary megabytes, for example 5242880 bytes gives 5.0,
            // which the update_size_mb resource then formats.
            double size = manifest.getSize() / 1048576.0d;
            String sizeText = StringResources_androidKt.stringResource(R.string.update_size_mb, new Object[]{size}, composerImpl, 0);
            Object[] objArr = new Object[3];
            // The message resource takes the new version, the formatted size and the installed
            // version as its three arguments, in that order.
            objArr[0] = manifest.getVersion();
            objArr[1] = sizeText;
            objArr[2] = currentVersion;
            UiComposables.text(StringResources_androidKt.stringResource(R.string.update_available_message, objArr, composerImpl, 0), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262142, composerImpl, 0, 0);
            String releaseNotes = manifest.getReleaseNotes();
            String notes;
            // A missing release note and one that is only whitespace both end up as the empty
            // string, which hides the notes section below.
            if (releaseNotes != null) {
                notes = StringSearch.trim(releaseNotes).toString();
            } else {
                notes = null;
            }
            if (notes == null) {
                notes = "";
            }
            // The two branches use different replace-group keys so the composer keeps their slots
            // apart when the notes appear or disappear.
            if (notes.length() > 0) {
                composerImpl.startReplaceGroup(64717260);
                SpacerKt.Spacer(UiCalls.height(emptyModifier, 12.0f), composerImpl, 0);
                // Strips leading "*" or "-" bullet markers from each release-note line.
                Regex regex = new Regex("^\\s*[*-]\\s+");
                List lines = StringSearch.lines(notes);
                // The per-line transform is remembered and rebuilt only when the composer reports
                // a different Regex instance or nothing has been stored yet.
                boolean regexChanged = composerImpl.changedInstance(regex);
                Object lineTransform = composerImpl.rememberedValue();
                if (regexChanged || lineTransform == SentinelHolder.factory) {
                    lineTransform = (Function1) line -> regex.replace((CharSequence) line, "");
                    composerImpl.updateRememberedValue(lineTransform);
                }
                // Joins the cleaned lines back with newlines; limit -1 means no truncation. For
                // example, "- a\n* b" becomes "a\nb", shown in the theme's bodySmall style.
                UiComposables.text(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", (Function1) lineTransform), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodySmall(), 131070, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(65080518);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node opened above; every branch inside must leave its groups
            // balanced before this call.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer keeps the previously emitted content of this group
            // as it is.
            composerImpl.skipToGroupEnd();
        }
        // The restart scope exists only when the body read state. The re-invocation ORs in bit 0
        // so the next run is forced rather than skipped.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showUpdateAvailable(manifest, currentVersion, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps the model's content in a clickable Card. SurfaceContentLambda builds the card body
     * from the model.
     */
    public static final void wrapInSurface(PermissionSet model, Function0 onClick, Composer composer, int changed) {
        // Fails fast with a NullPointerException on a null onClick, before any group is opened.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(209373470);
        // Only the model takes part in the change check here, in the low slot (4 changed, 2 same).
        int dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CardKt.Card(onClick, null, false, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-596481348, true, new SurfaceContentLambda(model, (byte) 0), composerImpl, 54), composerImpl, 0, 254);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is a shared class selected by its leading discriminator byte and
            // carries the same arguments back.
            scope.updateScope(new SwitchableComposableLambda((byte) 0, changed, model, onClick));
        }
    }

    /**
     * Shows a segmented tab row over a paged list for whichever of the five sources is selected.
     * The selected index lives in saveable state local to this call.
     */
    public static final void showTabbedContent(LazyPagingItems first, LazyPagingItems second, LazyPagingItems third, LazyPagingItems fourth, LazyPagingItems fifth, SingleArgLambda onItemClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-773129901);
        // Seven parameters take the three-bit slots in order, so the "changed" bit of slot n is 4
        // << 3n, for example 131072 for onItemClick in slot 5.
        int dirty = changed | (composerImpl.changedInstance(first) ? 4 : 2) | (composerImpl.changedInstance(second) ? 32 : 16)
                | (composerImpl.changedInstance(third) ? 256 : 128) | (composerImpl.changedInstance(fourth) ? 2048 : 1024)
                | (composerImpl.changedInstance(fifth) ? 16384 : 8192) | (composerImpl.changedInstance(onItemClick) ? 131072 : 65536)
                | (composerImpl.changed(modifier) ? 1048576 : 524288);
        // 599186 is the sum of every slot's "same" bit (2 + 16 + … + 524288). Only when all seven
        // arguments are reported unchanged and bit 0 is clear can the body be skipped.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The caller's modifier is extended to fill the available size, so the column takes
            // whatever room the parent grants, such as the weight from showMainScreen.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // With no inputs, the saveable state is keyed only by position. It starts at index 0
            // and is restored from saved instance state instead of resetting.
            Object[] saveInputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            if (initializer == SentinelHolder.factory) {
                initializer = (Function0) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(initializer);
            }
            MutableIntState counter = (MutableIntState) RememberSaveableKt.rememberSaveable(saveInputs, (Function0) initializer, composerImpl, 48);
            // The first four titles are formatted with their source's current item count; the
            // fifth title takes no count.
            List titles = CollectionsKt.listOf(new String[]{StringResourcesKt.stringResource((StringResource) ErrorMessages.firstTabTitle.getValue(), new Object[]{first.getItemCount()}, composerImpl, 0), StringResourcesKt.stringResource((StringResource) ErrorMessages.secondTabTitle.getValue(), new Object[]{second.getItemCount()}, composerImpl, 0), StringResourcesKt.stringResource((StringResource) ErrorMessages.thirdTabTitle.getValue(), new Object[]{third.getItemCount()}, composerImpl, 0), StringResourcesKt.stringResource((StringResource) ErrorMessages.fourthTabTitle.getValue(), new Object[]{fourth.getItemCount()}, composerImpl, 0), StringResourcesKt.stringResource((StringResource) ErrorMessages.fifthTabTitle.getValue(), composerImpl, 0)});
            // The same counter is handed to the tab row content, so the row and the switch below
            // read one selected index.
            showScrollableColumn(0.0f, 0, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(426403359, true, new TabRowLambda(counter, titles, (byte) 15), composerImpl, 54), composerImpl, Modifier.Companion);
            LazyPagingItems selected;
            // Maps the index to its source, for example 2 selects the third list. Any index
            // outside 0..4 goes to failArgument and returns without composing the list.
            switch (counter.getIntValue()) {
                case 0:
                    selected = first;
                    break;
                case 1:
                    selected = second;
                    break;
                case 2:
                    selected = third;
                    break;
                case 3:
                    selected = fourth;
                    break;
                case 4:
                    selected = fifth;
                    break;
                default:
                    CoroutineErrors.failArgument("Invalid tab index");
                    return;
            }
            // 392 sets bit 8, so ScrollableList compares the list by instance, and fills both bits
            // of its modifier slot (384), so the modifier is not compared. ((dirty >> 12) & 112)
            // moves onItemClick's bits (65536 and 131072) down to 16 and 32, ScrollableList's
            // second slot.
            ScrollableList(selected, onItemClick, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composerImpl, 392 | ((dirty >> 12) & 112));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showTabbedContent(first, second, third, fourth, fifth, onItemClick, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one toggle segment as a selectable surface, with colors chosen by enabled and selected
     * state. An interaction-driven counter feeds its layout, and its label and icon are drawn by
     * showLabeledSection.
     */
    public static final void showToggleCard(final SegmentScope segmentScope, final boolean selected, Function0 onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, PaddingValues contentPadding, ComposableLambdaImpl icon, ComposableLambdaImpl label, Composer composer, int changed) {
        int dirty;
        BorderStroke currentBorder;
        SegmentedButtonColors currentColors;
        ComposableLambdaImpl currentIcon;
        PaddingValues currentPadding;
        Modifier currentModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1532041126);
        // The first four parameters (scope, selected, onClick, shape) are compared only when the
        // caller left their slot empty.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(segmentScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(shape) ? 2048 : 1024;
        }
        // The constants fill the slots of the parameters that have defaults (modifier, enabled,
        // colors, border, padding, icon), so those slots count as unchanged, or as static, in the
        // skip test below.
        int withDefaults = 221184 | dirty;
        if ((1572864 & changed) == 0) {
            withDefaults = 745472 | dirty;
        }
        int dirty2 = ((12582912 & changed) == 0 ? withDefaults | 4194304 : withDefaults) | 905969664;
        // 306783378 is the sum of the "same" bits of all ten slots (2 << 3n for n = 0..9). The
        // body is skipped only when that sum matches exactly and bit 0 is clear.
        if (composerImpl.shouldExecute((306783379 & dirty2) != 306783378, dirty2 & 1)) {
            // A call forced by the restart lambda (bit 0 set) with valid defaults keeps the values
            // already resolved. Otherwise every defaulted parameter is recomputed here.
            composerImpl.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentColors = colors;
                currentBorder = border;
                currentPadding = contentPadding;
                currentIcon = icon;
                // 0xfe07ffff clears bits 19 to 24, the slots of colors and border, before the
                // flags are passed on.
                flags = dirty2 & 0xfe07ffff;
            } else {
                SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                // Default colors are cached on the color scheme itself and built from the outlined
                // segmented-button tokens only when that cache is empty.
                ColorScheme palette = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                currentColors = palette.getDefaultSegmentedButtonColorsCached$material3();
                if (currentColors == null) {
                    ColorSchemeKeyTokens selectedContainerToken = OutlinedSegmentedButtonTokens.INSTANCE.getSelectedContainerColor();
                    long activeContainer = ColorSchemeKt.fromToken(palette, selectedContainerToken);
                    long activeContent = ColorSchemeKt.fromToken(palette, OutlinedSegmentedButtonTokens.INSTANCE.getSelectedLabelTextColor());
                    ColorSchemeKeyTokens outlineToken = OutlinedSegmentedButtonTokens.INSTANCE.getOutlineColor();
                    long activeBorder = ColorSchemeKt.fromToken(palette, outlineToken);
                    long transparent = 0L;
                    long inactiveContent = ColorSchemeKt.fromToken(palette, OutlinedSegmentedButtonTokens.INSTANCE.getUnselectedLabelTextColor());
                    long inactiveBorder = ColorSchemeKt.fromToken(palette, outlineToken);
                    long disabledActiveContainer = ColorSchemeKt.fromToken(palette, selectedContainerToken);
                    ColorSchemeKeyTokens disabledLabelToken = OutlinedSegmentedButtonTokens.INSTANCE.getDisabledLabelTextColor();
                    long disabledLabel = ColorSchemeKt.fromToken(palette, disabledLabelToken);
                    float labelOpacity = OutlinedSegmentedButtonTokens.INSTANCE.getDisabledLabelTextOpacity();
                    // Disabled label and outline colors are the normal token colors with the
                    // token's disabled opacity applied to their alpha.
                    long disabledActiveContent = UiCalls.copyAlpha(labelOpacity, disabledLabel);
                    long disabledOutline = ColorSchemeKt.fromToken(palette, outlineToken);
                    float outlineOpacity = OutlinedSegmentedButtonTokens.INSTANCE.getDisabledOutlineOpacity();
                    long disabledActiveBorder = UiCalls.copyAlpha(outlineOpacity, disabledOutline);
                    long disabledInactiveContent = UiCalls.copyAlpha(labelOpacity, ColorSchemeKt.fromToken(palette, disabledLabelToken));
                    long disabledInactiveBorder = UiCalls.copyAlpha(outlineOpacity, ColorSchemeKt.fromToken(palette, outlineToken));
                    // The same value stands in for both the inactive container and the disabled
                    // inactive container.
                    currentColors = UiCalls.segmentColors(activeContainer, activeContent, activeBorder, transparent, inactiveContent, inactiveBorder, disabledActiveContainer, disabledActiveContent, disabledActiveBorder, transparent, disabledInactiveContent, disabledInactiveBorder);
                    palette.setDefaultSegmentedButtonColorsCached$material3(currentColors);
                }
                // The default border follows selected with enabled taken as true. Its width comes
                // from segmentBorderWidth.
                long borderColor = selected ? UiCalls.borderColor(currentColors, true, true) : !selected ? UiCalls.borderColor(currentColors, true, false) : UiCalls.borderColor(currentColors, false, false);
                currentBorder = UiCalls.borderStroke(UiCalls.segmentBorderWidth(), borderColor);
                currentPadding = defaults.getContentPadding();
                // The default icon is a remembered lambda built from selected, so it is recreated
                // when selected changes.
                currentIcon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-643804033, true, new CheckIconLambda((byte) 5, selected), composerImpl, 54);
                currentModifier = Modifier.Companion;
                flags = dirty2 & 0xfe07ffff;
                enabled = true;
            }
            composerImpl.endDefaults();
            // The interaction source is read from the composer's slot, and
            // rememberInteractionSource is consulted only when that slot holds nothing yet.
            composerImpl.startReplaceGroup(-1579573323);
            Object remembered = composerImpl.rememberedValue();
            Object empty = SentinelHolder.factory;
            final MutableInteractionSource useCaseRunner = (MutableInteractionSource) (remembered == empty ? UiCalls.rememberInteractionSource(composerImpl) : remembered);
            composerImpl.endReplaceGroup();
            long containerColor;
            // Both colors pass (enabled, selected) to the color set. For example, disabled and
            // selected gives containerColor(colors, false, true).
            if (enabled) {
                containerColor = selected ? UiCalls.containerColor(currentColors, true, true) : !selected ? UiCalls.containerColor(currentColors, true, false) : UiCalls.containerColor(currentColors, false, false);
            } else if (selected) {
                containerColor = UiCalls.containerColor(currentColors, false, true);
            } else {
                containerColor = UiCalls.containerColor(currentColors, false, false);
            }
            long contentColor;
            if (enabled) {
                contentColor = selected ? UiCalls.contentColor(currentColors, true, true) : !selected ? UiCalls.contentColor(currentColors, true, false) : UiCalls.contentColor(currentColors, false, false);
            } else if (selected) {
                contentColor = UiCalls.contentColor(currentColors, false, true);
            } else {
                contentColor = UiCalls.contentColor(currentColors, false, false);
            }
            // The counter is remembered once per position and shared by the effect below and the
            // layout lambda, so interactions reach layout through that state.
            Object rememberedCounter = composerImpl.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedCounter);
            }
            final MutableIntState counter = (MutableIntState) rememberedCounter;
            boolean sourceChanged = composerImpl.changed(useCaseRunner);
            Object effect = composerImpl.rememberedValue();
            // The effect body is rebuilt, and the LaunchedEffect keyed on the source restarts,
            // whenever a different interaction source instance appears.
            if (sourceChanged || effect == empty) {
                effect = new InteractionLambda(useCaseRunner, counter, null, (byte) 27);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(useCaseRunner, (Function2) effect, composerImpl, 0);
            // The modifier chain runs in order: the scope's segment modifier, a layout step that
            // reads the counter and selected, then the button's minimum width and height.
            Modifier sizedModifier = UiCalls.defaultMinSize(LayoutModifierKt.layout(segmentScope.segmentModifier(currentModifier, true), new SegmentDrawLambda(counter, selected, (byte) 1)), UiCalls.buttonMinWidth(), UiCalls.buttonMinHeight());
            // The semantics block giving the radio button role is created once and reused on every
            // recomposition.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = UiCalls.radioButtonRole();
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            final ComposableLambdaImpl sectionIcon = currentIcon;
            final PaddingValues sectionPadding = currentPadding;
            // The shifts move change bits to selectableSurface's parameter order. >> 3 moves
            // selected and onClick down one slot, >> 6 moves enabled from slot 5 to slot 3, and <<
            // 3 moves shape from slot 3 to slot 4; for example, shape's changed bit 2048 becomes
            // 16384.
            UiComposables.selectableSurface(selected, onClick, SemanticsModifierKt.semantics(sizedModifier, false, (Function1) semanticsBlock), enabled, shape, containerColor, contentColor, 0.0f, currentBorder, useCaseRunner, (Function2) ComposableLambdaKt.rememberComposableLambda(-1208080836, true, (Function2) (c, i) -> { showLabeledSection(sectionIcon, label, sectionPadding, (Composer) c, 0); return Unit.INSTANCE; }, composerImpl, 54), composerImpl, ((flags >> 3) & 126) | ((flags >> 6) & 7168) | ((flags << 3) & 57344), 384);
        } else {
            // When skipped, the passed values are kept so the restart lambda replays exactly what
            // the caller gave.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentColors = colors;
            currentBorder = border;
            currentPadding = contentPadding;
            currentIcon = icon;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved values rather than the raw parameters, so a forced
            // rerun with bit 0 set does not rebuild the defaults.
            final Modifier restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            final SegmentedButtonColors restartColors = currentColors;
            final BorderStroke restartBorder = currentBorder;
            final PaddingValues restartPadding = currentPadding;
            final ComposableLambdaImpl restartIcon = currentIcon;
            scope.updateScope((c, i) -> { showToggleCard(segmentScope, selected, onClick, shape, restartModifier, restartEnabled, restartColors, restartBorder, restartPadding, restartIcon, label, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Centers the icon and label inside the content padding. It provides the segmented-button
     * label text style and hands the fast spatial motion spec to the content lambda.
     */
    public static final void showLabeledSection(ComposableLambdaImpl icon, ComposableLambdaImpl label, PaddingValues contentPadding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1069265073);
        // Three slots (icon, label, padding); 147 below is bit 0 plus their "same" bits 2, 16 and
        // 128.
        int dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed | (composerImpl.changedInstance(label) ? 32 : 16) | (composerImpl.changed(contentPadding) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, contentPadding);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle textStyle = TypographyKt.getValue(OutlinedSegmentedButtonTokens.INSTANCE.getLabelTextFont(), composerImpl, 6);
            FiniteAnimationSpec motionSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composerImpl, 6);
            TextKt.ProvideTextStyle(textStyle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1372614088, true, new SectionContentLambda(icon, label, motionSpec, (byte) 23), composerImpl, 54), composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showLabeledSection(icon, label, contentPadding, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out a selectable group in a row with overlapping borders, then invokes content once
     * with a remembered SegmentScope.
     */
    public static final void showScrollableColumn(float spacing, int changed, ComposableLambdaImpl content, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2041406825);
        // ORing 48 fills slot 1, so skipping depends only on the caller's bits for slots 0 and 2.
        // With changed = 0, as showTabbedContent passes, dirty & 147 is 16 and the body always
        // runs.
        int dirty = changed | 48;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Whatever spacing the caller passed is replaced by the segment border width before
            // use.
            spacing = UiCalls.segmentBorderWidth();
            Modifier groupModifier = SelectableGroupKt.selectableGroup(modifier);
            ColorSchemeKeyTokens disabledLabelToken = OutlinedSegmentedButtonTokens.INSTANCE.getDisabledLabelTextColor();
            // The row is capped at 40 high and sized to its children's minimum intrinsic height,
            // so all segments share one height.
            Modifier sizedModifier = IntrinsicKt.height(UiCalls.heightIn(groupModifier, 0.0f, 40.0f), IntrinsicSize.Min);
            // Negative spacing makes neighbouring segments overlap by one border width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiCalls.spacedBy(-spacing), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The scope is created once per position, so every segment invoked by content receives
            // the same instance across recompositions.
            Object segmentScope = composerImpl.rememberedValue();
            if (segmentScope == SentinelHolder.factory) {
                segmentScope = new SegmentScope();
                composerImpl.updateRememberedValue(segmentScope);
            }
            content.invoke((SegmentScope) segmentScope, composerImpl, Integer.valueOf(54));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final float restartSpacing = spacing;
            // The restart captures the overwritten spacing, not the caller's original argument.
            scope.updateScope((c, i) -> { showScrollableColumn(restartSpacing, RecomposeScopeImplKt.updateChangedFlags(changed | 1), content, (Composer) c, modifier); return Unit.INSTANCE; });
        }
    }

    /** The ticket list's menu button (the search bar's last action), which opens and closes its menu. */
    public static final void showInteractiveState(TicketListState state, Function0 onClick, Composer composer, int changed) {
        // The state parameter is not used; only onClick reaches the menu button, with changed
        // flags 0.
        Material.menuButton(onClick, composer, 0);
    }

    /**
     * Composes the ticket list screen: a focusable root column with a search bar, a loading strip,
     * the weighted tabbed lists and a create button. After it come an optional scanner dialog and
     * an effect that reacts to the current screen event.
     */
    public static final void showMainScreen(final TicketListViewModel viewModel, final Function0 onPrimaryAction, final Function0 onSecondaryAction, final SingleArgLambda onItemClick, final Function0 onBack, final Function0 onMenuAction, final SingleArgLambda onShowMessage, final SingleArgLambda onNavigate, final WideNavigationRailState messageHost, final String title, Composer composer, int changed) {
        // Six of the parameters are null-checked up front, so a missing callback fails before any
        // group is opened.
        viewModel.getClass();
        onItemClick.getClass();
        onBack.getClass();
        onMenuAction.getClass();
        onShowMessage.getClass();
        onNavigate.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1639770045);
        // Ten slots in parameter order, which is why later checks compare against values such as
        // 57344 (slot 4) or 29360128 (slot 7).
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onPrimaryAction) ? 32 : 16)
                | (composerImpl.changedInstance(onSecondaryAction) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changedInstance(onMenuAction) ? 131072 : 65536)
                | (composerImpl.changedInstance(onShowMessage) ? 1048576 : 524288) | (composerImpl.changedInstance(onNavigate) ? 8388608 : 4194304)
                | (composerImpl.changed(messageHost) ? 67108864 : 33554432)
                | (composerImpl.changed(title) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            // badgeCount starts at 0 until the flow emits. uiState uses the flow's own current
            // value.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1);
            State badgeCount = SnapshotStateKt.collectAsState(viewModel.badgeCount, 0, null, composerImpl, 48, 2);
            Object rememberedDialog = composerImpl.rememberedValue();
            Object empty = SentinelHolder.factory;
            // The dialog flag is remembered once per screen, starts false, and is shared with the
            // content lambda and the dismiss lambda below.
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            State dialogVisible = (State) rememberedDialog;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is tied to this composition and cancelled when it leaves, so
                // work launched from the search field lambda does not outlive the screen.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedFocus = composerImpl.rememberedValue();
            final FocusRequester focusHandle = (FocusRequester) (rememberedFocus == empty ? UiCalls.rememberFocusRequester(composerImpl) : rememberedFocus);
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestLambda(focusHandle, null, (byte) 7);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, this effect starts once when the screen enters composition and is not
            // restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 6);
            // 57344 is onBack's slot. Only its "changed" bit (16384) forces a new key handler;
            // otherwise the stored one is reused.
            int backChanged = (dirty & 57344) == 16384 ? 1 : 0;
            Object rememberedKeyHandler = composerImpl.rememberedValue();
            if (backChanged != 0 || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new KeyEventLambda(onBack, (byte) 2);
                composerImpl.updateRememberedValue(rememberedKeyHandler);
            }
            Function1 keyHandler = (Function1) rememberedKeyHandler;
            Modifier emptyModifier = Modifier.Companion;
            // The key handler is attached before the focus requester and focusable, so the column
            // can take focus and then receive key events.
            Modifier rootModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(KeyInputModifierKt.onKeyEvent(emptyModifier, keyHandler), focusHandle), true, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node setters are held in locals so the progress box below reuses them instead of
            // looking them up again.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            float inputHeight = UiCalls.searchInputFieldHeight();
            // The search bar state is saveable, keyed on the collapsed start value and both motion
            // specs. The factory is rebuilt when any of the three changes.
            Object[] saveKeys = new Object[3];
            SearchBarValue searchBarValue = SearchBarValue.Collapsed;
            saveKeys[0] = searchBarValue;
            FiniteAnimationSpec slowSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.SlowSpatial, composerImpl, 6);
            saveKeys[1] = slowSpec;
            FiniteAnimationSpec defaultSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.DefaultSpatial, composerImpl, 6);
            saveKeys[2] = defaultSpec;
            Saver saver = SearchBarState.Companion.Saver(slowSpec, defaultSpec);
            boolean specsChanged = composerImpl.changed(searchBarValue.ordinal()) | composerImpl.changedInstance(slowSpec) | composerImpl.changedInstance(defaultSpec);
            Object stateFactory = composerImpl.rememberedValue();
            if (specsChanged || stateFactory == empty) {
                stateFactory = (Function0) () -> new SearchBarState(searchBarValue, slowSpec, defaultSpec);
                composerImpl.updateRememberedValue(stateFactory);
            }
            // The content lambda is the only code here, besides the dismiss lambda, that receives
            // dialogVisible along with the view model, state, badge count and the primary and
            // secondary actions.
            UiComposables.searchBar(RememberSaveableKt.<SearchBarState>rememberSaveable(saveKeys, (Saver<SearchBarState, ?>) saver, (Function0<SearchBarState>) stateFactory, composerImpl, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(1908100383, true, new HeaderLambda(onBack, (byte) 9), composerImpl, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-373504419, true, new SearchFieldLambda(title, coroutineScope, messageHost, (byte) 1), composerImpl, 54),
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(965865556, true, new StatusContentLambda(onMenuAction, viewModel, (MutableState) uiState, (MutableState) badgeCount, onSecondaryAction, onPrimaryAction, (MutableState) dialogVisible), composerImpl, 54), composerImpl,
                    27696);
            // The strip is a fixed 4 high whether or not the bar shows, so the content below does
            // not shift when loading starts or stops.
            Modifier progressModifier = UiCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f), 4.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, progressModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            NodeUpdater.set(composerImpl, setKeyHash, Integer.valueOf(boxKeyHash));
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            TicketListState state = (TicketListState) uiState.getValue();
            // The bar appears only for LOADING. For example, loadState neither OFFLINE nor
            // DISCONNECTED with refreshState and connectionState both true gives LOADING, while
            // refreshState false gives UNAUTHENTICATED.
            if (toConnectionStatus(state.loadState, state.refreshState, state.connectionState) == ConnectionStatus.LOADING) {
                composerImpl.startReplaceGroup(-871544021);
                UiComposables.linearProgress(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-871467141);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Weight 1 with fill lets the tabbed content take all height left after the search bar
            // and the strip.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            LazyPagingItems first = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.firstTabItems, null, composerImpl, 0, 1);
            LazyPagingItems second = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.secondTabItems, null, composerImpl, 0, 1);
            LazyPagingItems third = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.thirdTabItems, null, composerImpl, 0, 1);
            LazyPagingItems fourth = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.fourthTabItems, null, composerImpl, 0, 1);
            LazyPagingItems fifth = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.fifthTabItems, null, composerImpl, 0, 1);
            // 7168 is onItemClick's slot and 2048 its "changed" bit; the wrapper passed to the
            // tabs is rebuilt only then or on first composition.
            int itemClickFlags = dirty & 7168;
            int itemClickChanged = itemClickFlags == 2048 ? 1 : 0;
            Object itemClick = composerImpl.rememberedValue();
            if (itemClickChanged != 0 || itemClick == empty) {
                itemClick = new ItemClickLambda(onItemClick, (byte) 2);
                composerImpl.updateRememberedValue(itemClick);
            }
            // The bits in 37448 (8, 64, 512, 4096, 32768) lie outside showTabbedContent's skip
            // mask 599187, so they do not decide skipping there.
            showTabbedContent(first, second, third, fourth, fifth, (SingleArgLambda) itemClick, weight, composerImpl, 37448);
            ComposableLambdaImpl buttonContent = MainScreenParts.createButtonContent;
            int viewModelFlags = dirty & 14;
            // The remembered createTicket reference is replaced when the view model slot reports
            // changed (4) or the composer sees a different instance.
            int viewModelChanged = viewModelFlags != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object createTicket = composerImpl.rememberedValue();
            boolean instanceChanged;
            if (viewModelChanged == 0 && createTicket != empty) {
                instanceChanged = true;
            } else {
                instanceChanged = true;
                Function0 reference = () -> { viewModel.createTicket(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(reference);
                createTicket = reference;
            }
            UiComposables.floatingButton((Function2) buttonContent, (Function0) createTicket, composerImpl, 6);
            // Closes the root column, so the dialog and the event effect below are composed after
            // it rather than inside it.
            composerImpl.endNode();
            // The scanner dialog is composed only while the flag is true. Its dismiss lambda is
            // built once and holds the same flag state.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.startReplaceGroup(575777064);
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new DismissLambda(dialogVisible, (byte) 23);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                ScanSource dialogModel = viewModel.scannerManager;
                Dialogs.show(dialogModel, (Function0) onDismiss, composerImpl, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(575891423);
                composerImpl.endReplaceGroup();
            }
            ScreenEvent event = ((TicketListState) uiState.getValue()).event;
            // The handler is rebuilt when the event instance changes or when onItemClick (2048),
            // onShowMessage (1048576), onNavigate (8388608) or the view model are reported
            // changed.
            boolean eventChanged = composerImpl.changedInstance(event) | itemClickFlags == 2048 | (dirty & 3670016) == 1048576 | (dirty & 29360128) == 8388608
                    | (viewModelFlags != 4 && !composerImpl.changedInstance(viewModel) ? false : instanceChanged);
            Object eventHandler = composerImpl.rememberedValue();
            if (eventChanged || eventHandler == empty) {
                eventHandler = new EventHandlerLambda(event, onItemClick, onShowMessage, onNavigate, viewModel, null, (byte) 9);
                composerImpl.updateRememberedValue(eventHandler);
            }
            // Keyed on the event, so each new event value cancels the previous handler run and
            // starts a fresh one.
            EffectsKt.LaunchedEffect(event, (Function2) eventHandler, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showMainScreen(viewModel, onPrimaryAction, onSecondaryAction, onItemClick, onBack, onMenuAction, onShowMessage, onNavigate, messageHost, title, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows a full-width clickable row, at list-item height with 16 horizontal padding, holding
     * the header icon and title in titleLarge using the OnSurface color.
     */
    public static final void showHeader(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(610497827);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String title = StringResourcesKt.stringResource((StringResource) ErrorMessages.headerTitle.getValue(), composerImpl, 0);
            // The title string is also handed to clickableButton along with onClick.
            Modifier rowModifier = UiCalls.padding(UiCalls.clickableButton(UiCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), UiCalls.listItemMinHeight()), title, onClick), 16.0f, 0.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiCalls.spacedBy(16.0f), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            UiComposables.icon(VectorPainterKt.rememberVectorPainter((ImageVector) IconResources.headerIcon.getValue(), composerImpl, 0), null, null, 0L, 12, composerImpl, 56);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            UiComposables.text(title, null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurface), null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getTitleLarge(), 110586, composerImpl, 0, 24960);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showHeader(onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Only NaN triggers the fallback; infinities and other values pass through. For example, NaN
     * with a fallback of 2 gives 2.0, and 1.5 stays 1.5.
     */
    public static final float floatOrDefault(float f, Function0 fallback) {
        if (Float.isNaN(f)) {
            f = ((Number) fallback.invoke()).floatValue();
        }
        return f;
    }

    /**
     * Appends one pair to the builder's interleaved list: the name as given, then the value after
     * StringSearch.trim. Neither is checked here; checkHeaderName and checkHeaderValue do that.
     */
    public static final void addPair(Headers.Builder builder, String name, String value) {
        value.getClass();
        // Names sit at even indexes and values at the following odd index, the layout that nameAt
        // and valueAt read.
        List namesAndValues = builder.getNamesAndValues$okhttp();
        namesAndValues.add(name);
        namesAndValues.add(StringSearch.trim(value).toString());
    }

    public static final Headers buildHeaders(Headers.Builder builder) {
        builder.getClass();
        // Copies the interleaved list into a new array for the Headers object.
        return new Headers((String[]) builder.getNamesAndValues$okhttp().toArray(new String[0]));
    }

    public static final String nameAt(Headers headers, int i) {
        headers.getClass();
        // Pair i starts at index 2i, so i = 2 reads index 4. An index past the end yields null and
        // goes to failState with a message such as "name[2]".
        String name = (String) ArraysKt.getOrNull(headers.getNamesAndValues$okhttp(), i << 1);
        if (name != null) {
            return name;
        }
        CoroutineErrors.failState("name[" + i + ']');
        return null;
    }

    public static final Headers.Builder toBuilder(Headers headers) {
        Headers.Builder builder = new Headers.Builder();
        // The new builder receives every pair of the source in its original order.
        CollectionsKt.addAll(builder.getNamesAndValues$okhttp(), headers.getNamesAndValues$okhttp());
        return builder;
    }

    public static final String valueAt(Headers headers, int i) {
        headers.getClass();
        // The value of pair i sits at 2i + 1, so i = 2 reads index 5; a missing index reports
        // "value[2]".
        String value = (String) ArraysKt.getOrNull(headers.getNamesAndValues$okhttp(), (i << 1) + 1);
        if (value != null) {
            return value;
        }
        CoroutineErrors.failState("value[" + i + ']');
        return null;
    }

    /**
     * Builds reflection type parameters in two passes. The first creates each parameter from
     * metadata; the second sets upper bounds after the table exists, since toKType resolves
     * type-parameter references through that table.
     */
    public static TypeParameterTable createTypeProjections(ArrayList parameters, TypeParameterTable parent, KTypeParameterOwnerImpl owner, ClassLoader classLoader) {
        parameters.getClass();
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        Iterator it = parameters.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ReflectKCallable classOwner = null;
            if (!hasNext) {
                break;
            }
            KmTypeParameter info = (KmTypeParameter) it.next();
            // When the owner is a callable, parameters belong to its form with all receivers
            // unbound. The given owner is used when it is not a callable or when unbinding yields
            // null.
            if (owner instanceof ReflectKCallable) {
                classOwner = (ReflectKCallable) owner;
            }
            KTypeParameterOwnerImpl resolvedOwner;
            if (classOwner == null || (resolvedOwner = (KTypeParameterOwnerImpl) ReflectKCallableKt.unbindAllReceivers(classOwner)) == null) {
                resolvedOwner = owner;
            }
            String name = info.getName();
            // Variance comes from the metadata flags, and the reified attribute is read per
            // parameter.
            KVariance variance = ConvertFromMetadataKt.toKVariance(info.getVariance());
            boolean reified = Attributes.isReified(info);
            entries.add(new KTypeParameterImpl(resolvedOwner, name, variance, reified));
        }
        Iterable indexed = CollectionsKt.withIndex(parameters);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map byId = new LinkedHashMap(initialCapacity);
        Iterator it2 = indexed.iterator();
        while (true) {
            Iterator indexingIterator = it2;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue item = (IndexedValue) indexingIterator.next();
            int index = item.getIndex();
            byId.put(((KmTypeParameter) item.getValue()).getId(), entries.get(index));
        }
        // The table is built from the same metadata list and parent as the entries.
        TypeParameterTable table = TypeParameterTable.Companion.create(parameters, parent, owner, classLoader);
        Iterator it3 = entries.iterator();
        int i = 0;
        while (it3.hasNext()) {
            int next = i + 1;
            KTypeParameterImpl entry = (KTypeParameterImpl) it3.next();
            // Entries were created in the order of parameters, so index i pairs each entry with
            // its own metadata.
            List upperBoundNodes = ((KmTypeParameter) parameters.get(i)).getUpperBounds();
            ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(upperBoundNodes, 10));
            List upperBounds = converted;
            for (KmType node : (List<KmType>) upperBoundNodes) {
                converted.add(ConvertFromMetadataKt.toKType(node, classLoader, table, false, null));
            }
            // A parameter with no declared bound gets a single nullable Any bound, so the list is
            // never empty.
            if (converted.isEmpty()) {
                upperBounds = CollectionsKt.listOf(StandardKTypes.INSTANCE.getNULLABLE_ANY());
            }
            entry.getClass();
            entry.setUpperBounds(upperBounds);
            i = next;
        }
        return table;
    }

    /**
     * Builds a multi-line diagnostic: the type, its hash and class. It then walks outward through
     * each containing declaration, adding its fully qualified name and Java class, until a
     * declaration has no container.
     */
    public static final String describeType(TypeConstructor type) {
        StringBuilder sb = new StringBuilder();
        sb.append("type: " + type);
        sb.append('\n');
        sb.append("hashCode: " + type.hashCode());
        sb.append('\n');
        sb.append("javaClass: " + type.getClass().getCanonicalName());
        sb.append('\n');
        for (DeclarationDescriptor declaration = type.getDeclarationDescriptor(); declaration != null; declaration = declaration.getContainingDeclaration()) {
            sb.append("fqName: ".concat(DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)));
            sb.append('\n');
            sb.append("javaClass: " + ((Object) declaration.getClass().getCanonicalName()));
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Maps the four kinds to 0, 1, 2 and 3. Keyed and indexed kinds match by type, the empty and
     * root kinds by equality with their singletons, and anything else throws
     * NoWhenBranchMatchedException.
     */
    public static final int typeCode(EntryKind kind) {
        if (kind instanceof KeyedKind) {
            return 0;
        }
        if (kind instanceof IndexedKind) {
            return 1;
        }
        if (kind.equals(EmptyKind.INSTANCE)) {
            return 2;
        }
        if (kind.equals(RootKind.INSTANCE)) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final void checkHeaderName(String name) {
        name.getClass();
        // An empty name goes to failIllegalArgument with "name is empty". Otherwise each char must
        // lie from '!' to '~', which rejects spaces, control characters and non-ASCII.
        if (name.length() > 0) {
            int length = name.length();
            int i = 0;
            while (i < length) {
                char charAt = name.charAt(i);
                if ('!' <= charAt && charAt < 127) {
                    i++;
                    continue;
                }
                // For example, "X Y" fails with "Unexpected char 0x20 at 1 in header name: X Y".
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String num = Integer.toString(charAt, 16);
                num.getClass();
                // The hex code is padded to two digits, so a newline shows as 0a. Codes above 0xff
                // print with more digits.
                sb.append(num.length() < 2 ? "0".concat(num) : num);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in header name: ");
                sb.append(name);
                throw new IllegalArgumentException(sb.toString().toString());
            }
            return;
        }
        ArgumentChecks.failIllegalArgument("name is empty");
    }

    /**
     * Accepts tab and every char from space to '~'; an empty value passes.
     */
    public static final void checkHeaderValue(String value, String name) {
        value.getClass();
        int length = value.length();
        int i = 0;
        while (i < length) {
            char charAt = value.charAt(i);
            // A control char or one from 127 up, for example 0x0a at index 3, throws with its
            // position and the header name.
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
                CharsKt.checkRadix(16);
                String num = Integer.toString(charAt, 16);
                num.getClass();
                if (num.length() < 2) {
                    num = "0".concat(num);
                }
                sb.append(num);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in ");
                sb.append(name);
                sb.append(" value");
                // When the name counts as sensitive, the value is left out of the message.
                sb.append(_UtilCommonKt.isSensitiveHeader(name) ? "" : ": ".concat(value));
                throw new IllegalArgumentException(sb.toString().toString());
            }
            i++;
        }
    }

    /**
     * NaN or any alpha of 1 or more returns the color unchanged. Otherwise the existing alpha is
     * scaled, for example 0.8 with alpha 0.5 gives 0.4.
     */
    public static final long withAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return UiCalls.copyAlpha(UiCalls.alpha(color) * alpha, color);
    }

    /**
     * Runs block under the mutex without deadlocking on re-entry. The first call adds a
     * ContextElement for this mutex, so a nested call in the same coroutine finds the key and
     * skips locking, which would otherwise wait on itself.
     */
    public static final Object runWithLock(Mutex mutex, SingleArgLambda block, Continuation continuation) {
        MutexOwnerKey ownerKey = new MutexOwnerKey(mutex);
        // Already holding this mutex in the current context: run directly instead of locking again.
        return continuation.getContext().get(ownerKey) != null ? block.invoke(continuation) : BuildersKt.withContext(new ContextElement(ownerKey), MutexOwnerKey.lockedBlock(mutex, block), continuation);
    }

    /**
     * Rewrites a WebP container. It drops every XMP chunk and, when new EXIF is given, the old
     * EXIF chunk, then rebuilds or adds a VP8X header whose flags match the result. It writes the
     * RIFF header with a recomputed size, the kept chunks, the EXIF and finally the XMP.
     */
    public static final void writeWebpChunks(ArrayList chunks, ByteWriter writer, byte[] exif, String xmp) {
        // With no chunks, or none left after filtering, nothing at all is written and only a
        // warning is logged.
        if (chunks.isEmpty()) {
            Logger.Companion.w("No chunks to write!", null, "WebPWriter");
            return;
        }
        // The copy leaves the caller's list unchanged while chunks are removed and the header is
        // replaced.
        ArrayList filtered = new ArrayList(chunks);
        if (exif != null) {
            CollectionsKt.removeAll(filtered, (Function1) chunk -> Intrinsics.areEqual(((WebPChunk) chunk).getType(), WebPChunkType.Companion.getEXIF()));
        }
        CollectionsKt.removeAll(filtered, (Function1) chunk -> Intrinsics.areEqual(((WebPChunk) chunk).getType(), WebPChunkType.Companion.getXMP()));
        if (filtered.isEmpty()) {
            Logger.Companion.w("No chunks to write!", null, "WebPWriter");
            return;
        }
        boolean hasExif;
        // EXIF is flagged when new bytes are given or when an old EXIF chunk survived filtering,
        // which can happen only when exif is null.
        if (exif != null) {
            hasExif = true;
        } else {
            hasExif = false;
            for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
                if (Intrinsics.areEqual(chunk.getType(), WebPChunkType.Companion.getEXIF())) {
                    hasExif = true;
                    break;
                }
            }
        }
        WebPChunk header = (WebPChunk) CollectionsKt.first(filtered);
        boolean isVp8x = header instanceof WebPChunkVP8X;
        // A VP8X chunk anywhere but first makes the whole write stop with a warning, so the output
        // is never half-written.
        if (!isVp8x) {
            for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
                if (chunk instanceof WebPChunkVP8X) {
                    Logger.Companion.w("The WebP carries a VP8X header behind the first chunk; the file is nonconformant and is not rewritten.", null, "WebPWriter");
                    return;
                }
            }
        }
        // The existing VP8X is replaced. The ICC and EXIF flags are recomputed, alpha, animation
        // and image size come from the old header, and the fourth flag is fixed true.
        if (isVp8x) {
            boolean hasIcc = false;
            for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
                if (Intrinsics.areEqual(chunk.getType(), WebPChunkType.Companion.of(ICCP))) {
                    hasIcc = true;
                    break;
                }
            }
            WebPChunkVP8X vp8xChunk = (WebPChunkVP8X) header;
            byte[] vp8xData = WebPChunkVP8X.Companion.createBytes(hasIcc, vp8xChunk.getHasAlpha(), hasExif, true, vp8xChunk.getHasAnimation(), vp8xChunk.getImageSize());
            filtered.set(0, new WebPChunkVP8X(vp8xData));
        } else {
            // Without a VP8X, the first chunk must report an image size; otherwise the write fails
            // with WrappedNetworkException.
            if (!(header instanceof ImageSizeAware)) {
                throw new WrappedNetworkException("Illegal header chunk: " + header, null);
            }
            WebPChunkVP8L losslessChunk = header instanceof WebPChunkVP8L ? (WebPChunkVP8L) header : null;
            // Alpha is carried over only from a lossless VP8L header. Other headers and the
            // animation flag get false.
            boolean hasAlpha = losslessChunk != null && losslessChunk.getHasAlpha();
            boolean hasIcc = false;
            for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
                if (Intrinsics.areEqual(chunk.getType(), WebPChunkType.Companion.of(ICCP))) {
                    hasIcc = true;
                    break;
                }
            }
            filtered.add(0, new WebPChunkVP8X(WebPChunkVP8X.Companion.createBytes(hasIcc, hasAlpha, hasExif, true, false, ((ImageSizeAware) header).getImageSize())));
        }
        // The XMP text is encoded as UTF-8 and is always written, even when empty.
        byte[] xmpBytes = StringsKt.encodeToByteArray(xmp);
        int webpLength = WebPConstants.INSTANCE.getWEBP_SIGNATURE().length;
        int chunksLength = 0;
        for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
            int length = chunk.getBytes().length;
            // Each chunk costs 8 header bytes plus its data plus one pad byte when the length is
            // odd; a 101-byte VP8L chunk costs 110.
            chunksLength += length % 2 + (length + 8);
        }
        int withChunks = webpLength + chunksLength;
        int exifLength;
        if (exif != null) {
            int length = exif.length;
            exifLength = length % 2 + (length + 8);
        } else {
            exifLength = 0;
        }
        int withExif = withChunks + exifLength;
        int xmpLength = xmpBytes.length;
        // RIFF payload size: "WEBP" tag plus every chunk with its 8-byte header and padding byte.
        int riffSize = xmpLength % 2 + (xmpLength + 8) + withExif;
        writer.write(WebPConstants.INSTANCE.getRIFF_SIGNATURE());
        // The size is written in the WebP byte order, between the RIFF and WEBP signatures, as the
        // RIFF layout places it.
        ByteWriterExtensionsKt.writeInt(writer, riffSize, WebPConstants.INSTANCE.getWEBP_BYTE_ORDER());
        writer.write(WebPConstants.INSTANCE.getWEBP_SIGNATURE());
        boolean exifWritten = false;
        for (WebPChunk chunk : (ArrayList<WebPChunk>) filtered) {
            if (!exifWritten && exif != null && Intrinsics.areEqual(chunk.getType(), WebPChunkType.Companion.getXMP())) {
                writeChunk(writer, WebPChunkType.Companion.getEXIF(), exif);
                exifWritten = true;
            }
            writeChunk(writer, chunk.getType(), chunk.getBytes());
        }
        // Writes the new EXIF here if the loop did not, after all kept chunks, so the XMP chunk
        // below always comes last.
        if (!exifWritten && exif != null) {
            writeChunk(writer, WebPChunkType.Companion.getEXIF(), exif);
        }
        writeChunk(writer, WebPChunkType.Companion.getXMP(), xmpBytes);
    }

    /** The FourCC of the ICC profile chunk. */
    private static final byte[] ICCP = {'I', 'C', 'C', 'P'};

    /**
     * Writes the FourCC, the unpadded data length, the data, and a zero pad byte for odd lengths.
     * A 5-byte payload takes 4 + 4 + 5 + 1 = 14 bytes, matching the size counted above.
     */
    public static void writeChunk(ByteWriter writer, WebPChunkType type, byte[] data) {
        writer.write(type.getBytes());
        ByteWriterExtensionsKt.writeInt(writer, data.length, WebPConstants.INSTANCE.getWEBP_BYTE_ORDER());
        writer.write(data);
        if (data.length % 2 != 0) {
            writer.write((byte) 0);
        }
    }

    /**
     * Converts a [NetworkStatus] and authentication state into a [ConnectionStatus].
     *
     * The mapping logic is as follows:
     * - If the [NetworkStatus] is [NetworkStatus.OFFLINE], returns [ConnectionStatus.OFFLINE].
     * - If the user is not authenticated, returns [ConnectionStatus.UNAUTHENTICATED].
     * - If the [NetworkStatus] is [NetworkStatus.DISCONNECTED], returns [ConnectionStatus.DISCONNECTED].
     * - If {@code b} is set, returns [ConnectionStatus.LOADING].
     * - If the [NetworkStatus] is [NetworkStatus.CONNECTED], returns [ConnectionStatus.CONNECTED], otherwise
     *   [ConnectionStatus.CONNECTING].
     *
     * @param networkStatus The current network and service status.
     * @param authenticated {@code true} if the user is authenticated.
     */
    public static final ConnectionStatus toConnectionStatus(NetworkStatus networkStatus, boolean authenticated,  boolean b) {

        // A null status throws here, before any branch is tested.
        networkStatus.getClass();

        boolean equals1 = networkStatus.equals(NetworkStatus.OFFLINE);

        ConnectionStatus status = ConnectionStatus.OFFLINE;

        // The offline test comes before the authentication test, so OFFLINE while unauthenticated
        // still gives OFFLINE. CONNECTED while authenticated gives CONNECTED with b false, or
        // LOADING with b true.
        if (!equals1) {
            status = ConnectionStatus.UNAUTHENTICATED;
            if (authenticated) {
                boolean equals1_ = NetworkStatus.DISCONNECTED.equals(networkStatus);

                status = ConnectionStatus.DISCONNECTED;

                if (!equals1_) {

                    if (b) {
                        status = ConnectionStatus.LOADING;
                    } else {
                        status = NetworkStatus.CONNECTED.equals(networkStatus) ? ConnectionStatus.CONNECTED : ConnectionStatus.CONNECTING;
                    }
                }
            }
        }

        return status;
    }

    /**
     * Shows the paged items in a LazyColumn whose item-building block is rebuilt only when the
     * list or the click callback changes.
     */
    public static final void ScrollableList(LazyPagingItems stable, Function1 scrollable, Modifier modifier, Composer composer, int changed) {
        stable.getClass();
        scrollable.getClass();
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(1830915599);
        int $changed = changed;
        if ((changed & 6) == 0) {
             $changed = (((changed & 8) == 0 ? localComposer.changed(stable) : localComposer.changedInstance(stable)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
             $changed |= (localComposer.changedInstance(scrollable) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
             $changed |= (localComposer.changed(modifier) ? 256 : 128);
        }
        if (localComposer.shouldExecute((147 & $changed) != 146, 1 & $changed)) {
            int $changed1 = 112 & $changed;
            // The block is rebuilt when the list slot reports changed (4), or when bit 8 asks for
            // an instance comparison and it fails, or when the callback slot reports changed (32).
            boolean blockRequired = ((14 & $changed) == 4 || ((8 & $changed) != 0 && localComposer.changedInstance(stable))) | ($changed1 == 32);
            Function1 block = null;
            Object current = localComposer.rememberedValue();
            if (blockRequired || current == SentinelHolder.factory) {
                current = new ScrollableListLambda(stable, (Function1) scrollable, (byte) 4);
                localComposer.updateRememberedValue(current);
            }
            block = (Function1) current;
            // ($changed >> 6) & 14 moves the modifier's bits from slot 2 (128 and 256) down to
            // slot 0 (2 and 4), LazyColumn's modifier slot.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, null, block, localComposer, ($changed >> 6) & 14, 510);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScope = localComposer.endRestartGroup();
        if (composeScope != null) {
            composeScope.updateScope((c, i) -> { ScrollableList(stable, scrollable, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /** EditorFieldContent kind 19's button label: "Close". */
    public static final kotlin.jvm.functions.Function3 buttonLabel = CloseLabels.label;

    /** EditorFieldContent's default kind: a box over its whole place that takes the click. */
    public static void clickableItem(Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, including the changed and defaults masks.
        ClickableItems.clickableItem(onClick, modifier, enabled, composer, changed, defaults);
    }

    /** The licence scanner setting (DispatchLambda2 case 24's restart): DispatchLambda2Screens.LicenseScannerSetting. */
    public static final void render(ScannerLicenseRepository repository, Composer composer, int changed) {
        DispatchLambda2ScreensKt.LicenseScannerSetting(repository, composer, changed);
    }

    // CommonUtils3's composables' theme reads, paddings, arrangements and animation states (its
    // hand-lowered code names them on UiHelpers).
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    /**
     * The arrangements are read once at class initialization; startArrangement and rowArrangement
     * hold the same start arrangement.
     */
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    public static void canvas(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        // Reorders the arguments into Canvas's own order, with modifier first and onDraw second.
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static ControlColors colors(Composer composer) {
        // The theme reads go through ThemeReads and must be called during composition, since they
        // take the composer.
        return ThemeReads.colors(composer);
    }

    public static androidx.compose.material3.Shapes shapes(Composer composer) {
        return ThemeReads.shapes(composer);
    }

    public static ThemeTypography typography(Composer composer) {
        return ThemeReads.typography(composer);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ThemeReads.paddingAll(modifier, all);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ThemeReads.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ThemeReads.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Symmetric padding with the vertical part defaulted (defaults bit 2). */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Bit 2 of defaults replaces vertical with 0. For example, horizontal 8, vertical 4 and
        // defaults 2 give (8, 0), while defaults 0 keeps (8, 4).
        return ThemeReads.paddingSymmetric(modifier, horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static PaddingValues paddingValuesOf(float start, float top, float end, float bottom, int defaults) {
        return ThemeReads.paddingValuesOf(start, top, end, bottom, defaults);
    }

    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> animationState(float value, float velocity, int defaults) {
        // Both animation helpers pass their defaults mask through to AnimationStates unchanged.
        return AnimationStates.animationState(value, velocity, defaults);
    }

    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> copyState(androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> state, float value, float velocity, int defaults) {
        return AnimationStates.copyState(state, value, velocity, defaults);
    }
}
