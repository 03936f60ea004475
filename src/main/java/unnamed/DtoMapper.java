/*
 * Single-argument mapper that, by its byte tag, extracts list keys, builds pages from category or
 * commodity DTO lists, parses XML, header, regex-match and ISO date input, or returns fixed
 * values. The two page-building branches split a fetched batch into live entities and deleted ids.
 * They also record the modification time and id of the batch's last entry alongside the raw batch
 * size. Ten tags throw an IllegalStateException that names DtoMapperKinds.java.
 */
package unnamed;

import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.data.network.model.CategoryDTO;
import com.sydelio.data.network.model.CommodityDTO;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.LocalDate;

import nl.adaptivity.xmlutil.util.CompactFragment;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;
import nl.adaptivity.xmlutil.XmlReader;
import nl.adaptivity.xmlutil.XmlReaderUtil;
import io.ktor.http.HttpHeaderValueParserKt;

/**
 * Maps one argument to a result, picked by the tag fixed at construction. Tags 0, 12 and 13 share
 * one behaviour, as do 10, 14 and 15, and 22 and 24. Any tag above 28 falls to the default branch.
 * Tags 0, 12 and 13 are the item editor's lazy-list key of a category, 10, 14 and 15 of a commodity;
 * 11 is ExpandedDrillPage's panel transition.
 */
public final class DtoMapper implements SingleArgLambda {
    /**
     * Fixed per instance. Tags 0 to 28 all have explicit cases, so only a negative tag or one
     * above 28 reaches the default key lookup.
     */
    public final byte tag;

    public DtoMapper(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0) {
        final byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                KeyedElement editorState = (CategoryEntity) p0;
                // Returns whatever key the entity reports. Tags 12 and 13 behave the same way.
                return editorState.getKey();
            }
            case 10: {
                KeyedElement request = (CommodityEntity) p0;
                // Same lookup for a commodity, shared with tags 14 and 15.
                return request.getKey();
            }
            case 12: {
                KeyedElement editorState = (CategoryEntity) p0;
                return editorState.getKey();
            }
            case 13: {
                KeyedElement editorState = (CategoryEntity) p0;
                return editorState.getKey();
            }
            case 14: {
                KeyedElement request = (CommodityEntity) p0;
                return request.getKey();
            }
            case 15: {
                KeyedElement request = (CommodityEntity) p0;
                return request.getKey();
            }
            case 11:
                // ExpandedDrillPage's panel transition: HandlePair is ContentTransform (togetherWith), StateHolders'
                // createState/createStore with every argument at its default are fadeIn()/fadeOut().
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F));
            case 1: {
                List categoryEntries = (List) p0;
                // The cursor entry is the last element of the whole batch, deleted or not, taken
                // before partitioning. An empty batch gives null.
                CategoryDTO cursorCategory = (CategoryDTO) CollectionsKt.lastOrNull(categoryEntries);
                final ArrayList deleted = new ArrayList();
                final ArrayList active = new ArrayList();
                // Entries with a deletion time go to deleted and the rest to active, each keeping
                // input order.
                for (Object entry : categoryEntries) {
                    if (((CategoryDTO) entry).getDeletedAt() != null) {
                        deleted.add(entry);
                    } else {
                        active.add(entry);
                    }
                }
                final ArrayList<CategoryEntity> categories = new ArrayList<>(CollectionSizes.sizeOrDefault(active, 10));
                for (final CategoryDTO dto : (ArrayList<CategoryDTO>) active) {
                    // Every active entry must have no deletion time, which the partition above
                    // already ensures. A failed check goes to Errors.illegalState, and the branch
                    // returns null instead of a page.
                    if (!(dto.getDeletedAt() == null)) {
                        Errors.illegalState("Check failed.");
                        return null;
                    }
                    // Copies only id, account id, name and both colors; the other DTO fields are
                    // not carried over.
                    categories.add(new CategoryEntity(dto.getId__2MM33s(), dto.getAccountId_8fulrJ0(), dto.getName(), dto.getTextColor(), dto.getBackgroundColor()));
                }
                final ArrayList<CategoryId> deletedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(deleted, 10));
                for (final CategoryDTO dto : (ArrayList<CategoryDTO>) deleted) {
                    // A deleted entry keeps only its id, wrapped as a CategoryId.
                    deletedIds.add(new CategoryId(dto.getId__2MM33s()));
                }
                final CategoryResult categoryResult = new CategoryResult(categories, deletedIds);
                Instant modifiedAt = null;
                Object cursorId = null;
                if (cursorCategory != null) {
                    modifiedAt = cursorCategory.getModifiedAt();
                    cursorId = cursorCategory.getId__2MM33s();
                }
                // Worked example: the batch [A live, B deleted] gives categories [A], deleted ids
                // [B], B's modification time and id, and a count of 2. The count is the raw batch
                // size, not the number of live entries.
                return new TicketPage(categoryResult, modifiedAt, cursorId, categoryEntries.size());
            }
            case 2: {
                Throwable error = (Throwable) p0;
                // Unwraps one level and gives null when the throwable has no cause.
                return error.getCause();
            }
            case 3:
                return unit;
            case 16: {
                final List commodityEntries = (List) p0;
                // Same steps as tag 1: take the cursor from the last entry, partition by deletion
                // time, convert live entries and keep the ids of deleted ones.
                CommodityDTO cursorCommodity = (CommodityDTO) CollectionsKt.lastOrNull(commodityEntries);
                final ArrayList deleted = new ArrayList();
                final ArrayList active = new ArrayList();
                for (final Object next : commodityEntries) {
                    if (((CommodityDTO) next).getDeletedAt() != null) {
                        deleted.add(next);
                    } else {
                        active.add(next);
                    }
                }
                final ArrayList<CommodityEntity> commodities = new ArrayList<>(CollectionSizes.sizeOrDefault(active, 10));
                for (final CommodityDTO dto : (ArrayList<CommodityDTO>) active) {
                    if (!(dto.getDeletedAt() == null)) {
                        Errors.illegalState("Check failed.");
                        return null;
                    }
                    // Carries twelve fields, among them the category id, unit of measure, vehicle
                    // flag, purchase and sale flags, and public price.
                    commodities.add(new CommodityEntity(dto.getId_kcPZbmk(), dto.getAccountId_8fulrJ0(), dto.getName(), dto.getButtonName(), dto.getCategoryId__2MM33s(), dto.getUnitOfMeasure(), dto.isVehicle(), dto.getTextColor(), dto.getBackgroundColor(), dto.getPurchasable(), dto.getSellable(), dto.getPublicPrice()));
                }
                ArrayList<CommodityId> deletedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(deleted, 10));
                for (final CommodityDTO dto : (ArrayList<CommodityDTO>) deleted) {
                    deletedIds.add(new CommodityId(dto.getId_kcPZbmk()));
                }
                final CommodityResult commodityResult = new CommodityResult(commodities, deletedIds);
                Instant modifiedAt = null;
                Object cursorId = null;
                if (cursorCommodity != null) {
                    modifiedAt = cursorCommodity.getModifiedAt();
                    cursorId = cursorCommodity.getId_kcPZbmk();
                }
                // An empty batch yields empty lists, a null time and id, and a count of 0.
                return new TicketPage(commodityResult, modifiedAt, cursorId, commodityEntries.size());
            }
            case 17:
                // Collects the reader's sibling content from its current position into a
                // CompactFragment.
                return XmlReaderUtil.siblingsToFragment((XmlReader) p0);
            case 18:
                return unit;
            case 19:
                return unit;
            case 21: {
                String text = (String) p0;
                // Hands the raw header text to Ktor's header value parser.
                return HttpHeaderValueParserKt.parseHeaderValue(text);
            }
            case 25: {
                // Groups 2 and 4 become the pair's first and second text, and every other group is
                // ignored. For example, a match where group 4 did not take part gives (group 2
                // text, "").
                MatchResult view = (MatchResult) p0;
                MatchGroupCollection indexMapper = view.getGroups();
                // A missing entry at index 2 or 4 becomes an empty string, so the Pair never
                // receives null text.
                MatchGroup firstEntry = indexMapper.get(2);
                String firstText = firstEntry != null ? firstEntry.getValue() : "";
                MatchGroup secondEntry = indexMapper.get(4);
                String secondText = secondEntry != null ? secondEntry.getValue() : "";
                return new Pair(firstText, secondText);
            }
            case 26:
                // Answers a boxed true whatever the argument.
                return true;
            case 27:
                return unit;
            case 28: {
                String dateText = (String) p0;
                // Parses with the ISO date format. Text that does not match makes parse throw
                // rather than return null.
                return LocalDate.Companion.parse(dateText, LocalDate.Formats.INSTANCE.getISO());
            }
            // Tags 4 to 9, 20 and 22 to 24 (other areas' mappers whose classes exist nowhere or are out) wait in
            // DtoMapperKinds.java.
            case 4: case 5: case 6: case 7: case 8: case 9: case 20: case 22: case 23: case 24:
                // Throws for each of these ten tags and puts the tag value in the message.
                throw new IllegalStateException("DtoMapper tag " + tag + " is in DtoMapperKinds.java");
            default: {
                // The default casts to KeyedElement, so an argument without that type fails with a
                // ClassCastException.
                KeyedElement customer = (KeyedElement) p0;
                return customer.getKey();
            }
        }
    }
}
