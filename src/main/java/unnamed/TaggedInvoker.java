/*
 * Runs one of many single-argument function bodies, chosen by a byte tag fixed at construction, so
 * one class serves many lambdas. Each case casts the argument to the type it expects. The bare
 * getClass calls act as null checks and throw NullPointerException on null. The cases range from
 * no-op modifier and rectangle callbacks to popup placement candidates, text formatting, a package
 * sync mapper and a saved-state restorer. Any tag above 28, or a negative one, falls to the
 * default restorer.
 */
package unnamed;

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue;
import androidx.compose.ui.unit.LayoutDirection;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.PackageStatus;
import com.sydelio.core.model.PackageType;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.data.network.model.PackageDTO;
import com.galtarex.onvifcamera.soap.FaultSubcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class TaggedInvoker implements SingleArgLambda {
   /**
    * Selects the case that invoke runs; it does not change after construction.
    */
   public final byte clickBehavior;

   public TaggedInvoker(byte b) {
      this.clickBehavior = b;
   }

   @Override
   public final Object invoke(Object arg) {
      // An argument of the wrong type for the tag fails with ClassCastException at the cast.
      switch (this.clickBehavior) {
         // Tags 0 to 3 use the receiver only for the null check and always return the empty
         // modifier.
         case 0:
            ((ModifierScope)arg).getClass();
            return EmptyModifier.INSTANCE;
         case 1:
            ((ModifierScope)arg).getClass();
            return EmptyModifier.INSTANCE;
         case 2:
            ((ModifierScope)arg).getClass();
            return EmptyModifier.INSTANCE;
         case 3:
            ((ModifierScope)arg).getClass();
            return EmptyModifier.INSTANCE;
         case 4: {
            RectangleTarget receiver = (RectangleTarget)arg;
            receiver.getClass();
            RectangleUtils.reset(receiver);
            return Unit.INSTANCE;
         }
         case 5:
            ((RectangleTarget)arg).getClass();
            return Unit.INSTANCE;
         case 6: {
            RectangleTarget receiver = (RectangleTarget)arg;
            receiver.getClass();
            RectangleUtils.reset(receiver);
            return Unit.INSTANCE;
         }
         case 7: {
            // Sizes and the anchor center are packed longs with x or width in the high 32 bits.
            // For example, a window width of 1080 and a center x of 300 gives 300 < 540, so the
            // left-half edge position is used.
            LayoutArgs args = (LayoutArgs)arg;
            // the last candidate depends on which half of the window holds the anchor's center
            EdgeHorizontalPosition edge = (int) (args.anchorBounds.center() >> 32) < (int) (args.windowSize >> 32) / 2
                  ? MenuPositions.horizontalForLeftHalf : MenuPositions.horizontalForRightHalf;
            List list = CollectionHelpers.listOf(new HorizontalPosition[]{MenuPositions.horizontalPrimary, MenuPositions.horizontalSecondary, edge});
            AnchorRect anchor = args.anchorBounds;
            long windowSize = args.windowSize;
            int width = (int) (args.popupSize >> 32);
            LayoutDirection direction = args.layoutDirection;
            // Holds one x offset for each candidate, in list order.
            GrowableIntList result = new GrowableIntList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
               result.add(((HorizontalPosition) list.get(i)).position(anchor, windowSize, width, direction));
            }
            return result;
         }
         case 8: {
            LayoutArgs args = (LayoutArgs)arg;
            // Uses the low 32 bits, the y and height halves of the packed values. For example, a
            // window height of 2000 and a center y of 1500 fails 1500 < 1000, so the bottom-half
            // edge is chosen.
            int centerY = (int) (args.anchorBounds.center() & 0xffffffffL);
            long windowSize = args.windowSize;
            // the last candidate depends on which half of the window holds the anchor's center
            EdgeVerticalPosition edge = centerY < (int) (windowSize & 0xffffffffL) / 2
                  ? MenuPositions.verticalForTopHalf : MenuPositions.verticalForBottomHalf;
            List list = CollectionHelpers.listOf(new VerticalPosition[]{MenuPositions.verticalPrimary, MenuPositions.verticalSecondary, MenuPositions.verticalTertiary, edge});
            AnchorRect anchor = args.anchorBounds;
            int height = (int) (args.popupSize & 0xffffffffL);
            // Four candidates give four y offsets, in list order.
            GrowableIntList result = new GrowableIntList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
               result.add(((VerticalPosition) list.get(i)).position(anchor, windowSize, height));
            }
            return result;
         }
         case 9:
            RectangleUtils.reset((RectangleTarget)arg);
            return Unit.INSTANCE;
         case 10: {
            RectangleTarget receiver = (RectangleTarget)arg;
            PropertyKey[] keys = RectangleUtils.KEYS;
            receiver.set(ShipmentFieldKeys.KEY, Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 11: {
            ParagraphInfo info = (ParagraphInfo)arg;
            // Renders a half-open range; for example, start 3 and end 7 becomes "[3, 7)".
            return StringTemplates.concat("[", info.start, ", ", info.end, ")");
         }
         case 12:
            ((Map)arg).getClass();
            return Unit.INSTANCE;
         case 13: {
            Map.Entry entry = (Map.Entry)arg;
            entry.getClass();
            Object entryValue = entry.getValue();
            // Byte arrays are joined element by element with ", " rather than printed as an array
            // reference. A key named mode with value 5 yields "  mode = 5".
            String text = entryValue instanceof byte[] ? ByteArrayFormat.joinToString((byte[]) entryValue, ", ", null, 56)
                  : String.valueOf(entry.getValue());
            return TextJoin.concat("  ", ((PreferenceKey) entry.getKey()).name, " = ", text);
         }
         case 14: {
            ContentSection section = (ContentSection)arg;
            return new ContentSectionNode(section);
         }
         case 15: {
            TransitionScope scope = (TransitionScope)arg;
            // Tags 15 and 16 build the same enter and exit transitions, each on a fresh animation
            // created with 700 as its first argument.
            return new ContentTransition(TransitionFactory.enter(AnimationFactory.create(700, 0, null, 6), 2), TransitionFactory.exit(AnimationFactory.create(700, 0, null, 6), 2));
         }
         case 16: {
            TransitionScope scope = (TransitionScope)arg;
            return new ContentTransition(TransitionFactory.enter(AnimationFactory.create(700, 0, null, 6), 2), TransitionFactory.exit(AnimationFactory.create(700, 0, null, 6), 2));
         }
         case 17:
            return Unit.INSTANCE;
         case 18:
            RectangleUtils.inflate((RectangleTarget)arg, 4);
            return Unit.INSTANCE;
         case 19: {
            RectangleTarget receiver = (RectangleTarget)arg;
            return Unit.INSTANCE;
         }
         case 20: {
            NavigationSuiteScaffoldValue suiteValue = (NavigationSuiteScaffoldValue)arg;
            return new SuiteValueHolder(suiteValue);
         }
         case 21:
            ((Long)arg).longValue();
            return Unit.INSTANCE;
         case 22: {
            FaultSubcode subcode = (FaultSubcode)arg;
            subcode.getClass();
            return subcode.getSubcode();
         }
         case 23: {
            FaultSubcode subcode = (FaultSubcode)arg;
            subcode.getClass();
            // The value is trimmed first so that surrounding whitespace does not stay in the part
            // taken after ':'.
            String trimmed = StringOps.trimmed(subcode.getValue()).toString();
            return StringOps.substringAfterChar(':', trimmed, trimmed);
         }
         case 24:
            arg.getClass();
            return !((ValueHolder)arg).isSet();
         case 25: {
            KeyedItem item = (ShipmentHolder)arg;
            item.getClass();
            return item.getKey();
         }
         case 26: {
            KeyedItem item = (PackageEntry)arg;
            item.getClass();
            return item.getKey();
         }
         case 27: {
            List list = (List)arg;
            list.getClass();
            // The element picked by elementOrNull supplies the batch cursor, which is its
            // modifiedAt and its id. When elementOrNull yields null, both cursor fields are null.
            PackageDTO boundary = (PackageDTO) ListHelpers.elementOrNull(list);
            ArrayList deleted = new ArrayList<>();
            ArrayList active = new ArrayList<>();
            // Splits the rows by deletedAt: rows that carry a deletion time become ids to remove,
            // and the rest become entities to store.
            for (Object item : list) {
               if (((PackageDTO) item).getDeletedAt() != null) {
                  deleted.add(item);
                  continue;
               }
               active.add(item);
            }
            ArrayList packages = new ArrayList<>(CollectionSizes.sizeOrDefault(active, 10));
            for (PackageDTO dto : (ArrayList<PackageDTO>) active) {
               dto.getClass();
               // Every item here went into active because its deletedAt was null, so this check
               // only guards that split.
               if (dto.getDeletedAt() != null) {
                  Checks.fail("Check failed.");
                  return null;
               }
               Uuid id = dto.getId_y8K_ikI();
               Uuid accountId = dto.getAccountId_8fulrJ0();
               Uuid commodityId = dto.getCommodityId_ME_nO4c();
               TimePoint createdAt = dto.getCreatedAt();
               Uuid createdBy = dto.getCreatedBy_JrvNk_8();
               Weight gross = dto.getGross_YktLOGA();
               String notes = dto.getNotes();
               PackageType packageType = dto.getPackageType();
               Weight tare = dto.getTare_YktLOGA();
               Uuid reconciled = dto.getReconciled_yGng014();
               Uuid shipmentId = dto.getShipmentId_wdY5SI8();
               UnitOfMeasure unitOfMeasure = dto.getUnitOfMeasure();
               PackageStatus status = dto.getStatus();
               packages.add(new PackageEntity(id, accountId, commodityId, unitOfMeasure,
                     gross, tare, notes, packageType, createdAt, createdBy,
                     reconciled, shipmentId, status));
            }
            // Deleted rows keep only their id, boxed as PackageId.
            ArrayList deletedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(deleted, 10));
            for (PackageDTO dto : (ArrayList<PackageDTO>) deleted) {
               deletedIds.add(PackageId.box_impl(dto.getId_y8K_ikI()));
            }
            PackageChanges changes = new PackageChanges(packages, deletedIds);
            TimePoint modifiedAt;
            Uuid lastId = null;
            if (boundary != null) {
               modifiedAt = boundary.getModifiedAt();
               lastId = boundary.getId_y8K_ikI();
            } else {
               modifiedAt = null;
            }
            // The count covers the whole input, deleted rows included. For example, 5 rows with 2
            // deleted give 3 entities, 2 ids and a size of 5.
            int size = list.size();
            return new SyncBatch(changes, modifiedAt, lastId, size);
         }
         case 28: {
            PlaceableBase placeable = (PlaceableBase)arg;
            return Unit.INSTANCE;
         }
         default: {
            // Rebuilds state from a saved list laid out as [flag, second, third, current]. A
            // missing index throws IndexOutOfBoundsException, and a null entry fails its getClass
            // check.
            List list = (List)arg;
            list.getClass();
            Object savedCurrent = list.get(3);
            savedCurrent.getClass();
            Integer current = (Integer) savedCurrent;
            int currentIndex = current;
            Object savedFlag = list.get(0);
            savedFlag.getClass();
            // A true flag selects everything; otherwise the current index drives the selection.
            // For example, [false, 2, 5, 1] gives IndexedSelection(1), RestoredState(5, mode, 2)
            // and a current value of 1.
            SelectionMode mode = ((Boolean) savedFlag).booleanValue() ? DefaultSelections.ALL : new IndexedSelection(currentIndex);
            Object savedSecond = list.get(1);
            savedSecond.getClass();
            int second = (Integer) savedSecond;
            Object savedThird = list.get(2);
            savedThird.getClass();
            int third = (Integer) savedThird;
            RestoredState state = new RestoredState(third, mode, second);
            // The current value is written after construction, so the restored state starts at the
            // saved index whatever the constructor set.
            state.currentValue.setValue(current);
            return state;
         }
      }
   }
}
