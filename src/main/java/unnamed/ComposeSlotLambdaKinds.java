// Side file of ComposeSlotLambda.java (in the build): its kinds 1 and 2, moved here as they stand.
// ComposeSlotLambda throws, naming this file, for these kinds. Nothing in the tree creates either kind:
// the class's makers are ComposeSupport.SurfaceContent (kind 3, the default: a till station's card, now in
// TillStationComposables) and PreviewContentLambda (kind 0, out). Why each stays:
// - kind 1 copies a library internal, foundation's textFieldScrollable (a text field's scrollable modifier: the
//   direction reversed except for a horizontal field in RTL, a remembered scrollable state over the scroller's
//   offset, enabled only while the scroller's maximum isn't 0). ScrollAreaState, ScrollLambda, DerivedLambda,
//   DerivedState, ScrollConnection and ScrollModifiers would be a second copy of foundation's
//   TextFieldScrollerPosition and its wrapped scrollable state, which have no public form.
// - kind 2 (a picture with an overlay button) needs PictureViews.picture, ButtonViews.overlayButton,
//   IconContents.overlayIcon, ScaleOptions.DEFAULT_SCALE and LayoutConstants.overlayAlignment, which exist nowhere,
//   and no caller says what its picture, icon or alignment are.
package unnamed;

final class ComposeSlotLambdaKinds {
   public final Object invoke(Object o, Object o1, Object o2) {
      switch (kind) {
         case 1: {
            ScrollAreaState state = (ScrollAreaState) scrollableState;
            State orientationState = state.orientationState;
            InteractionSourceRef interactionSource = (InteractionSourceRef) orientation;
            Composer uiComposer = (Composer) o1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            // This startGroup must stay paired with the endGroup before the return. An early
            // return in between would leave the group open.
            composer.startReplaceGroup(-2137546592);
            int rtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
            // naturalDirection is false only for a horizontal orientation in a right-to-left
            // layout.
            boolean naturalDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || rtl == 0;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Rebuilt whenever state changes, so the remembered lambda never holds an older state.
            if (stateChanged || remembered == empty) {
               remembered = new ScrollLambda(state, (byte) 11);
               composer.updateRememberedValue(remembered);
            }
            StateRef updatedState = StateHelpers.rememberUpdated((Function0) remembered, composer);
            Object derived = composer.rememberedValue();
            // Created only on the first composition. It reads the updated-state holder rather than
            // the lambda, and is not rebuilt when state changes.
            if (derived == empty) {
               DerivedLambda lambda = new DerivedLambda(updatedState, (byte) 25);
               DerivedState derivedState = new DerivedState(lambda);
               composer.updateRememberedValue(derivedState);
               derived = derivedState;
            }
            State readable = (State) derived;
            // The non-short-circuit | makes both changed calls run on every pass. This keeps the
            // sequence of composer reads the same whichever one reports a change.
            boolean connectionChanged = composer.changed(readable) | composer.changed(state);
            Object connectionValue = composer.rememberedValue();
            if (connectionChanged || connectionValue == empty) {
               connectionValue = new ScrollConnection(readable, state);
               composer.updateRememberedValue(connectionValue);
            }
            ScrollConnection connection = (ScrollConnection) connectionValue;
            Orientation value = (Orientation) orientationState.getValue();
            // With a maximum of 0 (content that fits), scrolling stays disabled even when the flag is set.
            boolean enabled = reverseScrolling && state.maximumState.getFloatValue() != 0.0F;
            Modifier result = ScrollModifiers.scrollable(EmptyModifier.INSTANCE, connection, value, enabled,
                  naturalDirection, interactionSource, 160);
            composer.endReplaceGroup();
            return result;
         }
         case 2: {
            Picture picture = (Picture) scrollableState;
            Action onAction = (Action) orientation;
            Composer uiComposer = (Composer) o1;
            int flags = (Integer) o2;
            // changed is false only when bit 4 is set and bit 0 is clear. Flags 16 gives false,
            // while 17 or 0 give true.
            boolean changed = (flags & 0x11) != 16;
            int force = flags & 1;
            ComposerImpl composer = (ComposerImpl) uiComposer;
            if (composer.shouldExecute(changed, force)) {
               BoxPolicy policy = BoxPolicies.measurePolicy(LayoutConstants.boxAlignment, false);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               LocalsMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierUtils.materialize(composer, modifier);
               // Creates the node on first insertion and reuses it on recomposition. The setters
               // below run in the same order either way.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, policy);
               NodeUpdater.set(composer, LayoutConstants.setLocals, locals);
               Integer keyHash = hashCode;
               NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, keyHash);
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
               LayoutConstants boxScope = LayoutConstants.boxScope;
               PictureViews.picture(picture, androidx.compose.foundation.layout.b.c(modifier, 1.0F), null, 0L,
                     ScaleOptions.DEFAULT_SCALE, composer, 24624, 44);
               // Both branches open and close a group with distinct keys, so toggling the flag
               // swaps one group without changing the surrounding group structure.
               if (reverseScrolling) {
                  composer.startReplaceGroup(851436052);
                  ButtonViews.overlayButton(onAction, boxScope.align(modifier, LayoutConstants.overlayAlignment), false,
                        null, null, IconContents.overlayIcon, composer, 1572864, 60);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(851844074);
                  composer.endReplaceGroup();
               }
               // Closes the box node opened by startNode.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
      throw new IllegalStateException("kind " + kind);
   }
}
