/*
 * Gathers bean properties by simple name and turns them into a BeanDecoder. Callers add properties
 * and set the optional fields, such as filter, anyGetter, anySetter, ignored and renamed names and
 * unwrapped, before calling buildBeanDescription. That build fixes member access, collects
 * aliases, builds a PropertyLookup that may ignore case, numbers the properties and decides view
 * handling. Failures while fixing access go through reportError, which never returns normally.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.fasterxml.jackson.databind.JavaType;

public final class PropertyCollector {
    public final CameraInfoRef config;
    public final mq2 classDef;

    public final DeserializationConfigImpl mapperConfig;
    /**
     * Insertion-ordered map from simple name to property; a later property with the same name
     * replaces the earlier one.
     */
    public final LinkedHashMap propertyMap = new LinkedHashMap<>();
    public HashMap annotatedParams;
    public ArrayList creatorProperties;
    public InstanceCreator objectIdInfo;
    public HashSet ignoredPropertyNames;
    public HashSet renamedNames;
    public ObjectIdSpec filter;
    public AnyPropertyHandler anyGetter;
    public boolean unwrapped;
    public MethodNode anySetter;
    public BeanPropertyEntry[] properties;

    public PropertyCollector(CameraInfoRef config, mq2 context) {
        super();
        this.config = config;
        this.classDef = context;
        this.mapperConfig = context.i;
    }

    /**
     * Looks up each property's aliases and caches them. When property.aliases is null, they come
     * from the annotation introspector on the property's member. An empty list is stored when
     * there is no member or no result, so the lookup runs at most once per property. Only
     * properties with non-empty aliases get an entry keyed by simple name, and if none do, the
     * shared empty map is returned.
     */
    public final Map collectAnnotatedNames(Collection properties) {
        Map aliasMap = null;

        for (BeanPropertyEntry property : (Collection<BeanPropertyEntry>) properties) {
            List aliases = property.aliases;
            if (aliases == null) {
                IndentingWriter introspector = this.mapperConfig.getAnnotationIntrospector();
                BaseNode member = property.getMember();
                if (member != null) {
                    aliases = introspector.findPropertyAliases(member);
                }

                if (aliases == null) {
                    aliases = Collections.EMPTY_LIST;
                }

                property.aliases = aliases;
            }

            if (aliases != null && !aliases.isEmpty()) {
                if (aliasMap == null) {
                    aliasMap = new HashMap<>();
                }

                aliasMap.put(property.name.simpleName, aliases);
            }
        }

        if (aliasMap == null) {
            return Collections.EMPTY_MAP;
        }

        return aliasMap;
    }

    /**
     * Access is fixed on every collected property only when the config allows overriding access
     * modifiers. The any-getter and any-setter are fixed regardless, given whether
     * OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled. Any IllegalArgumentException goes through
     * reportError.
     */
    public final void fixAccess(Collection properties) {
        DeserializationConfigImpl mapperConfig = this.mapperConfig;
        boolean canOverride = mapperConfig.canOverrideAccessModifiers();
        long features = mapperConfig.features;
        if (canOverride) {
            for (BeanPropertyEntry property : (Collection<BeanPropertyEntry>) properties) {
                try {
                    property.fixAccess(mapperConfig);
                } catch (IllegalArgumentException e) {
                    this.reportError(e);
                    throw null;
                }
            }
        }

        AnyPropertyHandler anyGetter = this.anyGetter;
        if (anyGetter != null) {
            try {
                anyGetter.member.fixAccess(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS.enabledIn(features));
            } catch (IllegalArgumentException e) {
                this.reportError(e);
                throw null;
            }
        }

        BaseNode anySetter = this.anySetter;
        if (anySetter != null) {
            try {
                anySetter.fixAccess(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS.enabledIn(features));
                return;
            } catch (IllegalArgumentException e) {
                this.reportError(e);
                throw null;
            }
        }
    }

    /**
     * Passes the message to classDef.V0. A DecodeException thrown from there gets the original
     * error as its cause if it has none, and is then rethrown unchecked through sneakyThrow.
     */
    public final void reportError(IllegalArgumentException error) {
        try {
            try {
                // Lets the checked catch clause below compile.
                if (false) {
                    throw (DecodeException) null;
                }
                this.classDef.V0(this.config, error.getMessage());
                throw null;
            } catch (DecodeException decodeError) {
                if (decodeError.getCause() == null) {
                    decodeError.initCause(error);
                }

                throw decodeError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The new property always replaces any earlier one in the map. Only when the earlier one was a
     * different object is io.sentry.z2.c called with the name and the config's type; re-adding the
     * same object is not a duplicate.
     */
    public final void addProperty(BeanPropertyEntry property) {
        PropertyNameInfo name = property.name;
        String simpleName = name.simpleName;
        BeanPropertyEntry previous = (BeanPropertyEntry) this.propertyMap.put(simpleName, property);
        if (previous != null && previous != property) {
            io.sentry.z2.c("Duplicate property '", name.simpleName, "' for ", (JavaType) this.config.type);
        }
    }

    /**
     * Step order matters here. Access fixing and alias collection come before the lookup, which
     * takes the alias map. Indexes then follow lookup slot order, not map insertion order.
     */
    public final BeanDecoder buildBeanDescription() {
        Collection properties = this.propertyMap.values();
        this.fixAccess(properties);
        Map aliasMap = this.collectAnnotatedNames(properties);
        CameraInfoRef config = this.config;
        Boolean caseInsensitiveOverride = config.findFormatOverrides().getFeature(JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        ConfigurationBase mapperConfig = this.mapperConfig;
        boolean caseInsensitive;
        // A per-type JsonFormat ACCEPT_CASE_INSENSITIVE_PROPERTIES setting wins; the mapper-wide
        // feature decides only when that setting is null.
        if (caseInsensitiveOverride == null) {
            caseInsensitive = MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES.enabledIn(mapperConfig.features);
        } else {
            caseInsensitive = caseInsensitiveOverride.booleanValue();
        }

        PropertyLookup lookup = new PropertyLookup(caseInsensitive, properties, aliasMap, mapperConfig.baseSettings.locale);
        int length = lookup.entries.length;
        int index = 0;

        // Entries are stored as key/value pairs, so the properties sit at the odd slots.
        for (int slot = 1; slot < length; slot += 2) {
            BeanPropertyEntry property = (BeanPropertyEntry) lookup.entries[slot];
            // Empty slots are skipped so indexes stay dense; e.g. properties at slots 1 and 5 with
            // slot 3 empty get indexes 0 and 1.
            if (property != null) {
                property.assignIndex(index);
                ++index;
            }
        }

        // anyViews is true whenever default view inclusion is off. When it is on, anyViews turns
        // true only if some property has views.
        boolean defaultViewInclusion = MapperFeature.DEFAULT_VIEW_INCLUSION.enabledIn(mapperConfig.features);
        boolean anyViews = !defaultViewInclusion;
        if (defaultViewInclusion) {
            for (Object property : properties) {
                if (((BeanPropertyEntry) property).hasViews()) {
                    anyViews = true;
                    break;
                }
            }
        }

        PropertyLookup finalLookup = lookup;
        // With an object-id spec set, the lookup becomes the result of withProperty with an
        // ObjectIdEntry using standard metadata.
        if (this.filter != null) {
            finalLookup = lookup.withProperty(new ObjectIdEntry(this.filter, PropertyMetadataInfo.STANDARD));
        }

        return new BeanDecoder(this, config, finalLookup, this.annotatedParams, this.ignoredPropertyNames, this.unwrapped, this.renamedNames, anyViews);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
