/*
 * Snapshot-aware state object that computes text layout from a LayoutInput and MeasureInputs and
 * caches the last result in its snapshot record. getValue returns null until both input states
 * hold values, then calls layout. layout builds the combined annotation list and reuses or
 * restyles the cached layout when every layout-relevant input matches; otherwise it measures
 * afresh through a lazily created LayoutMeasurer. A new result is written back under the global
 * lock and followed by a write notification, unless the current snapshot is read-only.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutState implements State, SnapshotStateObject {
    public final StateFlag inputState = new StateFlag(null, LayoutInput.POLICY);
    public final StateFlag paramsState = new StateFlag(null, MeasureInputs.SAVER);
    /**
     * Created on the first cache miss with that call's font resolver, density and direction, then
     * reused for every later measurement.
     */
    public LayoutMeasurer layoutCache;
    /**
     * Head of the snapshot record chain; prependStateRecord replaces it, and layout reads and
     * writes the cached key and result through it.
     */
    public LayoutRecord firstRecord = new LayoutRecord();

    public TextLayoutState() {
    }

    public final LayoutOutput layout(LayoutInput input, MeasureInputs measureInputs) {
        AnnotatedText text = input.textState.getVisualText();
        List spanStyles = text.spanStyles;
        AnnotationList paragraphStyles = text.paragraphStyles;
        List ranges;
        if (paragraphStyles != null) {
            AnnotationBuffer buffer = paragraphStyles.buffer;
            ranges = new ArrayList();
            IntervalStore entries = buffer.entries;

            // Head equal to tail means no stored intervals, which leaves ranges as an empty list
            // rather than null.
            if (entries.head != entries.tail) {
                // Each entry occupies four slots, starting at slot 4, and the value for slot i
                // sits at index i / 4; for example, slot 8 reads value 2. Deleted slots and null
                // values are skipped.
                for (int i = 4; i < entries.slots.size; i += 4) {
                    if (!DeviceUtils.isDeleted(entries.slots.get(i))) {
                        Object value = entries.values.get(i / 4);
                        if (value != null) {
                            long range = entries.rangeAt(i);
                            // Positions past the gap are shifted back by its length
                            int start = DeviceUtils.unpackStart(range);
                            // Only positions strictly after buffer.lower move: with lower 10 and
                            // length 5, a start of 17 becomes 12, while 10 stays 10.
                            if (start > buffer.lower) {
                                start -= buffer.length();
                            }
                            // The end comes from the low 31 bits of the packed range and gets the
                            // same adjustment as the start.
                            int end = (int) (range & 2147483647L);
                            if (end > buffer.lower) {
                                end -= buffer.length();
                            }
                            ranges.add(new IndexedRange(start, end, value));
                        }
                    }
                }
            }
        } else {
            ranges = null;
        }
        // When both lists are non-empty the result is the span styles followed by the paragraph
        // ranges, when only one is non-empty that list is used alone, and when both are empty or
        // null the result is null, so an empty list never reaches the cache comparison.
        if ((spanStyles != null && !spanStyles.isEmpty()) || (ranges != null && !ranges.isEmpty())) {
            if (spanStyles != null && !spanStyles.isEmpty()) {
                if (ranges != null && !ranges.isEmpty()) {
                    ListBuilder parameterList = new ListBuilder();
                    parameterList.addAll(spanStyles);
                    parameterList.addAll(ranges);
                    spanStyles = parameterList.build();
                }
            } else {
                spanStyles = ranges;
            }
        } else {
            spanStyles = null;
        }

        LayoutRecord record = (LayoutRecord) ComposeGlobals.readable(this.firstRecord);
        LayoutOutput cached = record.layoutResult;
        // The cache is considered only when text content, annotations, composition, line mode,
        // wrapping, direction, density, font scale, constraints and font resolver all match and
        // the cached paragraphs' intrinsics are not stale.
        if (cached != null
                && record.text != null
                && StringEncoder.contentEquals(record.text, text)
                && Intrinsics.areEqual(record.annotations, spanStyles)
                && Intrinsics.areEqual(record.composition, text.composition)
                && record.singleLine == input.singleLine
                && record.softWrap == input.softWrap
                && record.layoutDirection == measureInputs.layoutDirection
                && record.density == measureInputs.density.getDensity()
                && record.fontScale == measureInputs.density.getFontScale()
                && LayoutConstraints.equalsValue(record.constraints, measureInputs.constraints)
                && Intrinsics.areEqual(record.fontResolver, measureInputs.fontResolver)
                && !cached.paragraphs.intrinsics.isStale()) {
                ContentLambda contentLambda = record.style;
                boolean sameLayout = contentLambda != null ? contentLambda.hasSameLayout(input.style) : false;
                ContentLambda contentLambda2 = record.style;
                boolean sameStyle = false;
                if (contentLambda2 != null && (contentLambda2 == input.style || contentLambda2.spanStyle.sameAs(input.style.spanStyle))) {
                    sameStyle = true;
                }

                // A layout-compatible style with an equal span style returns the cached output
                // itself. A layout-compatible style with a different span style reuses the
                // measured paragraphs and size under parameters carrying the new style, so no
                // measurement runs. An incompatible style falls through to a full layout.
                if (sameLayout) {
                    if (sameStyle) {
                        return cached;
                    } else {
                        LayoutParams params = new LayoutParams(
                            cached.input.text,
                            input.style,
                            cached.input.placeholders,
                            cached.input.maxLines,
                            cached.input.softWrap,
                            cached.input.overflow,
                            cached.input.density,
                            cached.input.layoutDirection,
                            cached.input.fontResolver,
                            cached.input.constraints);
                        long c = cached.size;
                        return new LayoutOutput(params, cached.paragraphs, c);
                    }
                }
            }

        if (this.layoutCache == null) {
            this.layoutCache = new LayoutMeasurer(measureInputs.fontResolver, measureInputs.density, measureInputs.layoutDirection, 1);
        }

        ContentLambda contentLambda = input.style;
        if (input.useDigitDirection) {
            // Text direction follows the directionality of the locale's digits
            LocaleGroup locales = contentLambda.spanStyle.localeList;
            LocaleEntry locale;
            if (locales == null || (locale = locales.first()) == null) {
                locale = LocaleProviders.platform.current().first();
            }
            // Reads the directionality of the first code point of the locale's first digit string;
            // Character.DIRECTIONALITY_RIGHT_TO_LEFT (1) or RIGHT_TO_LEFT_ARABIC (2) selects text
            // direction 2, and any other class selects 1.
            byte b = Character.getDirectionality(Character.codePointAt(DecimalFormatSymbols.getInstance(locale.platformLocale).getDigitStrings()[0], 0));
            int textDirection = b != 1 && b != 2 ? 1 : 2;
            contentLambda = contentLambda.merge(new ContentLambda(0L, 0L, null, 0L, 0, textDirection, 0L, 16711679));
        }

        // Single-line input limits layout to one line and otherwise lines are unlimited; a null
        // annotation list is passed as EmptyItems.INSTANCE.
        LayoutOutput result = LayoutMeasurer.layout(this.layoutCache, new Measurement(
            text.text.toString(),
            spanStyles == null ? EmptyItems.INSTANCE : spanStyles
        ), contentLambda, input.softWrap, !input.singleLine ? Integer.MAX_VALUE : 1, measureInputs.constraints, measureInputs.layoutDirection, measureInputs.density, measureInputs.fontResolver, 1060);

        if (!result.equals(cached)) {
            SnapshotHandle snapshot = ComposeGlobals.currentSnapshot();
            // In a read-only snapshot the fresh result is returned but not cached, so the next
            // read in that snapshot measures again.
            if (!snapshot.isReadOnly()) {
                LayoutRecord ref = this.firstRecord;
                synchronized (ComposeGlobals.lock) {
                    LayoutRecord writable = (LayoutRecord) ComposeGlobals.writableRecord(ref, this, snapshot);
                    writable.text = text;
                    writable.annotations = spanStyles;
                    writable.composition = text.composition;
                    writable.singleLine = input.singleLine;
                    writable.softWrap = input.softWrap;
                    writable.style = input.style;
                    writable.layoutDirection = measureInputs.layoutDirection;
                    writable.density = measureInputs.densityValue;
                    writable.fontScale = measureInputs.fontScale;
                    writable.constraints = measureInputs.constraints;
                    writable.fontResolver = measureInputs.fontResolver;
                    writable.layoutResult = result;
                }
                ComposeGlobals.notifyWrite(snapshot, this);
                return result;
            }
        }

        return result;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final Object getValue() {
        LayoutInput input = (LayoutInput) this.inputState.getValue();
        if (input != null) {
            MeasureInputs params = (MeasureInputs) this.paramsState.getValue();
            if (params != null) {
                return this.layout(input, params);
            }
        }

        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord p) {
        this.firstRecord = (LayoutRecord) p;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord p0, SnapshotRecord p1, SnapshotRecord p2) {
        return p2;
    }
}
