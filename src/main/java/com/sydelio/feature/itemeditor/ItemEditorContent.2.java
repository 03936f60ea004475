// The rest of the first commit's ItemEditorContent, moved here as it stands until each piece compiles
// (its pieces that compile stand in ItemEditorContent.java): out of the build, see the README.
package com.sydelio.feature.itemeditor;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.BackButtonContent;
import unnamed.CategoryHolder;
import unnamed.CategoryIconContent;
import unnamed.CategoryLeadingContent;
import unnamed.CategoryTabsRestarter;
import unnamed.ChainedAction;
import unnamed.ChunkComparator;
import unnamed.ClearButtonContent;
import unnamed.ClearFocusAction;
import unnamed.CommandRequest;
import unnamed.CommodityButtonContent;
import unnamed.CommodityCardContent;
import unnamed.CommodityHeadline;
import unnamed.CommodityListRestarter;
import unnamed.ComposableRenderer;
import unnamed.ComposeContentLambda5;
import unnamed.ComposeHelpers2;
import unnamed.ComposeLambda3;
import unnamed.ComposeSwitchLambda;
import unnamed.ComposeUtils4;
import unnamed.ContentLambda7;
import unnamed.DrawableResources;
import unnamed.DtoMapper;
import unnamed.ExpandedDrillPageRestarter;
import unnamed.ExpandedHeaderContent;
import unnamed.ExpandedPanelContent;
import unnamed.ItemEditorInvoker;
import unnamed.ListHeaderAction;
import unnamed.RestartLambdas;
import unnamed.SearchFieldRestarter;
import unnamed.StateLambda;
import unnamed.TransactionLauncher;
import unnamed.TypeTable;
import unnamed.VectorIconRegistry;
import unnamed.a34;
import unnamed.b28;
import unnamed.bj2;
import unnamed.bl6;
import unnamed.bm5;
import unnamed.c28;
import unnamed.c79;
import unnamed.cl6;
import unnamed.cw4;
import unnamed.d39;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.dg6;
import unnamed.e3c;
import unnamed.ef;
import unnamed.ew8;
import unnamed.fta;
import unnamed.ga9;
import unnamed.gi0;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.hbb;
import unnamed.hcb;
import unnamed.ho1;
import unnamed.hp5;
import androidx.compose.runtime.MutableState;
import unnamed.id3;
import unnamed.io1;
import unnamed.j83;
import unnamed.jk9;
import unnamed.jp5;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ko9;
import unnamed.kt;
import unnamed.kw5;
import unnamed.l76;
import unnamed.lk9;
import unnamed.m67;
import unnamed.m76;
import unnamed.md0;
import unnamed.mr4;
import unnamed.mta;
import unnamed.mz8;
import unnamed.n55;
import unnamed.nd0;
import unnamed.o55;
import unnamed.ol6;
import unnamed.os6;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.oy7;
import unnamed.pc1;
import unnamed.pec;
import unnamed.po1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.r43;
import unnamed.r76;
import unnamed.rb6;
import androidx.compose.ui.Modifier;
import org.jetbrains.compose.resources.StringResource;
import unnamed.rx5;
import kotlin.jvm.functions.Function1;
import unnamed.sh4;
import unnamed.sz8;
import unnamed.tp1;
import unnamed.u6b;
import unnamed.uk9;
import unnamed.ux1;
import unnamed.vk9;
import unnamed.vp1;
import unnamed.vx1;
import unnamed.vx5;
import unnamed.vy1;
import androidx.compose.runtime.Composer;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.DrawableResource;
import unnamed.xg3;
import unnamed.y29;
import unnamed.yi5;
import unnamed.yk6;
import unnamed.ze;
import unnamed.zy1;

/**
 * Every method here follows one shape. It builds a dirty mask from changed plus per-argument
 * checks, then either runs the body or calls Z(). It then stores in scope.d a lambda that captures
 * the original arguments and changed.
 */
public abstract class ItemEditorContent {
    public static final void CategoryTabs(List<CategoryHolder> categories, List<CommandRequest> commodities, Uuid selectedId,
            Function1 onCategorySelect, Function0 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1982929491);
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? CommodityId.box_impl(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onCategorySelect) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Windows at least 600 wide get the expanded variant
            boolean isWide = ((pec) composerImpl.consume(rb6.a)).a.a(600);
            Function0 dismissKeyboard = bj2.g0(composerImpl);
            if (!isWide) {
                composerImpl.startReplaceGroup(472863564);
                j83.i(content, new r43(3), cl6.Y(2023250401, new ContentLambda7(dismissKeyboard, categories, commodities,
                        selectedId, onCategorySelect, content, (byte) 0), composerImpl), composerImpl, 438);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(473449371);
                j83.i(content, new r43(3), cl6.Y(-1900164040, new ContentLambda7(dismissKeyboard, categories, commodities,
                        selectedId, onCategorySelect, content, (byte) 1), composerImpl), composerImpl, 438);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryTabsRestarter(categories, commodities, selectedId, onCategorySelect, content, changed));
        }
    }

    public static final void FilteredItemBrowser(List<CategoryHolder> categories, List<CommandRequest> commodities,
            Uuid selectedId, Function1 onAction, Function0 content, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-72636677);
        // OR-ing in 0x30000 sets the modifier slot's 65536 bit unconditionally. As a result, the
        // modifier never prevents the 0x12493 == 74898 comparison from matching.
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? CommodityId.box_impl(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024) | (composerImpl.changedInstance(content) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object rememberedQuery = composerImpl.rememberedValue();
            ux1 empty = vx1.a;
            if (rememberedQuery == empty) {
                rememberedQuery = mz8.l("");
                composerImpl.updateRememberedValue(rememberedQuery);
            }
            MutableState searchQuery = (MutableState) rememberedQuery;
            Object rememberedCategory = composerImpl.rememberedValue();
            // This block runs only when R() returned vx1.a, so the starting category is chosen
            // once. Later changes to selectedId or commodities do not move it. If categories is
            // also empty, the stored value is null.
            if (rememberedCategory == empty) {
                Iterator<CommandRequest> iterator = commodities.iterator();
                Object found;
                Uuid commodityId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    commodityId = ((CommandRequest) found).id;
                } while (selectedId == null ? true : !CommodityId.equals_impl0(commodityId, selectedId));
                CommandRequest initialCommodity = (CommandRequest) found;
                Uuid initialCategoryId;
                if (initialCommodity != null) {
                    initialCategoryId = initialCommodity.categoryId;
                } else {
                    initialCategoryId = null;
                }
                if (initialCategoryId == null) {
                    CategoryHolder firstCategory = (CategoryHolder) ho1.o0(categories);
                    if (firstCategory != null) {
                        initialCategoryId = firstCategory.id;
                    } else {
                        initialCategoryId = null;
                    }
                }
                rememberedCategory = mz8.l(initialCategoryId != null ? CategoryId.box_impl(initialCategoryId) : null);
                composerImpl.updateRememberedValue(rememberedCategory);
            }
            MutableState selectedCategoryId = (MutableState) rememberedCategory;
            Object rememberedStage = composerImpl.rememberedValue();
            if (rememberedStage == empty) {
                rememberedStage = mz8.l(DrillStage.Categories);
                composerImpl.updateRememberedValue(rememberedStage);
            }
            MutableState stage = (MutableState) rememberedStage;
            boolean searching = !fta.g0((String) searchQuery.getValue());
            a34 focusManager = (a34) composerImpl.consume(zy1.i);
            CategoryId currentCategory = (CategoryId) selectedCategoryId.getValue();
            Uuid currentCategoryId;
            if (currentCategory != null) {
                currentCategoryId = currentCategory.unbox_impl();
            } else {
                currentCategoryId = null;
            }
            boolean categoryChanged = composerImpl.changed(currentCategoryId != null ? CategoryId.box_impl(currentCategoryId) : null);
            int commoditiesBits = dirty & 0x70;
            // == binds tighter than |, so this is categoryChanged | (slot == 32). The
            // non-short-circuit | keeps the h() call at 417 in its fixed order whatever the
            // commodities slot holds.
            boolean invalidCategoryList = categoryChanged | commoditiesBits == 32;
            Object rememberedCategoryList = composerImpl.rememberedValue();
            if (invalidCategoryList || rememberedCategoryList == empty) {
                ArrayList<CommandRequest> inCategory = new ArrayList<>();
                for (CommandRequest item : commodities) {
                    Uuid itemCategoryId = item.categoryId;
                    CategoryId selectedValue = (CategoryId) selectedCategoryId.getValue();
                    Uuid selectedValueId;
                    if (selectedValue != null) {
                        selectedValueId = selectedValue.unbox_impl();
                    } else {
                        selectedValueId = null;
                    }
                    // When no category is selected, the filter rejects every item, so inCategory
                    // stays empty.
                    if (selectedValueId == null ? false : CategoryId.equals_impl0(itemCategoryId, selectedValueId)) {
                        inCategory.add(item);
                    }
                }
                // The category list goes through ho1.Q0 with ChunkComparator tag 15. Search
                // results use tag 14.
                rememberedCategoryList = ho1.Q0(inCategory, new ChunkComparator((byte) 15));
                composerImpl.updateRememberedValue(rememberedCategoryList);
            }
            List categoryCommodities = (List) rememberedCategoryList;
            // The bitwise | keeps h(query) called on every pass, even when the commodities slot
            // alone would invalidate.
            boolean invalidSearch = composerImpl.changed((String) searchQuery.getValue()) | commoditiesBits == 32;
            Object rememberedResults = composerImpl.rememberedValue();
            if (invalidSearch || rememberedResults == empty) {
                List results;
                // This is the same fta.g0 test that sets searching at 408. When it holds, results
                // is xg3.a and no filtering runs.
                if (fta.g0((String) searchQuery.getValue())) {
                    results = xg3.a;
                } else {
                    ArrayList<CommandRequest> matches = new ArrayList<>();
                    Iterator<CommandRequest> iterator = commodities.iterator();
                    while (iterator.hasNext()) {
                        CommandRequest item = iterator.next();
                        // An item matches if fta.R(name, query, true) holds. Failing that, it
                        // matches on a non-null alias. A null alias leaves only the name to
                        // decide.
                        if (!fta.R(item.name, (String) searchQuery.getValue(), true)) {
                            String alias = item.alias;
                            if (alias != null ? !fta.R(alias, (String) searchQuery.getValue(), true) : true) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    results = ho1.Q0(matches, new ChunkComparator((byte) 14));
                }
                rememberedResults = results;
                composerImpl.updateRememberedValue(rememberedResults);
            }
            Iterable searchResults = (List) rememberedResults;
            // Groups are rebuilt when the searchResults object changes or when the categories slot
            // equals 4. Changes to commodities reach this point only through a new searchResults
            // list.
            boolean invalidGroups = composerImpl.changed(searchResults) | (dirty & 0xe) == 4;
            Object rememberedGroups = composerImpl.rememberedValue();
            if (invalidGroups || rememberedGroups == empty) {
                // There is one group per category, in the order of categories. A result whose
                // categoryId matches none of them is dropped. For example, categories [A, B, C]
                // with results only in A and C give two groups.
                ArrayList<c28> grouped = new ArrayList<>(io1.T(categories, 10));
                for (CategoryHolder category : categories) {
                    ArrayList<Object> matching = new ArrayList<>();
                    for (Object result : searchResults) {
                        if (CategoryId.equals_impl0(((CommandRequest) result).categoryId, category.id)) {
                            matching.add(result);
                        }
                    }
                    grouped.add(new c28(category, matching));
                }
                ArrayList<c28> nonEmptyGroups = new ArrayList<>();
                // rememberedGroups refers to the same list that the loop fills. The stored value
                // therefore holds only the non-empty groups.
                rememberedGroups = nonEmptyGroups;
                for (c28 group : grouped) {
                    if (!((Collection) group.b).isEmpty()) {
                        nonEmptyGroups.add(group);
                    }
                }
                composerImpl.updateRememberedValue(rememberedGroups);
            }
            List groups = (List) rememberedGroups;
            // This lookup runs on every pass, unlike the remembered values. A category id that is
            // absent from categories yields null.
            Iterator<CategoryHolder> categoryIterator = categories.iterator();
            Object foundCategory;
            Uuid candidateCategoryId;
            Uuid currentId;
            do {
                if (!categoryIterator.hasNext()) {
                    foundCategory = null;
                    break;
                }
                foundCategory = categoryIterator.next();
                candidateCategoryId = ((CategoryHolder) foundCategory).id;
                CategoryId value = (CategoryId) selectedCategoryId.getValue();
                if (value != null) {
                    currentId = value.unbox_impl();
                } else {
                    currentId = null;
                }
            } while (currentId == null ? true : !CategoryId.equals_impl0(candidateCategoryId, currentId));
            CategoryHolder selectedCategory = (CategoryHolder) foundCategory;
            // This uses the same matching as the initial lookup. A null selectedId or an unknown
            // id gives a null selectedCommodity.
            Iterator<CommandRequest> commodityIterator = commodities.iterator();
            Uuid candidateCommodityId;
            Object foundCommodity;
            do {
                if (!commodityIterator.hasNext()) {
                    foundCommodity = null;
                    break;
                }
                foundCommodity = commodityIterator.next();
                candidateCommodityId = ((CommandRequest) foundCommodity).id;
            } while (selectedId == null ? true : !CommodityId.equals_impl0(candidateCommodityId, selectedId));
            CommandRequest selectedCommodity = (CommandRequest) foundCommodity;
            ComposableLambdaImpl layout = cl6.Y(1021595365, new CompactEditorLayout(categories, selectedCategory, categoryCommodities,
                    searching, groups, selectedCommodity, focusManager, onAction, content, searchQuery, stage,
                    selectedCategoryId), composerImpl);
            // The default modifier is applied; the passed one is only handed to the restart lambda
            os6 defaultModifier = os6.a;
            m67.a(defaultModifier, null, layout, composerImpl, 3078, 6);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the passed modifier is handed on unchanged.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchLambda(categories, commodities, selectedId, onAction, content, usedModifier, changed));
        }
    }
}
