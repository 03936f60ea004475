/*
 * Renders a scanner panel inside a BoxWithConstraints: a lazy grid of one or two columns, with a
 * vertical scrollbar at the right edge. The column count comes from the box's maximum width. The
 * grid's item content is a ScannerGridContent built from the view state, the header and footer
 * builders, and the many text and mutable states captured here. That content object is remembered
 * in the composition and rebuilt only when the customer, the state, the column count or any
 * captured value changes. The grid and the scrollbar share one scroll state, so they move
 * together.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.ranges.RangesKt;

public final class ScannerPanelContent implements Function3 {
   public final ScanUiState viewModel;
   public final Function1 header;
   public final Function1 footer;
   public final MutableState expandedState;
   public final TextFieldState title;
   public final TextFieldState subtitle;
   public final TextFieldState icon;
   public final TextFieldState badge;
   public final TextFieldState summary;
   public final TextFieldState detail;
   public final MutableState selection;
   public final MutableState visibility;
   public final TextFieldState primaryAction;
   public final TextFieldState secondaryAction;
   public final TextFieldState tertiaryAction;
   public final TextFieldState hint;
   public final TextFieldState caption;
   public final TextFieldState label;
   public final TextFieldState description;
   public final TextFieldState note;

   public ScannerPanelContent(ScanUiState viewModel, Function1 header, Function1 footer, MutableState expandedState, TextFieldState title, TextFieldState subtitle, TextFieldState icon, TextFieldState badge, TextFieldState summary, TextFieldState detail, MutableState selection, MutableState visibility, TextFieldState primaryAction, TextFieldState secondaryAction, TextFieldState tertiaryAction, TextFieldState hint, TextFieldState caption, TextFieldState label, TextFieldState description, TextFieldState note) {
      super();
      this.viewModel = viewModel;
      this.header = header;
      this.footer = footer;
      this.expandedState = expandedState;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.badge = badge;
      this.summary = summary;
      this.detail = detail;
      this.selection = selection;
      this.visibility = visibility;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.hint = hint;
      this.caption = caption;
      this.label = label;
      this.description = description;
      this.note = note;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte noFlags = 0;
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      int bits;
      // When the caller has not settled whether the scope changed, it is compared here: 4 records
      // the scope as changed and 2 as unchanged.
      if ((changed & 6) == 0) {
         if (((ComposerImpl)composer).changed(scope)) {
            bits = 4;
         } else {
            bits = 2;
         }

         changed |= bits;
      }

      ComposerImpl impl = (ComposerImpl)composer;
      // The masked bits equal 18 only when bits 1 and 4 are set and bit 0 is clear, meaning
      // nothing changed and nothing is forced. In that case skipToGroupEnd keeps the previous
      // output.
      if (!impl.shouldExecute((changed & 19) != 18, changed & 1)) {
         impl.skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         int columns;
         // Widths above 576 dp give two columns; 576 dp or less gives one. For example, 600 dp
         // gives 2 and 576 dp gives 1.
         if (Dp.compare(scope.getMaxWidth(), 576.0F) > 0) {
            columns = 2;
         } else {
            columns = 1;
         }

         ScanUiState state = this.viewModel;
         CustomerDetails customer = state.customer;
         GridScrollState gridState = ScrollableStateDefaults.rememberScrollableState(0, impl, 3);
         ImmutableGridCells cells = new ImmutableGridCells(columns);
         PaddingValues padding = Objects2.create(2, JobCanceller.current(impl));
         SpacedAligned smallSpacing = new SpacedAligned(8.0F, true, new CoroutineErrors(noFlags));
         SpacedAligned largeSpacing = new SpacedAligned(16.0F, true, new CoroutineErrors(noFlags));
         // Plain | is used so that every changed call runs each time, because each call consumes
         // its own slot in the composition. With ||, later calls would be skipped once one
         // returned true.
         boolean invalid = impl.changed(customer) | impl.changedInstance(state);
         invalid = invalid | impl.changed(this.header) | impl.changed(this.footer) | impl.changed(columns) | impl.changed(this.expandedState) | impl.changed(this.title) | impl.changed(this.subtitle) | impl.changed(this.icon) | impl.changed(this.badge) | impl.changed(this.summary) | impl.changed(this.detail) | impl.changed(this.selection) | impl.changed(this.visibility) | impl.changed(this.primaryAction) | impl.changed(this.secondaryAction) | impl.changed(this.tertiaryAction) | impl.changed(this.hint) | impl.changed(this.caption) | impl.changed(this.label) | impl.changed(this.description) | impl.changed(this.note);
         Object content = impl.rememberedValue();
         // getEmpty marks a slot with nothing remembered yet, so the first composition always
         // builds the content.
         if (invalid || content == Composer.Companion.getEmpty()) {
            content = new ScannerGridContent(columns, customer, state, this.header, this.footer, this.expandedState, this.title, this.subtitle, this.icon, this.badge, this.summary, this.detail, this.selection, this.visibility, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.hint, this.caption, this.label, this.description, this.note);
            impl.updateRememberedValue(content);
         }

         // The remembered content becomes the grid's item builder. columns feeds both cells and
         // the content, so a width change across 576 dp rebuilds both.
         LoginScreenKt.lazyGrid(cells, null, gridState, padding, smallSpacing, largeSpacing, null, false, null, (Function1)content, impl, 1769472, 914);
         Modifier modifier = scope.align(Modifier.Companion, ReceiptLayout.CENTER_RIGHT).then(androidx.compose.foundation.layout.LayoutModifiers.FILL);
         ScrollbarStyle style = RangesKt.defaultStyle(impl);
         // The adapter is built from the same gridState the grid uses, which keeps the scrollbar
         // position in step with the grid.
         SingleResourceUtil.scrollbar(UrlQueryUtils.rememberAdapter(gridState, impl), style, modifier, null, false, null, impl, 0);
         return Unit.INSTANCE;
      }
   }
}
