/*
 * Serializes a Map.Entry as a JSON object holding one field: the key written by a key serializer
 * and the value by a value serializer. createContextual resolves both serializers and the value
 * inclusion rule from the property and returns a new instance. serializeFields then writes nothing
 * when the value is null and nulls are suppressed, or when the value matches suppressableValue.
 * Without a static value serializer, serializers are looked up by runtime class and cached in
 * dynamicSerializers, which is reassigned whenever a lookup returns a different cache.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Map;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class MapEntrySerializer extends ContainerSerializerBase implements SerializerContextualizer {
	public final JavaType keyType;
	public final JavaType valueType;
	/**
	 * When true and valueType is not Object, createContextual builds the value serializer from the
	 * declared type rather than per runtime class.
	 */
	public final boolean valueTypeIsStatic;
	public JsonSerializerBase keySerializer;
	public JsonSerializerBase valueSerializer;
	public final DescriptorContext property;
	/**
	 * Null disables the value check; NON_EMPTY_MARKER asks the value serializer's isEmpty; any
	 * other object is compared with equals.
	 */
	public final Object suppressableValue;
	/**
	 * When true, an entry whose value is null is written as nothing and counts as empty.
	 */
	public final boolean suppressNulls;
	/**
	 * Serializers keyed by runtime value class, consulted only while valueSerializer is null.
	 */
	public Debouncer dynamicSerializers;
	public final PropertyTypeSerializer typeSerializer;
	/**
	 * Compared by identity, so only this exact constant selects the isEmpty check.
	 */
	public static final JsonInclude.Include NON_EMPTY_MARKER;

	/**
	 * Starts with no key or value serializer, an empty class cache and no suppression;
	 * createContextual fills these in.
	 */
	public MapEntrySerializer(JavaType type, JavaType keyType, JavaType valueType, boolean valueTypeIsStatic, PropertyTypeSerializer typeSerializer, DescriptorContext property) {
		super(type);
		this.keyType = keyType;
		this.valueType = valueType;
		this.valueTypeIsStatic = valueTypeIsStatic;
		this.typeSerializer = typeSerializer;
		this.property = property;
		this.dynamicSerializers = ByteTagSingleton.instance;
		this.suppressableValue = null;
		this.suppressNulls = false;

	}

	/**
	 * Keeps the type serializer of src while swapping serializers and suppression settings.
	 */
	public MapEntrySerializer(MapEntrySerializer src, JsonSerializerBase keySerializer, JsonSerializerBase valueSerializer, Object suppressableValue, boolean suppressNulls) {
		this(src, src.typeSerializer, keySerializer, valueSerializer, suppressableValue, suppressNulls);
	}

	/**
	 * The class cache is reset to the empty singleton rather than taken from src.
	 */
	private MapEntrySerializer(MapEntrySerializer src, PropertyTypeSerializer typeSerializer, JsonSerializerBase keySerializer, JsonSerializerBase valueSerializer, Object suppressableValue, boolean suppressNulls) {
		super(Map.class, 0);
		this.keyType = src.keyType;
		this.valueType = src.valueType;
		this.valueTypeIsStatic = src.valueTypeIsStatic;
		this.typeSerializer = typeSerializer;
		this.keySerializer = keySerializer;
		this.valueSerializer = valueSerializer;
		this.dynamicSerializers = ByteTagSingleton.instance;
		this.property = src.property;
		this.suppressableValue = suppressableValue;
		this.suppressNulls = suppressNulls;

	}

	/**
	 * Builds the contextual copy from the property's annotations and inclusion setting; this
	 * instance is not changed.
	 */
	@Override
	public final JsonSerializerBase createContextual(SerializerProvider provider, DescriptorContext property) {
		IndentingWriter intr = provider.h.getIntrospector();
		Object valueToSuppress = null;
		BaseNode member;
		// A null property leaves member null, so no annotated key or content serializer is looked
		// up.
		if (property == null) {
			member = null;
		} else {
			member = property.getContainer();
		}

		JsonSerializerBase keySer;
		JsonSerializerBase contentSer;
		if (member != null) {
			Object keySerDef = intr.findKeySerializer(member);
			if (keySerDef != null) {
				keySer = provider.L0(member, keySerDef);
			} else {
				keySer = null;
			}

			Object contentSerDef = intr.findContentSerializer(member);
			if (contentSerDef != null) {
				contentSer = provider.L0(member, contentSerDef);
			} else {
				contentSer = null;
			}
		} else {
			contentSer = null;
			keySer = null;
		}

		// An annotated content serializer takes priority over the existing value serializer, and
		// either one goes through the converting-serializer lookup.
		JsonSerializerBase valueSer = SerializerSupport.findConvertingSerializer(provider, property, contentSer == null ? this.valueSerializer : contentSer);
		JavaType valueType = this.valueType;
		// Only a static, non-Object value type gets an eager serializer; otherwise valueSer can
		// stay null and serializeFields resolves one per runtime class.
		if (valueSer == null && this.valueTypeIsStatic && !valueType.isJavaLangObject()) {
			valueSer = provider.u0(valueType, property);
		}

		// Key serializer order: annotated, then the existing field, then one found for keyType; an
		// existing one is also passed through the provider with property.
		if (keySer == null) {
			keySer = this.keySerializer;
		}

		if (keySer == null) {
			keySer = provider.w0(this.keyType, property);
		} else {
			keySer = provider.G0(keySer, property);
		}

		boolean suppressNulls;
		InclusionValue inclusion;
		JsonInclude.Include incl;
		// An explicit value inclusion on the property overrides the stored settings; no inclusion
		// or USE_DEFAULTS keeps them.
		if (property != null && (inclusion = property.findInclusion(provider.h, null)) != null
				&& (incl = inclusion.valueInclusion) != JsonInclude.Include.USE_DEFAULTS) {
			// Each explicit inclusion starts with nulls suppressed; only CUSTOM and the default
			// branch can clear it.
			suppressNulls = true;
			switch (incl) {
				case NON_DEFAULT:
					valueToSuppress = SemanticsUtils.getEmptyValue(valueType);
					if (valueToSuppress != null && valueToSuppress.getClass().isArray()) {
						valueToSuppress = ClientRequest.wrapArray(valueToSuppress);
					}
					break;
				case NON_ABSENT:
					// NON_ABSENT adds the empty check only for reference types; other types just
					// drop nulls.
					if (valueType.isReferenceType()) {
						valueToSuppress = NON_EMPTY_MARKER;
					}
					break;
				case NON_EMPTY:
					suppressNulls = true;
					valueToSuppress = NON_EMPTY_MARKER;
					break;
				case CUSTOM:
					// CUSTOM takes a filter object from the provider and lets it decide
					// suppressNulls; a null filter keeps nulls suppressed with no value check.
					valueToSuppress = provider.H0(inclusion.valueFilter);
					if (valueToSuppress != null) {
						suppressNulls = provider.I0(valueToSuppress);
					}
					break;
				case NON_NULL:
					break;
				// Only ALWAYS reaches here, since USE_DEFAULTS is excluded above; it writes nulls
				// and suppresses nothing.
				default:
					suppressNulls = false;
					break;
			}
		} else {
			valueToSuppress = this.suppressableValue;
			suppressNulls = this.suppressNulls;
		}

		return new MapEntrySerializer(this, keySer, valueSer, valueToSuppress, suppressNulls);
	}

	/**
	 * Example: with suppressableValue "" an entry whose value is "" is empty; a null value is
	 * empty only when suppressNulls is set.
	 */
	@Override
	public final boolean isEmpty(SerializerProvider provider, Object value) {
		JsonSerializerBase serializer;
		Map.Entry entry = (Map.Entry) value;
		Object v = entry.getValue();
		if (v == null) {
			return this.suppressNulls;
		} else {
			Object suppressableObj = this.suppressableValue;
			if (suppressableObj != null) {
				serializer = valueSerializer;
				if (serializer == null) {
					Class<?> cls = v.getClass();
					Debouncer serializers;
					serializers = this.dynamicSerializers;
					serializer = serializers.serializerFor(cls);
					// A missing serializer is created and cached; if creation fails the entry
					// counts as not empty instead of throwing.
					if (serializer == null) {
						try {
							serializer = provider.v0(cls, this.property);
							Debouncer updated = serializers.newWith(cls, serializer);
							if (serializers != updated) {
								this.dynamicSerializers = updated;
							}
						} catch (DeserializationExceptions e) {
							return false;
						}
					}
				}
				if (suppressableObj == NON_EMPTY_MARKER) {
					return serializer.isEmpty(provider, v);
				} else {
					return suppressableObj.equals(v);
				}
			} else {
				return false;
			}
		}
	}

	/**
	 * Brackets serializeFields between two generator calls, the first receiving the entry.
	 */
	@Override
	public final void serialize(Object object, JsonGenerator generator, SerializerProvider provider) {
		Map.Entry entry = (Map.Entry) object;
		generator.G1(entry);
		this.serializeFields(entry, generator, provider);
		generator.m0();
	}

	@Override
	public final void serializeWithType(Object object, JsonGenerator generator, SerializerProvider provider, btb typeSerializer) {
		Map.Entry entry = (Map.Entry) object;
		generator.n(entry);
		// START_OBJECT and the entry go to the type serializer before the fields, and the returned
		// id is handed back after them, so the two calls must stay paired around serializeFields.
		pp2 id = typeSerializer.e(generator, typeSerializer.d(JsonToken.START_OBJECT, entry));
		serializeFields(entry, generator, provider);
		typeSerializer.f(generator, id);
	}

	/**
	 * Replaces only the type serializer; an argument that is not a PropertyTypeSerializer fails
	 * with ClassCastException.
	 */
	@Override
	public final ContainerSerializerBase withResolved(btb typeSerializer) {
		return new MapEntrySerializer(this, (PropertyTypeSerializer) typeSerializer, this.keySerializer, this.valueSerializer, this.suppressableValue, this.suppressNulls);
	}

	/**
	 * The suppression decision is made before the key is written, so a suppressed entry leaves no
	 * field name behind.
	 */
	public final void serializeFields(Map.Entry<?, ?> entry, JsonGenerator generator, SerializerProvider provider) {
		Object key = entry.getKey();
		JsonSerializerBase keyDest = this.keySerializer;
		if (key == null) {
			// A null key bypasses keySerializer.
			keyDest = provider.n;
		}

		Object value = entry.getValue();
		JsonSerializerBase valDest;
		// A null value that is not suppressed skips both the serializer lookup and the
		// suppressable-value check.
		if (value == null) {
			if (this.suppressNulls) {
				return;
			}

			valDest = provider.m;
		} else {
			JsonSerializerBase valueSer = this.valueSerializer;
			if (valueSer == null) {
				Class<?> cc = value.getClass();
				Debouncer serializers;
				serializers = this.dynamicSerializers;
				valueSer = serializers.serializerFor(cc);
				if (valueSer == null) {
					JavaType valDesc = this.valueType;
					// Generic value types resolve the runtime class against the declared type;
					// findAndAdd returns the serializer and the updated cache together.
					if (valDesc.hasGenericTypes()) {
						ValueTriple found = serializers.findAndAdd(provider.r0(valDesc, cc), provider, this.property);
						Debouncer updated = (Debouncer) found.third;
						if (serializers != updated) {
							this.dynamicSerializers = updated;
						}
						valDest = (JsonSerializerBase) found.second;
					} else {
						valDest = provider.v0(cc, this.property);
						Debouncer updated = serializers.newWith(cc, valDest);
						if (serializers != updated) {
							this.dynamicSerializers = updated;
						}
					}
				} else {
					valDest = valueSer;
				}
			} else {
				valDest = valueSer;
			}

			// Example: with suppressableValue 0, an entry whose value is 0 returns here before its
			// key is written.
			Object suppressableObj = this.suppressableValue;
			if (suppressableObj != null) {
				boolean suppress;
				if (suppressableObj == NON_EMPTY_MARKER) {
					suppress = valDest.isEmpty(provider, value);
				} else {
					suppress = suppressableObj.equals(value);
				}

				if (suppress) {
					return;
				}
			}
		}

		keyDest.serialize(key, generator, provider);
		PropertyTypeSerializer typeSerializer = this.typeSerializer;

		// Failures go through wrapAndThrow with the entry and the key's text as location; a null
		// key becomes the text null.
		try {
			if (typeSerializer == null) {
				valDest.serialize(value, generator, provider);
			} else {
				valDest.serializeWithType(value, generator, provider, typeSerializer);
			}

		} catch (Exception e) {
			SerializerSupport.wrapAndThrow(provider, e, entry, String.valueOf(key));
			throw null;
		}
	}

	static {
		NON_EMPTY_MARKER = JsonInclude.Include.NON_EMPTY;
	}
}
