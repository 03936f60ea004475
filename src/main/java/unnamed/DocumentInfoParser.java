/*
 * Reads scanner capability values out of an XML string with regular expressions, not an XML
 * parser. extractTagContents finds each open/close pair for a tag name whatever its namespace
 * prefix, and extractTagTexts narrows those to trimmed leaf text. firstTagValue and firstTagText
 * take the first of each. parseDocumentInfo uses them to gather resolutions, document formats and
 * page size limits into a ScanCapabilities; numbers that do not parse become null or are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.collections.CollectionsKt;

public abstract class DocumentInfoParser {
    public static final Set DEFAULT_ALIGNMENTS = ArraysKt.s1(new String[]{null, "Top", "None"});

    public static final ScanCapabilities parseDocumentInfo(String xml) {
        ArrayList discreteResolutions = extractTagContents(xml, "DiscreteResolution");
        ArrayList xResolutions = new ArrayList<>();
        List xResolutionsView = xResolutions;
        // Each DiscreteResolution block contributes its first XResolution number; a block with no
        // parsable base-10 value is skipped.
        Iterator iterator = discreteResolutions.iterator();
        Integer parsed;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset before the hasNext check, so parsed is null once the loop breaks; that null is
            // the value used as the MinPageHeight fallback below.
            parsed = null;
            if (!hasNext) {
                break;
            }
            String text = firstTagText((String) iterator.next(), "XResolution");
            if (text != null) {
                parsed = ByteConverter.toIntOrNull(10, text);
            }
            if (parsed != null) {
                xResolutions.add(parsed);
            }
        }
        String range = firstTagValue(xml, "XResolutionRange");
        List rangeList;
        if (range != null) {
            String minText = firstTagText(range, "Min");
            Integer min;
            if (minText != null) {
                min = ByteConverter.toIntOrNull(10, minText);
            } else {
                min = null;
            }
            String maxText = firstTagText(range, "Max");
            Integer max;
            if (maxText != null) {
                max = ByteConverter.toIntOrNull(10, maxText);
            } else {
                max = null;
            }
            String stepText = firstTagText(range, "Step");
            Integer step;
            int stepValue;
            if (stepText != null && (step = ByteConverter.toIntOrNull(10, stepText)) != null) {
                stepValue = step;
            } else {
                // Step defaults to 1 when it is absent or not a number.
                stepValue = 1;
            }
            // With both bounds present, the list is min, max and whichever of 300 and 600 fall
            // inside the range on the step grid, deduplicated and sorted. Example: Min 100, Max
            // 1200, Step 250 keeps 600, since (600-100)%250 is 0, but drops 300, giving [100, 600,
            // 1200].
            if (min != null && max != null) {
                int minValue = min;
                int maxValue = max;
                List bounds = CollectionsKt.listOf(new Integer[]{min, max});
                Iterable candidates = CollectionsKt.listOf(new Integer[]{300, 600});
                ArrayList validCandidates = new ArrayList<>();
                for (Object candidate : candidates) {
                    Object boxed;
                    Object original = boxed = candidate;
                    int candidateValue = ((Number) boxed).intValue();
                    // A step below 1 is treated as 1, so the modulo never divides by zero or by a
                    // negative.
                    if (minValue <= candidateValue && candidateValue <= maxValue
                            && (candidateValue - minValue) % (stepValue < 1 ? 1 : stepValue) == 0) {
                        validCandidates.add(original);
                    }
                }
                rangeList = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(bounds, validCandidates))));
            } else {
                rangeList = ArraysKt.H0(new Integer[]{min, max});
            }
        } else {
            rangeList = null;
        }
        // With no XResolutionRange element, the range list falls back to EmptyList.a.
        List ranges = rangeList == null ? EmptyList.a : rangeList;
        // DocumentFormatExt texts are placed ahead of DocumentFormat texts before duplicates are
        // removed.
        List formats = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(extractTagTexts(xml, "DocumentFormatExt"), extractTagTexts(xml, "DocumentFormat"))));
        String maxWidthText = firstTagText(xml, "MaxWidth");
        Integer maxWidth = maxWidthText != null ? ByteConverter.toIntOrNull(10, maxWidthText) : null;
        String maxHeightText = firstTagText(xml, "MaxHeight");
        Integer maxHeight = maxHeightText != null ? ByteConverter.toIntOrNull(10, maxHeightText) : null;
        String minWidthText = firstTagText(xml, "MinWidth");
        Integer minWidth = minWidthText != null ? ByteConverter.toIntOrNull(10, minWidthText) : null;
        String minPageWidthText = firstTagText(xml, "MinPageWidth");
        // MinWidth and MinPageWidth are combined with maxOrNull, so the larger one is reported
        // when both parse.
        Integer minPageWidth = (Integer) CollectionUtils.maxOrNull(ArraysKt.H0(new Integer[]{minWidth, minPageWidthText != null ? ByteConverter.toIntOrNull(10, minPageWidthText) : null}));
        String minHeightText = firstTagText(xml, "MinHeight");
        Integer minHeight = minHeightText != null ? ByteConverter.toIntOrNull(10, minHeightText) : null;
        String minPageHeightText = firstTagText(xml, "MinPageHeight");
        Integer minPageHeight = (Integer) CollectionUtils.maxOrNull(ArraysKt.H0(new Integer[]{minHeight, minPageHeightText != null ? ByteConverter.toIntOrNull(10, minPageHeightText) : parsed}));
        // Discrete resolutions take priority over the range list whenever at least one was parsed.
        // Either way, the values are deduplicated and sorted.
        List xValues = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(xResolutions.isEmpty() ? ranges : xResolutionsView)));
        return new ScanCapabilities(maxWidth, maxHeight, minPageWidth, minPageHeight, xValues, formats);
    }

    public static final String firstTagValue(String xml, String tag) {
        return (String) CollectionUtils.firstOrNull(extractTagContents(xml, tag));
    }

    public static final ArrayList extractTagContents(String xml, String tag) {
        // tag is spliced into the pattern as regex text. An optional prefix such as "scan:" and
        // attributes after whitespace are accepted. "XResolution" does not match
        // "<XResolutionRange>" because the "R" after it is neither whitespace nor ">".
        Pattern openPattern = Pattern.compile("<(?:[\\w.-]+:)?" + tag + "(?:\\s[^>]*)?>");
        openPattern.getClass();
        Pattern closePattern = Pattern.compile("</(?:[\\w.-]+:)?" + tag + "\\s*>");
        closePattern.getClass();
        ArrayList contents = new ArrayList<>();
        int searchFrom = 0;
        while (true) {
            xml.getClass();
            Matcher openMatcher = openPattern.matcher(xml);
            openMatcher.getClass();
            MatchResult openMatch = MeasurementFactory.findFrom(openMatcher, searchFrom, xml);
            if (openMatch == null) {
                return contents;
            }
            int contentStart = openMatch.getRange().getLast() + 1;
            Matcher closeMatcher = closePattern.matcher(xml);
            closeMatcher.getClass();
            // The close tag is searched from just after the open tag, so nested tags with the same
            // name pair with the first closing tag.
            MatchResult closeMatch = MeasurementFactory.findFrom(closeMatcher, contentStart, xml);
            if (closeMatch == null) {
                // An open tag with no later close ends the scan, and the pairs found so far are
                // returned.
                break;
            }
            contents.add(xml.substring(openMatch.getRange().getLast() + 1, closeMatch.getRange().getFirst()));
            // Resuming after the close tag keeps matches from overlapping.
            searchFrom = closeMatch.getRange().getLast() + 1;
        }
        return contents;
    }

    public static final String firstTagText(String xml, String tag) {
        return (String) CollectionUtils.firstOrNull(extractTagTexts(xml, tag));
    }

    public static final ArrayList extractTagTexts(String xml, String tag) {
        ArrayList contents = extractTagContents(xml, tag);
        ArrayList trimmed = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(contents, 10));
        for (String content : (ArrayList<String>) contents) {
            trimmed.add(StringSearch.trim(content).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object item : trimmed) {
            Object typed;
            Object original = typed = item;
            String text = (String) typed;
            // Trimmed content that is empty or contains "<" is dropped. For example, " 300 "
            // becomes "300", while content holding "<Min>1</Min>" is discarded.
            if (text.length() > 0 && !StringSearch.contains(text, '<')) {
                nonEmpty.add(original);
            }
        }
        return nonEmpty;
    }
}
