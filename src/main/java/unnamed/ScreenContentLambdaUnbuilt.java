// ScreenContentLambda's kinds 0 to 28, moved as they stood from ScreenContentLambda.java; out of the build: nothing in the build makes
// them, and they need names that exist nowhere (R8's e79, ko9, o55, uk9, pec, SectionLambda, ...).
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.compose.ui.node.LayoutNode;
import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.receipts.update.UpdateManifest;
import com.sydelio.ui.navigation.Route;
import java.util.ArrayList;
import java.util.Arrays;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;

/**
 * Picks one of twenty-nine bodies by the kind byte and casts the four untyped arguments to the
 * types that body needs. If a caller passes a value of another type for that kind, the cast throws
 * ClassCastException.
 */
final class ScreenContentLambdaUnbuilt {
    /**
     * For most kinds, captured and extra are the two captured values, param1 is the Composer and
     * param2 the boxed change flags. Kinds 9, 10, 19, 25 and 26 give param1 and param2 other
     * roles: a float, a uo9, a query and a list, an s5b and a Context. Kinds that take their bits
     * from e79.v never read param2.
     */
    public final Object invoke(byte kind, Object captured, Object extra, Object param1, Object param2) {
        switch (kind) {
            // Forwards the state and the ticket-id supplier to ContentLayout.CatalogContent. Its
            // change bits come from e79.v(9), not from param2.
            case (byte) 0: {
                ShipmentPriceState state = (ShipmentPriceState) captured;
                Function0 ticketIdSupplier = (Function0) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(9);
                ContentLayout.CatalogContent(state, ticketIdSupplier, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 1: {
                // The four ko9 functions are read once. Each branch hands them to c79.D and ze.y
                // in the same order: pinRoot with the layout policy, pinSlot with the current
                // local map, factorySlot through ze.y with the composite key hash, then factoryKey
                // with the modifier.
                Function2 factoryKey = ko9.y;
                Function2 factorySlot = ko9.B;
                Function2 pinSlot = ko9.z;
                Function2 pinRoot = ko9.A;

                SessionRefresher vm = (SessionRefresher) captured;
                MutableState navHandler = (MutableState) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                // Passed as the action section's change bits in both branches.
                Integer bits = 6;

                // The first argument is false only when the low two bits of flags equal 2. For
                // example, flags 6 gives 6 & 3 = 2, so the composer may skip the body and jump to
                // the group's end. Flags 7 gives 7 & 3 = 3, which asks for the body to run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The window size is read from the rb6.a composition local on each run, so a
                    // width change recomposes into the other branch.
                    pec windowSize = (pec) composer.consume(rb6.a);
                    MutableState filterText = e79.g(vm.filterText, null, composer, 1);
                    MutableState searchResults = e79.f(vm.results, xg3.a, null, composer, 48, 2);
                    // The action section is built once, before the width check, under the fixed
                    // key 2104036221. It captures vm, searchResults, filterText and navHandler, so
                    // both layouts place the same section after the filter field.
                    ComposableLambdaImpl actionSection = cl6.Y(2104036221, new SectionLambda(vm, searchResults, filterText, navHandler, (byte) 13), composer);

                    // Wide window: search and actions side by side in a row
                    if (windowSize.a.a(600)) {
                        // The two branches open replace groups with different keys, 1291045838
                        // here and 1291441739 below. Switching between row and column therefore
                        // discards the other branch's slots instead of reusing them.
                        composer.startReplaceGroup(1291045838);
                        // Both branches start from the same modifier over os6.a and differ only in
                        // the policy: uk9.a over o55.a and ko9.p here, tp1.a over o55.c and ko9.s
                        // in the column.
                        Modifier mod = o55.Y(os6.a, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        vk9 rowPolicy = uk9.a(o55.a, ko9.p, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap existing = composer.getCurrentCompositionLocalMap();
                        Modifier mod2 = ef.L(composer, mod);
                        nx1.n0.getClass();
                        composer.startReusableNode();
                        // A layout node is created only while the composer is inserting; on later
                        // runs the existing node is reused. The node stays open until endNode,
                        // after the action section.
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.S);
                        } else {
                            composer.useNode();
                        }
                        c79.D(composer, pinRoot, rowPolicy);
                        c79.D(composer, pinSlot, existing);
                        ze.y(hash, composer, factorySlot, composer);
                        c79.D(composer, factoryKey, mod2);

                        // The filter callback is rebuilt only when vm is a different instance or
                        // the remembered slot still holds vx1.a. Otherwise the remembered
                        // dispatcher is handed back, so FilterField receives the same function
                        // object across recompositions.
                        boolean searchStale = composer.changedInstance(vm);
                        Object searchCallback = composer.rememberedValue();
                        if (searchStale || searchCallback == vx1.a) {
                            // Binds vm's updateFilterText(String) as a one-argument function. The
                            // row branch tags it kind 21 and the column branch kind 22.
                            searchCallback = new ReceiverDispatcher(1, vm, SessionRefresher.class, "updateFilterText",
                                    "updateFilterText(Ljava/lang/String;)V", 0, (byte) 21);
                            composer.updateRememberedValue((Object) searchCallback);
                        }
                        InventoryComponents.FilterField((Function1) (zm5) searchCallback, composer, 0);

                        // Placed between the filter field and the action section inside the same
                        // node, built from os6.a with 8.0f through b.r.
                        sz8.d(composer, androidx.compose.foundation.layout.b.r(os6.a, 8.0f));
                        actionSection.invoke(composer, bits);
                        // endNode comes before endReplaceGroup, closing the node and then the
                        // group in reverse of the order they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Narrow layout: stacked vertically
                        composer.startReplaceGroup(1291441739);
                        // Mirrors the row branch step for step; only the group key, the policy and
                        // the dispatcher's kind differ.
                        Modifier mod = o55.Y(os6.a, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                        vp1 colPolicy = tp1.a(o55.c, ko9.s, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap existing = composer.getCurrentCompositionLocalMap();
                        Modifier mod2 = ef.L(composer, mod);
                        nx1.n0.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.S);
                        } else {
                            composer.useNode();
                        }
                        c79.D(composer, pinRoot, colPolicy);
                        c79.D(composer, pinSlot, existing);
                        ze.y(hash, composer, factorySlot, composer);
                        c79.D(composer, factoryKey, mod2);

                        boolean searchStale = composer.changedInstance(vm);
                        Object searchCallback = composer.rememberedValue();
                        if (searchStale || searchCallback == vx1.a) {
                            searchCallback = new ReceiverDispatcher(1, vm, SessionRefresher.class, "updateFilterText",
                                    "updateFilterText(Ljava/lang/String;)V", 0, (byte) 22);
                            composer.updateRememberedValue((Object) searchCallback);
                        }
                        InventoryComponents.FilterField((Function1) (zm5) searchCallback, composer, 0);

                        sz8.d(composer, androidx.compose.foundation.layout.b.r(os6.a, 8.0f));
                        actionSection.invoke(composer, bits);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Reached when the composer chose to skip: nothing inside is drawn or
                    // remembered anew, and the previous output stays.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Same shape as kind 0: the store and the sort callback go to
            // PreferenceRows.QuickWordRow, with bits from e79.v(9).
            case (byte) 2: {
                QuickWordStore qwc = (QuickWordStore) captured;
                Function0 sortCallback = (Function0) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(9);
                PreferenceRows.QuickWordRow(qwc, sortCallback, composer, bits);
                return Unit.INSTANCE;
            }

            // Hands the reconcile screen and the cost supplier to AppUtils2.renderPriceVariables,
            // again with bits from e79.v(9).
            case (byte) 3: {
                ReconcileScreen step = (ReconcileScreen) captured;
                Function0 costSupplier = (Function0) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(9);
                AppUtils2.renderPriceVariables(step, costSupplier, composer, bits);
                return Unit.INSTANCE;
            }

            // Unlike kinds 0 to 3, the header takes a Modifier as its second value and its bits
            // from e79.v(1).
            case (byte) 4: {
                ReconcileHeader item = (ReconcileHeader) captured;
                Modifier mod = (Modifier) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(1);
                AppUtils2.renderHeader(item, mod, composer, bits);
                return Unit.INSTANCE;
            }

            // A pass-through: the captured content runs with the kq9 padding values and bits 6,
            // but only when the composer does not skip.
            case (byte) 5: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                kq9 paddingValues = (kq9) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = Integer.valueOf(6);

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    content.invoke(paddingValues, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 6: {
                SettingsRepository repo = (SettingsRepository) captured;
                Function0 filterCallback = (Function0) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(1);
                // Passes the repository and the filter callback to ScoreUtils.SettingsPanel, with
                // bits from e79.v(1).
                ScoreUtils.SettingsPanel(repo, filterCallback, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 7: {
                String scanError = (String) captured;
                ScanSource onRerunScan = (ScanSource) extra;
                ComposerImpl composer = (ComposerImpl) param1;
                int flags = (int) param2;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (scanError != null) {
                        // The two branches use separate replace-group keys, so switching between
                        // having an error and having none replaces the other branch's content.
                        composer.startReplaceGroup(2117124586);
                        // The error text is LazyHolders.errorLabel formatted through ew8.u with
                        // scanError as its only argument. hbb.b then draws it with every other
                        // argument null, zero or false.
                        String errorText = ew8.u((StringResource) LazyHolders.errorLabel.getValue(),
                                new Object[]{scanError}, composer);
                        hbb.b(errorText, null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        // No error text to show
                        composer.startReplaceGroup(2117216811);
                        // With no error text, the user gets the scan source prompt over
                        // onRerunScan instead.
                        ScanComponents.ScanSourcePrompt(onRerunScan, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 8: {
                ScanSource onRerunScan = (ScanSource) captured;
                Function0 rerunCallback = (Function0) extra;
                Composer composer = (Composer) param1;
                // Passes the scan source and the rerun callback to ScanComponents.ScanSourceRow,
                // with bits from e79.v(49).
                Integer bits = e79.v(49);
                ScanComponents.ScanSourceRow(onRerunScan, rerunCallback, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 9: {
                m89 product = (m89) captured;
                lt9 supplierCallback = (lt9) extra;
                // product.a carries state from one call to the next. With product.a = 10 and
                // param1 = 15, supplierCallback.a receives 5. If it returns 3, product.a becomes
                // 13 for the next call.
                float product2 = ((Float) param1).floatValue();
                float supplier1 = product.a;
                // Adds the consumed part of the step to the stored previous value
                float remapped = supplierCallback.a(product2 - supplier1);
                product.a = remapped + supplier1;
                return Unit.INSTANCE;
            }

            case (byte) 10: {
                xn5 preview = (xn5) captured;
                kp9 detectorConfig = (kp9) extra;
                uo9 imageData = (uo9) param1;
                d0a kSerializer = (d0a) preview;
                // e3c.h builds the Bundle over an empty c28 array. A new np9 over that Bundle and
                // detectorConfig then receives the preview, cast to d0a, and param2 through W. The
                // same Bundle is handed back to the caller.
                Bundle metadata = e3c.h(Arrays.copyOf(new c28[0], 0));
                new np9(metadata, detectorConfig).W(kSerializer, param2);
                // This is the only body that returns something other than Unit.INSTANCE.
                return metadata;
            }

            case (byte) 11: {
                PrefKey mode = (PrefKey) captured;
                Function0 modeCallback = (Function0) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(9);
                PreferenceRows.PrefKeyRow(mode, modeCallback, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 12: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                Route.UserSettings route = (Route.UserSettings) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = Integer.valueOf(0);

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The route's user id is boxed into a UserId only when present. A null id
                    // reaches content as null, with bits 0.
                    Uuid userId = route.getUserId_XPTyfEI();
                    java.lang.Object userId2 = (userId != null) ? UserId.box_impl(userId) : null;
                    content.invoke(userId2, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 13: {
                InventoryViewModel vm = (InventoryViewModel) captured;
                Function1 supplier = (Function1) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(9);
                // Forwards the inventory view model and the one-argument supplier to
                // InventoryComponents.InventorySection, with bits from e79.v(9).
                InventoryComponents.InventorySection(vm, supplier, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 14: {
                UpdateAvailable update = (UpdateAvailable) captured;
                SideloadUpdater packageManager = (SideloadUpdater) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    UpdateManifest value = update.manifest;
                    PackageInfo pkg = packageManager.packageInfo;
                    // The version text is versionName, a space, then the long version code in
                    // parentheses. For example, name "a" and code 7 give "a (7)", and a null
                    // versionName shows as "null".
                    String version = pkg.versionName + " (" + pkg.getLongVersionCode() + ")";
                    UiHelpers.showUpdateAvailable(value, version, composer, UpdateManifest.$stable);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 15: {
                SideloadUpdater sideloadUpdater = (SideloadUpdater) captured;
                wu1 docKey = (wu1) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(1);
                // The updater draws its own content from docKey, with bits from e79.v(1).
                sideloadUpdater.UpdateContent(docKey, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 16: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                SettingsScreen report = (SettingsScreen) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = Integer.valueOf(0);

                // Passes the SettingsScreen to the captured content with bits 0, unless the
                // composer skips.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    content.invoke(report, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 17: {
                SettingsScreen settings = (SettingsScreen) captured;
                String onForceSync = (String) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The callback is rebuilt when composer.changed(settings) reports a value that
                    // is not equal to the remembered one, or when nothing is remembered yet. This
                    // compares by equality, where kind 1 compares by instance.
                    boolean stale = composer.changed(settings);
                    Object callback = composer.rememberedValue();
                    if (stale || callback == vx1.a) {
                        callback = new SettingsActionLambda(settings, (byte) 1);
                        composer.updateRememberedValue((Object) callback);
                    }
                    // The row's text is a TextContentLambda over onForceSync under key 1306131274.
                    // It draws the text only when onForceSync is non-null and does not branch on
                    // its kind, 21.
                    Richer.CustomListItem((Function0) callback, null, false, null, null,
                            cl6.Y(1306131274, new TextContentLambda(onForceSync, (byte) 21), composer),
                            composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 18: {
                DetailPanelState vm = (DetailPanelState) captured;
                InstantValue slot = (InstantValue) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(1);
                // Hands the panel state and the InstantValue slot to ComposeHelpers.DetailPanel,
                // with bits from e79.v(1).
                ComposeHelpers.DetailPanel(vm, slot, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 19: {
                // The listener is cast from FilteredResults. Each element of places is cast to
                // String for the predicate, so any other element type throws there.
                ResultsListener repo = (FilteredResults) captured;
                Function2 predicate = (Function2) extra;
                String query = (String) param1;
                List places = (List) param2;
                // The list is sized to places.size() up front. Example: query "ma", places
                // ["main", "side"] and a predicate true only for "main" give ["main"], which
                // reaches onResults together with the query.
                ArrayList filtered = new ArrayList(places.size());
                for (Object place : places) {
                    if (((Boolean) predicate.invoke(query, (String) place)).booleanValue()) {
                        filtered.add(place);
                    }
                }
                // An empty result, whether from no match or from an empty places list, calls no
                // listener at all.
                if (!filtered.isEmpty()) {
                    repo.onResults(filtered, query);
                }
                return Unit.INSTANCE;
            }

            case (byte) 20: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                x2b userSettingsRepository = (x2b) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = Integer.valueOf(6);

                // Same pass-through as kind 5, here over the x2b value with bits 6.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    content.invoke(userSettingsRepository, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 21: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                v2b state = (v2b) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = Integer.valueOf(6);

                // Same pass-through again, over the v2b state with bits 6.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    content.invoke(state, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 22: {
                DrawableRenderer resourceText = (DrawableRenderer) captured;
                Drawable drawable = (Drawable) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(49);
                // The renderer draws the captured drawable, with bits from e79.v(49).
                resourceText.Content(drawable, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 23: {
                UserManagementUi userManagementUI = (UserManagementUi) captured;
                ComposableLambdaImpl content = (ComposableLambdaImpl) extra;
                Composer composer = (Composer) param1;
                Integer bits = e79.v(7);
                // The order differs from the other forwarding kinds: the UI object is captured,
                // the content lambda is extra, and Content is called on the object itself.
                userManagementUI.Content(content, composer, bits);
                return Unit.INSTANCE;
            }

            case (byte) 24: {
                Function3 boxScope = (Function3) captured;
                d8b currentBoxScope = (d8b) extra;
                int flags = (int) param2;
                ComposerImpl composer = (ComposerImpl) param1;
                Integer bits = 6;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Runs the captured box-scope content with the current d8b scope and bits 6.
                    boxScope.invoke(currentBoxScope, composer, bits);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 25: {
                p9b item = (p9b) captured;
                CoroutineScope coroutineScope = (CoroutineScope) extra;
                s5b effectReceiver = (s5b) param1;
                Context context = (Context) param2;
                // enabled comes from item.h(). name is measurement.b, or null when item.k()
                // returns null.
                boolean enabled = item.h();
                rp measurement = item.k();
                String name = measurement != null ? measurement.b : null;
                zbb measure = item.w;
                zbb measure2 = null;
                // Example: a range of (3L << 32) | 7 sends 3 and 7 each through offsetMapping.F,
                // and y29.d joins the two results into the new zbb. When item.w is null, measure2
                // stays null and reaches cf8.a as null.
                if (measure != null) {
                    // Maps both packed ends of the range through the offset mapping
                    long range = measure.a;
                    xm7 offsetMapping = item.b;
                    long mapped = y29.d(offsetMapping.F((int) (range >> 32)),
                            offsetMapping.F((int) (range & 0xFFFFFFFFL)));
                    measure2 = new zbb(mapped);
                }
                // The ContextMenuLambda of kind 21 is built with item, coroutineScope and context
                // and handed to cf8.a as its last argument.
                cf8.a(effectReceiver, context, enabled, name, measure2, item.j,
                        new ContextMenuLambda(item, coroutineScope, context, (byte) 21));
                return Unit.INSTANCE;
            }

            case (byte) 26: {
                jab selectionState = (jab) captured;
                CoroutineScope scope = (CoroutineScope) extra;
                s5b effectReceiver = (s5b) param1;
                Context context = (Context) param2;
                // Same shape as kind 25, but the range is taken from payload.d().e as it stands,
                // with no offset mapping, and the menu lambda is kind 24.
                boolean enabled = selectionState.m();
                tob payload = selectionState.a;
                CharSequence subText = payload.d().d;
                long subValue = payload.d().e;
                zbb range = new zbb(subValue);
                cf8.a(effectReceiver, context, enabled, subText, range, selectionState.g,
                        new ContextMenuLambda(selectionState, scope, context, (byte) 24));
                return Unit.INSTANCE;
            }

            case (byte) 27: {
                Ticket total = (Ticket) captured;
                UnitOfMeasure unitError = (UnitOfMeasure) extra;
                ComposerImpl composer = (ComposerImpl) param1;
                int flags = (int) param2;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The three rows are laid out through uk9.a, as the row in kind 1 is, with a
                    // SpacedAligned arrangement of 16.0F. One node is opened here and closed by
                    // endNode after the last row.
                    vk9 spacedAligned = uk9.a(new Arrangement.SpacedAligned(16.0F, true, new kt((byte) 0)), ko9.p, composer, 6);
                    int compositionLocal = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap root = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ef.L(composer, os6.a);
                    nx1.n0.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.S);
                    } else {
                        composer.useNode();
                    }
                    // Unlike kind 1, the composite key hash is set through c79.D with ko9.B after
                    // boxing, then c79.v runs before the modifier is set.
                    c79.D(composer, ko9.A, spacedAligned);
                    c79.D(composer, ko9.z, root);
                    Integer compositionLocalBoxed = Integer.valueOf(compositionLocal);
                    c79.D(composer, ko9.B, compositionLocalBoxed);
                    c79.v(composer);
                    c79.D(composer, ko9.y, modifier);

                    // Row 1: sum of the counted items' gross weights
                    StringResource weightFormat = (StringResource) VectorIconRegistry.grossWeightLabel.getValue();
                    String weightStr;
                    if (total != null) {
                        // Only counted items add their weight, and a null gross weight adds
                        // Weight.ZERO. For example, counted items weighing 5 and null plus an
                        // uncounted item weighing 3 sum to 5. A null ticket shows "-" instead of a
                        // zero sum.
                        long sum = Weight.ZERO;
                        for (TicketItem item : (Iterable<TicketItem>) total.items) {
                            Weight weight = item.grossWeight;
                            long value;
                            if (weight != null && TicketItems.isCounted(item)) {
                                value = weight.unbox_impl();
                            } else {
                                value = Weight.ZERO;
                            }
                            sum = Weight.plus_IqvHfRM(sum, value);
                        }
                        weightStr = Classifier.formatWeight(Weight.box_impl(sum));
                    } else {
                        weightStr = "-";
                    }
                    // Each row formats its label with two arguments, the weight text and the
                    // unit's abbreviation, so all three rows show the same unit.
                    String total1 = ew8.u(weightFormat, new Object[]{weightStr, unitError.getAbbreviation()}, composer);
                    hbb.b(total1, null, 0L, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // Row 2: sum of the counted items' tare weights
                    StringResource tareFormat = (StringResource) LazyHolders.tareWeightLabel.getValue();
                    String tareStr;
                    if (total != null) {
                        long sum = Weight.ZERO;
                        for (TicketItem item : (Iterable<TicketItem>) total.items) {
                            // The same rule as the gross row, applied to each item's tareWeight.
                            Weight weight = item.tareWeight;
                            long value;
                            if (weight != null && TicketItems.isCounted(item)) {
                                value = weight.unbox_impl();
                            } else {
                                value = Weight.ZERO;
                            }
                            sum = Weight.plus_IqvHfRM(sum, value);
                        }
                        tareStr = Classifier.formatWeight(Weight.box_impl(sum));
                    } else {
                        tareStr = "-";
                    }
                    String total2 = ew8.u(tareFormat, new Object[]{tareStr, unitError.getAbbreviation()}, composer);
                    hbb.b(total2, null, 0L, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // Row 3: sum of the counted items' net weights
                    StringResource netFormat = (StringResource) VectorIconRegistry.netWeightLabel.getValue();
                    String netStr;
                    if (total != null) {
                        long sum = Weight.ZERO;
                        for (TicketItem item : (Iterable<TicketItem>) total.items) {
                            // The net value comes from item.netWeight() rather than a nullable
                            // field, so there is no null check here; uncounted items still add
                            // zero.
                            long net = item.netWeight();
                            long value = TicketItems.isCounted(item) ? net : Weight.ZERO;
                            sum = Weight.plus_IqvHfRM(sum, value);
                        }
                        netStr = Classifier.formatWeight(Weight.box_impl(sum));
                    } else {
                        netStr = "-";
                    }
                    String total3 = ew8.u(netFormat, new Object[]{netStr, unitError.getAbbreviation()}, composer);
                    hbb.b(total3, null, 0L, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case (byte) 28: {
                Money amount = (Money) captured;
                Ticket ticket = (Ticket) extra;
                ComposerImpl composer = (ComposerImpl) param1;
                int flags = (int) param2;

                // ticket is read only when amount is non-null, so a null amount shows "-" whatever
                // ticket holds. The text style comes from the bl6.a composition local.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String text = amount != null
                            ? Classifier.formatMoney(amount, ticket.currency)
                            : "-";
                    hbb.b(text, null, 0L, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, ((yk6) composer.consume(bl6.a)).b.f, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 28 matches no case and returns null rather than Unit.INSTANCE.
        return null;
    }
}
