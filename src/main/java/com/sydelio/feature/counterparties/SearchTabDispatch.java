package com.sydelio.feature.counterparties;

import unnamed.Counter;
import unnamed.EnumEntries;
import unnamed.EnumEntriesList;
import unnamed.Thunk2;
import unnamed.Unit;
import unnamed.WhenBranches;

/**
 * Runs the action that belongs to the currently selected search tab.
 */
public final class SearchTabDispatch implements Thunk2 {
   public final Thunk2 onCustomerAction;
   public final Thunk2 onBuyerAction;
   public final Thunk2 onCarrierAction;
   public final Counter selectedTab;

   public SearchTabDispatch(Thunk2 onCustomerAction, Thunk2 onBuyerAction, Thunk2 onCarrierAction, Counter selectedTab) {
      this.onCustomerAction = onCustomerAction;
      this.onBuyerAction = onBuyerAction;
      this.onCarrierAction = onCarrierAction;
      this.selectedTab = selectedTab;
   }

   @Override
   public final Object invoke() {
      EnumEntries entries = SearchTab.getEntries();
      int selectedIndex = selectedTab.getIntValue();
      SearchTab tab = (SearchTab) ((EnumEntriesList) entries).get(selectedIndex);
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
            WhenBranches.noBranchMatched();
            return null;
      }
      return Unit.INSTANCE;
   }
}
