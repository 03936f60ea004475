/*
 * Draws the counterparties screen with Jetpack Compose: a full-size column with a header row, a
 * weighted box with the list for the selected tab, and a create button. The selected tab is an int
 * state kept with rememberSaveable and shared by reference with SearchTabContent, which draws the
 * tab items and the button label, and with SearchTabDispatch, which sends a button click to the
 * customer, buyer or carrier action. Each list is collected from a flow on the screen object.
 * Callbacks are cached in the composer's slot table and rebuilt only when their inputs change.
 */
package com.sydelio.feature.counterparties;

import androidx.compose.ui.node.ComposeUiNode;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.CarrierSection;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import unnamed.NodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import unnamed.CustomerSelectScreen;
import unnamed.DrawerActions;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.EffectsKt;
import kotlin.enums.EnumEntries;
import java.util.List;
import unnamed.EventFactory;
import unnamed.FlowCollector2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScreenCallbacks;
import unnamed.SemanticsUtils;
import unnamed.SentinelHolder;
import unnamed.SingleArgLambda;
import unnamed.StateInitializers;
import kotlin.jvm.functions.Function0;

public abstract class CounterpartiesScreenKt {

   /**
    * Nodes are emitted in a fixed order that must match on every pass: column, row, optional menu
    * button, tab row, box, one section, button. The changed argument carries the caller's flags,
    * and its bit 0 forces the body to run.
    */
   public static final void CounterpartiesScreen(CustomerSelectScreen screen, Function0 onCustomerAction, Function0 onBuyerAction,
         Function0 onCarrierAction, SingleArgLambda onCustomerSelected, SingleArgLambda onBuyerSelected,
         SingleArgLambda onCarrierSelected, WideNavigationRailState drawer, String navigationMode, Composer composer, int changed) {
      // Calling getClass() on each non-null Kotlin parameter throws NullPointerException at once
      // for a null argument.
      screen.getClass();
      onCustomerAction.getClass();
      onBuyerAction.getClass();
      onCarrierAction.getClass();
      onCustomerSelected.getClass();
      onBuyerSelected.getClass();
      onCarrierSelected.getClass();
      ComposerImpl impl = (ComposerImpl) composer;
      // The restart group lets Compose re-run only this function. endRestartGroup closes it at the
      // end whether or not the body ran.
      impl.startRestartGroup(1675968095);
      // change flags of every parameter, packed into one int
      int dirty = changed | (impl.changedInstance(screen) ? 4 : 2) | (impl.changedInstance(onCustomerAction) ? 32 : 16)
            | (impl.changedInstance(onBuyerAction) ? 256 : 128) | (impl.changedInstance(onCarrierAction) ? 2048 : 1024)
            | (impl.changedInstance(onCustomerSelected) ? 16384 : 8192)
            | (impl.changedInstance(onBuyerSelected) ? 131072 : 65536)
            | (impl.changedInstance(onCarrierSelected) ? 1048576 : 524288)
            | (impl.changed(drawer) ? 8388608 : 4194304) | (impl.changed(navigationMode) ? 67108864 : 33554432);
      // The mask 0x2492493 picks bit 0 plus the low "unchanged" bit of each three-bit slot (2, 16,
      // 128 up to 33554432). 38347922 is that mask without bit 0. The body is therefore skipped
      // only when every argument reports unchanged and no forced run is requested.
      if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         // Empty inputs mean that a key change never resets the saved tab index.
         Object[] saveInputs = new Object[0];
         // The initializer object is itself remembered, so rememberSaveable gets the same instance
         // on every pass. SentinelHolder.EMPTY marks a slot that has not been filled yet.
         Object initializer = impl.rememberedValue();
         Object empty = SentinelHolder.EMPTY;
         if (initializer == empty) {
            initializer = new StateInitializers((byte) 1);
            impl.updateRememberedValue(initializer);
         }
         // rememberSaveable keeps the index across activity recreation. The cast relies on the
         // initializer producing a MutableIntState.
         MutableIntState selectedTab = (MutableIntState) RememberSaveableKt.rememberSaveable(saveInputs, (Function0) initializer, impl, 48);
         EnumEntries entries = SearchTab.getEntries();
         int selectedIndex = selectedTab.getIntValue();
         // The saved index must be a valid position in SearchTab's entries, or get throws. For
         // example, index 1 selects the second declared constant.
         SearchTab tab = (SearchTab) ((List) entries).get(selectedIndex);
         Modifier baseModifier = Modifier.Companion;
         // The outer column fills the screen, and its children stack from the top, aligned to the
         // start edge.
         Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
               Alignment.Companion.getStart(), impl, 0);
         int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
         ComposeUiNode.Companion.getClass();
         // The same node steps repeat for the row and the box. On first composition a layout node
         // is created from the factory, and later passes reuse the existing node. Then the measure
         // policy, composition locals, key hash and modifier are written.
         impl.startReusableNode();
         boolean inserting = impl.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         // These setter functions are fetched once here and reused for the row and box nodes
         // below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
         Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(impl, setCompositionLocals, columnLocals);
         Integer columnHash = columnKeyHash;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(impl, setCompositeKeyHash, columnHash);
         NodeUpdater.reconcile(impl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(impl, setModifier, columnMaterialized);
         // The header row is horizontal, arranged from the start and aligned to the top. It has no
         // size modifier, so it takes the size of its children.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
               impl, 0);
         int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, baseModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
         NodeUpdater.set(impl, setCompositionLocals, rowLocals);
         NodeUpdater.set(impl, setCompositeKeyHash, rowKeyHash);
         NodeUpdater.set(impl, setModifier, rowMaterialized);
         // A coroutine scope tied to this composition is remembered, so the drawer actions keep
         // one scope across passes. It is cancelled when the composition leaves.
         Object rememberedScope = impl.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         // The menu button appears only in drawer navigation mode. The two replace groups have
         // different keys, so switching mode replaces the branch's remembered click handler
         // instead of reusing it.
         if (navigationMode.equals("NavigationDrawer")) {
            impl.startReplaceGroup(-288313539);
            // The handler is rebuilt when the scope instance changes or when the drawer slot (mask
            // 0x1c00000) holds its changed value, 8388608.
            boolean invalid = impl.changedInstance(scope) | (dirty & 0x1c00000) == 8388608;
            Object onMenuClick = impl.rememberedValue();
            if (invalid || onMenuClick == empty) {
               onMenuClick = new DrawerActions(scope, drawer, (byte) 0);
               impl.updateRememberedValue(onMenuClick);
            }
            CounterpartyViews.MenuButton((Function0) onMenuClick, impl, 0);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(-287913763);
            impl.endReplaceGroup();
         }
         // The tab row gets the current index for highlighting. Its items come from
         // SearchTabContent kind 0, which shares selectedTab, so a tab click updates the same
         // state this function reads.
         CounterpartyViews.TabRow(selectedTab.getIntValue(),
               (Function2) ComposableLambdaKt.rememberComposableLambda(239700687, true, new SearchTabContent(selectedTab, (byte) 0), impl, 54), impl,
               48);
         // Closes the header row; the next node is a sibling inside the column.
         impl.endNode();
         // Weight 1 with fill set to true makes the box take all column height left over after the
         // row and the button.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
         NodeUpdater.set(impl, setCompositionLocals, boxLocals);
         NodeUpdater.set(impl, setCompositeKeyHash, boxKeyHash);
         NodeUpdater.set(impl, setModifier, boxMaterialized);
         // Exactly one section is composed, chosen by the saved tab. Each branch has its own
         // replace group key, so switching tabs drops the previous branch's remembered values.
         switch (tab) {
            case CUSTOMER:
               {
                  impl.startReplaceGroup(439699529);
                  // Collects the screen's customers flow into a State, so this section recomposes
                  // on each new emission.
                  State customers = SnapshotStateKt.collectAsState(screen.customers, null, impl, 0, 1);
                  // The value is 1 when the screen slot (mask 0xe) holds 4, meaning changed, or
                  // when the composer sees a new screen instance. In that case the callback
                  // wrapper is rebuilt.
                  int invalid = (dirty & 0xe) != 4 && !impl.changedInstance(screen) ? 0 : 1;
                  Object onSelect = impl.rememberedValue();
                  if (invalid != 0 || onSelect == empty) {
                     onSelect = new ScreenCallbacks(screen, (byte) 0);
                     impl.updateRememberedValue(onSelect);
                  }
                  EventFactory.customerSection(customers, (SingleArgLambda) onSelect, onCustomerSelected, impl,
                        8 | dirty >> 6 & 0x380);
                  impl.endReplaceGroup();
                  break;
               }
            case BUYER:
               {
                  impl.startReplaceGroup(439709654);
                  State buyers = SnapshotStateKt.collectAsState(screen.buyers, null, impl, 0, 1);
                  // The wrapper is rebuilt only when the onBuyerSelected slot (mask 0x70000) holds
                  // its changed value, 131072.
                  int invalid = (0x70000 & dirty) == 131072 ? 1 : 0;
                  Object onSelect = impl.rememberedValue();
                  if (invalid != 0 || onSelect == empty) {
                     onSelect = new FlowCollector2(onBuyerSelected, (byte) 0);
                     impl.updateRememberedValue(onSelect);
                  }
                  SemanticsUtils.ActionButton(buyers, (SingleArgLambda) onSelect, impl, 8);
                  impl.endReplaceGroup();
                  break;
               }
            case CARRIER:
               {
                  impl.startReplaceGroup(439717280);
                  State carriers = SnapshotStateKt.collectAsState(screen.carriers, null, impl, 0, 1);
                  // Same rule for onCarrierSelected, with slot mask 0x380000 and changed value
                  // 1048576.
                  int invalid = (0x380000 & dirty) == 1048576 ? 1 : 0;
                  Object onSelect = impl.rememberedValue();
                  if (invalid != 0 || onSelect == empty) {
                     onSelect = new FlowCollector2(onCarrierSelected, (byte) 1);
                     impl.updateRememberedValue(onSelect);
                  }
                  CarrierSection.content(carriers, (SingleArgLambda) onSelect, impl, 8);
                  impl.endReplaceGroup();
                  break;
               }
            default:
               // Any SearchTab constant not listed above throws here.
               throw new kotlin.NoWhenBranchMatchedException();
         }
         // Closes the box; the create button follows as the last child of the column.
         impl.endNode();
         // floating button: its label and action follow the selected tab
         ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(702729915, true,
               new SearchTabContent(selectedTab, (byte) 1), impl, 54);
         // The click handler is rebuilt when the selectedTab state object changes, or when any of
         // the three action slots holds its changed value (32, 256 and 2048 under masks 0x70,
         // 0x380 and 0x1c00).
         boolean buttonInvalid = impl.changed(selectedTab) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
               | (dirty & 0x1c00) == 2048;
         Object onButtonClick = impl.rememberedValue();
         if (buttonInvalid || onButtonClick == empty) {
            // The dispatcher reads selectedTab at click time, not now, so the same handler stays
            // correct after a tab switch.
            onButtonClick = new SearchTabDispatch(onCustomerAction, onBuyerAction, onCarrierAction, selectedTab);
            impl.updateRememberedValue(onButtonClick);
         }
         CounterpartyViews.CreateButton((Function2) buttonContent, (Function0) onButtonClick, impl, 0);
         // Closes the outer column opened before the header row.
         impl.endNode();
      } else {
         // Nothing changed, so the composer keeps this group's nodes and slots as they are.
         impl.skipToGroupEnd();
      }
      // A non-null scope means this group read state. The lambda calls the function again with the
      // same arguments, and changed | 1 sets the force bit so that run is not skipped.
      ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((c, i) -> { CounterpartiesScreen(screen, onCustomerAction, onBuyerAction, onCarrierAction,
               onCustomerSelected, onBuyerSelected, onCarrierSelected, drawer, navigationMode, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }
}
