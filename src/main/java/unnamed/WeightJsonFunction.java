/*
 * Writes one weight into a JSON object under construction. The key is "deduction" for kind 0,
 * "tare" for kinds 2 and 3, and "gross" for kind 1 and every other kind. A null weight is stored
 * as JsonNull; otherwise the builder's formatter renders the weight as a string and
 * JsonFormat.DEFAULT parses it into a JsonElement, so the property holds the parsed JSON rather
 * than the raw text.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class WeightJsonFunction implements SingleArgLambda {
    /**
     * Chooses only the property key; every branch encodes the value the same way.
     */
    public final byte kind;
    /**
     * May be null, which becomes an explicit JSON null instead of a missing key.
     */
    public final Weight weight;

    public WeightJsonFunction(Weight weight, byte kind) {
        this.kind = kind;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        Weight weight = this.weight;
        JsonPropertyBuilder jsonBuilder = (JsonPropertyBuilder) obj;
        switch (this.kind) {
            case 0: {
                // getClass throws NullPointerException for a null builder before the map is
                // touched.
                jsonBuilder.getClass();
                // Map.put replaces any value already under the key, so running two functions with
                // the same key keeps the last weight.
                Map map = jsonBuilder.properties;
                if (weight == null) {
                    map.put("deduction", JsonNull.INSTANCE);
                } else {
                    ValueEncoder formatter = jsonBuilder.formatter;
                    JsonFormat jsonFormat = JsonFormat.DEFAULT;
                    // The formatter receives the Weight class reference along with the value; if
                    // its output is not valid JSON text, the decode below throws and the map is
                    // not changed.
                    String encoded = formatter.formatProperty(ClassRefs.of(Weight.class), weight);
                    jsonFormat.getClass();
                    // decodeFromString with the JsonElement serializer keeps the value's JSON
                    // shape, such as an object or a number, instead of wrapping it as a string.
                    map.put("deduction", (JsonElement) jsonFormat.decodeFromString((DecodingStrategy) JsonElement.Companion.serializer(), encoded));
                }
                return unit;
            }
            case 1: {
                jsonBuilder.getClass();
                Map map = jsonBuilder.properties;
                // Same encoding as kind 0, under the gross key.
                if (weight == null) {
                    map.put("gross", JsonNull.INSTANCE);
                } else {
                    ValueEncoder formatter = jsonBuilder.formatter;
                    JsonFormat jsonFormat = JsonFormat.DEFAULT;
                    String encoded = formatter.formatProperty(ClassRefs.of(Weight.class), weight);
                    jsonFormat.getClass();
                    map.put("gross", (JsonElement) jsonFormat.decodeFromString((DecodingStrategy) JsonElement.Companion.serializer(), encoded));
                }
                return unit;
            }
            case 2: {
                jsonBuilder.getClass();
                Map map = jsonBuilder.properties;
                // Same encoding as kind 0, under the tare key.
                if (weight == null) {
                    map.put("tare", JsonNull.INSTANCE);
                } else {
                    ValueEncoder formatter = jsonBuilder.formatter;
                    JsonFormat jsonFormat = JsonFormat.DEFAULT;
                    String encoded = formatter.formatProperty(ClassRefs.of(Weight.class), weight);
                    jsonFormat.getClass();
                    map.put("tare", (JsonElement) jsonFormat.decodeFromString((DecodingStrategy) JsonElement.Companion.serializer(), encoded));
                }
                return unit;
            }
            case 3: {
                jsonBuilder.getClass();
                Map map = jsonBuilder.properties;
                // Same as kind 2, writing the tare key.
                if (weight == null) {
                    map.put("tare", JsonNull.INSTANCE);
                } else {
                    ValueEncoder formatter = jsonBuilder.formatter;
                    JsonFormat jsonFormat = JsonFormat.DEFAULT;
                    String encoded = formatter.formatProperty(ClassRefs.of(Weight.class), weight);
                    jsonFormat.getClass();
                    map.put("tare", (JsonElement) jsonFormat.decodeFromString((DecodingStrategy) JsonElement.Companion.serializer(), encoded));
                }
                return unit;
            }
            default: {
                jsonBuilder.getClass();
                Map map = jsonBuilder.properties;
                // Same as kind 1, writing the gross key.
                if (weight == null) {
                    map.put("gross", JsonNull.INSTANCE);
                } else {
                    ValueEncoder formatter = jsonBuilder.formatter;
                    JsonFormat jsonFormat = JsonFormat.DEFAULT;
                    String encoded = formatter.formatProperty(ClassRefs.of(Weight.class), weight);
                    jsonFormat.getClass();
                    map.put("gross", (JsonElement) jsonFormat.decodeFromString((DecodingStrategy) JsonElement.Companion.serializer(), encoded));
                }
                return unit;
            }
        }
    }
}
