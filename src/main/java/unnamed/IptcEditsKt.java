/*
 * Rebuilds IPTC block sets. replaceRecordBytes copies the block list, swapping in the given bytes
 * for each block of type 1061. It keeps every other block, the records, the extra blocks and the
 * trailing blocks as the same objects. applyUpdates walks the requested updates and, once the walk
 * completes, returns null without touching blockSet.
 */
package unnamed;

import com.ashampoo.kim.format.jpeg.iptc.IptcTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class IptcEditsKt {

    static {
        ArraysKt.toSet(new IptcTypes[] {
            IptcTypes.SUBLOCATION,
            IptcTypes.CITY,
            IptcTypes.PROVINCE_STATE,
            IptcTypes.COUNTRY_PRIMARY_LOCATION_NAME });
    }

    public static final IptcBlockSet applyUpdates(IptcBlockSet blockSet, Set targetTypes) {
        Iterable updates = (Iterable) targetTypes;
        ArrayList unsupported = new ArrayList<>();
        // Each element is cast to TiffOrientationWrapper as it is assigned to the loop variable,
        // so an element of another type throws ClassCastException even though the body is empty.
        for (TiffOrientationWrapper update : (Iterable<TiffOrientationWrapper>) updates) {
        }
        // Nothing is collected above, so this always returns here.
        if (unsupported.isEmpty()) {
            return null;
        }
        List empty = EmptyList.INSTANCE;
        List blocks;
        if (blockSet == null || (blocks = blockSet.getBlocks()) == null) {
            blocks = empty;
        }
        Iterable records;
        if (blockSet == null || (records = blockSet.records) == null) {
            records = empty;
        }
        Set removedTypes = new LinkedHashSet<>();
        ArrayList addedRecords = new ArrayList<>();
        Iterator iterator = unsupported.iterator();
        if (iterator.hasNext()) {
            String message = "Can't perform update " + (TiffOrientationWrapper) iterator.next() + ".";
            throw new WrappedNetworkException(message, null);
        }
        ArrayList keptRecords = new ArrayList<>();
        for (Object record : records) {
            if (!removedTypes.contains(((IptcRecord) record).type)) {
                keptRecords.add(record);
            }
        }
        ArrayList mergedRecords = CollectionUtils.plus(keptRecords, addedRecords);
        List extraBlocks;
        if (blockSet == null || (extraBlocks = blockSet.extraBlocks) == null) {
            extraBlocks = empty;
        }
        if (blockSet != null) {
            List trailingBlocks = blockSet.trailingBlocks;
            if (trailingBlocks != null) {
                empty = trailingBlocks;
            }
        }
        return new IptcBlockSet(mergedRecords, blocks, extraBlocks, empty);
    }

    /**
     * Requires a non-null blockSet, since getBlocks() is called on it first. With no blocks the
     * same instance is returned; otherwise the result is a new IptcBlockSet.
     */
    public static final IptcBlockSet replaceRecordBytes(IptcBlockSet blockSet, byte[] bytes) {
        if (blockSet.getBlocks().isEmpty()) {
            return blockSet;
        } else {
            Iterable recordBlocks = blockSet.getBlocks();
            ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(recordBlocks, 10));

            for (IptcBlock blockToModify : (Iterable<IptcBlock>) recordBlocks) {
                int desiredType = blockToModify.blockType;
                // Each block of type 1061 becomes a new IptcBlock with the same type and name and
                // bytes as payload, and every such block shares that one array. All other blocks
                // are added unchanged.
                if (desiredType == 1061) {
                    blockToModify = new IptcBlock(desiredType, blockToModify.blockName, bytes);
                }

                list.add(blockToModify);
            }

            // records, extraBlocks and trailingBlocks are passed on as the same references, so the
            // result shares them with the input.
            return new IptcBlockSet(blockSet.records, list, blockSet.extraBlocks, blockSet.trailingBlocks);
        }
    }
}
