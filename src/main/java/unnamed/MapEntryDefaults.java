/*
 * Holds shared map-entry metadata with string keys, message values and a default value from
 * PreferenceValue.create().
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class MapEntryDefaults {
    public static final MapEntryMetadata MAP_ENTRY_DEFAULT = new MapEntryMetadata(WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, PreferenceValue.create());
}
