/*
 * Runs one of three actions, chosen by the tab index currently held in the shared MutableIntState.
 * It reads the state on every invoke, not at construction, so one instance keeps up with later tab
 * switches. It returns Unit once the chosen action has run.
 */
package com.sydelio.feature.counterparties;

import androidx.compose.runtime.MutableIntState;
import kotlin.enums.EnumEntries;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs the action that belongs to the currently selected search tab.
 */
public final class SearchTabDispatch implements Function0 {
   public final Function0 onCustomerAction;
   public final Function0 onBuyerAction;
   public final Function0 onCarrierAction;
   public final MutableIntState selectedTab;

   public SearchTabDispatch(Function0 onCustomerAction, Function0 onBuyerAction, Function0 onCarrierAction, MutableIntState selectedTab) {
      this.onCustomerAction = onCustomerAction;
      this.onBuyerAction = onBuyerAction;
      this.onCarrierAction = onCarrierAction;
      this.selectedTab = selectedTab;
   }

   @Override
   public final Object invoke() {
      EnumEntries entries = SearchTab.getEntries();
      int selectedIndex = selectedTab.getIntValue();
      // The index must fall within SearchTab's entries, or get throws IndexOutOfBoundsException.
      SearchTab tab = (SearchTab) ((List) entries).get(selectedIndex);
      switch (tab) {
         case CUSTOMER:
            {
               onCustomerAction.invoke();
               break;
            }
         case BUYER:
            {
               onBuyerAction.invoke();
               break;
            }
         case CARRIER:
            {
               onCarrierAction.invoke();
               break;
            }
         default:
            // Reached only for a constant with no case above, and then no action runs.
            throw new kotlin.NoWhenBranchMatchedException();
      }
      return Unit.INSTANCE;
   }
}
