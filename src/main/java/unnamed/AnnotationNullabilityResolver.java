/*
 * Supplies a shared default resolver and adapts Java annotation objects for the base resolver. The
 * scope comes from the annotation's qualified name, the value is the token built from the
 * annotation, and no nested annotations are ever reported. The default's report level is chosen
 * once, when the class loads, by comparing the latest API version with the defaults' since
 * version.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.collections.EmptyList;

public final class AnnotationNullabilityResolver extends AbstractNullabilityResolver {
  public static final AnnotationNullabilityResolver DEFAULT;

  static {
    final ApiVersion current = ApiVersion.LATEST;
    final NullabilityStatus defaults = Jsr305Defaults.DEFAULT;
    final ApiVersion sinceVersion = defaults.sinceVersion;
    ReportLevel level;
    // The later report level applies once the running version has reached the "since" version
    if (sinceVersion != null && sinceVersion.version - current.version <= 0) {
      // Example: a since version of 5 and a current version of 7 give -2, so levelAfter applies; a
      // null since version always selects levelBefore.
      level = defaults.levelAfter;
    } else {
      level = defaults.levelBefore;
    }
    // A WARN level yields a null migration level; any other level is reused as the migration
    // level.
    final ReportLevel migrationLevel = level == ReportLevel.WARN ? null : level;
    DEFAULT = new AnnotationNullabilityResolver(
        new ResolverSettings(
            new NullabilityConfig(level, migrationLevel),
            new VersionedKey(current, (byte) 19)));
  }

  public AnnotationNullabilityResolver(final ResolverSettings settings) {
    super(settings);
  }

  @Override
  public final Scope2 getScope(final Object element) {
    // Throws NullPointerException for a null element before the cast.
    element.getClass();
    final String name = AbstractTokenBase.forAnnotation((Annotation) element).qualifiedName();
    if (name != null) {
      return new Scope2(name);
    }
    // Null when the annotation's token has no qualified name.
    return null;
  }

  @Override
  public final Object getAnnotationValue(final Object annotation) {
    annotation.getClass();
    final Object key = AbstractTokenBase.forAnnotation((Annotation) annotation);
    return key;
  }

  @Override
  public final Iterable getNestedAnnotations(final Object parentElement) {
    final Annotation annotation = (Annotation) parentElement;
    annotation.getClass();
    return EmptyList.INSTANCE;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }
}
