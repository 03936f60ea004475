/*
 * Composable list rows, cards, dialog surfaces and hand-built layout nodes, alongside unrelated
 * helpers for lazy-list paging, filter lists, byte buffers, image headers, a lock-guarded
 * singleton, type-adapter lookup and type-parameter text. Every composable follows one pattern: it
 * opens a restart group, folds each argument's change state into `$changed`, skips its body via
 * `shouldExecute` when nothing changed, and closes with `endRestartGroup`. If the composer hands
 * back a scope, the composable registers a block that can rerun it with its original arguments.
 * The helpers share no state with the composables or with each other, apart from the static holder
 * that `getInstance` fills.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketStatus;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.KVariance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;

// The first commit's ComposeHelpers members that the build does not call, moved here as they stood; this file
// stays out of the build: their bodies need names that exist nowhere (LazyScope, ItemKeyLambda, EmptyModifier,
// ListItems, ClickableItem, DetailData, ActionState, DialogState, TicketCardLambda, ListState, PriceVariable, ...).
public abstract class ComposeHelpersUnbuilt {

    /**
     * Shows a price as a list item with headline and trailing slots; the slot under key 919511320
     * appears only for a range with at least one bound.
     */
    public static final void AttachmentPreview(PriceVariable price, Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1806071079);
        // Each argument owns three bits after the force bit 1: for the first, 2 means same and 4
        // means changed. A changed price gives 4, so `4 & 3` is 0 and not 2, and the body runs.
        int $changed = (localComposer.changed(price) ? 4 : 2) | changed;
        if (localComposer.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            ComposableLambdaImpl producer1;
            // A PriceRange whose min and max are both null takes the else branch, which leaves
            // that slot null just as for any other price type.
            if (price instanceof PriceRange && (((PriceRange) price).min != null || ((PriceRange) price).max != null)) {
                localComposer.startReplaceableGroup(-1607003995);
                producer1 = ComposableLambdas.composableLambda(919511320, new AttachmentLambda(price, (byte) 0), localComposer);
                // Each branch opens a replaceable group with its own key, even the empty one, so
                // the slot table tells the two layouts apart when the price switches branch.
                localComposer.endReplaceGroup();
            } else {
                localComposer.startReplaceableGroup(-1606593555);
                localComposer.endReplaceGroup();
                producer1 = null;
            }
            // The same price object feeds three lambda kinds (0, 1, 2), each remembered under a
            // fixed key so recomposition can reuse it.
            ListItems.ListItem(ComposableLambdas.composableLambda(1288109239, new AttachmentLambda(price, (byte) 1), localComposer), null, null, producer1,
                    ComposableLambdas.composableLambda(-1326175557, new AttachmentLambda(price, (byte) 2), localComposer), null, null, localComposer, 24582, 486);
        } else {
            localComposer.skipToGroupEnd();
        }
        // A non-null scope means the group read state; its block reruns the composable with the
        // caller's `changed`, not the folded `$changed`.
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            AttachmentLambda block = new AttachmentLambda(price, changed);
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * Wraps text in a single-child box layout node built by hand, with the text padded by 16.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(637606291);
        int $changed = changed | (localComposer.changed(text) ? 4 : 2);
        if (localComposer.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierW1 = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            // The measure policy and its top-start alignment are fixed, so this node always lays
            // out one child in the same way.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeUiNodes.topStart, false);
            int hashCode = Long.hashCode(localComposer.getCompositeKeyHashCode());
            LocalValues localValues = localComposer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(localComposer, modifierW1);
            // Node setup must stay in this order: start the node, then create it on first
            // insertion or reuse it, then set the measure policy, local map, key hash and
            // modifier. Children are emitted only after that, and `endNode` closes it.
            localComposer.startNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(LayoutNode.S);
            } else {
                localComposer.useNode();
            }
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setLocalMap, localValues);
            Integer integer = hashCode;
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setCompositeKeyHash, integer);
            RuntimeHelpers.applyKeyHash(localComposer);
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setModifier, materialized);
            // `48 | (14 & $changed)` forwards the text argument's change bits (mask 14) to Text's
            // first slot and marks its modifier slot as static.
            TextComponents.Text(text, Equality.padding(emptyModifier, 16.0f), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, localComposer, 48 | (14 & $changed), 0, 262140);
            localComposer.endNode();
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            StatusTextLambda block = new StatusTextLambda(text, changed, (byte) 25);
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * A surface whose content is a remembered lambda built from the item and its double-tap
     * callback.
     */
    public static final void ClickableContainer(ClickableItem content, Function1 onDoubleTap, Modifier modifier, Composer composer, int changed) {
        content.getClass();
        onDoubleTap.getClass();
        ComposerImpl composeUi = (ComposerImpl) composer;
        composeUi.startRestartGroup(1645131855);
        // `| 384` marks the third slot as static, so the modifier never forces a rerun.
        int changed2 = (composeUi.changed(content) ? 4 : 2) | changed | (composeUi.changedInstance(onDoubleTap) ? 32 : 16) | 384;
        // 147 is `1 | 2 | 16 | 128`, the force bit plus each slot's "same" bit. 146 is the value
        // when all three slots report same or static and nothing forces, and only then is the body
        // skipped.
        if (composeUi.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            int changed3 = changed2 & 112;
            // The callback lambda is rebuilt when `content` (slot bits `== 4`) or `onDoubleTap`
            // (`== 32`) changed. It is also built when nothing has been remembered yet, which
            // `EmptyHolder.empty` signals.
            boolean lambda = (changed3 == 32);
            boolean composed = ((changed2 & 14) == 4) | lambda;
            Object composedExpression = composeUi.rememberedValue();
            if (composed || composedExpression == EmptyHolder.empty) {
                TaggedLambda2 composeKeeper = new TaggedLambda2(content, onDoubleTap, (byte) 17);
                composedExpression = composeKeeper;
                composeUi.updateRememberedValue(composeKeeper);
            }
            Function1 callback = (Function1) composedExpression;
            EmptyModifier tile = EmptyModifier.INSTANCE;
            ResultUtils.Surface(tile, null, null, null, null, null, false, callback, composeUi, 6, 254);
            // The restart block below captures whatever `modifier` holds here: the surface's
            // modifier after a run, and the caller's value after a skip.
            modifier = tile;
        } else {
            composeUi.skipToGroupEnd();
        }
        ScopeUpdateScope composeScope = composeUi.endRestartGroup();
        if (composeScope != null) {
            ListLambda switchLambda = new ListLambda((byte) 3, changed, content, onDoubleTap, modifier);
            composeScope.updateScope(switchLambda);
        }
    }

    /**
     * A list item for a route: headline from the route, a supporting slot from its content plus
     * the current instant, and a trailing slot from its content.
     */
    public static final void DetailPanel(DetailData route, InstantValue now, Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1271783384);
        int $changed = (localComposer.changed(route) ? 4 : 2) | changed | (localComposer.changedInstance(now) ? 32 : 16);
        // 19 is the force bit plus the first two slots' "same" bits; 18 means both route and now
        // are unchanged.
        if (localComposer.shouldExecute((19 & $changed) != 18, 1 & $changed)) {
        	ScreenContent composable = route.content;
        	ListItems.ListItem(ComposableLambdas.composableLambda(2075228042, new UiLambda(route, (byte) 21), localComposer), null, null, ComposableLambdas.composableLambda(-1512704729, new ContentLambda2(composable, route, now, (byte) 27), localComposer), ComposableLambdas.composableLambda(-1277026554, new UiLambda(composable, (byte) 22), localComposer), null, null, localComposer, 27654, 486);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            ScreenContentLambda block = new ScreenContentLambda((byte) 18, changed, route, now);
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * The four callbacks and the view model must be non-null; `getClass()` fails fast on null
     * before any group is opened.
     */
    public static final void ItemList(ConnectionStatusViewModel viewModel, Function0 onBack, Function0 topBar, Function0 navigationIcon, Composer composer, int changed) {
        viewModel.getClass();
        onBack.getClass();
        topBar.getClass();
        navigationIcon.getClass();
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1934927799);
        int $changed = (localComposer.changedInstance(viewModel) ? 4 : 2) | changed | (localComposer.changedInstance(onBack) ? 32 : 16) | (localComposer.changedInstance(topBar) ? 256 : 128) | (localComposer.changedInstance(navigationIcon) ? 2048 : 1024);
        // 1171 and 1170 extend the skip test to four slots: `2 | 16 | 128 | 1024` is the all-same
        // value, with the force bit added to the mask.
        if (localComposer.shouldExecute((1171 & $changed) != 1170, 1 & $changed)) {
            // The connection status flow is collected as state here, so a new status value
            // recomposes this screen and reaches the content lambda through `connectionViewModel`.
            MutableState connectionViewModel = ComposeBits.collectStateFlowAsState(viewModel.connectionStatus, null, localComposer, 1);
            String description = CursorUtil.stringResource((StringResource) IconRegistry.icon15.getValue(), localComposer);
            // `($changed & 112)` passes onBack's change bits into `show`'s second slot unchanged,
            // since onBack goes straight through as the dismiss callback.
            ComposeDialog.show(description, onBack, false, null, null, ComposableLambdas.composableLambda(501975518, new TaggedLambda3(viewModel, topBar, navigationIcon, connectionViewModel, (byte) 10), localComposer), localComposer, ($changed & 112) | 196608, 28);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            SectionLambda block = new SectionLambda((byte) 20, changed, viewModel, onBack, topBar, navigationIcon);
            updateScope.updateScope(block);
        }
    }

    /**
     * A list item for an entry with headline, supporting and trailing slots, plus an action lambda
     * that receives both callbacks.
     */
    public static final void OptionalActionRow(ActionState entry, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1715525578);
        int $changed = (localComposer.changed(entry) ? 4 : 2) | changed | (localComposer.changedInstance(onAction) ? 32 : 16) | (localComposer.changedInstance(onDismiss) ? 256 : 128);
        if (localComposer.shouldExecute((147 & $changed) != 146, 1 & $changed)) {
        	ComposableLambdaImpl composable = null;
            // When the entry has an action, the third slot stays null; only entries without one
            // get the kind-0 lambda there.
            if (entry.hasAction) {
                localComposer.startReplaceableGroup(-1406159088);
                localComposer.endReplaceGroup();
            } else {
                localComposer.startReplaceableGroup(-1406107535);
                composable = ComposableLambdas.composableLambda(228597472, new ModeSwitchLambda(entry, (byte) 0), localComposer);
                localComposer.endReplaceGroup();
            }
            ListItems.ListItem(ComposableLambdas.composableLambda(515341208, new ModeSwitchLambda(entry, (byte) 1), localComposer), null, null, composable, ComposableLambdas.composableLambda(-654202092, new ModeSwitchLambda(entry, (byte) 2), localComposer), ComposableLambdas.composableLambda(-946587917, new OptionalActionLambda(entry, onDismiss, onAction), localComposer), null, localComposer, 221190, 454);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            OptionalActionLambda block = new OptionalActionLambda(entry, onAction, onDismiss, changed);
            updateScope.updateScope(block);
        }
    }

    /**
     * Shows a fixed string resource through CaptionText. With no arguments, it skips only when the
     * caller passes 0.
     */
    public static final void ScreenHeader(Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1363445048);
        int $changed = changed;
        // With no argument slots, any nonzero `changed` (such as 1 when forced) runs the body.
        if (localComposer.shouldExecute($changed != 0, 1 & $changed)) {
            String ariaName = CursorUtil.stringResource((StringResource) LabelRegistry.label.getValue(), localComposer);
            CaptionText(ariaName, localComposer, 0);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
        	LambdaDispatcher dispatcher = new LambdaDispatcher(changed, (byte) 27);
            updateScope.updateScope(dispatcher);
        }
    }


    /**
     * A clickable list card for a ticket, which may be null. `changed1` bit 4 marks the third
     * argument as defaulted, in which case it becomes null.
     */
    public static final void TicketCard(Ticket ticket, Function0 onClick, ComposableLambdaImpl modifier, Composer composer, int changed, int changed1) {
        onClick.getClass();
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(689894824);
        int $changed = (localComposer.changed(ticket) ? 4 : 2) | changed | (localComposer.changedInstance(onClick) ? 32 : 16);
        // A defaulted argument is marked static (384) so it never forces recomposition. Otherwise
        // its bits are computed only if the caller left the slot uncertain.
        if ((changed1 & 4) != 0) {
        	$changed |= 384;
        } else if ((changed & 384) == 0) {
        	$changed |= (localComposer.changedInstance(modifier) ? 256 : 128);
        }
        if (localComposer.shouldExecute((147 & $changed) != 146, 1 & $changed)) {
            ComposableLambdaImpl thumb = null;
        	if ((changed1 & 4) != 0) {
                // The default is applied inside the executing branch, so a skipped run keeps the
                // caller's value for the restart block.
                modifier = null;
            }
            ComposableLambdaImpl modifier2 = modifier;
            boolean p0 = ($changed & 112) == 32;
            Object current = localComposer.rememberedValue();
            // The click thunk is remembered and rebuilt only when onClick changed (slot bits `==
            // 32`) or nothing is stored yet.
            if (p0 || current == EmptyHolder.empty) {
                current = new KindedThunk(onClick, (byte) 27);
                localComposer.updateRememberedValue(current);
            }
            Modifier combinedModifier = Clickables.clickable(EmptyModifier.INSTANCE, false, null, null, (Function0) current, 15);
            // value unused
            int defaultTint = ContentTints.DEFAULT;
            TicketStatus status;
            if (ticket != null) {
                status = ticket.status;
            } else {
                status = null;
            }
            ExtendedColors consume1 = (ExtendedColors) localComposer.consume(ExtendedColorLocals.local);
            // A null ticket or status maps to -1 and takes the transparent tint. Only a status
            // whose switch-map entry is 1 gets the chart-series color from the extended colors
            // local.
            ContentTint colorTint = ContentTints.contentTintFor((status == null ? -1 : StatusOrdinals.$SwitchMap$com$sydelio$core$model$TicketStatus[status.ordinal()]) == 1
                    ? consume1.chartSeries : ColorUtils.transparent, localComposer);
            Picture picture;
            if (ticket != null) picture = ticket.picture;
            else picture = null;
            // A ticket without a picture leaves the thumbnail slot null. Each case keeps its own
            // replaceable group key (1239301713 vs 1239301714).
            if (picture == null) {
                localComposer.startReplaceableGroup(1239301713);
                localComposer.endReplaceGroup();
            } else {
                localComposer.startReplaceableGroup(1239301714);
                thumb = ComposableLambdas.composableLambda(1141512084, new UiLambda(picture, (byte) 29), localComposer);
                localComposer.endReplaceGroup();
            }
            // `($changed << 9) & 458752` moves the third argument's change bits into the ListItem
            // slot that receives `modifier2`.
            ListItems.ListItem(ComposableLambdas.composableLambda(1364195466, new TicketCardLambda(ticket, (byte) 1), localComposer), combinedModifier, ComposableLambdas.composableLambda(2039355592, new TicketCardLambda(ticket, (byte) 2), localComposer), ComposableLambdas.composableLambda(229452007, new TicketCardLambda(ticket, (byte) 3), localComposer), thumb, modifier2, colorTint, localComposer, (($changed << 9) & 458752) | 3462, 384);
            modifier = modifier2;
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            ComposableLambdaImpl tmpModifier = modifier;
            TicketCardRecompose block = new TicketCardRecompose((byte) 1, changed, changed1, ticket, onClick, tmpModifier);
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * A column of up to three text lines for a ticket: owner name, joined address and description.
     */
    public static final void TicketDetails(Ticket ticket, Composer composer, int changed) {
        ticket.getClass();
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(-1422788650);
        int $changed = changed | (localComposer.changed(ticket) ? 4 : 2);
        if (localComposer.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(Equality.topArrangement, ComposeUiNodes.start, localComposer, 0);
            int hashCode = Long.hashCode(localComposer.getCompositeKeyHashCode());
            LocalValues localValues = localComposer.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = Modifiers.materialize(localComposer, modifier);
            localComposer.startNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(LayoutNode.S);
            } else {
                localComposer.useNode();
            }
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setLocalMap, localValues);
            Integer integer = hashCode;
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setCompositeKeyHash, integer);
            RuntimeHelpers.applyKeyHash(localComposer);
            RuntimeHelpers.set(localComposer, ComposeUiNodes.setModifier, materialized);
            // The owner is the vendor, falling back to the driver. When both are null, no name
            // line is emitted.
            CustomerDetails owner = ticket.vendor;
            if (owner == null) {
                owner = ticket.driver;
            }
            String tmpOwnerName = (owner != null ? owner.displayName() : null);
            // Each optional line sits in its own replaceable group with adjacent keys, so a null
            // line still takes its empty group and the lines after it keep their slots.
            if (tmpOwnerName == null) {
            	localComposer.startReplaceableGroup(-1083820781);
                localComposer.endReplaceGroup();
            } else {
            	localComposer.startReplaceableGroup(-1083820780);
                TextComponents.Text(tmpOwnerName, Equality.padding(modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, localComposer, 48, 24576, 245756);
                localComposer.endReplaceGroup();
            }
            String tmpStr = ConnectionViews.joinAddressLines(ticket);
            if (tmpStr == null) {
            	localComposer.startReplaceableGroup(-1083603843);
                localComposer.endReplaceGroup();
            } else {
            	localComposer.startReplaceableGroup(-1083603842);
                TextComponents.Text(tmpStr, Equality.padding(modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, localComposer, 48, 24576, 245756);
                localComposer.endReplaceGroup();
            }
            String tmpStr1 = ticket.description;
            if (tmpStr1 == null) {
            	localComposer.startReplaceableGroup(-1083400049);
                localComposer.endReplaceGroup();
            } else {
            	localComposer.startReplaceableGroup(-1083400048);
                TextComponents.Text(tmpStr1, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, localComposer, 0, 24576, 245758);
                localComposer.endReplaceGroup();
            }
            localComposer.endNode();
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScope = localComposer.endRestartGroup();
        if (composeScope != null) {
            TicketCardLambda block = new TicketCardLambda(ticket, changed, (byte) 4);
            composeScope.updateScope(block);
        }
    }


    /**
     * Adds entries for a paged list to a lazy scope. Exactly one case applies: the loaded items,
     * an end-of-list item, a refresh-error item, or nothing.
     */
    public static final void addLazyItems(LazyScope scope, ListState listState, Function1 itemContent) {
        listState.getClass();
        StateFlag state = listState.loadState;
        itemContent.getClass();
        int size = listState.size();
        // With items present, the load state is never read. Each item's key comes from the list
        // state, and its content from `itemContent`.
        if (size > 0) {
            int name = listState.size();
            ItemKeyLambda base = new ItemKeyLambda((byte) 22);
            ScrollableListLambda keyLambda = new ScrollableListLambda(base, listState);
            LazyItemsLambda channel = new LazyItemsLambda(listState, itemContent, (byte) 3);
            LazyScope.items(scope, name, keyLambda, new ComposableLambdaImpl(-2090089430, true, channel), 4);
            return;
        }
        // With no items, reaching the append end adds the empty placeholder. This check comes
        // first, so an end-reached list never shows the error item.
        if (((LoadResult) state.getValue()).append.endReached) {
            LazyScope.item(scope, null, SharedUtils.emptyLambda, 3);
            return;
        }
        if (((LoadResult) state.getValue()).refresh instanceof PagingErrorState) {
            LazyScope.item(scope, null, SharedUtils.errorLambda, 3);
        }
    }

    /**
     * Gathers filters and candidate items by visiting the node tree from `context`, then returns a
     * read-only view of the items that pass every filter, with separators tidied.
     */
    public static final FilterResult buildFilteredList(NodeCallbackBase context) {
    	EffectReceiver dispatcher = new EffectReceiver();
    	ActionCallback3 addFilterRef = new ActionCallback3(1, dispatcher, EffectReceiver.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 16);
    	DispatchingLambda receiverLambda = new DispatchingLambda(dispatcher, (byte) 7);
    	DispatchingLambda dispatch = new DispatchingLambda(receiverLambda, addFilterRef);
    	// Visiting fills `dispatcher.items` and `dispatcher.filters`; `addFilterRef` routes each
    	// filter found into the dispatcher.
    	NodeTraversal.visit(context, FilterHolder.INSTANCE, dispatch);
    	Deque newElements = new Deque();
        Deque items = dispatcher.items;
        Object[] content = items.content;
        int count = items.size;
        boolean leading = true;
        Filter previous = null;
        Filter separator;
        // drops leading and repeated separators and items rejected by any filter
        for (int index = 0; ; index++) {
            // Example: `[sep, A, sep, sep, B, sep]` becomes `[A, sep, B]`. With a rejected X, `[A,
            // sep, X, sep, B]` also gives `[A, sep, B]`, because `previous` only moves on accepted
            // items.
            separator = Filters.separator;
            if (index >= count) {
                break;
            }
            Filter item = (Filter) content[index];
            // `leading` stays true until an item is accepted, so separators that follow only
            // rejected items at the start are dropped too.
            if (leading && item == separator) {
                continue;
            }
            if (item == separator && previous == separator) {
                continue;
            }
            boolean accepted = true;
            // Separators skip the filter predicates; only real items can be rejected, and the
            // first predicate returning false stops the check.
            if (item != separator) {
                Deque filters = dispatcher.filters;
                Object[] predicates = filters.content;
                int predicateCount = filters.size;
                for (int predicateIndex = 0; predicateIndex < predicateCount; predicateIndex++) {
                    if (!(Boolean) ((Function1) predicates[predicateIndex]).invoke(item)) {
                        accepted = false;
                        break;
                    }
                }
            }
            // Only accepted entries update `previous` and clear `leading`, so rejected items never
            // separate two separators.
            if (accepted) {
                newElements.add(item);
                leading = false;
                previous = item;
            }
        }
        // a trailing separator is dropped too
        if ((Filter) (!newElements.isEmpty() ? newElements.content[newElements.size - 1] : null) == separator) {
            // The loop already blocks adjacent separators, so at most one trailing separator can
            // remain here.
            newElements.removeAt(newElements.size - 1);
        }
        // The list view is created once per deque and cached on it.
        ObjectListView view = newElements.listView;
        if (view == null) {
            view = new ObjectListView(newElements);
            newElements.listView = view;
        }
        return new FilterResult(view);
    }

    /**
     * The buffer must be non-null; an empty slice gives true.
     */
    public static final boolean isEmptyBuffer(ByteSlice buffer) {
        buffer.getClass();
        return buffer.size() == 0;
    }

    /**
     * Returns the first index in `[startIndex, endIndex)` whose byte equals `byteValue`, counted
     * from the slice start, or -1 if there is none.
     */
    public static final int indexOfByte(ByteSlice byteBuffer, byte byteValue, int startIndex, int endIndex) {
        // `startIndex` must lie in `[0, size)`, so any search on an empty slice fails here.
        if (startIndex < 0 || startIndex >= byteBuffer.size()) {
        	CoroutineErrors.fail(String.valueOf(startIndex));
            return 0;
        }
        // `endIndex` may equal `size` but must not be below `startIndex`. Example: size 5, start
        // 2, end 5 is valid.
        if (startIndex > endIndex || endIndex > byteBuffer.size()) {
        	CoroutineErrors.fail(String.valueOf(endIndex));
            return 0;
        }
        int offset = byteBuffer.offset;
        byte[] array = byteBuffer.data;
        // The slice's `offset` maps its indexes into the shared array. With offset 3, index 2
        // reads `array[5]`.
        while (startIndex < endIndex) {
            if (array[offset + startIndex] == byteValue) {
                return startIndex;
            }
            startIndex++;
        }
        return -1;
    }

    /**
     * Builds a 10-byte header: a flag byte, three zero bytes, then width and height.
     */
    public static byte[] encodeImageHeader(boolean animated, boolean success, boolean bit, boolean bit1, boolean bit2, Dimensions dims) {
        int maxDim;

        dims.getClass();
        int width = dims.width;
        int height = dims.height;
        maxDim = Math.max(width, height);
        // Only the larger side is checked, so both sides are capped at 16383.
        if (maxDim > 16383) {
        	Fail.throwXmlParseError(dims, "Illegal dimensions: ");
            return null;
        }
        int flags = 0;
        byte[] header = new byte[10];
        if (animated) {
            flags = 32;
        }
        if (success) {
            flags |= 16;
        }
        if (bit) {
            flags |= 8;
        }
        if (bit1) {
            flags |= 4;
        }
        if (bit2) {
            flags |= 2;
        }
        // The flags are `animated` 32, `success` 16, `bit` 8, `bit1` 4 and `bit2` 2. Example:
        // `animated` and `bit2` give 34. Bytes 1 to 3 stay zero.
        header[0] = (byte) flags;
        // width and height are stored minus one as 24-bit little-endian values
        header[4] = (byte) (width - 1);
        // Example: width 400 stores 399 = 0x18F as bytes 0x8F, 0x01, 0x00.
        header[5] = (byte) ((width - 1) >> 8);
        header[6] = (byte) ((width - 1) >> 16);
        header[7] = (byte) (height - 1);
        header[8] = (byte) ((height - 1) >> 8);
        header[9] = (byte) ((height - 1) >> 16);
        return header;
    }

    /**
     * Subclasses receive I/O failures through this single abstract method.
     */
    public abstract void onError(IOException exception);

    /**
     * A surface whose content is a remembered lambda that receives the entry, the four callbacks
     * and a ticking time state.
     */
    public static final void ActionDialog(DialogState settingsEntry, Function0 onPick, Function0 onDismiss, Function0 onClear, Function0 onCancel, Composer composer, int changed) {
        ComposerImpl localComposer = (ComposerImpl) composer;
        localComposer.startRestartGroup(347379031);
        int $changed = changed | (localComposer.changed(settingsEntry) ? 4 : 2) | (localComposer.changedInstance(onPick) ? 32 : 16)
                | (localComposer.changedInstance(onDismiss) ? 256 : 128) | (localComposer.changedInstance(onClear) ? 2048 : 1024)
                | (localComposer.changedInstance(onCancel) ? 16384 : 8192);
        // 9363 adds the fifth slot's "same" bit 8192 to the force bit and the four earlier slots;
        // 9362 means all five are unchanged.
        if (localComposer.shouldExecute((9363 & $changed) != 9362, 1 & $changed)) {
        	InstantValue currentTime = ClockProvider.INSTANCE.now();
            Object current = localComposer.rememberedValue();
            // The state producer is remembered once with no keys, so it survives every
            // recomposition of this group.
            if (current == EmptyHolder.empty) {
                current = new ObservableLambda(2, null, (byte) 6);
                localComposer.updateRememberedValue(current);
            }
            // The time state starts at the instant read during this composition, and the
            // remembered producer then updates it.
            MutableState now = RuntimeHelpers.produceState(localComposer, (StateProducer) current, currentTime);
            LayoutSpacing tonalElevation = Equality.spacing(2, ThemeDimens.baseUnit(localComposer));
            // The content lambda is rebuilt when any of the five arguments changed, or when
            // `produceState` returns a different state object.
            boolean doubleTap = (($changed & 14) == 4) | (($changed & 112) == 32)
                    | (($changed & 896) == 256) | (($changed & 7168) == 2048) | (($changed & 57344) == 16384) | localComposer.changed(now);
            Object update3 = localComposer.rememberedValue();
            if (doubleTap || update3 == EmptyHolder.empty) {
                ContentBlockLambda content = new ContentBlockLambda(settingsEntry, onPick, onDismiss, onClear, onCancel, now, (byte) 3);
                localComposer.updateRememberedValue(content);
                update3 = content;
            }
            ResultUtils.Surface(null, null, tonalElevation, null, null, null, false, (Function1) update3, localComposer, 0, 251);
        } else {
            localComposer.skipToGroupEnd();
        }
        ScopeUpdateScope composeScope = localComposer.endRestartGroup();
        if (composeScope != null) {
        	ComposableLambda block = new ComposableLambda(settingsEntry, onPick, onDismiss, onClear, onCancel, changed, (byte) 14);
            composeScope.updateScope(block);
        }
    }

    public static final String redirectUrl(AuthClient client) {
        AuthSettings settings = ((io.github.jan.supabase.auth.a) client).c;
        String scheme = settings.scheme;
        if (scheme != null) {
            String host = settings.host;
            if (host != null) {
                return Strings.concat(scheme, "://", host);
            }
        }
        return null;
    }

    /**
     * Creates the shared holder at most once; later calls return it without taking the lock.
     */
    public static ExtensionsHolder getInstance(Context context) {
        context.getClass();
        // This unlocked check lets calls after the first skip the lock.
        if (ExtensionsHolder.instance == null) {
            ReentrantLock lock = ExtensionsHolder.lock;
            lock.lock();
            try {
                // The check is repeated under the lock so two callers racing past the first check
                // build only one holder.
                if (ExtensionsHolder.instance == null) {
                    ExtensionBackend backend = null;
                    try {
                        ApiVersion version = ExtensionVersions.current();
                        if (version != null) {
                            ApiVersion minimum = ApiVersion.minimum;
                            BigInteger current = (BigInteger) version.numericValue.getValue();
                            // the backend is only used from the minimum version on
                            if (current.compareTo((BigInteger) minimum.numericValue.getValue()) >= 0) {
                                ExtensionBackend candidate = new ExtensionBackend(context);
                                if (candidate.isAvailable()) {
                                    backend = candidate;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // any failure leaves the holder without a backend
                    }
                    // The holder is stored even when `backend` is null, so an unavailable or
                    // failing backend is never retried on later calls.
                    ExtensionsHolder.instance = new ExtensionsHolder(backend);
                }
            } finally {
                lock.unlock();
            }
        }
        return ExtensionsHolder.instance;
    }

    /**
     * Returns the registered adapter for the type, or a freshly created one. The created adapter
     * is not added to the registry here, so each miss creates another.
     */
    public static final TypeAdapter adapterFor(ValueType type) {
        TypeAdapter adapter = (TypeAdapter) TypeAdapters.registered.get(type);
        if (adapter == null) {
            return TypeAdapterFactory.create(type);
        }
        return adapter;
    }

    /**
     * Formats a type parameter as its name with any variance prefix: `in T`, `out T`, or just `T`
     * for invariant.
     */
    public static String describeTypeParameter(TypeParameter parameter) {
        StringBuilder builder = new StringBuilder();
        KVariance variance = parameter.getVariance();
        switch (variance) {
            case INVARIANT:
                break;
            case IN:
                builder.append("in ");
                break;
            case OUT:
                builder.append("out ");
                break;
            default:
                Fail.noWhenBranchMatched();
                return null;
        }
        return builder.append(parameter.getName()).toString();
    }
}
