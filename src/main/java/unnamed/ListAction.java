/*
 * Single-argument action over a captured list, where the kind byte chooses the work. Kind 0 writes
 * one row per package entry. Kind 1 feeds the list to a list builder. Kind 2 returns the hash of
 * the picture at a position. Kind 3 maps a regex match to a list element. Any other kind rolls
 * back every entry after an error.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Picture;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.text.MatchResult;

public final class ListAction implements SingleArgLambda {
    public final byte kind;

    public final List items;

    public ListAction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte clazz = kind;
        Unit result = Unit.INSTANCE;
        List collection = items;
        switch (clazz) {
            case 0:
                RowSink sink = (RowSink) obj;
                sink.getClass();
                Iterator rowIterator = collection.iterator();
                while (rowIterator.hasNext()) {
                    PackageEntry pkg = (PackageEntry) rowIterator.next();
                    String commodityName = pkg.commodityName;
                    // A missing commodity name becomes Unspecified, so each row always has four
                    // cells.
                    if (commodityName == null) commodityName = "Unspecified";
                    String grossStr = CameraFactory.formatWeight(pkg.gross);
                    String tareStr = CameraFactory.formatWeight(pkg.tare);
                    // The raw net weight goes through Weight.box_impl so it is formatted the same
                    // way as gross and tare.
                    String netStr = CameraFactory.formatWeight(Weight.box_impl(pkg.getNetWeight()));
                    String[] row = {commodityName, grossStr, tareStr, netStr};
                    sink.rows.add(ArrayOps.toList(row));
                }
                return result;
            case 1:
                ListBuilder builder = (ListBuilder) obj;
                builder.getClass();
                // An empty list first gets one extra item; the addItems call below still runs,
                // with size 0.
                if (collection.isEmpty()) {
                    ListBuilder.addItem(builder, null, CommonUtils4.lambdaF, 3);
                }
                DtoMapper mapper = new DtoMapper((byte) 4);
                int size = collection.size();
                TaggedLambda binder = new TaggedLambda(mapper, collection, (byte) 8);
                ItemLabeler labeler = new ItemLabeler(collection, (byte) 3);
                ItemSelector onClick = new ItemSelector(collection, (byte) 0);
                // The binder, labeler and click handler all capture the same list, so their
                // indexes line up with size.
                builder.addItems(size, binder, labeler, new ComposableLambdaImpl(802480018, true, onClick));
                return result;
            case 2:
                int position = (Integer) obj;
                return ((Picture) collection.get(position)).hashCode();
            case 3:
                MatchResult match = (MatchResult) obj;
                match.getClass();
                // Group 1 is read as a 1-based number, so a group of 3 returns element 2. A
                // non-numeric group throws NumberFormatException, and 0 gives index -1, which list
                // access rejects.
                int index = Integer.parseInt((String) ((XmpValueList) match.getValues()).get(1)) - 1;
                return (CharSequence) collection.get(index);
            default:
                // The error value is not read; it only triggers rolling back each entry in list
                // order.
                Throwable error = (Throwable) obj;
                Iterator rollbackIterator = collection.iterator();
                while (rollbackIterator.hasNext()) {
                    Rollbackable entry = (Rollbackable) rollbackIterator.next();
                    entry.rollback();
                }
                return result;
        }
    }
}
