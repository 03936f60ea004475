/*
 * Builds a character trie from a collection of strings and finds the longest member that starts at
 * a given input position. The constructor inserts each string one character per edge, keeps each
 * node's children sorted through binary search and marks end nodes with dirty. compressTrie then
 * folds unmarked single-child chains into multi-character edges. match walks the compressed trie
 * from the start index and passes the matched text to the converter's findLabel before returning
 * the end index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class TrieTokenMatcher implements Matcher2 {
    public final MultiWrapper converter;
    public final String description;
    public final Bucket trie;

    public TrieTokenMatcher(Collection collection, MultiWrapper xlateConverter, String fieldName) {
        this.converter = xlateConverter;
        this.description = fieldName;
        this.trie = new Bucket();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // An empty string would mark the root as an end node and let match succeed without
            // consuming input, so it is rejected.
            if (str.length() <= 0) {
                CoroutineErrors.fail("Found an empty string in ".concat(this.description));
                throw null;
            }
            Bucket bucket = this.trie;
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                List list = bucket.entries;
                int size = list.size();
                e3c.I(list.size(), size);
                int i2 = size - 1;
                int i3 = 0;
                int i4;
                // Binary search over the sorted child keys; a negative result encodes the insertion point
                while (true) {
                    if (i3 > i2) {
                        i4 = -(i3 + 1);
                        break;
                    }
                    i4 = (i3 + i2) >>> 1;
                    int iM = TypographyDefaults.compare((String) ((Pair) list.get(i4)).first, String.valueOf(cCharAt));
                    if (iM < 0) {
                        i3 = i4 + 1;
                    } else {
                        if (iM <= 0) {
                            break;
                        }
                        i2 = i4 - 1;
                    }
                }
                // For example, inserting b into a node whose children are a and c ends the search
                // with i3 = 1 and i4 = -2, so the new child goes to index 1 and the list stays
                // sorted.
                if (i4 < 0) {
                    Bucket bucket2 = new Bucket();
                    list.add((-i4) - 1, new Pair(String.valueOf(cCharAt), bucket2));
                    bucket = bucket2;
                } else {
                    bucket = (Bucket) ((Pair) list.get(i4)).second;
                }
            }
            // A node that is already marked means this exact string came before; a string that is
            // a prefix of another ends on a different node and is allowed.
            if (bucket.dirty) {
                CoroutineErrors.fail(TextUtils2.concat3("The string '", str, "' was passed several times"));
                throw null;
            }
            bucket.dirty = true;
        }
        // Compression runs only after every insertion, because insertion relies on
        // single-character edge keys.
        compressTrie(this.trie);
    }

    @Override // unnamed.Matcher2
    public final Object match(SerialValue serialValue, CharSequence values, int i) {
        values.getClass();
        Counter2 counter2 = new Counter2();
        counter2.count = i;
        Bucket bucket = this.trie;
        Integer num = null;
        loop:
        while (counter2.count <= values.length()) {
            if (bucket.dirty) {
                // Each deeper end node overwrites this value, so the final value is the end of the
                // longest member matched.
                num = Integer.valueOf(counter2.count);
            }
            Iterator it = bucket.entries.iterator();
            while (it.hasNext()) {
                Pair chartSeries = (Pair) it.next();
                String str = (String) chartSeries.getFirst();
                Bucket bucket2 = (Bucket) chartSeries.getSecond();
                // Sibling edges start with distinct characters, so at most one edge can match and
                // the walk follows a single path.
                if (StringSearch.regionMatches(values, str, counter2.count, false)) {
                    counter2.count = str.length() + counter2.count;
                    bucket = bucket2;
                    continue loop;
                }
            }
            break;
        }
        if (num == null) {
            // For example, with members cat and car and input ca, the edge ca matches but no end
            // node is reached, so a ParseError is returned at i.
            return new ParseError(i, new MatchFailureMessage((byte) 2, i, this, values, counter2));
        }
        String string = values.subSequence(i, num.intValue()).toString();
        // For input cart at 0, the walk records 3 and the text car goes to findLabel; a non-null
        // result is wrapped in a ParseError, and otherwise 3 is returned.
        Object objFindLabel = this.converter.findLabel(serialValue, string);
        if (objFindLabel != null) {
            return new ParseError(i, new ActionLambda(objFindLabel, string, this.converter, (byte) 27));
        }
        return num;
    }

    // Merges chains of non-terminal nodes that have a single child into one edge
    public static final void compressTrie(Bucket bucket) {
        List list = bucket.entries;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Children are compressed first, so each child's single edge already leads to an end
            // node or a branching node, and one fold per level is enough.
            compressTrie((Bucket) ((Pair) it.next()).second);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Pair chartSeries = (Pair) it2.next();
            String str = (String) chartSeries.getFirst();
            Bucket bucket2 = (Bucket) chartSeries.getSecond();
            boolean z = bucket2.dirty;
            List list2 = bucket2.entries;
            if (z || list2.size() != 1) {
                arrayList.add(new Pair(str, bucket2));
            } else {
                Pair chartSeries2 = (Pair) CollectionUtils.single(list2);
                String str2 = (String) chartSeries2.getFirst();
                Bucket bucket3 = (Bucket) chartSeries2.getSecond();
                String strConcat = HashCombiner.concat(str, str2);
                arrayList.add(new Pair(strConcat, bucket3));
            }
        }
        list.clear();
        list.addAll(CollectionUtils.sortedWith(arrayList, new TagOrderComparator((byte) 22)));
    }
}
