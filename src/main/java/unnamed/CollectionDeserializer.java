/*
 * Jackson deserializer that fills a collection of strings. c resolves, for one property, a
 * delegate deserializer for the instantiator, the element deserializer, the null provider and the
 * single-value unwrap setting, and returns this instance when none of them changed. e either turns
 * a delegate value into the whole result or creates an empty collection and passes it to
 * deserializeToCollection. deserializeToCollection reads a JSON array element by element, or wraps
 * a lone scalar when that is allowed. A failure while reading elements is passed to
 * JsonMappingException.i together with the partial collection and its current size.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class CollectionDeserializer extends ContainerDeserializerBase
		implements ContextualDeserializer {
	/**
	 * Creates the target collection, either empty or from a delegate value.
	 */
	public final ValueInstantiator valueInstantiator;

	/**
	 * Deserializer for the delegate value handed to the instantiator, if any.
	 */
	public final JsonDeserializer delegateDeserializer;

	/**
	 * Deserializer for the string elements; {@code null} uses the default string parsing.
	 */
	public final JsonDeserializer valueDeserializer;

	public CollectionDeserializer(
			JavaType contentType,
			ValueInstantiator instantiator,
			JsonDeserializer delegate,
			JsonDeserializer valueDes,
			NullValueProvider nuller,
			Boolean unwrapSingle) {
		super(contentType, nuller, unwrapSingle);
		valueDeserializer = valueDes;
		valueInstantiator = instantiator;
		delegateDeserializer = delegate;
	}

	/**
	 * Returns null for null. ArrayList and HashSet are matched by exact class, but every branch
	 * returns the same object cast to Collection, so any input that is not a Collection throws
	 * ClassCastException.
	 */
	public static Collection toCollection(Object o) {
		if (o == null) return null;
		if (o.getClass() == ArrayList.class) return (ArrayList) o;
		if (o.getClass() == HashSet.class) return (HashSet) o;
		return (Collection) o;
	}

	@Override
	public final JsonDeserializer c(DeserializationContext ctxt, BeanProperty property) {
		ValueInstantiator i = valueInstantiator;
		var   annotated = i.z();
		JsonDeserializer unwrap = null;
		JsonDeserializer delegate;
		// The type to look up is i.A() when i.z() is non-null, else i.D() when i.C() is non-null;
		// with neither, delegate stays null and e builds an empty collection instead.
		if (annotated != null) delegate = ctxt.s0(i.A(), property);
		else if (i.C() != null) delegate = ctxt.s0(i.D(), property);
		else delegate = null;

		JavaType valueType = d.N();
		JsonDeserializer vd = valueDeserializer;
		JsonDeserializer resolved;
		// With no element deserializer yet, StdDeserializer.h0 is tried first and a context lookup
		// for the content type is the fallback; an existing one is instead passed through ctxt.E0
		// with the property.
		if (vd == null) {
			resolved = StdDeserializer.h0(ctxt, property, vd);
			if (resolved == null) resolved = ctxt.s0(valueType, property);
		} else {
			resolved = ctxt.E0(vd, property, valueType);
		}
		JsonFormat.Feature feature = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY;
		var format = StdDeserializer.i0(ctxt, property, Collection.class);
		Boolean unwrapSingle;
		// unwrapSingle stays null when the property has no format, so deserializeToCollection
		// later falls back to the global ACCEPT_SINGLE_VALUE_AS_ARRAY feature.
		if (format != null) unwrapSingle = format.a(feature);
		else unwrapSingle = null;
		b97Nuller: {
		}
		NullValueProvider nuller = StdDeserializer.g0(ctxt, property, resolved);
		// a default deserializer is not kept
		if (!hl1.v(resolved)) unwrap = resolved;

		//fast path: nothing's changed, so leave as is
		if (Objects.equals(this.g, unwrapSingle) && this.e == nuller &&
				valueDeserializer == unwrap && delegateDeserializer == delegate)
			return this;

		// The copy keeps this instance's content type d and instantiator i; only the resolved
		// parts differ.
		return new CollectionDeserializer(d, i, delegate, unwrap, nuller, unwrapSingle);
	}

	@Override
	public final Object e(JsonParser p, DeserializationContext ctxt) {
		// With a delegate, the value it reads is handed to the instantiator, which builds the
		// whole result, so no element loop runs.
		if (delegateDeserializer != null)
			return toCollection(valueInstantiator.y(ctxt, delegateDeserializer.e(p, ctxt)));
		return deserializeToCollection(p, ctxt, toCollection(valueInstantiator.w(ctxt)));
	}

	@Override
	public final Object f(
			JsonParser p, DeserializationContext ctxt, Object resultCollection) {
		// Elements are appended to the caller's collection, so existing contents are kept.
		return deserializeToCollection(p, ctxt, (Collection) resultCollection);
	}

	@Override
	public final Object h(
			JsonParser p, DeserializationContext ctxt, TypeDeserializer typeDeserializer) {
		return typeDeserializer.c(p, ctxt);
	}

	@Override
	public final ValueInstantiator j0() { return valueInstantiator; }

	@Override
	public final boolean o() { return valueDeserializer == null && delegateDeserializer == null; }

	@Override
	public final JsonDeserializer o0() { return valueDeserializer; }

	@Override
	public final LogicalType p() { return LogicalType.Collection; }

	public final Collection deserializeToCollection(JsonParser p, DeserializationContext ctxt, Collection result) {try {
		boolean isArray = p.Q1();
		var vd  = valueDeserializer;
		String value = null;
		// skipNulls drops null elements outright, while nuller may replace a null with another
		// value before it is stored.
		boolean skipNulls = this.f;
		NullValueProvider nuller = this.e;

		single: {
			if (!isArray) {
				Boolean unwrapSingle = this.g;
				// a single value is only taken as an array if enabled on the property or, when unset, globally
				if (unwrapSingle != Boolean.TRUE
						&& (unwrapSingle != null || !ctxt.O0(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
					// With unwrapping off, a string token is handed to G and any other token is
					// reported through ctxt.F0; the throw null ends the branch even if F0 returns.
					if (!p.M1(JsonToken.VALUE_STRING)) {
						ctxt.F0(p, d);
						throw null;
					}
					return (Collection) G(p, ctxt);
				}
				// A lone JSON null with skipNulls set leaves the labelled block, so the collection
				// is returned unchanged.
				if (p.a0() == JsonToken.VALUE_NULL) {
					if (skipNulls) break single;
				} else {
					if (p.M1(JsonToken.VALUE_STRING)) {
						var          text         = p.getText();
						Class valueClass = this.a;
						// An empty string uses the EmptyString coercion setting, and a string for
						// which StdDeserializer.I is true uses the general setting; any action
						// other than Fail returns F's coerced value instead of a one-element
						// collection.
						if (text != null && text.isEmpty()) {
							var ciso = ctxt.q0(LogicalType.Collection, valueClass, CoercionInputShape.EmptyString);
							if (ciso != CoercionAction.Fail)
								return toCollection(F(ctxt, ciso, valueClass));
						} else if (StdDeserializer.I(text)) {
							var giso = ctxt.r0(LogicalType.Collection, valueClass, CoercionAction.Fail);
							if (giso != CoercionAction.Fail)
								return toCollection(F(ctxt, giso, valueClass));
						}
					}

					try {
						if (vd == null) value = StdDeserializer.a0(p, ctxt, nuller);
						else value = (String) vd.e(p, ctxt);
					} catch (Exception ex) {throw JsonMappingException.i(ex, result, result.size());}
				}
				// A value that was read is added as is; a null is replaced by nuller.d, and a
				// value that is still null is added only when skipNulls is false, otherwise
				// control falls through to return the collection unchanged.
				if (value != null || (value = (String) nuller.d(ctxt)) != null || !skipNulls) {
					result.add(value);
					return result;
				}
			} else if (vd != null) {
				try {
					while (true) {
						String element;
						// When p.U1() returns null, the token from p.a0() decides: END_ARRAY ends
						// the loop, VALUE_NULL is skipped or stored as null, and anything else is
						// read by vd, just as when U1 returns non-null.
						if (p.U1() == null) {
							var token = p.a0();
							if (token == JsonToken.END_ARRAY) break;

							if (token == JsonToken.VALUE_NULL) {
								if (skipNulls) continue;
								element = null;
							} else {
								element = (String) vd.e(p, ctxt);
							}
						} else {
							element = (String) vd.e(p, ctxt);
						}
						// Example: with skipNulls false and a nuller that returns null, ["a",
						// null] yields ["a", null]; with skipNulls true, a JSON null is dropped at
						// once and a null from vd is dropped after nuller.d also returns null.
						if (element == null) {
							element = (String) nuller.d(ctxt);
							if (element == null && skipNulls) continue;
						}
						result.add(element);
					}
				} catch (Exception ex) {throw JsonMappingException.i(ex, result, result.size());}
			} else {
				try {
					String element;
					while (true) {
						// Here the non-null text from p.U1() is stored directly; only for other
						// tokens is the value parsed by StdDeserializer.a0.
						if ((element = p.U1()) == null) {
							var token = p.a0();
							if (token == JsonToken.END_ARRAY) break;

							if (token == JsonToken.VALUE_NULL) {
								if (skipNulls) continue;
							} else {element = StdDeserializer.a0(p, ctxt, nuller);}
						}
						if (element == null) {
							element = (String) nuller.d(ctxt);
							if (element == null && skipNulls) continue;
						}
						result.add(element);
					}
				} catch (Exception ex) {throw JsonMappingException.i(ex, result, result.size());}
			}
		}
		// The same collection that was passed in is returned, whether the array ended or a lone
		// null was skipped.
		return result;
	} catch (Throwable t) {throw rethrow(t);}}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
