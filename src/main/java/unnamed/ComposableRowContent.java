/*
 * Compose content lambda whose kind picks one of two bodies. Kind 0 is a wrapper: unless the
 * composer lets it skip, it hands CloseableUtils.a a composable built by cl6.Y from a kind-1 copy
 * of this object with the same item, actions and label. Any other kind draws into a ReceiptScope:
 * a modifier chain built from the remembered item callback and theme colours, a
 * TicketUtils.ClickableArea for actions, then a column layout node holding a divider and, when
 * label is non-null, a line of body-small text.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.foundation.layout.b;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableRowContent implements Function3
{
  public final RowItem item;
  public final InkStrokeState actions;
  public final String label;

  /**
   * dummy becomes kind; a kind-0 instance builds its inner content with kind 1.
   */
  public ComposableRowContent(RowItem item, InkStrokeState actions, String label, byte dummy)
  {
    this.kind = dummy;
    this.item = item;
    this.actions = actions;
    this.label = label;
  }

  public final byte kind;

  @Override
  public final Object invoke(Object p1, Object p2, Object p3)
  {
    switch (kind) {
      case 0:
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // Only bits 0 and 4 matter here: the value 16 means unchanged and lets shouldExecute skip,
        // while flags 17 or 0 give changed as true.
        boolean changed = (flags & 0x11) != 16;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags & 1)) {
          CloseableUtils.a(null, null, cl6.Y(-665619911, new ComposableRowContent(this.item, this.actions, this.label, (byte) 1), impl), impl, 3072, 7);
        } else {
          impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        ReceiptScope receiptScope = (ReceiptScope) p1;
        Composer rowComposer = (Composer) p2;
        int rowFlags = (Integer) p3;
        // When neither bit 1 nor bit 2 is set, the scope's change state is computed here, adding 4
        // if it changed and 2 if it did not.
        if ((rowFlags & 6) == 0) {
          rowFlags |= ((ComposerImpl) rowComposer).changed(receiptScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only 18 makes changed false, e.g. 2|16 gives 18,
        // while 4|16 gives 16 and executes.
        if (((ComposerImpl) rowComposer).shouldExecute((rowFlags & 19) != 18, rowFlags & 1)) {
          // The padding is a fifth of receiptScope.b(), e.g. 100 gives 20.
          float padding = receiptScope.b() * 0.2f;
          final RowItem item = this.item;
          boolean itemChanged = ((ComposerImpl) rowComposer).changedInstance(item);
          Object remembered = ((ComposerImpl) rowComposer).rememberedValue();
          // The ByteValue callback is rebuilt only for a different item instance or when nothing
          // is remembered yet, so later recompositions reuse the same callback.
          if (itemChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ByteValue(item);
            ((ComposerImpl) rowComposer).updateRememberedValue(remembered);
          }
          Function1 sel = (Function1) remembered;
          Modifier modifier = Modifier.Companion;
          Modifier withClick = AnimationFactory.N(modifier, sel);
          Modifier background = cl6.k(withClick, ColorSchemeKt.fromToken(((ThemeWrapper) ((ComposerImpl) rowComposer).consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.SurfaceContainerHighest), ef.f);

          InkStrokeState receiptLayout = this.actions;
          long color = ColorSchemeKt.fromToken(((ThemeWrapper) ((ComposerImpl) rowComposer).consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurface);
          TicketUtils.ClickableArea(receiptLayout, color, b.c(background, 1F), false, (Composer) rowComposer, 384);
          HorizontalAlignment horizontal = ReceiptLayout.NO_VERTICAL_EDGE;
          Modifier columnModifier = b.h(b.e(receiptScope.a(modifier, ReceiptLayout.BOTTOM_CENTER), 1F), padding, 0F, 2);
          MeasurePolicy measurePolicy = tp1.a(Objects2.c, horizontal, (Composer) rowComposer, 48);
          ComposerImpl node = (ComposerImpl) rowComposer;
          int keyHash = Long.hashCode(node.getCompositeKeyHashCode());

          CompositionLocalMap locals = node.getCurrentCompositionLocalMap();

          Modifier materialized = ef.L(node, columnModifier);
          // Opens the column's node. A new one is created while inserting, otherwise the existing
          // one is reused. Its measure policy, locals, key hash and modifier are set before
          // children are emitted.
          node.startReusableNode();
          if (node.getInserting()) {
            node.createNode(LayoutNode.S);
          } else {
            node.useNode();
          }
          NodeUpdater.set(node, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
          NodeUpdater.set(node, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
          Integer boxedHash = keyHash;
          NodeUpdater.set(node, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
          NodeUpdater.reconcile(node);
          NodeUpdater.set(node, ComposeUiNode.Companion.getSetModifier(), materialized);
          Modifier dividerModifier = Objects2.W(modifier, 16F, 0F, 2);
          ga9.f(0F, 6, 2, ColorSchemeKt.fromToken(((ThemeWrapper) ((ComposerImpl) rowComposer).consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant), (Composer) rowComposer, dividerModifier);
          String label = this.label;
          // The two label paths use replace groups with different keys, so moving between null and
          // non-null swaps that part of the composition. Both paths must reach endNode to close
          // the column opened above.
          if (label != null) {
            ((ComposerImpl) rowComposer).startReplaceGroup(1362502781);
            Modifier labelModifier = Objects2.V(modifier, 16F, 8F);
            ComposerImpl labelComposer = (ComposerImpl) rowComposer;
            final TextStyle tsStyle = ((ThemeWrapper) ((ComposerImpl) rowComposer).consume(ThemeLocals.LOCAL_THEME)).typography.getBodySmall();
            long labelColor = ColorSchemeKt.fromToken(((ThemeWrapper) labelComposer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant);
            hbb.b(label, labelModifier, labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsStyle, (Composer) rowComposer, 48, 0, 131064);
            ((ComposerImpl) rowComposer).endReplaceGroup();
            ((ComposerImpl) rowComposer).endNode();
            return Unit.INSTANCE;
          }
          ((ComposerImpl) rowComposer).startReplaceGroup(1362818547);
          ((ComposerImpl) rowComposer).endReplaceGroup();
          ((ComposerImpl) rowComposer).endNode();
          return Unit.INSTANCE;
        }
        ((ComposerImpl) rowComposer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
  }
}
