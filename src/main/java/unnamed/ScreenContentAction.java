/*
 * Re-runs the ScreenContent composable with the arguments captured from an earlier call and the
 * composer passed in.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
   public final ScreenParams $screenParams;
   public final ScreenStateHolder $stateHolder;
   public final boolean $showHeader;
   public final boolean $showFooter;
   public final ScreenLayout $layout;
   public final ScreenColors $colorScheme;
   public final NavigationState $navigationState;
   public final PageState $pageState;
   public final SearchState $searchState;
   public final ListState $listState;
   public final ScreenDataSource $dataSource;
   public final ScreenActions $actions;
   public final ScreenMessages $messages;
   public final RefreshState $refreshState;
   public final boolean $isLoading;
   /**
    * The two changed bit masks are normalised through updateChangedFlags before each call.
    */
   public final int $$changed;
   public final int $$changed1;
   /**
    * The defaults mask is passed through unchanged.
    */
   public final int $$default;

   public ScreenContentAction(ScreenParams $screenParams, ScreenStateHolder $stateHolder, boolean $showHeader, boolean $showFooter,
         ScreenLayout $layout, ScreenColors $colorScheme, NavigationState $navigationState, PageState $pageState, SearchState $searchState,
         ListState $listState, ScreenDataSource $dataSource, ScreenActions $actions, ScreenMessages $messages, RefreshState $refreshState,
         boolean $isLoading, int $$changed, int $$changed1, int $$default) {
      this.$screenParams = $screenParams;
      this.$stateHolder = $stateHolder;
      this.$showHeader = $showHeader;
      this.$showFooter = $showFooter;
      this.$layout = $layout;
      this.$colorScheme = $colorScheme;
      this.$navigationState = $navigationState;
      this.$pageState = $pageState;
      this.$searchState = $searchState;
      this.$listState = $listState;
      this.$dataSource = $dataSource;
      this.$actions = $actions;
      this.$messages = $messages;
      this.$refreshState = $refreshState;
      this.$isLoading = $isLoading;
      this.$$changed = $$changed;
      this.$$changed1 = $$changed1;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      // The low bit is set on the first mask before normalising. The second mask is normalised
      // without it.
      int changed = ComposeUtils2.updateChangedFlags(this.$$changed | 1);
      int changed1 = ComposeUtils2.updateChangedFlags(this.$$changed1);
      // Every captured argument is passed in its original order, so this list must match
      // ScreenContent's parameters.
      ScreenContentKt.ScreenContent(this.$screenParams, this.$stateHolder, this.$showHeader, this.$showFooter, this.$layout, this.$colorScheme, this.$navigationState, this.$pageState, this.$searchState, this.$listState, this.$dataSource, this.$actions, this.$messages, this.$refreshState, this.$isLoading, composer, changed, changed1, this.$$default);
      return Unit.INSTANCE;
   }
}
