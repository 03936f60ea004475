/*
 * Answers page count, last visible page, pages per viewport, emptiness and scroll offset for a
 * pager by reading the host's page count, layout info and scroll position on every call.
 */
package unnamed;

public final class PageCountProvider implements ScrollableState2 {
   public final PagerHolder host;

   public PageCountProvider(PagerHolder host) {
      this.host = host;
   }

   @Override
   public final int getPageCount() {
      return this.host.getPageCount();
   }

   @Override
   public final int getMaxVisible() {
      PagerHolder host = this.host;
      // Caps the last visible item's index at the last page: with 5 pages and a last visible index
      // of 7 it returns 4.
      return Math.min(host.getPageCount() - 1, ((VisibleItemInfo) CollectionUtils.lastItem(host.getLayoutInfo().visibleItems)).index);
   }

   @Override
   public final int getPageSizeHint() {
      PagerController controller = this.host;
      // With nothing visible the hint is 0, before any division is tried.
      if (controller.getLayoutInfo().visibleItems.size() == 0) {
         return 0;
      }
      int mainAxis = SharedUtils.mainAxisOf(controller.getLayoutInfo());
      int pageExtent = controller.getLayoutInfo().pageSize + controller.getLayoutInfo().pageSpacing;
      if (pageExtent != 0) {
         // Whole pages that fit along the main axis: 1000 / (300 + 20) gives 3.
         int pages = mainAxis / pageExtent;
         if (pages >= 1) {
            return pages;
         }
      }
      // Reached when the page extent is 0 or fewer than one page fits, for example 200 / 320 = 0,
      // so a visible pager always reports at least 1.
      return 1;
   }

   @Override
   public final boolean hasItems() {
      return !this.host.getLayoutInfo().visibleItems.isEmpty();
   }

   @Override
   public final int getScrollOffset() {
      // Clamps negative scroll positions to 0.
      return Math.max(0, this.host.scrollPosition);
   }
}
