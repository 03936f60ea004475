package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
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

public abstract class ComposeUtils2 {
    public static final ModifierNode2 findModifierNode(LayoutNode layoutNode, boolean z) {
        Modifier.Node modifierNode3 = layoutNode.F.f;
        Modifier.Node targetNode = null;
        if ((modifierNode3.aggregateKindSet & 8) != 0) {
            search:
            for (; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                if ((modifierNode3.kindSet & 8) != 0) {
                    Modifier.Node modifierNode32 = modifierNode3;
                    MutableVector itemCollection = null;
                    while (modifierNode32 != null) {
                        if (modifierNode32 instanceof TargetNode) {
                            targetNode = modifierNode32;
                            break search;
                        }
                        if ((modifierNode32.kindSet & 8) != 0 && modifierNode32 instanceof DelegatingNode) {
                            Modifier.Node modifierNode33 = ((DelegatingNode) modifierNode32).delegate;
                            int i = 0;
                            for (; modifierNode33 != null; modifierNode33 = modifierNode33.child) {
                                if ((modifierNode33.kindSet & 8) != 0) {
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
                        modifierNode32 = AbstractTokenBase.pop(itemCollection);
                    }
                }
                if ((modifierNode3.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }
        targetNode.getClass();
        Modifier.Node moduleNode = ((Modifier.Node) (TargetNode) targetNode).node;
        NodeInfo nodeInfo = layoutNode.x();
        if (nodeInfo == null) {
            nodeInfo = new NodeInfo();
        }
        return new ModifierNode2(moduleNode, z, layoutNode, nodeInfo);
    }

    public static final long packFloatPair(float f, float f2) {
        long jFloatToRawIntBits = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (jFloatToRawIntBits << 32);
    }

    public static final void ThemedContent(final SettingsRepository settingsRepository, final ComposableLambdaImpl actionCallback2, Composer composer, final int i) {
        settingsRepository.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(463644924);
        int i2 = (composerImpl.changed(settingsRepository) ? 4 : 2) | i;
        ScopeUpdateScope releasable2W;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            int i3 = (i2 & 14) != 4 ? 0 : 1;
            Object objR = composerImpl.rememberedValue();
            if (i3 != 0 || objR == SentinelHolder.EMPTY) {
                objR = FlowKt.combine(settingsRepository.observe("theme_mode"), settingsRepository.observe("theme_contrast"), settingsRepository.observe("language"), new ThemeCombiner(4, null));
                composerImpl.updateRememberedValue(objR);
            }
            ThemeState themeState = (ThemeState) collectFlowAsState((Flow) objR, null, null, composerImpl, 48, 2).getValue();
            if (themeState == null) {
                releasable2W = composerImpl.endRestartGroup();
                if (releasable2W != null) {
                    releasable2W.updateScope(new ThemedContentUpdate(settingsRepository, actionCallback2, i, (byte) 0));
                    return;
                }
                return;
            }
            AbstractTokenBase.provideTag(themeState.language.getTag(), ComposeRuntimeHelpers.composableLambda(1834743755, new ThemedContentBody(themeState, actionCallback2, (byte) 4), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        releasable2W = composerImpl.endRestartGroup();
        if (releasable2W == null) {
            return;
        }
        releasable2W.updateScope(new ThemedContentUpdate(settingsRepository, actionCallback2, i, (byte) 1));
    }

    public static final void mergeIntoMap(ObjectMap objectMap, Object obj, Object obj2) {
        Object objDtoType;
        int iF = objectMap.findKeyIndex(obj);
        boolean z = iF < 0;
        Object obj3 = z ? null : objectMap.values[iF];
        if (obj3 == null) {
            objDtoType = obj2;
        } else if (obj3 instanceof MutableScatterSet) {
            ((MutableScatterSet) obj3).add(obj2);
            objDtoType = obj3;
        } else if (obj3 != obj2) {
            MutableScatterSet buffer2 = new MutableScatterSet();
            buffer2.add(obj3);
            buffer2.add(obj2);
            objDtoType = buffer2;
        } else {
            objDtoType = obj3;
        }
        if (z) {
            int i = ~iF;
            objectMap.keys[i] = obj;
            objectMap.values[i] = objDtoType;
        } else {
            objectMap.values[iF] = objDtoType;
        }
    }

    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    public static final MutableState collectFlowAsState(final Flow flow, Object obj, CoroutineContext coroutineContextHolder, Composer composer, final int i, final int i2) {
        if ((i2 & 2) != 0) {
            coroutineContextHolder = DefaultContext.INSTANCE;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        final CoroutineContext coroutineContext = coroutineContextHolder;
        boolean zChanged = composerImpl.changedInstance(coroutineContext) | composerImpl.changedInstance(flow);
        Object objR = composerImpl.rememberedValue();
        Object obj2 = SentinelHolder.EMPTY;
        if (zChanged || objR == obj2) {
            objR = new FlowCollectBlock(coroutineContext, flow, null);
            composerImpl.updateRememberedValue(objR);
        }
        final Function2 suspendFunction2 = (Function2) objR;
        Object objR2 = composerImpl.rememberedValue();
        if (objR2 == obj2) {
            objR2 = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(objR2);
        }
        MutableState mutableState2 = (MutableState) objR2;
        boolean zH = composerImpl.changedInstance(suspendFunction2);
        Object objR3 = composerImpl.rememberedValue();
        if (zH || objR3 == obj2) {
            objR3 = new ChannelPump(suspendFunction2, mutableState2, null, (byte) 2);
            composerImpl.updateRememberedValue(objR3);
        }
        ChannelFactory.launchEffect(flow, coroutineContext, (Function2) objR3, composerImpl);
        return mutableState2;
    }

    public static final MutableState collectStateFlowAsState(StateFlow stateFlow, MainCoroutineDispatcher mainCoroutineDispatcher, Composer composer, int i) {
        CoroutineContext coroutineContext = (i & 1) != 0 ? DefaultContext.INSTANCE : mainCoroutineDispatcher;
        return collectFlowAsState(stateFlow, stateFlow.getValue(), coroutineContext, composer, 0, 0);
    }

    public static ObjectMap createObjectMap() {
        long[] emptyGroup = ScatterTables.EMPTY_GROUP;
        return new ObjectMap();
    }

    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            LayoutPreconditions.fail("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            LayoutPreconditions.fail("invalid end value");
        }
        if (maxLines < 0) {
            LayoutPreconditions.fail("invalid maxLines value");
        }
        if (width < 0) {
            LayoutPreconditions.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            LayoutPreconditions.fail("invalid ellipsizedWidth value");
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
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            LineBreakHelper.setLineBreakConfig(builderObtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            AppUtils2.applyTextLayoutOptions(builderObtain);
        }
        return builderObtain.build();
    }

    public static final ImmutableMultiValueMap copyMultiMap(MultiValueMap multiValueMap) {
        MultiValueMap multiValueMap2 = new MultiValueMap();
        for (String key : (Set<String>) multiValueMap.map.keySet()) {
            Iterable collectionG = multiValueMap.getAll(key);
            if (collectionG == null) {
                collectionG = EmptyList.INSTANCE;
            }
            String strE = ByteAppender.encode(0, 0, 15, key);
            ArrayList values = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(collectionG, 10));
            for (String value : (Iterable<String>) collectionG) {
                values.add(ByteAppender.encode(0, 0, 11, value));
            }
            multiValueMap2.putAll(values, strE);
        }
        return multiValueMap2.build();
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        view.getClass();
        View view2 = view;
        while (view2 != null) {
            Object tag = view2.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent viewParentI = ViewTreeHelpers.getParent(view2);
            view2 = viewParentI instanceof View ? (View) viewParentI : null;
        }
        return null;
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void reset();

    public abstract void setEnabled(boolean z);

    public abstract void setVisible(boolean z);

    public static final long halvePackedFloats(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        return packFloatPair(fIntBitsToFloat, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    public static final boolean removeValue(ObjectMap objectMap, Object obj, Object obj2) {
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

    public static final void removeEntriesWithValue(ObjectMap objectMap, Object obj) {
        long[] jArr = objectMap.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            Object obj3 = objectMap.keys[i4];
                            Object obj4 = objectMap.values[i4];
                            boolean removed;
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

    public static final Object repeatOnLifecycle(LifecycleStateHolder lifecycleOwner, Lifecycle.State lifecycle$State, Function2 suspendFunction2, SuspendLambda suspendLambdaBase) {
        if (lifecycle$State != Lifecycle.State.INITIALIZED) {
            if (lifecycleOwner.state != Lifecycle.State.DESTROYED) {
                Object result = CoroutineScopeKt.coroutineScope(new RepeatOnLifecycleBlock(lifecycleOwner, lifecycle$State, suspendFunction2, null), suspendLambdaBase);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        Requirements.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    public static final Flow createFlow(Function0 thunk2) {
        return FlowKt.flow(new SuspendTaskCoroutine(thunk2, null, (byte) 10));
    }

    public static final int spreadBits(int i) {
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        return i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2;
    }
}
