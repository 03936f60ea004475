/*
 * Packs many Compose content bodies into one Function2: the byte branch picks a body and six
 * untyped slots hold what it captured. Each constructor puts every value into the slot its body
 * reads, which often differs from the parameter's position. invoke(composer, changed) switches on
 * branch and casts the slots back. It then either re-calls a composable with them and a fixed flag
 * word, or composes inline: it skips when Compose reports no change, caches callbacks in the
 * composer's remembered slots and emits layout nodes. Fields never change after construction;
 * changing data lives in the composer and in the captured State objects.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.preference.DeviceMode;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose calls it as a two-argument content function, with the Composer first and the changed
 * flags boxed as an Integer second.
 */
public final class ComposeSwitchLambda implements Function2 {
   /**
    * Chooses the arm of invoke; a value without its own case label, such as the 19 set by one
    * constructor, runs the default arm.
    */
   public final byte branch;

   /**
    * Slots arg1 to arg6 are declared Object and cast only inside invoke, so a value of the wrong
    * type is accepted here and surfaces as a ClassCastException when its arm runs.
    */
   public final Object arg1;

   public final Object arg4;

   public final Object arg2;

   public final Object arg3;

   public final Object arg5;

   public final Object arg6;

   public ComposeSwitchLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int unused, byte branch) {
      // Keeps each parameter in the slot of the same name and drops the int; the caller supplies
      // the branch, so it must match the slot layout that arm expects.
      this.branch = branch;
      this.arg1 = arg1;

      this.arg2 = arg2;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg5 = arg5;

      this.arg6 = arg6;
   }

   /**
    * Takes any branch, but the parameter types require arg2 and arg3 to be LambdaBase (Kotlin lambda, kotlin.jvm.internal.Lambda) instances.
    */
   public ComposeSwitchLambda(Object arg1, Object arg4, Lambda arg2, Lambda arg3, Object arg5, Object arg6, int unused, byte branch) {
      this.branch = branch;
      this.arg1 = arg1;

      // The second parameter lands in arg4 here, while the all-Object overload puts it in arg2;
      // Java picks this overload whenever the third and fourth arguments are statically Lambda, so
      // callers must order their values for this layout.
      this.arg4 = arg4;

      this.arg2 = arg2;

      this.arg3 = arg3;

      this.arg5 = arg5;

      this.arg6 = arg6;

   }

   public ComposeSwitchLambda(MutableState arg3, MutableState arg4, MutableState arg5, SettingsRepository arg2, String arg6, CoroutineScope arg1) {
      // Fixes branch 10: the scope goes to arg1, the repository to arg2, the three states to arg3,
      // arg4 and arg5 in order, and the String to arg6.
      branch = 10;

      this.arg1 = arg1;

      this.arg2 = arg2;

      this.arg6 = arg6;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg5 = arg5;

   }

   public ComposeSwitchLambda(List arg1, List arg3, Uuid arg5, Function1 arg4, Function0 arg2, Modifier arg6, int unused) {
      // Fixes branch 2 in the layout case 2 reads: items in arg1, the Function0 in arg2, the
      // filtered list in arg3, the Function1 in arg4, the Uuid in arg5 and the Modifier in arg6;
      // the int is dropped.
      branch = 2;

      this.arg1 = arg1;

      this.arg5 = arg5;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg2 = arg2;

      this.arg6 = arg6;

   }

   public ComposeSwitchLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, byte branch) {
      // Same slot placement as the all-Object constructor that also takes an int, without needing
      // the extra argument.
      this.branch = branch;
      this.arg1 = arg1;

      this.arg2 = arg2;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg5 = arg5;

      this.arg6 = arg6;

   }

   public ComposeSwitchLambda(CustomerDetails arg3, SingleArgLambda arg4, SingleArgLambda arg5, MutableState arg1, Uuid arg2, String arg6) {
      // Fixes branch 3: the state goes to arg1, the Uuid to arg2, the customer to arg3, the two
      // callbacks to arg4 and arg5 and the String to arg6, matching what case 3 reads.
      branch = 3;

      this.arg1 = arg1;

      this.arg6 = arg6;

      this.arg2 = arg2;

      this.arg4 = arg4;

      this.arg3 = arg3;

      this.arg5 = arg5;

   }

   public ComposeSwitchLambda(Function0 arg2, SecureFlagState arg1, SingleArgLambda arg4, Function0 arg3, BooleanState arg5, ComposableLambdaImpl arg6, int unused) {
      // Branch 19 has no case label, so these instances run the default arm, which reads the slots
      // in exactly this layout.
      branch = 19;

      this.arg2 = arg2;

      this.arg1 = arg1;

      this.arg4 = arg4;

      this.arg3 = arg3;

      this.arg5 = arg5;

      this.arg6 = arg6;

   }

   public ComposeSwitchLambda(PriceListRef arg1, List arg2, SingleArgLambda arg4, Ticket arg3, SingleArgLambda arg5, SingleArgLambda arg6) {
      // Fixes branch 14; the Ticket sits in arg3 and the select callback in arg4, between the list
      // in arg2 and the two button callbacks in arg5 and arg6.
      branch = 14;

      this.arg1 = arg1;

      this.arg2 = arg2;

      this.arg4 = arg4;

      this.arg3 = arg3;

      this.arg5 = arg5;

      this.arg6 = arg6;

   }

   public ComposeSwitchLambda(Function0 arg2, TicketSearchArguments arg1, kotlin.time.Instant arg3, SingleArgLambda arg4, List arg5, List arg6, int unused) {
      // Fixes branch 16: arguments in arg1, the back action in arg2, the Instant in arg3, the
      // callback in arg4 and the two lists in arg5 and arg6.
      branch = 16;

      this.arg2 = arg2;

      this.arg1 = arg1;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg5 = arg5;

      this.arg6 = arg6;

   }

   /**
    * Fixes branch to 17. Parameter order differs from slot order, so each value goes into the slot
    * that case 17 reads: arg1 is the FocusRequester and arg3 is the TextFieldState.
    */
   public ComposeSwitchLambda(androidx.compose.ui.focus.FocusRequester arg1, TextFieldState arg3, Function0 arg2, TicketSearchViewModel arg4, MutableState arg5, MutableState arg6) {
      branch = 17;

      this.arg1 = arg1;

      this.arg3 = arg3;

      this.arg2 = arg2;

      this.arg4 = arg4;

      this.arg5 = arg5;

      this.arg6 = arg6;
   }

   public ComposeSwitchLambda(PackageEditScreen arg1, RemoteCoordinator arg5, Function0 arg2, Function0 arg3, Function0 arg6, SingleArgLambda arg4, int unused) {
      // Fixes branch 9: the screen in arg1, the three Function0 values in arg2, arg3 and arg6, the
      // callback in arg4 and the coordinator in arg5.
      branch = 9;

      this.arg1 = arg1;

      this.arg5 = arg5;

      this.arg2 = arg2;

      this.arg3 = arg3;

      this.arg6 = arg6;

      this.arg4 = arg4;

   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (branch) {
         case 11: {
            DeviceMode mode = (DeviceMode) arg1;
            SessionViewModel session = (SessionViewModel) arg2;
            EnrollmentHost component = (EnrollmentHost) arg3;
            ComposableLambdaImpl content = (ComposableLambdaImpl) arg4;
            MutableState payloadState = (MutableState) arg5;
            MutableState indexState = (MutableState) arg6;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // A value of 2 in the low two bits of changed marks the parameters as unchanged;
            // shouldExecute weighs that together with bit 0 and returns whether the body must run
            // or the whole group may be skipped.
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               Modifier modifier;
               // Both branches open a replace group with its own key, even the empty one, so
               // switching the device mode replaces that group's slots instead of reading the
               // other branch's remembered value.
               if (mode == DeviceMode.MULTI_USER) {
                  composerImpl.startReplaceGroup(1040675563);
                  Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                  boolean sessionChanged = composerImpl.changedInstance(session);
                  Object onAction = composerImpl.rememberedValue();
                  // rememberedValue returns the SentinelHolder.factory sentinel when nothing is
                  // stored yet; the DelayedActionRunnable is rebuilt only then or when session is
                  // a different instance, so the modifier keeps a stable callback across
                  // recompositions.
                  if (sessionChanged || onAction == SentinelHolder.factory) {
                     onAction = new DelayedActionRunnable(session, (byte) 0);
                     composerImpl.updateRememberedValue(onAction);
                  }

                  modifier = JwtKt.withAction(fillModifier, (Function0) onAction);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1040783846);
                  composerImpl.endReplaceGroup();
                  modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
               }

               // From here to endNode a Box layout is emitted inline: a cached box policy with
               // top-start alignment, the composite key hash, the current locals and the
               // materialized modifier all feed one UI node.
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.topStart, false);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               composerImpl.startReusableNode();
               // getInserting is true on first composition, when the node is created; on
               // recomposition the existing node is reused, so the setters below must run only
               // after this choice.
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               // The node receives its measure policy, locals and key hash before the modifier,
               // with the reconcile step between them; keep this order when adding setters.
               NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, measurePolicy);
               NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, locals);
               Integer keyHashValue = keyHash;
               NodeUpdater.set(composerImpl, LayoutKeys.setKeyHash, keyHashValue);
               NodeUpdater.reconcile(composerImpl);
               NodeUpdater.set(composerImpl, LayoutKeys.setModifier, materialized);
               // Reading both State values here subscribes this scope, so a new payload or index
               // recomposes the body; the index must hold a Number and the payload a PayloadItem.
               AppUtilKt.AuthScreenContent((PayloadItem) payloadState.getValue(), session, component, ((Number) indexState.getValue()).intValue(), content, composerImpl, 64);
               // Closes the node opened by startReusableNode, making the content composed above
               // its child.
               composerImpl.endNode();
            } else {
               // When skipping, the group keeps its previous output unchanged.
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 0: {
            ViewKey viewKey = (ViewKey) arg1;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            WideNavigationRailState labelConfig = (WideNavigationRailState) arg5;
            String caption = (String) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            // The incoming flags are only unboxed; the call passes a fixed flag word from
            // ComposeUtils2.spreadBits instead, as do the other arms that re-call a composable
            // with their captured values.
            changed.intValue();
            SemanticsUtils.ContentWithCaption(viewKey, firstAction, secondAction, onChange, labelConfig, caption, composer, ComposeUtils2.spreadBits(9));
            return Unit.INSTANCE;
         }

         case 6: {
            InventoryViewModel viewModel = (InventoryViewModel) arg1;
            // The call order is arg1, arg4, arg2, arg3, arg5, arg6, so the callback from arg4
            // comes before those from arg2 and arg3.
            SingleArgLambda onFirst = (SingleArgLambda) arg4;
            SingleArgLambda onSecond = (SingleArgLambda) arg2;
            SingleArgLambda onThird = (SingleArgLambda) arg3;
            WideNavigationRailState labelConfig = (WideNavigationRailState) arg5;
            String text = (String) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            CommonUtils4.showFilterPanel(viewModel, onFirst, onSecond, onThird, labelConfig, text, composer, ComposeUtils2.spreadBits(9));
            return Unit.INSTANCE;
         }

         case 13: {
            ShipmentViewModel viewModel = (ShipmentViewModel) arg1;
            // As in case 6, the single-argument callback from arg4 is passed second, ahead of the
            // Function0 values from arg2, arg3, arg5 and arg6.
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            Function0 thirdAction = (Function0) arg5;
            Function0 fourthAction = (Function0) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            ContentLayout.shipment(viewModel, onChange, firstAction, secondAction, thirdAction, fourthAction, composer, ComposeUtils2.spreadBits(9));
            return Unit.INSTANCE;
         }

         case 1: {
            Modifier modifier = (Modifier) arg1;
            Shape outline = (Shape) arg2;
            CardColors colors = (CardColors) arg3;
            // Holds the CardElevation from arg4, and label below holds the BorderStroke from arg5;
            // Card receives them in that order, after the colors.
            CardElevation shape = (CardElevation) arg4;
            BorderStroke label = (BorderStroke) arg5;
            ComposableLambdaImpl content = (ComposableLambdaImpl) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            // material3's Card restarting itself (modifier, shape, colors, elevation, border, content).
            CardKt.Card(modifier, outline, colors, shape, label, (kotlin.jvm.functions.Function3) content, composer, ComposeUtils2.spreadBits(196609), 0);
            return Unit.INSTANCE;
         }

         case 5: {
            CustomerViewScreen viewModel = (CustomerViewScreen) arg1;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            Function0 thirdAction = (Function0) arg5;
            SingleArgLambda onResult = (SingleArgLambda) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            // Passes the slots in their natural order, arg1 through arg6.
            BigMath.customerView(viewModel, firstAction, secondAction, onChange, thirdAction, onResult, composer, ComposeUtils2.spreadBits(9));
            return Unit.INSTANCE;
         }

         case 12: {
            ShipmentHolder shipment = (ShipmentHolder) arg1;
            // The view model comes from arg4 but is passed second, right after the shipment from
            // arg1.
            ShipmentViewModel viewModel = (ShipmentViewModel) arg4;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            Function0 thirdAction = (Function0) arg5;
            Modifier modifier = (Modifier) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            ContentLayout.ShipmentCard(shipment, viewModel, firstAction, secondAction, thirdAction, modifier, composer, ComposeUtils2.spreadBits(65));
            return Unit.INSTANCE;
         }

         case 7: {
            ContentVariant variant = (ContentVariant) arg1;
            ComposableLambdaImpl variantAContent = (ComposableLambdaImpl) arg2;
            Modifier modifier = (Modifier) arg3;
            ComposableLambdaImpl variantBContent = (ComposableLambdaImpl) arg4;
            ComposableLambdaImpl variantCContent = (ComposableLambdaImpl) arg5;
            MarkdownComponents components = (MarkdownComponents) arg6;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // One boxed zero is passed as the changed flags of whichever variant body runs.
            Integer zero = 0;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // Checks VariantA, then VariantB, then VariantC; each runs inside its own replace
               // group with a distinct key, so switching variants discards the old body's slots.
               // Only VariantC also receives the variant itself and the components.
               if (variant != null) {
                  if (variant instanceof VariantA) {
                     composerImpl.startReplaceGroup(-114901646);
                     // Returns right after closing the group, bypassing the skipToGroupEnd path
                     // below.
                     variantAContent.invoke(modifier, composerImpl, zero);
                     composerImpl.endReplaceGroup();
                     return Unit.INSTANCE;
                  }

                  if (variant instanceof VariantB) {
                     composerImpl.startReplaceGroup(-114900108);
                     variantBContent.invoke(modifier, composerImpl, zero);
                     composerImpl.endReplaceGroup();
                     return Unit.INSTANCE;
                  }

                  if (variant instanceof VariantC) {
                     composerImpl.startReplaceGroup(-114898489);
                     variantCContent.invoke(variant, components, modifier, composerImpl, zero);
                     composerImpl.endReplaceGroup();
                     return Unit.INSTANCE;
                  }
               }

               // A null variant, or a type other than the three, falls through to here and throws
               // whatever CommonUtils2.applyIntBooleanOptions returns.
               throw CommonUtils2.applyIntBooleanOptions(composerImpl, -114902912, false);
            }

            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }

         case 14: {
            PriceListRef current = (PriceListRef) arg1;
            List entries = (List) arg2;
            SingleArgLambda onSelect = (SingleArgLambda) arg4;
            Ticket ticket = (Ticket) arg3;
            SingleArgLambda onPrimary = (SingleArgLambda) arg5;
            SingleArgLambda onSecondary = (SingleArgLambda) arg6;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // Emits a column inline: the policy comes from ColumnLayouts.rememberColumnPolicy
               // with the spaced arrangement and ReceiptLayout.columnAlignment. The node setup
               // then follows case 11, with a plain Modifier.Companion materialized.
               MeasurePolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(ArrangementCalls.spacedAligned(16.0F, true, new StartAligner((byte) 0)), ReceiptLayout.columnAlignment, composerImpl, 6);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ArrayUtils.materialize(composerImpl, Modifier.Companion);
               ComposeUiNode.Companion.getClass();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, ReceiptLayout.setMeasurePolicy, columnPolicy);
               NodeUpdater.set(composerImpl, ReceiptLayout.setLocals, locals);
               Integer keyHashValue = keyHash;
               NodeUpdater.set(composerImpl, ReceiptLayout.setKeyHash, keyHashValue);
               NodeUpdater.applyKeyHash(composerImpl);
               NodeUpdater.set(composerImpl, ReceiptLayout.setModifier, materialized);
               // Without an explicit entry, fall back to the first selected one
               PriceListRef shown;
               // With current null, scans entries for the first one whose isDefault is true; an
               // empty list, or one with no default, leaves shown null. For [A(false), B(true),
               // C(true)] the loop skips A and stops at B.
               if (current == null) {
                  Iterator iterator = entries.iterator();
                  while (true) {
                     Object entry;
                     if (iterator.hasNext()) {
                        entry = iterator.next();
                        // Each element is cast to PriceListRef, so the list must contain only
                        // that type.
                        if (!((PriceListRef) entry).isDefault) {
                           continue;
                        }
                     } else {
                        entry = null;
                     }

                     shown = (PriceListRef) entry;
                     break;
                  }
               } else {
                  shown = current;
               }

               // When nothing is shown, an empty group with its own key still keeps the slot table
               // aligned, and no picker is drawn.
               if (shown != null) {
                  composerImpl.startReplaceGroup(1856060208);
                  String label = ColumnLookup.resolveString((StringResource) LazyHolders.lazySlot10.getValue(), composerImpl);
                  // The FieldChangeHandler wrapping onSelect is rebuilt only when onSelect changes
                  // or nothing is remembered yet, so the picker gets a stable callback.
                  boolean selectChanged = composerImpl.changed(onSelect);
                  Object onChange = composerImpl.rememberedValue();
                  if (selectChanged || onChange == SentinelHolder.factory) {
                     onChange = new FieldChangeHandler(onSelect, (byte) 4);
                     composerImpl.updateRememberedValue(onChange);
                  }

                  // Passes the shown entry, the full list and the resolved label; the
                  // LabelFunction is created fresh on every run of this body.
                  CommonUtils5.buildLayoutItem(shown, entries, label, (SingleArgLambda) onChange, null, false, new LabelFunction((byte) 3), null, composerImpl, 0, 176);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1856563772);
                  composerImpl.endReplaceGroup();
               }

               PaddingValues shape = ButtonShapes.defaultShape;
               // The primary button is enabled only when a ticket is present and its vendor is
               // non-null; a null ticket disables both buttons.
               boolean primaryEnabled = (ticket != null ? ticket.vendor : null) != null;
               // The bitwise | evaluates every changed call, each of which records its key in the
               // slot table; || would stop early and leave the later keys unrecorded.
               boolean primaryChanged = composerImpl.changed(current) | composerImpl.changed(onPrimary);
               Object onPrimaryClick = composerImpl.rememberedValue();
               if (primaryChanged || onPrimaryClick == SentinelHolder.factory) {
                  // The callback captures current as passed in, not the fallback shown; it is
                  // tagged 0 here and 1 for the secondary button.
                  onPrimaryClick = new PriceListCallback(current, onPrimary, (byte) 0);
                  composerImpl.updateRememberedValue(onPrimaryClick);
               }

               ArrayUtils.renderCard((Function0) onPrimaryClick, null, primaryEnabled, null, null, null, shape, CameraFactory.primaryButtonContent, composerImpl, 805306368, 378);
               // Enabled only when the ticket has a non-null driver.
               boolean secondaryEnabled = (ticket != null ? ticket.driver : null) != null;
               boolean secondaryChanged = composerImpl.changed(current) | composerImpl.changed(onSecondary);
               Object onSecondaryClick = composerImpl.rememberedValue();
               if (secondaryChanged || onSecondaryClick == SentinelHolder.factory) {
                  onSecondaryClick = new PriceListCallback(current, onSecondary, (byte) 1);
                  composerImpl.updateRememberedValue(onSecondaryClick);
               }

               ArrayUtils.renderCard((Function0) onSecondaryClick, null, secondaryEnabled, null, null, null, shape, CameraFactory.secondaryButtonContent, composerImpl, 805306368, 378);
               // Closes the column node after the optional picker and both buttons, which become
               // its children in that order.
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 16: {
            Function0 onBack = (Function0) arg2;
            TicketSearchArguments arguments = (TicketSearchArguments) arg1;
            kotlin.time.Instant instant = (kotlin.time.Instant) arg3;
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            List firstList = (List) arg5;
            List secondList = (List) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            TicketUtils.INSTANCE.TicketSearchScreen(onBack, arguments, instant, onChange, firstList, secondList, composer, ComposeUtils2.spreadBits(1));
            return Unit.INSTANCE;
         }

         case 15: {
            TextFieldState source = (TextFieldState) arg1;
            TicketSearchArguments arguments = (TicketSearchArguments) arg4;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            Function0 thirdAction = (Function0) arg5;
            Modifier modifier = (Modifier) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            TicketUtils.INSTANCE.SearchResultsPanel(source, arguments, firstAction, secondAction, thirdAction, modifier, composer, ComposeUtils2.spreadBits(1));
            return Unit.INSTANCE;
         }

         case 17: {
            androidx.compose.ui.focus.FocusRequester clickHandler = (androidx.compose.ui.focus.FocusRequester) arg1;
            TextFieldState source = (TextFieldState) arg3;
            Function0 onBack = (Function0) arg2;
            TicketSearchViewModel viewModel = (TicketSearchViewModel) arg4;
            MutableState dialogState = (MutableState) arg5;
            MutableState argumentsState = (MutableState) arg6;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // The modifier fills the width and carries the focus requester handed in
               // (clickHandler).
               Modifier modifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), clickHandler);
               // Reading the State here makes this body recompose when the search arguments
               // change.
               TicketSearchArguments arguments = (TicketSearchArguments) argumentsState.getValue();
               // source is compared with changed, and viewModel by identity with changedInstance;
               // the | keeps both keys recorded.
               boolean searchChanged = composerImpl.changed(source) | composerImpl.changedInstance(viewModel);
               Object onSearch = composerImpl.rememberedValue();
               if (searchChanged || onSearch == SentinelHolder.factory) {
                  onSearch = new ActionDispatcher(source, viewModel, (byte) 11);
                  composerImpl.updateRememberedValue(onSearch);
               }

               Function0 onSearchAction = (Function0) onSearch;
               boolean stateChanged = composerImpl.changed(dialogState);
               Object onOpen = composerImpl.rememberedValue();
               if (stateChanged || onOpen == SentinelHolder.factory) {
                  // The PermissionFlowSource for dialogState is kept until dialogState itself
                  // changes.
                  onOpen = new PermissionFlowSource(dialogState, (byte) 9);
                  composerImpl.updateRememberedValue(onOpen);
               }

               // Same panel as case 15, but the search and open callbacks are built here and the
               // changed flags are 0.
               TicketUtils.INSTANCE.SearchResultsPanel(source, arguments, onBack, onSearchAction, (Function0) onOpen, modifier, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 3: {
            MutableState state = (MutableState) arg1;
            String text = (String) arg6;
            Uuid customerId = (Uuid) arg2;
            SingleArgLambda onFirst = (SingleArgLambda) arg4;
            CustomerDetails customer = (CustomerDetails) arg3;
            SingleArgLambda onSecond = (SingleArgLambda) arg5;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // All six keys are recorded through |; the Uuid is compared wrapped in a new
               // CustomerId, and a null id is compared as null.
               boolean invalid = composerImpl.changed(state) | composerImpl.changed(text) | composerImpl.changed(customerId != null ? new CustomerId(customerId) : null)
                     | composerImpl.changed(onFirst) | composerImpl.changed(customer) | composerImpl.changed(onSecond);
               Object onClick = composerImpl.rememberedValue();
               if (invalid || onClick == SentinelHolder.factory) {
                  // The ActionLambda captures all six inputs, so a change in any of them gives the
                  // banner a new callback.
                  onClick = new ActionLambda(customer, onFirst, onSecond, state, customerId, text);
                  composerImpl.updateRememberedValue(onClick);
               }

               // Shows the banner with only the callback varying; the remaining arguments are
               // constants.
               UiHelpers2.ErrorBanner((Function0) onClick, null, false, composerImpl, 0, 6);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 9: {
            PackageEditScreen packageViewModel = (PackageEditScreen) arg1;
            ScaleViewModel scaleViewModel = (ScaleViewModel) arg5;
            Function0 firstAction = (Function0) arg2;
            Function0 secondAction = (Function0) arg3;
            Function0 thirdAction = (Function0) arg6;
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            // Passes the screen, the actions from arg2, arg3 and arg6, and the callback from arg4,
            // with flags from spreadBits(73).
            PackageEditScreenKt.packageEdit(packageViewModel, firstAction, secondAction, thirdAction, onChange, composer, ComposeUtils2.spreadBits(73));
            return Unit.INSTANCE;
         }

         // Case 18: a box that reports its size (onSizeChanged into arg1) around a box keyed by
         // arg4's int, whose graphics layer takes scale and alpha from the States arg2 and arg3
         // (TaggedLambda2 kind 21); the content gets the AnimatedContentScope in arg6.
         case 18: {
            MutableState sizeState = (MutableState) arg1;
            State enterSpec = (State) arg2;
            State exitSpec = (State) arg3;
            State keyState = (State) arg4;
            ComposableLambdaImpl content = (ComposableLambdaImpl) arg5;
            AnimatedContentScope contentScope = (AnimatedContentScope) arg6;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // Remembered with no keys, so the size callback is built once, on first
               // composition, and keeps that first sizeState for the life of this group.
               Object onMeasured = composerImpl.rememberedValue();
               if (onMeasured == SentinelHolder.factory) {
                  onMeasured = new BuiltinThemeInfo(sizeState, (byte) 7);
                  composerImpl.updateRememberedValue(onMeasured);
               }

               // The outer box reports its size through this callback; both boxes share
               // ReceiptLayout.boxAlignment.
               Modifier outerModifier = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, (SingleArgLambda) onMeasured);
               Alignment alignment = ReceiptLayout.boxAlignment;
               MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
               int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier outerMaterialized = ArrayUtils.materialize(composerImpl, outerModifier);
               ComposeUiNode.Companion.getClass();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               // The four setters are held in locals so the inner node below reuses the same ones.
               Function2 setMeasurePolicy = ReceiptLayout.setMeasurePolicy;
               NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy);
               Function2 setLocals = ReceiptLayout.setLocals;
               NodeUpdater.set(composerImpl, setLocals, outerLocals);
               Integer outerKeyHashValue = outerKeyHash;
               Function2 setKeyHash = ReceiptLayout.setKeyHash;
               NodeUpdater.set(composerImpl, setKeyHash, outerKeyHashValue);
               NodeUpdater.applyKeyHash(composerImpl);
               Function2 setModifier = ReceiptLayout.setModifier;
               NodeUpdater.set(composerImpl, setModifier, outerMaterialized);
               // A movable group keyed by the int from keyState lets Compose match the inner box
               // by that key; reading keyState also recomposes this body when the key changes. The
               // group is closed by the endReplaceGroup after the inner node.
               composerImpl.startMovableGroup(-1350495383, ((Number) keyState.getValue()).intValue());
               boolean specChanged = composerImpl.changed(enterSpec) | composerImpl.changed(exitSpec);
               Object transition = composerImpl.rememberedValue();
               if (specChanged || transition == SentinelHolder.factory) {
                  // The TaggedLambda2 over the two States is rebuilt only when either State object
                  // changes, and it becomes the inner box's graphics-layer block.
                  transition = new TaggedLambda2(enterSpec, exitSpec, (byte) 21);
                  composerImpl.updateRememberedValue(transition);
               }

               Modifier innerModifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (SingleArgLambda) transition);
               MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
               int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ArrayUtils.materialize(composerImpl, innerModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
               NodeUpdater.set(composerImpl, setLocals, innerLocals);
               // Applies the inner node's key hash through TextUtils2.drawAndFinish, where the
               // outer node used NodeUpdater.set followed by applyKeyHash.
               TextUtils2.drawAndFinish(innerKeyHash, composerImpl, setKeyHash, composerImpl);
               NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
               // The content receives the captured AnimatedContentScope and changed flags of 6.
               content.invoke(contentScope, composerImpl, Integer.valueOf(6));
               // Closes in reverse order of opening: the inner node, then the movable group, then
               // the outer node.
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 2: {
            List items = (List) arg1;
            List filteredItems = (List) arg3;
            Uuid selectedId = (Uuid) arg5;
            Function1 onSelect = (Function1) arg4;
            Function0 onDismiss = (Function0) arg2;
            Modifier modifier = (Modifier) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            // The values go back into call order: items, filtered list, Uuid, Function1,
            // Function0, then the modifier.
            ItemEditorContent.FilteredItemBrowser(items, filteredItems, selectedId, onSelect, onDismiss, modifier, composer, ComposeUtils2.spreadBits(1));
            return Unit.INSTANCE;
         }

         // Their bodies are in ComposeSwitchLambdaCases.java (nothing in the build creates them).
         case 4: case 8:
         case 10:
            // Branches 4, 8 and 10 always throw here, naming the branch in the message; this
            // includes every instance built by the constructor that fixes branch 10.
            throw new UnsupportedOperationException("ComposeSwitchLambda case " + branch + " is in ComposeSwitchLambdaCases.java, which is not in the build");

         default: {
            // Runs for branch 19 and for any other value without a case label; for any other
            // branch the casts below fail unless the slots hold these types.
            Function0 firstAction = (Function0) arg2;
            SecureFlagState secureFlag = (SecureFlagState) arg1;
            SingleArgLambda onChange = (SingleArgLambda) arg4;
            Function0 secondAction = (Function0) arg3;
            BooleanState flag = (BooleanState) arg5;
            ComposableLambdaImpl content = (ComposableLambdaImpl) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            AuthUiUtils.AuthScreen(firstAction, secureFlag, onChange, secondAction, flag, content, composer, ComposeUtils2.spreadBits(221185));
            return Unit.INSTANCE;
         }
      }
   }
}
