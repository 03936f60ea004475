/*
 * Supplies three composable bodies, chosen by kind, for the counterparties tabs: the tab items,
 * the create button label, and one tab's title. Kinds 0 and 1 capture the shared selected-tab
 * MutableIntState, and kind 2 captures a SearchTab. The tab items build kind 2 instances for their
 * titles and TabClickHandler instances for their clicks. Each body follows Compose's skip rule,
 * where the low bits of the changed argument decide whether it runs.
 */
package com.sydelio.feature.counterparties;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import kotlin.enums.EnumEntries;
import java.util.List;
import unnamed.SentinelHolder;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.jvm.functions.Function2;
import unnamed.TabClickHandler;
import unnamed.ThemeState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Composable content of the search tabs; {@code kind} selects the tab row items (0),
 * the floating button label (1) or a single tab title (2).
 */
public final class SearchTabContent implements Function2 {
   public final byte kind;
   /**
    * The type depends on kind: MutableIntState for 0 and 1, SearchTab for anything else. A
    * mismatch fails with ClassCastException inside invoke.
    */
   public final Object captured;

   public SearchTabContent(Object captured, byte kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (kind) {
         case 0:
            {
               MutableIntState selectedTab = (MutableIntState) captured;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               // Low two bits equal to 2 mean unchanged and not forced, so the body may be
               // skipped; bit 0 set forces a run. The same test appears in every branch.
               boolean shouldRun = (changed & 3) != 2;
               int forceBit = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(shouldRun, forceBit)) {
                  Iterator iterator = SearchTab.getEntries().iterator();
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     int nextIndex = index + 1;
                     // Guards against the index overflowing past Integer.MAX_VALUE.
                     // throwIndexOverflow always throws, so the throw null after it is never
                     // reached.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                     SearchTab tab = (SearchTab) item;
                     // For example, with the state at 1, only the second entry gets selected =
                     // true.
                     boolean selected = selectedTab.getIntValue() == index;
                     // Each loop pass uses its own remembered slot, in order, so a tab's handler
                     // is rebuilt only when the state object or that tab's index changes.
                     boolean invalid = impl.changed(selectedTab) | impl.changed(index);
                     Object onClick = impl.rememberedValue();
                     if (invalid || onClick == SentinelHolder.EMPTY) {
                        onClick = new TabClickHandler(index, selectedTab, (byte) 0);
                        impl.updateRememberedValue(onClick);
                     }
                     Function0 onClickAction = (Function0) onClick;
                     // The title lambda is remembered per entry and draws the tab's title through
                     // kind 2.
                     CounterpartyViews.Tab(selected, onClickAction, (Function2)
                           ComposableLambdaKt.rememberComposableLambda(158795587, true, new SearchTabContent(tab, (byte) 2), impl, 54),
                           impl, 0);
                     index = nextIndex;
                  }
               } else {
                  impl.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               MutableIntState selectedTab = (MutableIntState) captured;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               boolean shouldRun = (changed & 3) != 2;
               int forceBit = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(shouldRun, forceBit)) {
                  EnumEntries entries = SearchTab.getEntries();
                  int selectedIndex = selectedTab.getIntValue();
                  // Reading the state here makes this label recompose when the tab changes. The
                  // index must lie within the entries, or get throws.
                  SearchTab tab = (SearchTab) ((List) entries).get(selectedIndex);
                  StringResource label;
                  switch (tab) {
                     case CUSTOMER:
                        // Label resources come from ThemeState values read with getValue; a
                        // constant not listed in this switch throws.
                        label = (StringResource) ThemeState.customerLabel.getValue();
                        break;
                     case BUYER:
                        label = (StringResource) ThemeState.buyerLabel.getValue();
                        break;
                     case CARRIER:
                        label = (StringResource) ThemeState.carrierLabel.getValue();
                        break;
                     default:
                        throw new kotlin.NoWhenBranchMatchedException();
                  }
                  // stringResource resolves the label into text for the current locale before it
                  // is drawn.
                  CounterpartyViews.Label(StringResourcesKt.stringResource(label, impl, 0), impl, 0);
               } else {
                  impl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               SearchTab tab = (SearchTab) captured;
               Composer composer = (Composer) composerArg;
               int changed = (Integer) changedArg;
               boolean shouldRun = (changed & 3) != 2;
               int forceBit = changed & 1;
               ComposerImpl impl = (ComposerImpl) composer;
               if (impl.shouldExecute(shouldRun, forceBit)) {
                  // The captured tab supplies its own title resource.
                  CounterpartyViews.Label(StringResourcesKt.stringResource(tab.getTitle(), impl, 0), impl, 0);
               } else {
                  impl.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
