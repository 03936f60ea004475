/*
 * Builds Compose screen pieces for tickets, price and tax lists, dialogs and toggles, plus small
 * non-UI helpers. The composables share one pattern: they build a change-bit word from their
 * parameters, skip the body when nothing changed, cache callbacks in remembered slots where
 * needed, and register a restart lambda with the same arguments at the end. renderMoneyRow opens a
 * row node whose action buttons come from renderActionButton. The task helpers either build tasks
 * that are already settled or block a worker thread on a pending one, and getTaskResult turns a
 * settled task into a value or an exception. The remaining functions add HTTP headers, copy data
 * rows into model objects, choose enum values and walk a semantics tree to report nodes that are
 * both scrollable and clickable, with their nesting depth.
 */
package unnamed;

import android.os.Looper;
import android.text.StaticLayout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.ShipmentSave;
import com.sydelio.core.model.ShipmentStatus;
import com.sydelio.data.network.model.PriceVariableDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import io.ktor.http.ContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.CollectionsKt;

public abstract class AppUtils2 {

    public static final void renderHeader(final HeaderModel header, final Modifier modifier, Composer composer, final int i) {
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1097512773);
        // Each parameter gets a 3-bit change field: header uses the low field (4 changed, 2 same)
        // and modifier the next one (32 changed, 16 same). i carries the caller's bits, including
        // bit 1, which forces execution.
        int flags = (c.changed(header) ? 4 : 2) | i | (c.changed(modifier) ? 32 : 16);
        // Mask 19 keeps bit 1 plus the "same" bits of both fields. With header and modifier
        // unchanged and no force bit, the result is 2|16 = 18, so the composer may skip; a changed
        // header gives 4|16 = 20, masked to 16, which runs the body.
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            // flags >> 3 & 14 moves modifier's field from 32/16 down to 4/2, the slot of
            // ScaffoldLayout's first argument, so modifier's change state is handed on rather than
            // compared again.
            Arrays.ScaffoldLayout(modifier, null, null, null, null, CoroutineHelper.composableLambda(-786462547, new ContentLambda2(header, (byte) 14), c), c, (flags >> 3 & 14) | 0x30000, 30);
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        // A null scope means nothing can restart this call; otherwise the runtime can later
        // re-invoke it alone with the same header, modifier and i.
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda((byte) 4, i, header, modifier));
        }
    }

    public static final void renderActionButton(final Function0 onClick, final DrawableResource icon, final StringResource label, Composer composer, final int i) {
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1361859480);
        // The change fields sit at 4/2 for onClick, 32/16 for icon and 256/128 for label; onClick
        // is compared by instance.
        int flags = i | (c.changedInstance(onClick) ? 4 : 2) | (c.changed(icon) ? 32 : 16) | (c.changed(label) ? 256 : 128);
        // 146 = 128|16|2, meaning all three arguments are unchanged; bit 1 in 147 lets a forced
        // run through anyway.
        if (c.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier modifier = Objects2.sized(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f), JobCanceller.density(c), 0.0f, 2);

            // (flags & 14) == 4 only when onClick itself changed, so the remembered KindedThunk is
            // rebuilt for a new callback and reused otherwise.
            boolean restartChanged = (flags & 14) == 4;
            Object nextSlot = c.nextSlot();
            // A slot equal to SentinelHolder.factory means nothing has been remembered at this
            // position yet, as on first composition.
            if (restartChanged || nextSlot == SentinelHolder.factory) {
                nextSlot = new KindedThunk(onClick, (byte) 18);
                c.updateRememberedValue(nextSlot);
            }
            // clickable is chained after the full-width, density-sized modifier, so the click
            // target covers the whole sized area.
            Modifier modifier2 = ArrayLists.clickable(modifier, false, null, null, (Function0) nextSlot, 15);
            Arrays.ScaffoldLayout(modifier2, null, null, null, null, CoroutineHelper.composableLambda(-309237066, new ServiceClient$getShopperSettings$1(icon, label, (byte) 8), c), c, 196608, 30);
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChceSolveKt$ChceSolve$8((byte) 21, i, onClick, icon, label));
        }
    }

    public static final void renderTimedItem(final long durationMs, final SingleArgLambda onClick, final Modifier modifier, final boolean isReceipt, Composer composer, final int i) {
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(1732842365);
        // durationMs is compared by value, onClick by instance, and modifier and isReceipt by
        // equality, in fields 4, 32, 256 and 2048.
        int flags = i | (c.changed(durationMs) ? 4 : 2) | (c.changedInstance(onClick) ? 32 : 16) | (c.changed(modifier) ? 256 : 128) | (c.changed(isReceipt) ? 2048 : 1024);
        // 1170 = 1024|128|16|2 is the all-unchanged pattern for the four fields; bit 1 in 1171
        // forces a run.
        if (c.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // flags >> 6 & 14 shifts modifier's field down to ScaffoldLayout's first-argument
            // slot; for example, 256 >> 6 = 4 marks it changed.
            Arrays.ScaffoldLayout(modifier, null, null, null, null, CoroutineHelper.composableLambda(-2075252533, new ReceiptViewModel$handleSaveError$1(durationMs, onClick, isReceipt), c), c, 196608 | (flags >> 6 & 14), 30);
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AirpJobVerificationBottomSheet$Body$7(durationMs, onClick, modifier, isReceipt, i));
        }
    }

    public static final void renderPriceVariables(final ReconcileScreen screen, final Function0 onClose, Composer composer, final int i) {
        // getClass() throws NullPointerException for a null screen or onClose before any composer
        // group is opened.
        screen.getClass();
        onClose.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(525914014);
        
        int flags = i | (c.changedInstance(screen) ? 4 : 2) | (c.changedInstance(onClose) ? 32 : 16);
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Reading the collected value subscribes this scope, so a new request recomposes the
            // title.
            CommandRequest state = (CommandRequest) ComposeUtils2.collectFlowAsState(screen.requestFlow, null, null, c, 48, 2).getValue();

            String versionName = state != null ? state.versionName : null;
            String title;
            // With no versionName the branch still opens and closes an empty group, so the slot
            // table has the same shape in both branches.
            if (versionName == null) {
                c.startReplaceGroup(-536097126);
                c.endReplaceGroup();
                title = null;
            } else {
                c.startReplaceGroup(-536097125);
                title = CursorUtil.formatArgs((StringResource) TypeStyles.overlineSmall.getValue(), new Object[]{versionName}, c);
                c.endReplaceGroup();
            }

            // A null title, from a missing request or versionName, falls back to the vectorIcon19
            // string. The single endReplaceGroup after the if closes whichever group was opened.
            if (title == null) {
                c.startReplaceGroup(-1402764352);
                title = CursorUtil.getString((StringResource) VectorIconRegistry.vectorIcon19.getValue(), c);
            } else {
                c.startReplaceGroup(-1402767266);
            }
            c.endReplaceGroup();
            ComposableContent lambda = CoroutineHelper.composableLambda(-1372976215, new ContentLambda2(screen, (byte) 13), c);

            // flags & 112 passes onClose's field (32/16) unshifted, because onClose is also the
            // second argument of ComposeDialog.show.
            ComposeDialog.show(title, onClose, false, null, null, lambda, c, 196608 | flags & 112, 28);
            List rows = (List) ComposeUtils2.collectStateFlowAsState(screen.rowsFlow, null, c, 1).getValue();
            // The effect body is rebuilt when the rows instance, onClose ((flags & 112) == 32) or
            // screen changed.
            boolean changed = c.changedInstance(rows) | (flags & 112) == 32
                    | ((flags & 14) == 4 || c.changedInstance(screen));
            Object next3 = c.nextSlot();
            if (changed || next3 == SentinelHolder.factory) {
                next3 = new CoroutineTask2(rows, onClose, screen, null, (byte) 24);
                c.updateRememberedValue(next3);
            }
            // Keyed on rows: a new list cancels the running coroutine and starts the current
            // CoroutineTask2, while an equal key keeps the one already running.
            EffectHelper.launchedEffect(c, (Function2) next3, rows);
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda((byte) 3, i, screen, onClose));
        }
    }

    public static final void renderMoneyRow(final Ticket ticket, final Function0 onOk, final Function0 onFix, final Function0 onUndo, Composer composer, final int i) {
        // Only the three callbacks are null-checked; ticket may be null, and then no amount line
        // is shown.
        onOk.getClass();
        onFix.getClass();
        onUndo.getClass();
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-1372275858);
        int flags = i | (c.changed(ticket) ? 4 : 2) | (c.changedInstance(onOk) ? 32 : 16) | (c.changedInstance(onFix) ? 256 : 128) | (c.changedInstance(onUndo) ? 2048 : 1024);
        if (c.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Object nextSlot = c.nextSlot();
            Object companion = SentinelHolder.factory;
            if (nextSlot == companion) {
                nextSlot = new ArrayLists2((byte) 14);
                c.updateRememberedValue(nextSlot);
            }
            // undoState is a Boolean state with no keys (empty array) and the remembered
            // ArrayLists2 as its initializer. It chooses between the action buttons and the status
            // text below.
            MutableState undoState = (MutableState) Updater.rememberState(new Object[0], (Function0) nextSlot, c, 48);
            // money is null exactly when ticket is null, which ensures ticket is non-null where
            // ticket.currency is read later.
            Money money = ticket != null ? Money.box_impl(ConnectionViews.totalMoney(ticket)) : null;
            Modifier modifierC = androidx.compose.foundation.layout.b.c(EmptyModifier.INSTANCE, 1.0f);
            Boolean valueOf = (Boolean) undoState.getValue();

            // (flags & 7168) == 2048 holds when onUndo changed; together with a new undoState
            // object, this rebuilds the pointer handler.
            boolean changed = c.changed(undoState) | (flags & 7168) == 2048;
            Object nextSlot2 = c.nextSlot();
            if (changed || nextSlot2 == companion) {
                nextSlot2 = new TicketCallback(undoState, onUndo, (byte) 2);
                c.updateRememberedValue(nextSlot2);
            }
            // undoState's current Boolean is the pointerInput key, so the gesture handler restarts
            // each time the value flips.
            Modifier modifier2 = PointerInputModifiers.pointerInput(modifierC, valueOf, (PointerInputEventHandler) nextSlot2);
            // The measure policy, composite key hash, composition locals and materialized modifier
            // are computed before the node opens, because the setters below apply them to it.
            ColumnMeasurePolicy columnMeasurePolicy = RowLayouts.rowMeasurePolicy(Objects2.arrangement, ReceiptLayout.NO_VERTICAL_EDGE, c, 54);
            int hash = Long.hashCode(c.getCompositeKeyHashCode());
            ImmutableHashMap locals = c.getCurrentCompositionLocalMap();
            Modifier modifier3 = ArrayUtils.applyLayout(c, modifier2);
            ComposeUiNode.constructor.getClass();
            // The node is created only while inserting; otherwise the node already at this
            // position is reused. The setters must follow this call and come before any children.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(LayoutNode.S);
            } else {
                c.useNode();
            }
            Updater.set(c, ReceiptLayout.ROUTE_THREE, columnMeasurePolicy);
            Updater.set(c, ReceiptLayout.ROUTE_TWO, locals);
            Integer valueOf2 = hash;
            Updater.set(c, ReceiptLayout.ROUTE_FOUR, valueOf2);
            Updater.commit(c);
            Updater.set(c, ReceiptLayout.ROUTE_ONE, modifier3);
            // The amount line and a 16 dp spacer appear only when there is a ticket; the empty
            // else group keeps the slot layout aligned.
            if (money != null) {
                c.startReplaceGroup(-349958909);
                TextViews.text(CursorUtil.formatArgs((StringResource) StringRegistry.amount.getValue(), new Object[]{CameraFactory.formatMoney(money, ticket.currency)}, c), null, 0L, null, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) c.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), c, 0, 0, 131070);
                Spacers.spacer(c, androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 16.0f));
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-349706166);
                c.endReplaceGroup();
            }
            // While undoState is false, both buttons are shown. Each RowAction pairs its callback
            // with undoState and is rebuilt when undoState or that callback changes: onOk at
            // (flags & 112) == 32, onFix at (flags & 896) == 256.
            if (!((Boolean) undoState.getValue()).booleanValue()) {
                c.startReplaceGroup(-349661805);

                boolean changed2 = (flags & 112) == 32 | c.changed(undoState);
                Object nextSlot3 = c.nextSlot();
                if (changed2 || nextSlot3 == companion) {
                    nextSlot3 = new RowAction(onOk, undoState, (byte) 1);
                    c.updateRememberedValue(nextSlot3);
                }
                renderActionButton((Function0) nextSlot3, (DrawableResource) DrawableRegistry.primaryIcon.getValue(), (StringResource) ConverterTable.adapterD.getValue(), c, 0);
                Spacers.spacer(c, androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 16.0f));

                boolean changed3 = c.changed(undoState) | (flags & 896) == 256;
                Object nextSlot4 = c.nextSlot();
                if (changed3 || nextSlot4 == companion) {
                    nextSlot4 = new RowAction(onFix, undoState, (byte) 2);
                    c.updateRememberedValue(nextSlot4);
                }
                renderActionButton((Function0) nextSlot4, (DrawableResource) DrawableRegistry.secondaryIcon.getValue(), (StringResource) ConverterTable.adapterE.getValue(), c, 0);
                c.endReplaceGroup();
            } else {
                // While undoState is true, a separately remembered snoozedState, starting at
                // false, picks the status text: adapterG while false, adapterC once true.
                c.startReplaceGroup(-349063071);
                Object nextSlot5 = c.nextSlot();
                if (nextSlot5 == companion) {
                    nextSlot5 = ResultUtils.stateOf(Boolean.FALSE);
                    c.updateRememberedValue(nextSlot5);
                }
                MutableState snoozedState = (MutableState) nextSlot5;
                String statusText;
                if (!((Boolean) snoozedState.getValue()).booleanValue()) {
                    c.startReplaceGroup(-348963499);
                    statusText = CursorUtil.getString((StringResource) ConverterTable.adapterG.getValue(), c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-348873103);
                    statusText = CursorUtil.getString((StringResource) ConverterTable.adapterC.getValue(), c);
                    c.endReplaceGroup();
                }
                TextViews.text(statusText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) c.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), c, 0,
                        0, 131070);
                Object nextSlot6 = c.nextSlot();
                if (nextSlot6 == companion) {
                    nextSlot6 = new StatusLambda(snoozedState, null, (byte) 1);
                    c.updateRememberedValue(nextSlot6);
                }
                // Keyed on Unit, the StatusLambda coroutine starts when this branch enters
                // composition and is cancelled when it leaves, for example when undoState returns
                // to false.
                EffectHelper.launchedEffect(c, (Function2) nextSlot6, Unit.INSTANCE);
                c.endReplaceGroup();
            }
            // Closes the row opened by startReusableNode; everything emitted in between becomes
            // its children.
            c.endNode();
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda((byte) 16, i, ticket, onOk, onFix, onUndo));
        }
    }

    /**
     * The flag word and composer come first in the parameter list, but the change fields follow
     * the composable order: modifier at 4/2 and entries at 32/16.
     */
    public static final void renderPriceList(final int i, Composer composer, final Modifier modifier, final List entries) {
        modifier.getClass();
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-185337677);
        int flags = i | (c.changed(modifier) ? 4 : 2) | (c.changed(entries) ? 32 : 16);
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            TextViews.text(CursorUtil.getString((StringResource) TypeStyles.bodySmall.getValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) c.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium(), c, 0, 0, 131070);
            // A non-null list shows a lazy list whose remembered state is sized from
            // entries.size(). A null list shows the vectorIcon19 string under the same title.
            if (entries != null) {
                c.startReplaceGroup(1933509680);
                Modifier modifier2 = ModifierExtensions.applyFill(modifier, ModifierExtensions.defaultValue(c), true);
                FormattedState formattedState = ReceiptUtils.rememberFormattedText(c, entries.size());
                // Five column headers, each with the first value 12, are built anew on every run
                // of the body.
                List listOf = CollectionsKt.listOf(new LabelPair[]{new LabelPair(12, ByteCopier.priceListColumn1), new LabelPair(12, ByteCopier.priceListColumn2), new LabelPair(12, ByteCopier.priceListColumn3), new LabelPair(12, ByteCopier.priceListColumn4), new LabelPair(12, ByteCopier.priceListColumn5)});
                // The ItemLambda row renderer is rebuilt only when entries changed, so rows read
                // the current list.
                boolean changed = (flags & 112) == 32;
                Object nextSlot = c.nextSlot();
                if (changed || nextSlot == SentinelHolder.factory) {
                    nextSlot = new ItemLambda(entries, (byte) 0);
                    c.updateRememberedValue(nextSlot);
                }
                CommonUtils5.lazyList(listOf, formattedState, modifier2, null, 0.0f, 0.0f, null, 0L, 0L, false, (Function3) nextSlot, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1936413047);
                TextViews.text(CursorUtil.getString((StringResource) VectorIconRegistry.vectorIcon19.getValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 0, 0, 262142);
                c.endReplaceGroup();
            }
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatchLambda(modifier, entries, i, (byte) 2));
        }
    }

    /**
     * Same flow as renderPriceList, except that a null entries list records only an empty group
     * and shows no fallback text.
     */
    public static final void renderTaxList(final int i, Composer composer, final Modifier modifier, final List entries) {
        modifier.getClass();
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(1742222156);
        int flags = i | (c.changed(modifier) ? 4 : 2) | (c.changed(entries) ? 32 : 16);
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            TextViews.text(CursorUtil.getString((StringResource) TypeStyles.captionSmall.getValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) c.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium(), c, 0, 0, 131070);
            if (entries != null) {
                c.startReplaceGroup(-2139257588);
                FormattedState formattedState = ReceiptUtils.rememberFormattedText(c, entries.size());
                // Four column headers, with first values 15, 14, 14 and 14.
                List listOf = CollectionsKt.listOf(new LabelPair[]{new LabelPair(15, ByteCopier.taxListColumn1), new LabelPair(14, ByteCopier.taxListColumn2), new LabelPair(14, ByteCopier.taxListColumn3), new LabelPair(14, ByteCopier.taxListColumn4)});
                Modifier modifier2 = ModifierExtensions.applyFill(modifier, ModifierExtensions.defaultValue(c), true);

                boolean changed = (flags & 112) == 32;
                Object nextSlot = c.nextSlot();
                if (changed || nextSlot == SentinelHolder.factory) {
                    nextSlot = new ItemLambda(entries, (byte) 1);
                    c.updateRememberedValue(nextSlot);
                }
                CommonUtils5.lazyList(listOf, formattedState, modifier2, null, 0.0f, 0.0f, null, 0L, 0L, false, (Function3) nextSlot, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-2137981194);
                c.endReplaceGroup();
            }
        } else {
            c.skipCurrentGroup();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatchLambda(modifier, entries, i, (byte) 3));
        }
    }

    public static final void renderToggleable(final Modifier modifier, boolean enabled, final SingleArgLambda onCheckedChange, Composer composer, final int i) {
        final ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(1843357976);
        int flags;
        // A field is compared only when the caller left it empty: (6 & i) == 0 for modifier, and
        // (24576 & i) == 0 for onCheckedChange at 16384/8192.
        if ((6 & i) == 0) {
            flags = (c.changed(modifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // enabled and the 3072 field are not compared; fixed bits are ORed in instead.
        int flags2 = ((i & 384) == 0 ? flags | 0xb0 : flags | 0x30) | 3072;
        if ((24576 & i) == 0) {
            flags2 |= c.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // 9362 = 8192|1024|128|16|2 is the all-unchanged pattern across these fields. The body is
        // skipped only when that holds and getSkipping() is true.
        if ((flags2 & 9363) == 9362 && c.getSkipping()) {
            c.skipCurrentGroup();
        } else {
            // In the defaults block, enabled is set to true unless bit 1 of i is set and the
            // defaults are still valid; in that case the defaults group is skipped and the passed
            // value stays. Mask 0x380 clears enabled's field in both branches.
            c.startDefaults();
            int flags3;
            if ((i & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipCurrentGroup();
                flags3 = flags2 & ~0x380;
            } else {
                flags3 = flags2 & ~0x380;
                enabled = true;
            }
            c.endDefaults();
            // The coroutine scope is remembered once, wrapped in ScopeCanceller, and reused on
            // later recompositions.
            Object scopeSlot = c.nextSlot();
            Object companion = SentinelHolder.factory;
            if (scopeSlot == companion) {
                CoroutineScope rememberedScope = EffectHelper.rememberCoroutineScope(c);
                ScopeCanceller canceller = new ScopeCanceller(rememberedScope);
                c.updateRememberedValue(canceller);
                scopeSlot = canceller;
            }
            CoroutineScope coroutineScope = ((ScopeCanceller) scopeSlot).scope;
            Object toggleSlot = c.nextSlot();
            // ToggleState is created once at this position, bound to that scope, with startIndex
            // and endIndex set to -1 before it is stored.
            if (toggleSlot == companion) {
                ToggleState newState = new ToggleState(coroutineScope);
                toggleSlot = newState;
                newState.startIndex = -1;
                newState.endIndex = -1;
                c.updateRememberedValue(toggleSlot);
            }
            ToggleState toggleState = (ToggleState) toggleSlot;
            // Two DispatchingFunction3 instances, with byte values 26 and 27, are remembered once
            // and become toggleable's first and third arguments.
            Object nextSlot2 = c.nextSlot();
            if (nextSlot2 == companion) {
                nextSlot2 = new DispatchingFunction3((byte) 26);
                c.updateRememberedValue(nextSlot2);
            }
            SingleArgLambda s1 = (SingleArgLambda) nextSlot2;
            Object nextSlot3 = c.nextSlot();
            if (nextSlot3 == companion) {
                nextSlot3 = new DispatchingFunction3((byte) 27);
                c.updateRememberedValue(nextSlot3);
            }
            SingleArgLambda s2 = (SingleArgLambda) nextSlot3;

            // The change handler is rebuilt when the toggleState instance changes or
            // onCheckedChange changed (57344 field equal to 16384), or when the bits under 112 and
            // 7168 read 32 and 2048.
            boolean changed = c.changedInstance(toggleState) | (57344 & flags3) == 16384 | c.changed(0L) | (flags3 & 112) == 32
                    | (flags3 & 7168) == 2048;
            Object nextSlot4 = c.nextSlot();
            if (changed || nextSlot4 == companion) {
                nextSlot4 = new ActionFunction(toggleState, onCheckedChange, enabled, (byte) 5);
                c.updateRememberedValue(nextSlot4);
            }
            // flags3 << 3 & 112 moves modifier's field from 4/2 to 32/16, matching modifier's
            // place as toggleable's second argument; for example, 4 << 3 = 32.
            ByteCopier.toggleable(s1, modifier, s2, null, (SingleArgLambda) nextSlot4, c, 390 | (flags3 << 3 & 112), 8);
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures enabled after the defaults block may have replaced it.
            scope.updateScope(new ToggleableUpdate(modifier, enabled, onCheckedChange, i));
        }
    }


    public static final void addAcceptHeader(HttpResponse builder1, ContentType mediaType) {
        // A null mediaType fails here; otherwise its string form is stored under Accept in
        // builder1's header map.
        mediaType.getClass();
        builder1.headers.put("Accept", mediaType.toString());
    }

    public static Object awaitTaskBlocking(PlayTask task) throws InterruptedException, ExecutionException {

        // Waiting on the main looper's thread would block it, so such a call is logged and returns
        // null without reading the task.
        boolean x = Looper.getMainLooper() != Looper.myLooper();
        if (!x) {
            CoroutineErrors.log("Must not be called on the main application thread");
            return null;
        }
        // A looper thread named GoogleApiHandler is refused the same way; threads without a looper
        // skip this check.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String threadName = myLooper.getThread().getName();
            if (threadName != null) {
                boolean isCoreThread = Objects.equals(threadName, "GoogleApiHandler");
                if (isCoreThread) {
                    CoroutineErrors.log("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
            }
        }
        CommonUtils3.checkNotNull(task, "Task must not be null");
        // A task that is already complete is resolved at once, with no listener registered.
        if (task.isComplete()) {
            return getTaskResult(task);
        } else {
            // Block on a latch that the listener releases once the task settles.
            TaggedHolder3 latchListener = new TaggedHolder3((byte) 27);
            // The same latchListener is registered for success and for failure, and again as a
            // queued CallbackRegistration, all on Instances.secondaryInstance; flush() is called
            // after queueing.
            SecondaryProvider executor = Instances.secondaryInstance;
            task.onSuccess(executor, latchListener);
            task.onFailure(executor, latchListener);
            TaskImpl task2 = (TaskImpl) task;
            CallbackRegistration registration = new CallbackRegistration(executor, (TaskListener) latchListener);
            task2.listenerQueue.enqueue(registration);
            task2.flush();
            ((CountDownLatch) latchListener.payload).await();
            // await() can throw InterruptedException; once it returns, the task is read the same
            // way as in the completed case.
            return getTaskResult(task);
        }
    }


    public static final void addBearerAuth(HttpResponse builder, String token) {
        token.getClass();
        // The value is never null here, so the header is always added for a non-null token; a null
        // token fails at getClass().
        addHeaderIfNotNull(builder, "Authorization", "Bearer ".concat(token));
    }


    public static final void applyTextLayoutOptions(StaticLayout.Builder builder) {
        PlatformApiCompat.disableBoundsForWidth(builder);
    }

    /**
     * The task is settled with the exception before it is returned, so getTaskResult treats it as
     * failed unless it reports cancelled.
     */
    public static TaskImpl failedTask(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    public static TaskImpl completedTask(Object result) {
        TaskImpl task = new TaskImpl();
        // The task is settled with result before it is returned, so awaitTaskBlocking takes its
        // complete path at once.
        task.setResult(result);
        return task;
    }

    public static final void addHeaderIfNotNull(HeaderSink sink, String name, Object value) {
        sink.getClass();
        // Null values are dropped instead of stored; for example, (sink, "X", null) leaves the
        // headers unchanged. Other values are stored through toString().
        if (value != null) {
            sink.headers().put(name, value.toString());
        }
    }

    public static final Object pickEnumValue(Set options, Enum preferred, Enum optional, Enum fallback, boolean useList) {
        if (useList) {
            // The preferred value wins if present, then the optional one, else null. For example,
            // options {A}, preferred A, optional B and fallback B gives null; the same with
            // fallback null gives A; options {B} with fallback C gives C.
            Enum selected = options.contains(preferred) ? preferred : options.contains(optional) ? optional : null;
            if (Objects2.equalsSafe(selected, preferred)) {
                if (Objects2.equalsSafe(fallback, optional)) {
                    return null;
                }
            }
            return fallback == null ? selected : fallback;
        } else {
            // Without useList, the result is a list of options, with fallback added and flattened
            // when fallback is non-null.
            Iterable options2 = fallback == null ? options : (Iterable) CollectionUtils.flatten(SetOps.plusElement(options, fallback));
            return CollectionUtils.asList(options2);
        }
    }

    public static final PriceVariableRow toPriceVariable(PriceVariableDTO dto) {
        dto.getClass();
        // Each DTO field is copied to the row in order; a null dto fails at getClass().
        return new PriceVariableRow(dto.getId_uO6FmO4(), dto.getAccountId_8fulrJ0(), dto.getName(), dto.getValue_yoWBr3s(), dto.getDescription(), dto.getEffectiveDate(), dto.getDeleted(), dto.getCreatedAt());
    }

    public static final ShipmentRow toShipment(ShipmentSave save) {
        save.getClass();
        // Each field of the save is copied to the row in order, status and sealNumber included.
        return new ShipmentRow(save.getId_mIkfS14(), save.getAccountId_8fulrJ0(), save.getCreatedAt(), save.getShippingDate(), save.getDueDate(), save.getCarrierId_56KJbxg(), save.getBuyerId_1L9xDGE(), save.getStatus(), save.getSealNumber());
    }

    public static final ShipmentHolder toShipmentRecord(PopulatedShipment populatedShipment) {
        populatedShipment.getClass();
        ShipmentRow shipment = populatedShipment.shipment;
        UUID id = shipment.id;
        LocalDateTime createdAt = shipment.createdAt;
        Iterable<PopulatedPackage> iterable = populatedShipment.shipmentDetails;
        // Packages are converted one by one in iteration order into a list presized by
        // capacityFor.
        ArrayList arrayList = new ArrayList(CollectionUtils2.capacityFor(iterable, 10));
        Iterator<PopulatedPackage> it = iterable.iterator();
        while (it.hasNext()) {
            PopulatedPackage packageEntity = it.next();
            arrayList.add(CloseableUtils.toRecord(packageEntity));
        }
        LocalDate shippingDate = shipment.shippingDate;

        LocalDate dueDate = shipment.dueDate;

        PhysicalConfig carrierRow = populatedShipment.carrier;
        // Carrier and buyer are converted only when loaded; otherwise null is passed on.
        Carrier carrier = carrierRow != null ? ModuleScope.toCarrier(carrierRow) : null;
        BuyerRow buyer = populatedShipment.buyer;
        Consignee buyerRow = buyer != null ? BuyerMappers.copyConfig(buyer) : null;

        ShipmentStatus status = shipment.status;

        String sealNumber = shipment.sealNumber;

        return new ShipmentHolder(id, createdAt, arrayList, shippingDate, dueDate, carrier, buyerRow, status, sealNumber);
    }


    public static final TicketAuditRecord copyRecord(TicketAuditEntity auditRecord) {
        auditRecord.getClass();
        // Copies every audit field unchanged, the resolution fields included.
        return new TicketAuditRecord(auditRecord.ticketAuditId, auditRecord.accountId, auditRecord.ticketId, auditRecord.reason, auditRecord.note, auditRecord.resolved, auditRecord.resolvedBy, auditRecord.resolvedAt, auditRecord.createdBy, auditRecord.createdAt);
    }

    // Depth-first walk; clickable nodes that can scroll are reported and their subtree is walked one level deeper.
    public static final void collectSemanticNodesDepth(ModifierNode2 semanticsNode, int depth, FunctionReferenceAdapter collectedNodes) {
        // An explicit stack with an initial capacity of 16 replaces recursion for ordinary nodes.
        MutableVector stack = new MutableVector(new ModifierNode2[16], 0);
        List children = semanticsNode.getChildren(false, false);

        while (true) {
            // The outer loop appends the pending children; the inner loop pops from the end, so
            // the last child pushed is visited first.
            stack.addAll(stack.size, children);
            while (true) {
                int count = stack.size;
                if (count == 0) {
                    return;
                }
                ModifierNode2 currentNode = (ModifierNode2) stack.removeAt(count - 1);
                // Merging nodes and hidden nodes are dropped along with their subtrees, because
                // their children are never pushed.
                if (SemanticsUtils.isMergingSemanticsNode(currentNode) || currentNode.config.properties.contains(ShipmentFieldKeys.hidden)) {
                    continue;
                }
                androidx.compose.ui.node.o coordinator = currentNode.getCoordinator();
                // A node without a coordinator is reported through check and recordFailure, and
                // the whole walk stops, skipping any nodes still on the stack.
                if (coordinator == null) {
                    Preconditions2.check("Expected semantics node to have a coordinator.");
                    Event2.recordFailure();
                    return;
                }
                BoundsF rect = ArrayLists.getBounds(CoroutineHelper.coordinatesOf(coordinator, true));
                // Nodes whose bounds have zero or negative width or height are skipped with their
                // subtrees; for example, left 10 and right 10 fail this test.
                if (rect.left < rect.right && rect.top < rect.bottom) {
                    Function2 onClickAction = (Function2) currentNode.config.properties.get(SemanticsKeys.onClick);
                    ScrollAxisRange axisRange = (ScrollAxisRange) currentNode.config.properties.get(ShipmentFieldKeys.scrollRange);
                    // A clickable node whose scroll maxValue is above 0 is reported at depth + 1
                    // and its subtree walked by recursion at that depth. For example, a scroller
                    // directly under the start node reports 1, and one inside it reports 2.
                    if (onClickAction != null && axisRange != null && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0f) {
                        int childDepth = depth + 1;
                        collectedNodes.invoke(new PendingItem(currentNode, childDepth, rect, coordinator));
                        collectSemanticNodesDepth(currentNode, childDepth, collectedNodes);
                        continue;
                    }
                    // Any other visible node hands its children back to the outer loop to be
                    // pushed.
                    children = currentNode.getChildren(false, false);
                    break;
                }
            }
        }
    }

    public static void collectSemanticNodes(ModifierNode2 semanticsNode, FunctionReferenceAdapter collectedNodes) {
        // Starting at depth 0 means top-level matches are reported with depth 1.
        collectSemanticNodesDepth(semanticsNode, 0, collectedNodes);
    }


    public static Object getTaskResult(PlayTask result) throws ExecutionException {
        // Unsuccessful tasks always throw: CancellationException when cancelled, otherwise
        // ExecutionException wrapping getException().
        if (!result.isSuccessful()) {
            if (((TaskImpl) result).cancelled) {
                throw new CancellationException("Task is already canceled");
            }
            throw new ExecutionException(result.getException());
        }
        return result.getResult();
    }


}
