/*
 * Jackson deserialization settings built on BaseMapperConfig: an int mask of enabled
 * DeserializationFeatures plus coercion settings. A new config starts with the class-wide default
 * mask. withMapperFeatures makes a copy with new mapper bits and keeps the feature mask and the
 * same coercion settings reference. findRootDeserializer tries a standard type description first,
 * then a collection description, and otherwise builds one from the collected bean properties.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.cfg.EnumFeature;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Deserialization config: holds the enabled {@link DeserializationFeature}s
 * and the coercion settings.
 */
public final class DeserializationConfigImpl
    extends BaseMapperConfig
{
    // Default feature flags
    public static final int deserFeatureMask = FeatureBasedCfg.featureMaskFor(DeserializationFeature.class);

    /**
     * The copy constructor passes on this same reference rather than building a new one.
     */
    public final CoercionSettings _coercionConfigs;

    /**
     * Enabled {@link DeserializationFeature}s, ORed together
     */
    public final int _deserFeatures;

    public DeserializationConfigImpl(SettingsBase b,
                               SubtypeLookup str, RootNames pn,
                               MixinTable mixins, OverrideSet subtypes,
                               CoercionSettings coercionConfigs,
                               SharedAttributes defaultAttributes)
    {
        super(b, str, pn, mixins, subtypes, defaultAttributes);
        // Every config built by this constructor starts from deserFeatureMask. Only the copy
        // constructor can set other bits.
        _deserFeatures = deserFeatureMask;
        _coercionConfigs = coercionConfigs;
    }

    /**
     * Copy constructor with different mapper feature bits
     */
    public DeserializationConfigImpl(DeserializationConfigImpl src, long mapperFeatures, int deserFeatures) {
        // All mapper-level state other than the mapper feature bits comes from src through the
        // superclass.
        super(src, mapperFeatures);
        _deserFeatures = deserFeatures;
        _coercionConfigs = src._coercionConfigs;
    }

    @Override
    public final boolean isEnabled(EnumFeature f) {
        // EnumFeature checks go to featureSet and do not read _deserFeatures.
        return featureSet.isEnabled(f);
    }

    @Override
    public final BaseMapperConfig withMapperFeatures(long mapperFeatures) {
        // A new object is returned, so configs that already exist keep their mapper bits.
        return new DeserializationConfigImpl(this, mapperFeatures, _deserFeatures);
    }

    public final CameraInfoRef findRootDeserializer(JavaType rootType)
    {
        // getClass() on the introspector throws NullPointerException when it is null, so this line
        // works as a null check.
        baseSettings.introspector.getClass();
        CameraInfoRef description = BeanIntrospection.findStandardType(this, rootType);
        if (description == null) {
            description = BeanIntrospection.findCollectionType(this, rootType);
            if (description == null) {
                // The last resort wraps the collected properties, so the result is never null.
                PropertyCollection collected = BeanIntrospection.collectProperties(this, rootType, this, false);
                return new CameraInfoRef(collected);
            }
        }
        return description;
    }

    /**
     * Uses the same three-step lookup order as findRootDeserializer.
     */
    public final CameraInfoRef findRootDeserializerCached(JavaType rootType)
    {
        baseSettings.introspector.getClass();
        CameraInfoRef description = BeanIntrospection.findStandardType(this, rootType);
        if (description == null) {
            description = BeanIntrospection.findCollectionType(this, rootType);
            if (description == null) {
                PropertyCollection collected = BeanIntrospection.collectProperties(this, rootType, this, false);
                return new CameraInfoRef(collected);
            }
        }
        return description;
    }

    public final boolean isEnabled(DeserializationFeature f) {
        // A feature counts as on when any bit of its mask is set here. For example, mask 0b100
        // against features 0b110 gives true.
        return (_deserFeatures & f.getMask()) != 0;
    }


}
