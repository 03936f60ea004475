package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What ContentBlockLambda's default case (the Status list) names that the build lacks, each nested
 * class under the name the case calls (imported there), written from its calls; the composables
 * they draw are in StatusScreens.kt. The case's AppHelpers.hashSpecG and hashSpecH (over HashFunction1,
 * here), DetailScreenContent kind 19 and DispatchLambda kind 11 are the first commit's, in their files.
 */
final class ContentBlockLambdaParts {
    private ContentBlockLambdaParts() {
    }

    /** HashFunction1 kinds 1 and 2: a section header of the Status list (AppHelpers' hashSpecG and hashSpecH). */
    static final class HashFunction1 implements Function2 {
        final byte kind;

        HashFunction1(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                StatusScreensKt.StatusHeader(kind, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** StatusSummaryContent kind 23: the header over the table rows (the downloads, and whether a pull runs). */
    static final class StatusSummaryContent implements Function2 {
        final SyncStatusState state;

        StatusSummaryContent(SyncStatusState state, byte kind) {
            this.state = state;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                StatusScreensKt.DownloadsHeader(state, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The tree's ByteValue kind 18 alone: a table row's key, its table's name. ByteValue is a name the
     * tree also gives kotlin-reflect's constant (ByteValue.java, a copy of the served class, out of the
     * build), so the lambda stands under this name.
     */
    static final class ByteValueKind18 implements Function1 {
        ByteValueKind18(byte kind) {
        }

        @Override
        public Object invoke(Object item) {
            return ((TabItem) item).table;
        }
    }

    /** StatusEntryMapper kind 19: the content type of the row at an index; every table row is drawn alike. */
    static final class StatusEntryMapper implements Function1 {
        final List entries;

        StatusEntryMapper(List entries, byte kind) {
            this.entries = entries;
        }

        @Override
        public Object invoke(Object index) {
            return TabItem.class;
        }
    }

    // ---- case 2 (the price list's commodities in sections by category); nothing in the build makes it ----

    /**
     * DispatchFunction3's kind 15 alone: a price list row's key, its commodity's id. The first commit's
     * DispatchFunction3.java is a merged class of 30 kinds over R8 names that exist nowhere, so it stays
     * out and its kind 15 body stands here as it is (CommandRequest is CommodityEntity, its key the
     * commodity's id).
     */
    static final class DispatchFunction3Kind15 implements Function1 {
        DispatchFunction3Kind15(byte kind) {
        }

        @Override
        public Object invoke(Object input) {
            CommodityEntity request = (CommodityEntity) input;
            request.getClass();
            return request.commodityId;
        }
    }

    /**
     * CategoryEntriesContent kind 0: a commodity's row in its category's section of the price list:
     * its name, and a tap that makes it the chosen commodity (the first of the three states). A guess:
     * no file holds the row's body.
     */
    static final class CategoryEntriesContent implements kotlin.jvm.functions.Function4 {
        final List entries;
        final PricesViewModel viewModel;
        final androidx.compose.runtime.MutableState chosen;

        CategoryEntriesContent(List entries, PricesViewModel viewModel, androidx.compose.runtime.MutableState chosen,
                androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, byte kind) {
            this.entries = entries;
            this.viewModel = viewModel;
            this.chosen = chosen;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int flags = (Integer) changed;
            if (composerImpl.shouldExecute((flags & 0x81) != 128, flags & 1)) {
                ContentBlockLambdaViewsKt.PriceListCommodityRow((CommodityEntity) entries.get((Integer) index), chosen,
                        composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
