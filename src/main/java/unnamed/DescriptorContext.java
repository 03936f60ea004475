/*
 * Contract for a property descriptor that exposes its signature, Java type, wrapper node and
 * owning property info. It also resolves format and inclusion settings for a given configuration
 * and class.
 */
package unnamed;
import com.fasterxml.jackson.databind.JavaType;

public interface DescriptorContext extends Named {
    FormatSettings EMPTY_FORMAT = new FormatSettings();
    // Set while the interface initializes, which also loads the empty inclusion settings.
    boolean initialized = initialize();

    /**
     * Always returns true; reading InclusionSettings.EMPTY only forces that class to initialize
     * first.
     */
    static boolean initialize() {
        InclusionSettings empty = InclusionSettings.EMPTY;
        return true;
    }

    QualifiedName getSignature();

    JavaType getType();

    BaseNode getWrapper();

    PropertyInfo getOwner();

    FormatSettings resolveCached(ConfigurationBase configurationBase, Class cls);

    InclusionSettings resolveLazy(ConfigurationBase configurationBase, Class cls);
}
