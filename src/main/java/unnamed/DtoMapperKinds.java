// Side file of DtoMapper.java (in the build with tags 0 and 10 to 15, the item editor's lazy-list keys and panel transition):
// the other tags, moved here as they stand. They call other areas' classes that exist nowhere or are out
// (TicketSummary, ErrorCode2, ConsumeOnceListener, AuthUiUtils, Rectangles, TicketPage, ConfigBundle, UiHelpers2,
// SerializationHelper, IndexMapper, LocalDateParsing, CustomerDetails, ...). DtoMapper throws,
// naming this file, for them. Out of the build.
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
import kotlin.Unit;
import kotlin.text.MatchResult;

final class DtoMapperKinds {
    final Object invoke(Object p0, byte tag) {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 1: {
                List categoryEntries = (List) p0;
                // The cursor is chosen from the full list before the split, so it may be a deleted
                // entry. When it is null, both cursor fields of the page stay null.
                CategoryDTO cursorCategory = (CategoryDTO) CollectionHelpers.elementOrNull(categoryEntries);
                final ArrayList deleted = new ArrayList();
                final ArrayList active = new ArrayList();
                // Split by deletedAt: a non-null value sends the entry only to the deleted ids,
                // and a null value sends it only to the entities.
                for (Object entry : categoryEntries) {
                    if (((CategoryDTO) entry).getDeletedAt() != null) {
                        deleted.add(entry);
                    } else {
                        active.add(entry);
                    }
                }
                final ArrayList<CategoryEntity> categories = new ArrayList<>(CollectionSizes.sizeOrDefault(active, 10));
                for (final CategoryDTO dto : (ArrayList<CategoryDTO>) active) {
                    // Re-checks the split above, so it cannot fire unless the partition changes.
                    if (!(dto.getDeletedAt() == null)) {
                        Errors.illegalState("Check failed.");
                        return null;
                    }
                    categories.add(new CategoryEntity(dto.getId__2MM33s(), dto.getAccountId_8fulrJ0(), dto.getName(), dto.getTextColor(), dto.getBackgroundColor()));
                }
                final ArrayList<CategoryId> deletedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(deleted, 10));
                for (final CategoryDTO dto : (ArrayList<CategoryDTO>) deleted) {
                    deletedIds.add(CategoryId.box_impl(dto.getId__2MM33s()));
                }
                final CategoryResult categoryResult = new CategoryResult(categories, deletedIds);
                Timestamp modifiedAt = null;
                Object cursorId = null;
                if (cursorCategory != null) {
                    modifiedAt = cursorCategory.getModifiedAt();
                    cursorId = cursorCategory.getId__2MM33s();
                }
                // The count is the raw size including deleted entries. For example, 3 active and 2
                // deleted give 5.
                return new TicketPage(categoryResult, modifiedAt, cursorId, categoryEntries.size());
            }
            case 2: {
                Throwable error = (Throwable) p0;
                return error.getCause();
            }
            case 3:
                return unit;
            case 4:
            case 5: {
                TicketSummary summary = (TicketSummary) p0;
                return summary.page;
            }
            case 6: {
                ErrorCode2 code = (ErrorCode2) p0;
                return Integer.valueOf(code.text.length());
            }
            case 7: {
                ConsumeOnceListener listener = (ConsumeOnceListener) p0;
                // Disabled before the flush, so the flush runs with the listener already off.
                listener.enabled = false;
                AuthUiUtils.flushPending(listener);
                return Boolean.FALSE;
            }
            case 8:
                Rectangles.apply((SemanticsPropertyReceiver) p0, 0);
                return unit;
            case 9:
                Rectangles.apply((SemanticsPropertyReceiver) p0, 1);
                return unit;
            case 16: {
                final List commodityEntries = (List) p0;
                CommodityDTO cursorCommodity = (CommodityDTO) CollectionHelpers.elementOrNull(commodityEntries);
                final ArrayList deleted = new ArrayList();
                final ArrayList active = new ArrayList();
                // Same partition rule as the category branch: a non-null deletedAt means the entry
                // is reported only by id.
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
                    commodities.add(new CommodityEntity(dto.getId_kcPZbmk(), dto.getAccountId_8fulrJ0(), dto.getName(), dto.getButtonName(), dto.getCategoryId__2MM33s(), dto.getUnitOfMeasure(), dto.isVehicle(), dto.getTextColor(), dto.getBackgroundColor(), dto.getPurchasable(), dto.getSellable(), dto.getPublicPrice()));
                }
                ArrayList<CommodityId> deletedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(deleted, 10));
                for (final CommodityDTO dto : (ArrayList<CommodityDTO>) deleted) {
                    deletedIds.add(CommodityId.box_impl(dto.getId_kcPZbmk()));
                }
                final CommodityResult commodityResult = new CommodityResult(commodities, deletedIds);
                Timestamp modifiedAt = null;
                Object cursorId = null;
                if (cursorCommodity != null) {
                    modifiedAt = cursorCommodity.getModifiedAt();
                    cursorId = cursorCommodity.getId_kcPZbmk();
                }
                // The count includes deleted commodities, matching the category page.
                return new TicketPage(commodityResult, modifiedAt, cursorId, commodityEntries.size());
            }
            case 17:
                return CompactFragment.a((nl.adaptivity.xmlutil.a) p0);
            case 18:
                return unit;
            case 19:
                return unit;
            case 20: {
                ConfigBundle bundle = (ConfigBundle) p0;
                return bundle.value.toString();
            }
            case 21: {
                String text = (String) p0;
                return UiHelpers2.parseCookieList(text);
            }
            case 22:
                return SerializationHelper.testChar((Character) p0);
            case 23:
                return SerializationHelper.convertChar((Character) p0);
            case 24:
                return SerializationHelper.testChar((Character) p0);
            case 25: {
                MatchResult view = (MatchResult) p0;
                IndexMapper indexMapper = view.index;
                // A missing entry at index 2 or 4 becomes an empty string, so ChartSeries never
                // receives null text.
                IndexEntry firstEntry = indexMapper.get(2);
                String firstText = firstEntry != null ? firstEntry.text : "";
                IndexEntry secondEntry = indexMapper.get(4);
                String secondText = secondEntry != null ? secondEntry.text : "";
                return new Pair(firstText, secondText);
            }
            case 26:
                return true;
            case 27:
                return unit;
            case 28: {
                String dateText = (String) p0;
                return LocalDateParsing.parse(LocalDate.Companion, dateText);
            }
            default: {
                KeyedElement customer = (CustomerDetails) p0;
                return customer.getKey();
            }
        }
    }
}
