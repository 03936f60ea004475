/*
 * Mixes helpers chosen by a kind byte: an XML decoding hook that rejects unknown names, a
 * descriptor factory, selection-range computation, and static helpers that build a message and
 * throw. computeRange branches on kind: 5 keeps the raw offsets, 6 expands them to words, 7 and 8
 * build a range from a boundary object, and any other kind adjusts the moved handle of the
 * previous range. Most throw helpers concatenate their arguments in order with no separators, so
 * callers supply any spacing in the prefix.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import java.io.IOException;
import java.util.Collection;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.serialization.InputKind;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class XmlValueRules implements ValueTransformation, XmlElementDecoder {
	/**
	 * Returns a new descriptor on each call, all sharing PositionMapping.DEFAULT.
	 */
	@Override
	public pob createDescriptor(AnnotatedString types) {
		PositionMapping mapping = PositionMapping.DEFAULT;
		return new pob(types, mapping);
	}

	/**
	 * Runs for a name with no matching field; it returns normally only for an attribute in a known
	 * namespace and throws UnknownXmlFieldException otherwise.
	 */
	@Override
	public void decodeValue(XmlReaderInput input, InputKind inKind, ElementInfo name, QName extraName, Collection candidates) {
		inKind.getClass();
		name.getClass();
		// Attributes in the known namespaces are skipped silently.
		if (inKind != InputKind.Attribute || !nu.q0(extraName.getNamespaceURI(), SerializerHolder2.knownNamespaces)) {
			// Example: serial name Foo, tag foo, name bar without namespace and kind Element give
			// (Foo) foo/bar (Element).
			String location = "(" + name.typeDescriptor.serialDescriptor.getSerialName() + ") " + name.getTagName() + "/" + extraName + " (" + inKind + ")";
			XmlLocation readerLocation = input.getLocation();
			StringBuilder builder = HashCombiner.concatBuilder("Could not find a field for name ", location);
			Iterable iterable = (Iterable)candidates;
			// The candidates list follows a newline and a candidates: heading only when the
			// collection is non-empty; an empty one adds nothing.
			String message = builder.append(iterable.iterator().hasNext()
					? CollectionUtils.joinToString(iterable, null, "\n  candidates: ", null, new CandidateTransform((byte)7), 29) : "").toString();

			throw new UnknownXmlFieldException(readerLocation, null, message, location);
		}
	}

	/**
	 * Chooses the computeRange branch; fixed at construction.
	 */
	public final byte kind;

	public static void throwInternalError() {
		throw new ChartStateException(0);
	}

	/**
	 * Example: callsite 3, type Foo and detail X give Cannot create TypeBindings for class FooX3.
	 */
	public static void throwTypeBindingError(int callsite, Object type, Object detail) {
		String message = "Cannot create TypeBindings for class " + type + detail + callsite;
		throw new IllegalArgumentException(message);
	}

	/**
	 * The callsite number follows the prefix directly, e.g. prefix bad index and 4 give bad
	 * index4.
	 */
	public static void throwIllegalStateWithIndex(int callsite, String prefix) {
		StringBuilder sb = new StringBuilder(prefix).append(callsite);
		throw new IllegalStateException(sb.toString());
	}

	/**
	 * Leaves the callsite appended to the caller's builder before throwing.
	 */
	public static void throwIllegalStateFromBuilder(int callsite, StringBuilder builder) {
		builder = builder.append(callsite);
		String message = builder.toString();
		throw new IllegalStateException((String) message);
	}

	/**
	 * Null arguments appear as the text null through string concatenation.
	 */
	public static void throwIllegalArgumentPair(Object o, Object s) {
		String message = "" + o + s;
		throw new IllegalArgumentException(message.toString());
	}

	public static void throwXmlParseError(Object value, String prefix) {
		StringBuilder sb = new StringBuilder(prefix).append(value);
		throw new TiffWriteException(sb.toString(), (Throwable) null);
	}

	public static void throwIllegalStateDetailed(String msg, int code, Object source, Object destination) {
		StringBuilder sb = new StringBuilder(msg);
		String message = sb.append(code).append(source).append(destination).toString();
		throw new IllegalStateException((String) message);
	}

	public static void throwXmlSerialError(String prefix, Object o, Object detail) {
		StringBuilder sb = new StringBuilder(prefix);
		sb = sb.append(o).append(detail);
		throw new xx2(sb.toString());
	}

	public static void throwXmlParseErrorAt(String msg, Object source, Object encoding, int offset) {
		StringBuilder sb = new StringBuilder(msg);
		sb = sb.append(source).append(encoding).append(offset);
		throw new TiffWriteException(sb.toString(), (Throwable) null);
	}

	/**
	 * A closing parenthesis is appended after end.
	 */
	public static void throwXmlMalformed(String msg, Object src, Object start, Object end) {
		StringBuilder sb = new StringBuilder(msg);
		sb = sb.append(src).append(start).append(end).append(')');
		throw new StateError(sb.toString());
	}

	public static void throwIllegalArgumentDetailed(String msg, Object src, Object offset, Object dest, Object length, Object extra) {
		StringBuilder sb = new StringBuilder(msg);
		String message = sb.append(src).append(offset).append(dest).append(length).append(extra).toString();
		throw new IllegalArgumentException(message);
	}

	/**
	 * Like throwIllegalStateFromBuilder, this leaves msg and ex appended to the caller's builder.
	 */
	public static void appendAndThrowIllegalState(StringBuilder builder, Object msg, Object ex) {
		builder.append(msg);
		builder.append(ex);
		String message = builder.toString();
		throw new IllegalStateException(message.toString());
	}

	public static void throwIOExceptionAt(int callsite, String prefix) throws IOException {
		StringBuilder sb = new StringBuilder(prefix).append(callsite);
		throw new IOException(sb.toString());
	}

	public static void throwUnsupportedOperation(Object o, String prefix) {
		StringBuilder sb = new StringBuilder(prefix).append(o);
		throw new UnsupportedOperationException(sb.toString());
	}

	public static void throwIllegalArgumentWith(String msg, Object a, Object b) {
		StringBuilder sb = new StringBuilder(msg).append(a).append(b);
		throw new IllegalArgumentException(sb.toString());
	}

	public static void throwIllegalStateWith(String msg, Object a, Object b, Object c) {
		StringBuilder sb = new StringBuilder(msg);
		sb = sb.append(a).append(b).append(c);
		throw new IllegalStateException(sb.toString());
	}

	/**
	 * The checked ErrorCodeException leaves through rethrowUnchecked, so callers need no throws
	 * clause.
	 */
	public static void throwUndeclaredAt(int count, String message) {
		try {
			throw new ErrorCodeException(message, count);
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	public static void throwIllegalStateMessage(String msg, Object code, Object value) {
		StringBuilder sb = new StringBuilder(msg).append(code).append(value);
		throw new IllegalStateException(sb.toString());
	}

	public static void throwIllegalStateTrimmed(String msg, Object src, Object extra, Object dest) {
		StringBuilder sb = new StringBuilder(msg).append(src).append(extra).append(dest);
		throw new IllegalStateException(sb.toString().toString());
	}

	public static void throwIllegalStateJoined(String msg, Object a, Object b) {
		throw new IllegalStateException(new StringBuilder(msg).append(a).append(b).toString());
	}

	/**
	 * Fails with ClassCastException unless arg is a ValueHolder, and with NullPointerException
	 * when arg is null.
	 */
	public final void checkValue(Object arg) {
		((ValueHolder)arg).getClass();
	}

	public XmlValueRules(byte kind) {
		this.kind = kind;
	}

	/**
	 * Each branch produces a SelectionRange whose third argument marks crossed handles.
	 */
	public final SelectionRange computeRange(SelectionLayoutState state) {
		SelectionRange result;
		switch (this.kind) {
			case 5: {
				SelectableInfo handle = (SelectableInfo)state.info;
				// Kind 5 uses the info's start and end offsets unchanged; crossed is true only for
				// CROSSED status.
				result = new SelectionRange(handle.anchorFor(handle.startOffset), handle.anchorFor(handle.endOffset), state.getCrossStatus() == CrossStatus.CROSSED);
				break;
			}
			case 6: {
				SelectableInfo handle = (SelectableInfo)state.info;
				// Kind 6 builds the same range as kind 5, then expands it with the state.
				SelectionRange intermediateRange = TicketUtils.expandSelectionToWord(new SelectionRange(handle.anchorFor(handle.startOffset), handle.anchorFor(handle.endOffset), state.getCrossStatus() == CrossStatus.CROSSED), state);
				result = intermediateRange;
				break;
			}
			// Kinds 7 and 8 differ only in the boundary object passed to createSelectionRange.
			case 7:
				result = TicketUtils.createSelectionRange(state, MetadataTypeContext.TYPE_SIDX);
				break;
			case 8:
				result = TicketUtils.createSelectionRange(state, BoundaryProvider.INSTANCE);
				break;
			default: {
				SelectionRange contentRange = (SelectionRange)state.previousRange;
				SelectableInfo handle = (SelectableInfo)state.info;
				// Without a previous range there is nothing to adjust, so it falls back to the
				// kind 7 result.
				if (contentRange == null) {
					result = TicketUtils.createSelectionRange(state, MetadataTypeContext.TYPE_SIDX);
				} else {
					SelectionAnchor end = contentRange.end;
					SelectionAnchor start = contentRange.start;
					SelectionRange expandedRange;
					SelectionAnchor adjusted;
					SelectionAnchor original;
					// Example: with a fixed start offset of 10, an adjusted end offset of 4 and
					// COLLAPSED status, crossed is true.
					if (!state.isStartHandle) {
						adjusted = TicketUtils.adjustSelectionHandle(state, handle, end);
						expandedRange = new SelectionRange(start, adjusted, state.getCrossStatus() == CrossStatus.CROSSED || state.getCrossStatus() == CrossStatus.COLLAPSED && start.offset > adjusted.offset);
						original = end;
					} else {
						adjusted = TicketUtils.adjustSelectionHandle(state, handle, start);
						expandedRange = new SelectionRange(adjusted, end, state.getCrossStatus() == CrossStatus.CROSSED || state.getCrossStatus() == CrossStatus.COLLAPSED && adjusted.offset > end.offset);
						original = start;
					}

					// Only the moved handle is adjusted; an unchanged anchor keeps the previous range.
					if (Intrinsics.areEqual(adjusted, original)) {
						result = contentRange;
					} else {
						result = TicketUtils.expandSelectionToWord(expandedRange, state);
					}
				}
			}
		}

		return result;
	}

	/**
	 * The cast to the inferred T is unchecked, so any Throwable, checked or not, is thrown as is;
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
