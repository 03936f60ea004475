package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * {@link JsonTreeNode} implementation for JSON Objects.
 */
public final class JsonObjectNode
    extends WrappedValue
{
    /**
     * Insertion order is the write order unless sorted output is enabled. Null values are never
     * stored, because putProperty and setProperty replace them with JsonNullNode.INSTANCE.
     */
    public final LinkedHashMap<String, JsonTreeNode> properties = new LinkedHashMap();

    
    public JsonObjectNode(NodeFactory f) {
        super(f);
    }

    @Override
    public void _serialize(JsonWriter g, SerializationScope provider) {
        final boolean skipEmptyArray, skipNullProperties;
        if (provider == null) {
            skipEmptyArray = skipNullProperties = false;
        } else {
            final PrettyPrintMapperConfig c = provider.config;
            skipEmptyArray = !c.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
            skipNullProperties = !c.nodeFeatures.isEnabled(JsonNodeFeature.WRITE_NULL_PROPERTIES);
        }
        // When either skip option is active, entries are filtered one by one after startObject.
        // Otherwise every entry is written after startObjectSized.
        if (provider != null
                && (skipEmptyArray || skipNullProperties)) {
            g.startObject(this);
            _writeArrayContents(g, provider, skipEmptyArray, skipNullProperties);
            g.endObject();
            return;
        }
        final Map<String, JsonTreeNode> props = orderedView(provider);
        props.size();
        g.startObjectSized(this);
        for (Map.Entry<String, JsonTreeNode> en : props.entrySet()) {
            g.writeKey(en.getKey());
            en.getValue()._serialize(g, provider);
        }
        g.endObject();
    }

    @Override
    public void serializeTyped(JsonWriter g, SerializationScope provider, TypeInfoWriter typeSer) {
        final boolean skipEmptyArray, skipNullProperties;
        if (provider == null) {
            skipEmptyArray = skipNullProperties = false;
        } else {
            final PrettyPrintMapperConfig c = provider.config;
            skipEmptyArray = !c.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
            skipNullProperties = !c.nodeFeatures.isEnabled(JsonNodeFeature.WRITE_NULL_PROPERTIES);
        }
        // Properties are written between writePrefix and writeSuffix, whose type id is described
        // with START_OBJECT.
        TypeIdInfo typeIdDef = typeSer.writePrefix(g,
                typeSer.describe(JsonToken.START_OBJECT, this));
        if (skipEmptyArray || skipNullProperties) {
            _writeArrayContents(g, provider, skipEmptyArray, skipNullProperties);
        } else {
            for (Map.Entry<String,JsonTreeNode> en : orderedView(provider).entrySet()) {
                JsonTreeNode value = en.getValue();
                g.writeKey(en.getKey());
                value._serialize(g, provider);
            }
        }
        typeSer.writeSuffix(g, typeIdDef);
    }

    /**
     * Writes the object's properties, leaving out empty JsonArrayNode values when skipEmptyArray
     * is set and NULL-typed nodes when skipNullProperties is set. The keys of skipped values are
     * not written either.
     */
    public void _writeArrayContents(final JsonWriter g, final SerializationScope provider, final boolean skipEmptyArray,
            final boolean skipNullProperties) {
        for (Map.Entry<String, JsonTreeNode> en : orderedView(provider).entrySet()) {
            JsonTreeNode value = en.getValue();
            if (skipEmptyArray
                    && value
                        instanceof JsonArrayNode
                    && ((JsonArrayNode)value).items
                        .isEmpty()) {
                continue;
            }
            if (skipNullProperties && value
                        .getNodeType() == JsonNodeType.NULL) {
                continue;
            }
            g.writeKey(en.getKey());
            value._serialize(g, provider);
        }
    }

    @Override
    public Iterator<JsonTreeNode> elements() {
        return properties.values().iterator();
    }

    @Override
    public JsonNodeType getNodeType() {
        return JsonNodeType.OBJECT;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof JsonObjectNode) {
            JsonObjectNode other = (JsonObjectNode) o;
            // Map equality ignores insertion order, so objects with the same entries in a
            // different order are equal, which matches hashCode.
            return properties.equals(other.properties);
        }
        return false;
    }

    @Override
    public JsonTreeNode getName() {
        JsonTreeNode n = properties.get("name");
        // Never returns null: a missing "name" property yields AbsentNode.INSTANCE.
        return (n == null) ? AbsentNode.INSTANCE : n;
    }

    @Override
    public int hashCode() { return properties.hashCode(); }

    /**
     * Returns the live map when sorting is off or the map is empty. Otherwise each call builds a
     * new TreeMap copy in natural key order.
     */
    public AbstractMap<String, JsonTreeNode> orderedView(final SerializationScope provider)
    {
        if (!provider.config.nodeFeatures.isEnabled(JsonNodeFeature.WRITE_PROPERTIES_SORTED)
                || properties.isEmpty()) {
            return properties;
        }
        // But otherwise sort by key
        return new TreeMap(properties);
    }

    @Override
    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * Returns the previous value stored under the name, or null if there was none.
     */
    public JsonTreeNode putProperty(String propertyName, JsonTreeNode value) {
        if (value == null) {
            // null values are stored as the null node
            value = JsonNullNode.INSTANCE;
        }
        return properties.put(propertyName, value);
    }

    public void setProperty(String propertyName, JsonTreeNode value) {
        if (value == null) {
            value = JsonNullNode.INSTANCE;
        }
        // Unlike putProperty, this method rejects a null name with NullPointerException.
        Objects.requireNonNull(propertyName);
        properties.put(propertyName, value);
    }

}
