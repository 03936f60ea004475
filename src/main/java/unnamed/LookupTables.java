/*
 * Builds, once at class load, lookup tables that group image metadata tags by their numeric id.
 * Each table is a LinkedHashMap from an id to the list of Tag objects carrying that id. A list
 * with repeated ids keeps every entry, and both ids and entries stay in first-seen order.
 * primaryGroups covers five combined tag lists, and secondaryGroups covers the maker note list
 * alone. descriptorsById maps negative ids to per-list groupings made by groupEachByKey. All three
 * fields are assigned only in the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

public abstract class LookupTables {
    /**
     * Maps an id to its tag list across the TIFF field, TIFF tag, extra, EXIF and maker note lists
     * taken together.
     */
    public static final LinkedHashMap primaryGroups;
    /**
     * Maps an id to its tag list for MakerNoteTagIds.tags alone; those ids are grouped in
     * primaryGroups as well.
     */
    public static final LinkedHashMap secondaryGroups;
    /**
     * Built from the 70 Pairs below. Each one pairs a negative id with the list that
     * groupEachByKey returns.
     */
    public static final Map descriptorsById;

    static {
        LinkedHashMap grouped = new LinkedHashMap();
        // The five lists are joined by the nested concat calls, and the grouping below keeps
        // whatever order that iteration yields.
        Iterable allTags = CollectionUtils.concat(
                CollectionUtils.concat(
                        CollectionUtils.concat(
                                CollectionUtils.concat(TiffFieldIds.tags, TiffTagIds.tags),
                                ExtraTagIds.tags
                        ),
                        ExifTagIds.tags
                ),
                MakerNoteTagIds.tags
        );
        Iterator allIterator = allTags.iterator();

        // groups every tag by its id, keeping the original order
        while (allIterator.hasNext()) {
            Object item = allIterator.next();
            // Every element must be a Tag. Any other type fails the cast and aborts class
            // initialization.
            Tag tag = (Tag) item;
            Integer id = tag.id;
            // Calling get and then put on a miss creates a bucket only for the first tag with a
            // given id, and later tags with that id are appended to it. Example: ids 5, 7, 5 give
            // {5: [first, third], 7: [second]}.
            Object bucket = grouped.get(id);
            if (bucket == null) {
                bucket = new ArrayList();
                grouped.put(id, bucket);
            }

            ((List) bucket).add(item);
        }

        primaryGroups = grouped;
        Iterable makerNoteTags = MakerNoteTagIds.tags;
        // A fresh map is created, so secondaryGroups does not share bucket lists with
        // primaryGroups.
        grouped = new LinkedHashMap();
        Iterator makerNoteIterator = makerNoteTags.iterator();

        while (makerNoteIterator.hasNext()) {
            Object item = makerNoteIterator.next();
            Tag tag = (Tag) item;
            Integer id = tag.id;
            Object bucket = grouped.get(id);
            if (bucket == null) {
                bucket = new ArrayList();
                grouped.put(id, bucket);
            }

            ((List) bucket).add(item);
        }

        secondaryGroups = grouped;
        // These thirty lists are kept apart here and passed through CollectionUtils2.flatten for
        // id -110 below, so their tags end up in a single grouping.
        List canonTagSets = ArraysKt.asList(
                new List[]{
                        CanonTagSet110First.tags, CanonTagSet110Second.tags, CanonTagSet110Third.tags,
                        CanonTagSet110Fourth.tags, CanonTagSet110Fifth.tags, CanonTagTable.CANON_TAGS,
                        CanonTagSet110Seventh.tags, CanonMakerNoteTags4.CANON_TAGS, CanonTagSet110Ninth.tags,
                        CanonTagSet110Tenth.tags, CanonTagSet110Eleventh.tags, CanonCameraInfoTags3.tags,
                        CanonCameraInfoTags.cameraInfoTags, CanonTagSet110Fourteenth.tags,
                        CanonTagSet110Fifteenth.tags, CanonTagSet110Sixteenth.tags, CanonTagSet110Seventeenth.tags,
                        CanonMakerNoteTags.CANON_TAGS, CanonMakerNoteTags2.TAGS, CanonTagSet110Twentieth.tags,
                        CanonCameraInfoTags2.cameraInfoTags, CanonTagSet110TwentySecond.tags,
                        CanonTagSet110TwentyThird.tags, CanonMakerNoteTags5.tags, CanonTagSet110TwentyFifth.tags,
                        CanonTagSet110TwentySixth.tags, CanonTagSet110TwentySeventh.tags,
                        CanonTagSet110TwentyEighth.tags, CanonTagSet110TwentyNinth.tags,
                        CanonTagSet110Thirtieth.tags
                }
        );
        // The first nine pairs go straight into series[0..8]. The rest are built as chart1 to
        // chart61 and stored into series[9..69], giving 70 entries in total.
        Pair[] series = new Pair[70];
        Integer id3 = -3;
        series[0] = new Pair(id3, groupEachByKey(GpsTagTable.gpsTags));
        Integer id101 = -101;
        series[1] = new Pair(id101, groupEachByKey(TagSet101.tags));
        Integer id125 = -125;
        series[2] = new Pair(id125, groupEachByKey(TagSet125.tags));
        Integer id139 = -139;
        series[3] = new Pair(id139, groupEachByKey(TagSet139.tags));
        Integer id140 = -140;
        series[4] = new Pair(id140, groupEachByKey(TagSet140.tags));
        Integer id172 = -172;
        series[5] = new Pair(id172, groupEachByKey(PentaxMakerNoteTags.pentaxTags));
        Integer id174 = -174;
        series[6] = new Pair(id174, groupEachByKey(SigmaMakerNoteTags.tags));
        Integer id175 = -175;
        series[7] = new Pair(id175, groupEachByKey(PanasonicMakerNoteTags2.panasonicTags));
        Integer id141 = -141;
        // sharedTags is grouped twice, for -141 here and for -148 later. Each call builds its own
        // maps, so the two entries share no map objects.
        List sharedTags = MakerNoteSharedTags.tags;
        series[8] = new Pair(id141, groupEachByKey(sharedTags));
        Pair chart1 = new Pair(-102, groupEachByKey(TagSet102.tags));
        Pair chart2 = new Pair(-103, groupEachByKey(TagSet103.tags));
        Pair chart3 = new Pair(-104, groupEachByKey(TagSet104.tags));
        Pair chart4 = new Pair(-105, groupEachByKey(TagSet105.tags));
        Pair chart5 = new Pair(-106, groupEachByKey(CanonTimeInfoTags.timeZoneTags));
        Pair chart6 = new Pair(-107, groupEachByKey(TagSet107.tags));
        Pair chart7 = new Pair(-108, groupEachByKey(TagSet108.tags));
        Pair chart8 = new Pair(-112, groupEachByKey(TagSet112.tags));
        Pair chart9 = new Pair(-113, groupEachByKey(TagSet113.tags));
        Pair chart10 = new Pair(-114, groupEachByKey(TagSet114.tags));
        Pair chart11 = new Pair(-116, groupEachByKey(TagSet116.tags));
        Pair chart12 = new Pair(-117, groupEachByKey(TagSet117.tags));
        Pair chart13 = new Pair(-118, groupEachByKey(TagSet118.tags));
        Pair chart14 = new Pair(-119, groupEachByKey(TagSet119.tags));
        Pair chart15 = new Pair(-120, groupEachByKey(TagSet120.tags));
        Pair chart16 = new Pair(-121, groupEachByKey(TagSet121.tags));
        Pair chart17 = new Pair(-122, groupEachByKey(CanonMakerNoteTags3.tags));
        Pair chart18 = new Pair(-124, groupEachByKey(CanonHdrTags.hdrTags));
        Pair chart19 = new Pair(-111, groupEachByKey(TagSet111.tags));
        Pair chart20 = new Pair(-115, groupEachByKey(TagSet115.tags));
        Pair chart21 = new Pair(-123, groupEachByKey(TagSet123.tags));
        Pair chart22 = new Pair(-164, groupEachByKey(TagSet164.tags));
        // -110 and -109 each group one flattened list, so each of their values holds a single map
        // covering all of its source lists.
        Pair chart23 = new Pair(-110, groupEachByKey(CollectionUtils2.flatten(canonTagSets)));
        List canonFunctionSets = ArraysKt.asList(
                new List[]{
                        CanonTagSet109First.tags, CanonCustomFunctionTags2.TAGS, CanonTagSet109Third.tags,
                        CanonTagSet109Fourth.tags, CanonTagSet109Fifth.tags, CanonCustomFunctionTags.customFunctions,
                        CanonCustomFunctions.customFunctions, CanonTagSet109Eighth.tags, CanonTagSet109Ninth.tags
                }
        );
        Pair chart24 = new Pair(-109, groupEachByKey(CollectionUtils2.flatten(canonFunctionSets)));
        Pair chart25 = new Pair(-128, groupEachByKey(TagSet128.tags));
        Pair chart26 = new Pair(-129, groupEachByKey(TagSet129.tags));
        Pair chart27 = new Pair(-130, groupEachByKey(TagSet130.tags));
        Pair chart28 = new Pair(-131, groupEachByKey(NikonMakerNoteTags.tags));
        Pair chart29 = new Pair(-138, groupEachByKey(TagSet138.tags));
        Pair chart30 = new Pair(-134, groupEachByKey(TagSet134.tags));
        Pair chart31 = new Pair(-136, groupEachByKey(TagSet136.tags));
        Pair chart32 = new Pair(-137, groupEachByKey(TagSet137.tags));
        // concat joins the two lists before grouping, which gives one map for -127. -161 and -133
        // below work the same way.
        Pair chart33 = new Pair(-127, groupEachByKey(CollectionUtils.concat(TagSet127First.tags, TagSet127Second.tags)));
        Pair chart34 = new Pair(-135, groupEachByKey(TagSet135.tags));
        Pair chart35 = new Pair(-161, groupEachByKey(CollectionUtils.concat(TagSet161First.tags, TagSet161Second.tags)));
        Pair chart36 = new Pair(-162, groupEachByKey(TagSet162.tags));
        Pair chart37 = new Pair(-163, groupEachByKey(TagSet163.tags));
        Pair chart38 = new Pair(-133, groupEachByKey(CollectionUtils.concat(TagSet133.tags, NikonColorBalanceTags.colorBalanceTags)));
        // Unlike the concat cases, the two lists are passed as separate arguments, so the value
        // for -132 holds two maps, one per list.
        Pair chart39 = new Pair(-132, groupEachByKey(TagSet132First.tags, TagSet132Second.tags));
        Pair chart40 = new Pair(-149, groupEachByKey(TagSet149.tags));
        Pair chart41 = new Pair(-150, groupEachByKey(TagSet150.tags));
        Pair chart42 = new Pair(-151, groupEachByKey(TagSet151.tags));
        Pair chart43 = new Pair(-152, groupEachByKey(PanasonicMakerNoteTags.TAGS));
        // The same list is grouped three times, for -153, -154 and -155, which yields three
        // separate groupings with equal contents.
        List repeatedTags = SharedTags153To155.tags;
        Pair chart44 = new Pair(-153, groupEachByKey(repeatedTags));
        Pair chart45 = new Pair(-154, groupEachByKey(repeatedTags));
        Pair chart46 = new Pair(-155, groupEachByKey(repeatedTags));
        Pair chart47 = new Pair(-156, groupEachByKey(TagSet156.tags));
        Pair chart48 = new Pair(-165, groupEachByKey(TagSet165.tags));
        Pair chart49 = new Pair(-166, groupEachByKey(TagSet166.tags));
        Pair chart50 = new Pair(-171, groupEachByKey(AppleRunTimeTags.runTimeTags));
        Pair chart51 = new Pair(-167, groupEachByKey(TagSet167.tags));
        Pair chart52 = new Pair(-168, groupEachByKey(TagSet168.tags));
        Pair chart53 = new Pair(-169, groupEachByKey(TagSet169.tags));
        Pair chart54 = new Pair(-170, groupEachByKey(FujifilmDriveTags.tags));
        Pair chart55 = new Pair(-142, groupEachByKey(TagSet142.tags));
        Pair chart56 = new Pair(-143, groupEachByKey(TagSet143.tags));
        Pair chart57 = new Pair(-144, groupEachByKey(TagSet144.tags));
        Pair chart58 = new Pair(-145, groupEachByKey(TagSet145.tags));
        Pair chart59 = new Pair(-146, groupEachByKey(TagSet146.tags));
        Pair chart60 = new Pair(-147, groupEachByKey(TagSet147.tags));
        Pair chart61 = new Pair(-148, groupEachByKey(sharedTags));
        series[9] = chart1;
        series[10] = chart2;
        series[11] = chart3;
        series[12] = chart4;
        series[13] = chart5;
        series[14] = chart6;
        series[15] = chart7;
        series[16] = chart8;
        series[17] = chart9;
        series[18] = chart10;
        series[19] = chart11;
        series[20] = chart12;
        series[21] = chart13;
        series[22] = chart14;
        series[23] = chart15;
        series[24] = chart16;
        series[25] = chart17;
        series[26] = chart18;
        series[27] = chart19;
        series[28] = chart20;
        series[29] = chart21;
        series[30] = chart22;
        series[31] = chart23;
        series[32] = chart24;
        series[33] = chart25;
        series[34] = chart26;
        series[35] = chart27;
        series[36] = chart28;
        series[37] = chart29;
        series[38] = chart30;
        series[39] = chart31;
        series[40] = chart32;
        series[41] = chart33;
        series[42] = chart34;
        series[43] = chart35;
        series[44] = chart36;
        series[45] = chart37;
        series[46] = chart38;
        series[47] = chart39;
        series[48] = chart40;
        series[49] = chart41;
        series[50] = chart42;
        series[51] = chart43;
        series[52] = chart44;
        series[53] = chart45;
        series[54] = chart46;
        series[55] = chart47;
        series[56] = chart48;
        series[57] = chart49;
        series[58] = chart50;
        series[59] = chart51;
        series[60] = chart52;
        series[61] = chart53;
        series[62] = chart54;
        series[63] = chart55;
        series[64] = chart56;
        series[65] = chart57;
        series[66] = chart58;
        series[67] = chart59;
        series[68] = chart60;
        series[69] = chart61;
        // MapUtils.toMap receives the pairs in array order, from -3 at index 0 to -148 at index
        // 69.
        descriptorsById = MapUtils.toMap(series);
    }

    // builds one id-to-tags map for each given list
    public static ArrayList groupEachByKey(List... lists) {
        List[] sources = lists;
        // The list is sized to the argument count, since exactly one map is added per list.
        ArrayList result = new ArrayList(lists.length);
        int count = sources.length;
        int index = 0;

        for (int end = count; index < end; ++index) {
            Iterable source = (Iterable) sources[index];
            // A new map for each list keeps the groupings independent, even when the same list is
            // passed twice.
            LinkedHashMap grouped = new LinkedHashMap();
            Iterator iterator = source.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Tag tag = (Tag) item;
                Integer id = tag.id;
                Object bucket = grouped.get(id);
                if (bucket == null) {
                    bucket = new ArrayList();
                    grouped.put(id, bucket);
                }

                ((List) bucket).add(item);
            }

            result.add(grouped);
        }

        return result;
    }
}
