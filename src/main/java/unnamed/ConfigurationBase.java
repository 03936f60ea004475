/*
 * Base for configuration objects that pair a shared BaseConfig with a long bitmask of feature
 * flags. The feature checks test MapperFeature bits against that mask. Type construction and bean
 * description lookups go through the config's type factory and BeanDescriptions. Subclasses supply
 * naming strategy resolution and the EnumFeature check.
 */
package unnamed;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.cfg.EnumFeature;

import java.io.Serializable;

public abstract class ConfigurationBase implements ConfigurationProvider, Serializable {
    public final BaseConfig config;
    /**
     * Bitmask of enabled features, tested by MapperFeature.enabledIn.
     */
    public final long features;

    // Reads the shared defaults so their classes are initialized.
    static {
        DefaultValues defaultValues = DefaultValues.DEFAULT;
        DefaultIntrospector defaultIntrospector = DefaultIntrospector.INSTANCE;
    }

    public ConfigurationBase(BaseBuilder baseBuilder, long j) {
        this.config = baseBuilder.config;
        this.features = j;
    }

    public ConfigurationBase(BaseConfig baseConfig, long j) {
        this.config = baseConfig;
        this.features = j;
    }

    /**
     * ORs together the masks of every constant whose enabledByDefault is true. For example, masks
     * 1, 2 and 4 with only the first and third on by default give 5. cls must be an enum whose
     * constants implement ConfigFeature; for a non-enum, getEnumConstants returns null and the
     * loop throws.
     */
    public static int featureMaskFor(Class cls) {
        int i = 0;
        for (Enum enumConstant : (Enum[]) cls.getEnumConstants()) {
            ConfigFeature configFeature = (ConfigFeature) enumConstant;
            if (configFeature.enabledByDefault()) {
                i |= configFeature.getMask();
            }
        }
        return i;
    }

    public abstract NamingStrategy resolveNamingStrategy(Class cls, TypeRegistry typeRegistry);

    public final CameraInfoRef getClassDescription(Class cls) {
        return getBeanDescription(constructType(cls));
    }

    /**
     * Uses a description found by BeanDescriptions.find when one exists; only otherwise does it
     * build one from the class annotations resolved for this type.
     */
    public final CameraInfoRef getBeanDescription(TypeHandle typeHandle) {
        BaseConfig baseConfig = this.config;
        baseConfig.settings.getClass();
        CameraInfoRef cameraInfoRef = BeanDescriptions.find(this, typeHandle);
        return cameraInfoRef == null ? CameraInfoRef.of(ClassAnnotationResolver.resolve(this, typeHandle, this), this, typeHandle) : cameraInfoRef;
    }

    public VisibilityChecker getVisibilityChecker() {
        return VisibilityChecker.DEFAULT;
    }

    public final TypeHandle constructType(Class cls) {
        TypeFactory typeFactory = this.config.typeFactory;
        return typeFactory.constructType(cls);
    }

    public final boolean isAnnotationProcessingEnabled() {
        return MapperFeature.USE_ANNOTATIONS.enabledIn(this.features);
    }

    public final boolean canOverrideAccessModifiers() {
        return MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS.enabledIn(this.features);
    }

    /**
     * With USE_ANNOTATIONS off, returns OneByteValue.INSTANCE in place of the introspector
     * configured in BaseConfig.
     */
    public final ByteValueBase getAnnotationIntrospector() {
        boolean enabledIn = MapperFeature.USE_ANNOTATIONS.enabledIn(this.features);
        BaseConfig baseConfig = this.config;
        return enabledIn ? baseConfig.annotationIntrospector : OneByteValue.INSTANCE;
    }

    public abstract boolean isEnabled(EnumFeature enumFeature);
}
