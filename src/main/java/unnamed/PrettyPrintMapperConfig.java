/*
 * Serialization-side mapper configuration that adds a serialization feature bit set and a shared
 * pretty printer to BaseMapperConfig. The base constructor takes the class-wide defaults computed
 * in the static block. The copy constructor and withFeatures replace the base feature flags but
 * keep the serialization flags and printer. findSerializerFor resolves a description for a type by
 * trying a cache, then a basic lookup, then building one from collected properties.
 */
package unnamed;

import com.fasterxml.jackson.core.util.Separators;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.EnumFeature;
import com.fasterxml.jackson.databind.JavaType;

public final class PrettyPrintMapperConfig extends BaseMapperConfig {

   public static final int FEATURE_FLAGS;
   public static final JsonPrettyPrinter DEFAULT_PRINTER;
   public final int features;
   public final JsonPrettyPrinter printer;

   public PrettyPrintMapperConfig(MapperBaseSettings base, SubtypeResolver subtypeResolver, IntrospectorSettings classIntrospector, AccessorNamingSettings accessorNaming, FormatOverrides configOverrides, CoercionSettings coercionConfigs) {
      super(base, subtypeResolver, classIntrospector, accessorNaming, configOverrides, coercionConfigs);
      this.features = FEATURE_FLAGS;
      this.printer = DEFAULT_PRINTER;
   }

   public PrettyPrintMapperConfig(PrettyPrintMapperConfig source, long mapperFeatures, int serFeatures) {
      super(source, mapperFeatures);
      this.features = serFeatures;
      this.printer = source.printer;
   }

   @Override
   public ValueFormat getFormat() {
      return ValueFormat.DEFAULT;
   }

   @Override
   public boolean isEnabled(EnumFeature f) {
      return this.datatypeFeatures.isEnabled(f);
   }

   @Override
   public BaseMapperConfig withFeatures(long flags) {
      return new PrettyPrintMapperConfig(this, flags, this.features);
   }

   public final CameraInfoRef findSerializerFor(JavaType sd) {
      CameraInfoRef description = DescriptionFactory.findCached(this, sd);
      // Each lookup falls through only on null, so a cached result wins over a basic one, and a
      // new CameraInfoRef is built only when both are absent.
      if (description == null) {
         description = DescriptionFactory.findBasic(this, sd);
         if (description == null) {
            return new CameraInfoRef(DescriptionFactory.collectProperties(this, sd, this, true));
         }
      }

      return description;
   }

   public final boolean isEnabled(SerializationFeature sf) {
      // A feature is on when its mask bit is set in features: features 0b0101 enables masks 0b0001
      // and 0b0100.
      return (this.features & sf.getMask()) != 0;
   }

   static {
      FormatOverrides defaultOverrides = JsonDefaults.DEFAULT_OVERRIDES;
      JsonPrettyPrinter defaultPrinter = new JsonPrettyPrinter();
      defaultPrinter.rootSeparator = SpaceIndenter.INSTANCE;
      defaultPrinter.arrayIndenter = Indenter.LINE_SEPARATOR_INDENTER;
      FormatOverrides overrides = defaultOverrides;
      defaultPrinter.rootValueSeparator = new SerializedText(" ");
      // Spacing settings come from the default overrides, and apply renders the separator
      // character with that spacing.
      defaultPrinter.objectFieldSeparator = ((Separators.Spacing) overrides.objectFieldSpacing).apply(':');
      defaultPrinter.objectEntrySeparator = ((Separators.Spacing) overrides.objectEntrySpacing).apply(',');
      defaultPrinter.objectFieldPadding = " ";
      defaultPrinter.arrayEntrySeparator = ((Separators.Spacing) overrides.arrayEntrySpacing).apply(',');
      defaultPrinter.arrayEntryPadding = " ";
      DEFAULT_PRINTER = defaultPrinter;
      FEATURE_FLAGS = MapperConfigSupport.collectFeatureDefaults(SerializationFeature.class);
   }
}
