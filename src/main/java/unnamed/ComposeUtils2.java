/*
 * Collects stand-alone helpers used by Compose UI code, plus five abstract hooks for subclasses to
 * implement. Among the helpers: finding the first semantics modifier of a layout node, and packing
 * two floats into one long and halving them. Others collect flows as Compose state and maintain a
 * scatter map whose values are either one object or a set of objects. The rest build a
 * StaticLayout from checked arguments, URL-encode request parameters, and locate a view's
 * LifecycleOwner or run work while a Lifecycle is in a given state. A composable, ThemedContent,
 * provides the chosen language around its content. The static helpers share no state; each works
 * only on its arguments.
 */
package unnamed;

import android.os.Build;
import android.graphics.text.LineBreakConfig;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.Lifecycle;

import com.dortano.receipts.R;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.RepeatOnLifecycleKt;
import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ComposeUtils2 {
    /**
     * Searches the modifier chain from its head for the first node that has bit 8 in its kind set
     * and is a SemanticsModifierNode. It looks inside DelegatingNode delegates depth first, then
     * wraps the match in a SemanticsNode together with the layout node and its semantics
     * configuration.
     */
    public static final SemanticsNode findModifierNode(LayoutNode layoutNode, boolean z) {
        Modifier.Node modifierNode3 = layoutNode.getNodes$ui().getHead$ui();
        Modifier.Node targetNode = null;
        // The aggregate set covers this node and every node after it. If bit 8 is clear here, no
        // candidate exists and the search is skipped.
        if ((modifierNode3.getAggregateChildKindSet$ui() & 8) != 0) {
            search:
            for (; modifierNode3 != null; modifierNode3 = modifierNode3.getChild$ui()) {
                if ((modifierNode3.getKindSet$ui() & 8) != 0) {
                    Modifier.Node modifierNode32 = modifierNode3;
                    MutableVector itemCollection = null;
                    while (modifierNode32 != null) {
                        if (modifierNode32 instanceof SemanticsModifierNode) {
                            targetNode = modifierNode32;
                            break search;
                        }
                        // A delegating node is not a match itself; its delegates that carry bit 8
                        // are examined instead. The first such delegate replaces the current node.
                        // Once a second one appears, both are pushed onto itemCollection, which
                        // then serves as a stack.
                        if ((modifierNode32.getKindSet$ui() & 8) != 0 && modifierNode32 instanceof DelegatingNode) {
                            Modifier.Node modifierNode33 = ((DelegatingNode) modifierNode32).getDelegate$ui();
                            int i = 0;
                            for (; modifierNode33 != null; modifierNode33 = modifierNode33.getChild$ui()) {
                                if ((modifierNode33.getKindSet$ui() & 8) != 0) {
                                    if (++i == 1) {
                                        modifierNode32 = modifierNode33;
                                    } else {
                                        if (itemCollection == null) {
                                            itemCollection = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (modifierNode32 != null) {
                                            itemCollection.add(modifierNode32);
                                            modifierNode32 = null;
                                        }
                                        itemCollection.add(modifierNode33);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly without using the stack
                            if (i == 1) {
                                continue;
                            }
                        }
                        // Otherwise takes the most recently pushed delegate, or ends the inner
                        // walk when the stack is empty.
                        modifierNode32 = itemCollection == null || itemCollection.getSize() == 0 ? null : (Modifier.Node) itemCollection.removeAt(itemCollection.getSize() - 1);
                    }
                }
                // Stops early once no node further down the chain carries bit 8.
                if ((modifierNode3.getAggregateChildKindSet$ui() & 8) == 0) {
                    break;
                }
            }
        }
        // If nothing matched, targetNode is still null and this call throws NullPointerException.
        targetNode.getClass();
        Modifier.Node moduleNode = ((Modifier.Node) (SemanticsModifierNode) targetNode).getNode();
        // A layout node without a semantics configuration gets a new empty one instead.
        SemanticsConfiguration nodeInfo = layoutNode.getSemanticsConfiguration();
        if (nodeInfo == null) {
            nodeInfo = new SemanticsConfiguration();
        }
        return new SemanticsNode(moduleNode, z, layoutNode, nodeInfo);
    }

    /**
     * Puts the raw bits of f in the high 32 bits and those of f2 in the low 32. Masking f2 stops a
     * negative bit pattern from sign-extending over the high half. Example: f = 1.0f (0x3F800000)
     * and f2 = 2.0f (0x40000000) give 0x3F80000040000000.
     */
    public static final long packFloatPair(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    /**
     * Composable that reads three string settings and waits until their combined value exists,
     * then provides that value's language tag around the content built with actionCallback2. The
     * bit value 4 in i2 marks settingsRepository as changed, and shouldExecute uses i2 to decide
     * between running the body and skipping the group.
     */
    public static final void ThemedContent(final SettingsRepository settingsRepository, final ComposableLambdaImpl actionCallback2, Composer composer, final int i) {
        settingsRepository.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(463644924);
        int i2 = (composerImpl.changed(settingsRepository) ? 4 : 2) | i;
        ScopeUpdateScope releasable2W;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The combined flow is rebuilt only when settingsRepository changed or nothing is
            // remembered yet, so recompositions keep collecting the same flow.
            int i3 = (i2 & 14) != 4 ? 0 : 1;
            Object objR = composerImpl.rememberedValue();
            if (i3 != 0 || objR == SentinelHolder.EMPTY) {
                // Combines theme mode, contrast and language through ThemeCombiner, and caches the
                // result with updateRememberedValue.
                objR = FlowKt.combine(settingsRepository.observeString("theme_mode"), settingsRepository.observeString("theme_contrast"), settingsRepository.observeString("language"), new ThemeCombiner(4, null));
                composerImpl.updateRememberedValue(objR);
            }
            // Collection starts with a null initial value and the empty coroutine context.
            ThemeSettings themeState = (ThemeSettings) collectFlowAsState((Flow) objR, null, null, composerImpl, 48, 2).getValue();
            // Until the first combined value arrives, nothing is drawn: the group ends early and
            // registers this function to be called again with the same arguments on recomposition.
            if (themeState == null) {
                releasable2W = composerImpl.endRestartGroup();
                if (releasable2W != null) {
                    releasable2W.updateScope(new ThemedContentUpdate(settingsRepository, actionCallback2, i, (byte) 0));
                    return;
                }
                return;
            }
            AbstractTokenBase.provideTag(themeState.language.getTag(), ComposableLambdaKt.rememberComposableLambda(1834743755, true, new ThemedContentBody(themeState, actionCallback2, (byte) 4), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Every path that reaches here ends the group and registers the same restart call.
        releasable2W = composerImpl.endRestartGroup();
        if (releasable2W == null) {
            return;
        }
        releasable2W.updateScope(new ThemedContentUpdate(settingsRepository, actionCallback2, i, (byte) 1));
    }

    /**
     * Adds obj2 under key obj in a map whose values are either a single object or a
     * MutableScatterSet of objects. A negative findInsertIndex means the key is absent, and its
     * complement is the free slot. Example: if key k holds a, merging b promotes the value to the
     * set {a, b}, and merging c then adds to that set. Merging a into a plain a leaves it
     * unchanged.
     */
    public static final void mergeIntoMap(MutableScatterMap objectMap, Object obj, Object obj2) {
        Object objDtoType;
        int iF = objectMap.findInsertIndex(obj);
        boolean z = iF < 0;
        Object obj3 = z ? null : objectMap.values[iF];
        if (obj3 == null) {
            objDtoType = obj2;
        } else if (obj3 instanceof MutableScatterSet) {
            ((MutableScatterSet) obj3).add(obj2);
            objDtoType = obj3;
        } else if (obj3 != obj2) {
            // A different single value becomes a two-element set. Equality here is by identity, so
            // an equal but distinct object also triggers this.
            MutableScatterSet buffer2 = new MutableScatterSet();
            buffer2.add(obj3);
            buffer2.add(obj2);
            objDtoType = buffer2;
        } else {
            objDtoType = obj3;
        }
        // New keys are written straight into the slot found above; existing keys only have their
        // value replaced.
        if (z) {
            int i = ~iF;
            objectMap.keys[i] = obj;
            objectMap.values[i] = objDtoType;
        } else {
            objectMap.values[iF] = objDtoType;
        }
    }

    /**
     * Rounds up to the next whole number, then converts: 2.1f gives 3 and -2.5f gives -2. As with
     * Math.round, NaN gives 0 and values beyond the int range saturate.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * obj is the state's value until the flow first emits. Bit value 2 in i2 replaces the given
     * context with EmptyCoroutineContext.
     */
    public static final MutableState collectFlowAsState(final Flow flow, Object obj, CoroutineContext coroutineContextHolder, Composer composer, final int i, final int i2) {
        if ((i2 & 2) != 0) {
            coroutineContextHolder = EmptyCoroutineContext.INSTANCE;
        }
        // Compose runtime's own collectAsState (its producer and effect lambdas are the library's).
        return (MutableState) SnapshotStateKt.collectAsState(flow, obj, coroutineContextHolder, composer, 0, 0);
    }

    /**
     * Uses the StateFlow's current value as the initial state, so the first composition already
     * sees real data. Bit value 1 in i selects EmptyCoroutineContext instead of the given
     * dispatcher.
     */
    public static final MutableState collectStateFlowAsState(StateFlow stateFlow, MainCoroutineDispatcher mainCoroutineDispatcher, Composer composer, int i) {
        CoroutineContext coroutineContext = (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : mainCoroutineDispatcher;
        return collectFlowAsState(stateFlow, stateFlow.getValue(), coroutineContext, composer, 0, 0);
    }

    public static MutableScatterMap createMutableScatterMap() {
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Builds a StaticLayout for the characters from 0 up to end. It first checks that end lies
     * within the text and that maxLines, width and ellipsizedWidth are not negative. Each failed
     * check calls throwIllegalArgumentException with a message naming the value. Line spacing is
     * fixed at no extra space with multiplier 1, indents are cleared, and fallback-font line
     * spacing is on.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid end value");
        }
        if (maxLines < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid maxLines value");
        }
        if (width < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builderObtain.setTextDirection(textDir);
        builderObtain.setAlignment(alignment);
        builderObtain.setMaxLines(maxLines);
        builderObtain.setEllipsize(truncateAt);
        builderObtain.setEllipsizedWidth(ellipsizedWidth);
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(includePadding);
        builderObtain.setBreakStrategy(breakStrategy);
        builderObtain.setHyphenationFrequency(hyphenationFrequency);
        builderObtain.setIndents(null, null);
        builderObtain.setJustificationMode(justificationMode);
        builderObtain.setUseLineSpacingFromFallbacks(true);
        // lineBreakStyle and lineBreakWordStyle take effect only on API 33 and later, and
        // bounds-based width is switched off only on API 35 and later, because those builder calls
        // exist only from those levels.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            builderObtain.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= 35) {
            builderObtain.setUseBoundsForWidth(false);
        }
        return builderObtain.build();
    }

    /**
     * Returns new Parameters in which every name is encoded with encodeURLParameter (second
     * argument false) and every value with encodeURLParameterValue. A name whose value list is
     * null is still appended, with no values.
     */
    public static final Parameters copyMultiMap(ParametersBuilder multiValueMap) {
        ParametersBuilder multiValueMap2 = ParametersKt.ParametersBuilder(8);
        for (String key : multiValueMap.names()) {
            Iterable collectionG = multiValueMap.getAll(key);
            if (collectionG == null) {
                collectionG = EmptyList.INSTANCE;
            }
            String strE = CodecsKt.encodeURLParameter(key, false);
            ArrayList values = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(collectionG, 10));
            for (String value : (Iterable<String>) collectionG) {
                values.add(CodecsKt.encodeURLParameterValue(value));
            }
            multiValueMap2.appendAll(strE, values);
        }
        return multiValueMap2.build();
    }

    /**
     * Walks up from the view through its parents, including the disjoint parents that ViewTree
     * records between separate view trees. Returns the first LifecycleOwner stored under the
     * view_tree_lifecycle_owner tag, or null when the walk runs out of views. A null view throws
     * NullPointerException at the getClass call.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        view.getClass();
        View view2 = view;
        while (view2 != null) {
            Object tag = view2.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent viewParentI = ViewTree.getParentOrViewTreeDisjointParent(view2);
            // A parent that is not a View ends the walk.
            view2 = viewParentI instanceof View ? (View) viewParentI : null;
        }
        return null;
    }

    /**
     * Subclasses implement these five hooks; this class gives them no body.
     */
    public abstract void onPause();

    public abstract void onResume();

    public abstract void reset();

    public abstract void setEnabled(boolean z);

    public abstract void setVisible(boolean z);

    /**
     * Unpacks both halves written by packFloatPair, halves each one and repacks them. Example:
     * 0x3F80000040000000 (1.0, 2.0) becomes 0x3F0000003F800000 (0.5, 1.0).
     */
    public static final long halvePackedFloats(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        return packFloatPair(fIntBitsToFloat, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    /**
     * Removes obj2 from the values under key obj and reports whether it was there. A set value
     * loses obj2, and the key is dropped once the set is empty. A single value must equal obj2 by
     * equals for the key to be dropped. An absent key returns false.
     */
    public static final boolean removeValue(MutableScatterMap objectMap, Object obj, Object obj2) {
        Object objG = objectMap.get(obj);
        if (objG == null) {
            return false;
        }
        if (objG instanceof MutableScatterSet) {
            MutableScatterSet buffer2 = (MutableScatterSet) objG;
            boolean zL = buffer2.remove(obj2);
            if (zL && buffer2.isEmpty()) {
                objectMap.remove(obj);
            }
            return zL;
        }
        if (!objG.equals(obj2)) {
            return false;
        }
        objectMap.remove(obj);
        return true;
    }

    /**
     * Removes value obj from every key in the same single-or-set map. metadata holds one byte per
     * slot, packed 8 to a long. A byte below 128 marks an occupied slot, whose index is the group
     * number times 8 plus the position within the group.
     */
    public static final void removeEntriesWithValue(MutableScatterMap objectMap, Object obj) {
        long[] jArr = objectMap.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips a group only when every byte in it marks an empty or deleted slot. All
                // eight bytes are tested at once through their high and low bits.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Scans 8 slots in every group except the one at index length, which scans 7.
                    // Example: with length 1, group 0 covers slots 0 to 7 and group 1 covers slots
                    // 8 to 14.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            Object obj3 = objectMap.keys[i4];
                            Object obj4 = objectMap.values[i4];
                            boolean removed;
                            // A set value loses obj, and its key is removed once the set is empty.
                            // A single value is removed only if it is the same object as obj.
                            if (obj4 instanceof MutableScatterSet) {
                                MutableScatterSet buffer2 = (MutableScatterSet) obj4;
                                buffer2.remove(obj);
                                removed = buffer2.isEmpty();
                            } else {
                                removed = obj4 == obj;
                            }
                            if (removed) {
                                objectMap.removeValueAt(i4);
                            }
                        }
                        j >>= 8;
                    }
                    // Only the group at index length is shorter, so the scan ends there.
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Refuses INITIALIZED with IllegalArgumentException. When the lifecycle is already DESTROYED,
     * returns Unit without running the block. Otherwise delegates to the library's
     * repeatOnLifecycle and passes COROUTINE_SUSPENDED through so the caller suspends; returns
     * Unit when that call completes without suspending.
     */
    public static final Object repeatOnLifecycle(Lifecycle lifecycleOwner, Lifecycle.State lifecycle$State, Function2 suspendFunction2, SuspendLambda suspendLambdaBase) {
        if (lifecycle$State != Lifecycle.State.INITIALIZED) {
            if (lifecycleOwner.getCurrentState() != Lifecycle.State.DESTROYED) {
                Object result = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, lifecycle$State, suspendFunction2, suspendLambdaBase);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
    }

    /**
     * Returns a flow that runs thunk2 and emits its result again whenever snapshot state it read
     * changes, skipping results equal to the previous one.
     */
    public static final Flow createFlow(Function0 thunk2) {
        return SnapshotStateKt.snapshotFlow(thunk2);
    }

    /**
     * Works on three-bit groups from bit 0 through bit 29; bits 30 and 31 pass through unchanged.
     * In each group the low bit is kept, the middle bit becomes middle OR high, and the high bit
     * becomes middle AND high. Example: 4 (binary 100) gives 2 (010), and 6 (110) stays 6.
     */
    public static final int spreadBits(int i) {
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        return i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2;
    }

    /** A restart's changed flags as the runtime spreads them (ComposeLabelContent's call): updateChangedFlags. */
    public static int normalizeFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
