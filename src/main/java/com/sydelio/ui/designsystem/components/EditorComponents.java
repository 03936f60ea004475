/*
 * Composes an editor pane as one layout node with up to three child boxes tagged by layout id:
 * main, photo and keypad, in that order. Their measuring is handed to an EditorMeasurePolicy. Two
 * remembered Boolean states, keypadOpen and photoLoaded, both start false and are shared by the
 * policy, the placeholder wrapper and this body, which only reads them. photoLoaded decides
 * whether the photo child is emitted and how the placeholder is shown. The restart group lets the
 * runtime skip the body and re-run it later through the registered block.
 */
package com.sydelio.ui.designsystem.components;

import androidx.compose.ui.node.LayoutNode;

import unnamed.BiasAlignment;
import unnamed.BoxMeasurePolicies;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyModifier;
import unnamed.LambdaWrapper;
import unnamed.LayoutIds;
import unnamed.LayoutNodeFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierMaterializer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import unnamed.PaneDimensions;
import unnamed.RecomposeScopeImpl;
import unnamed.SentinelHolder;
import unnamed.UiNodeDefaults;
import unnamed.UpdateScopeLambda;
import unnamed.Updater;

public abstract class EditorComponents {
    
    /**
     * Only modifier and photoEnabled are checked against the composer here, so the three lambdas
     * and insets add no bits of their own to dirty.
     */
    public static final void EditorPane(Modifier modifier, boolean photoEnabled, ComposableLambda placeholder, ComposableLambda photoContent, ComposableLambda keypadContent, PaneDimensions insets, Composer composer, int changed) {
        // Passed as the changed argument to both photoContent and keypadContent.
        Integer slotChanged = 54;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1144938430);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(photoEnabled) ? 32 : 16);
        // When this is false, the else branch skips the whole group and the emitted nodes stay as
        // they were.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Remembered values are read by position, so the keypad state, the photo state and the
            // policy must keep this order; reordering them would hand each read another slot's
            // object.
            Object keypadState = composerImpl.rememberedValue();
            Object empty = SentinelHolder.EMPTY;
            if (keypadState == empty) {
                // Set only on first composition, and false, so the placeholder box is what appears
                // first.
                keypadState = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(keypadState);
            }
            MutableState keypadOpen = (MutableState) keypadState;
            Object photoState = composerImpl.rememberedValue();
            if (photoState == empty) {
                photoState = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(photoState);
            }
            MutableState photoLoaded = (MutableState) photoState;
            // True when the photoEnabled bits of dirty equal 32, the flag ORed in above when the
            // composer saw a new photoEnabled value.
            boolean photoEnabledChanged = (dirty & 0x70) == 32;
            Object policy = composerImpl.rememberedValue();
            // The policy is rebuilt only on a new photoEnabled or on first composition; otherwise
            // the kept instance, with the insets it was built with, is reused.
            if (photoEnabledChanged || policy == empty) {
                policy = new EditorMeasurePolicy(photoEnabled, insets, keypadOpen, photoLoaded);
                composerImpl.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            // Opens the root node; it is closed by the second of the two endNode calls at the end,
            // after the keypad child.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            LayoutNodeFactory constructor = LayoutNode.Constructor;
            // Creates a LayoutNode on first composition and otherwise reuses the existing one, so
            // the setters below update it in place.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeDefaults.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = UiNodeDefaults.SetCompositionLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeDefaults.SetCompositeKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.applyChanges(composerImpl);
            Function2 setModifier = UiNodeDefaults.SetModifier;
            Updater.set(composerImpl, setModifier, materialized);
            // Main slot
            EditorSlot mainSlot = EditorSlot.Main;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // EditorMeasurePolicy finds this child by its layout id; without a Main child its
            // measure step fails.
            Modifier mainModifier = LayoutIds.layoutId(root, mainSlot);
            BiasAlignment topStart = UiNodeDefaults.TopStart;
            MeasurePolicy mainPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, true);
            int mainKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap mainLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier mainMaterialized = ModifierMaterializer.materialize(composerImpl, mainModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, mainPolicy);
            Updater.set(composerImpl, setLocalMap, mainLocalMap);
            NodeUpdater.setCompositeKeyHash(mainKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, mainMaterialized);
            // With the keypad closed and no photo loaded, the placeholder is wrapped in a
            // remembered lambda inside a content box. Otherwise it is invoked directly with true
            // when no photo is loaded, e.g. keypad open with no photo passes true.
            if (!(Boolean) keypadOpen.getValue() && !getAnd(photoLoaded)) {
                composerImpl.startReplaceGroup(-2084584216);
                ComposableLambda placeholderContent = ComposableLambdas.remember(1143151641, new LambdaWrapper(placeholder, photoLoaded, (byte) 20), composerImpl);
                ComposeUtils.contentBox(root, null, null, null, null, placeholderContent, composerImpl, 196614, 30);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2084426829);
                placeholder.invoke(root, Boolean.valueOf(!getAnd(photoLoaded)), composerImpl, Integer.valueOf(390));
                composerImpl.endReplaceGroup();
            }
            // Each startReusableNode needs its endNode before the next sibling starts.
            composerImpl.endNode();
            // Photo slot, only while a photo is loaded
            if (getAnd(photoLoaded)) {
                composerImpl.startReplaceGroup(-2033072382);
                Modifier photoModifier = LayoutIds.layoutId(root, EditorSlot.Photo);
                MeasurePolicy photoPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, true);
                int photoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap photoLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier photoMaterialized = ModifierMaterializer.materialize(composerImpl, photoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, photoPolicy);
                Updater.set(composerImpl, setLocalMap, photoLocalMap);
                NodeUpdater.setCompositeKeyHash(photoKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, photoMaterialized);
                photoContent.invoke(root, composerImpl, slotChanged);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key takes the photo node's place, so switching
                // branches swaps only this group.
                composerImpl.startReplaceGroup(-2032911895);
                composerImpl.endReplaceGroup();
            }
            // Keypad slot
            Modifier keypadModifier = LayoutIds.layoutId(root, EditorSlot.Keypad);
            MeasurePolicy keypadPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, true);
            int keypadKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap keypadLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier keypadMaterialized = ModifierMaterializer.materialize(composerImpl, keypadModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, keypadPolicy);
            Updater.set(composerImpl, setLocalMap, keypadLocalMap);
            NodeUpdater.setCompositeKeyHash(keypadKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, keypadMaterialized);
            keypadContent.invoke(root, composerImpl, slotChanged);
            composerImpl.endNode();
            // Closes the root node opened before the main slot.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; the block re-calls EditorPane
        // with the same arguments and the original changed bits.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateScopeLambda(modifier, photoEnabled, placeholder, photoContent, keypadContent, insets, changed, (byte) 2);
        }
    }
    
    /**
     * Unboxes the state's value, so a null value would throw NullPointerException.
     */
    public static final boolean getAnd(MutableState state) {
        return (Boolean) state.getValue();
    }
}
