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
}
