/*
 * Renders the body for one CompactScreen inside AnimatedContent. The target's ordinal selects
 * ItemSection, ItemDetails or EmptyState, each in its own replace group. The captured selection
 * supplies the commodityId to the detail and empty views, or null when nothing is selected.
 */
package com.sydelio.feature.itemeditor;

import java.util.List;

import unnamed.CategoryEntity;
import unnamed.CommodityEntity;
import unnamed.CommonUtils2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Content for each compact screen.
 * Delegates to ItemSection, ItemDetails, or EmptyState based on the target screen.
 */
public final class CompactScreenContent implements Function4 {
   public final List categories;
   public final CommodityEntity selectedCategory;
   public final Function1 commoditiesContent;
   public final Function0 categoriesContent;
   public final CategoryEntity filterState;
   public final List commodities;
   public final Function1 searchContent;
   public final String searchQuery;
   public final List searchResults;

   public CompactScreenContent(List categories, CommodityEntity selectedCategory, Function1 commoditiesContent, Function0 categoriesContent, CategoryEntity filterState, List commodities, Function1 searchContent, String searchQuery, List searchResults) {
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.commoditiesContent = commoditiesContent;
      this.categoriesContent = categoriesContent;
      this.filterState = filterState;
      this.commodities = commodities;
      this.searchContent = searchContent;
      this.searchQuery = searchQuery;
      this.searchResults = searchResults;
   }

   @Override
   public final Object invoke(final Object receiver, final Object screenArg, final Object composerArg, final Object changedArg) {
      final AnimatedContentScope scope = (AnimatedContentScope)receiver;
      final CompactScreen target = (CompactScreen)screenArg;
      Composer $composer = (Composer)composerArg;
      int $changed = (Integer)changedArg;
      scope.getClass();
      target.getClass();
      // Only the target's change bits (mask 48) are filled in here, from its ordinal: 32 when it
      // differs from the last composition, 16 when it matches.
      if (($changed & 48) == 0) {
         $changed |= ((ComposerImpl)$composer).changed(target.ordinal()) ? 32 : 16;
      }

      // Skipping is possible only when the masked flags equal 144, which requires the 16 unchanged
      // bit for target.
      boolean parametersChanged = ($changed & 145) != 144;
      int forceFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl)$composer;
      if (composer.shouldExecute(parametersChanged, forceFlag)) {
         int screen = target.ordinal();
         CommodityEntity selected = this.selectedCategory;
         // Switches on the raw ordinal rather than on CompactScreenOrdinals, so reordering
         // CompactScreen's constants changes which composable each screen gets.
         switch (screen) {
            case 0:
               composer.startReplaceGroup(-1174944635);
               // ItemSection gets the whole selected entity, while the two later cases get only
               // its commodityId.
               ItemEditorContent.ItemSection(this.categories, selected, this.commoditiesContent, this.categoriesContent, composer, 0);
               composer.endReplaceGroup();
               break;
            case 1:
               composer.startReplaceGroup(-1174935153);
               ItemEditorContent.ItemDetails(this.filterState, this.commodities, selected != null ? selected.commodityId : null, this.searchContent, composer, 0);
               composer.endReplaceGroup();
               break;
            case 2:
               composer.startReplaceGroup(-1174925538);
               // A null selection is forwarded as a null commodityId instead of skipping the call.
               ItemEditorContent.EmptyState(this.searchQuery, this.searchResults, selected != null ? selected.commodityId : null, this.searchContent, composer, 0);
               composer.endReplaceGroup();
               break;
            default:
               // Any ordinal outside 0 to 2 ends here with the exception thrown by CommonUtils2.
               throw CommonUtils2.applyIntBooleanOptions(composer, -1174945891, false);
         }
      } else {
         // When shouldExecute declines, the previously emitted screen is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
