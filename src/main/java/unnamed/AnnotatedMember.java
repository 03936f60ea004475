/*
 * Holds four untyped slots that describe either a member or two class-to-annotation pairs, and
 * answers lookups by casting the slots back. The five-argument constructor fills the slots read by
 * getName, getType, getContainer, getSignature, getFirstKey and the two resolve methods. The
 * four-argument constructor fills them for getAnnotation. Each accessor casts its slot, so calling
 * it on an instance built by the other constructor throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import com.fasterxml.jackson.databind.JavaType;

public class AnnotatedMember implements AnnotationProvider, Serializable, DescriptorContext {

  public final Serializable firstKey;

  public final Object firstValue;

  public final Object secondKey;

  public final Object secondValue;

  

  /**
   * The third argument is not stored. The name goes to firstKey, the type to secondKey, the
   * container node to secondValue and the signature to firstValue.
   */
  public AnnotatedMember(NameRef ref, 
  JavaType vm,
  NameRef annotation, 
  BaseNode ref2, 
  MethodSignature contextPointer) {

    firstKey = ref;
    secondKey = vm;
    secondValue = ref2;
    firstValue = contextPointer;

    
  }

  public AnnotatedMember(Class bodyEntity,
  Annotation container,
  Class superclass,
  Annotation supertype) {
    firstKey = bodyEntity;
    firstValue = container;
    secondKey = superclass;
    secondValue = supertype;
  }

  @Override
  public final String getName() {
    return ((NameRef) firstKey).simpleName;
  }

  @Override
  public final JavaType getType() {
    return (JavaType)secondKey;
  }

  @Override
  public final BaseNode getContainer() {
    return (BaseNode)secondValue;
  }

  @Override
  public final MethodSignature getSignature() {
    return (MethodSignature)firstValue;
  }

  /**
   * Matches by reference against the two stored keys, and the first pair wins. With keys A and B,
   * a request for B returns the second annotation and any other class yields null.
   */
  @Override // From `AnnotationProvider`
  public final Annotation getAnnotation(Class acls) {
    if (firstKey == acls) {
      return (Annotation) firstValue;
    }
    if (secondKey == acls) {
      return (Annotation) secondValue;
    }
    
    return null;
  }

  @Override
  public final AnnotationValue resolveCached(ConfigurationBase config, Class type) {
    ((ConfigurationImpl) config).getClass();
    AnnotationValue empty = AnnotationValue.EMPTY;

    IndentingWriter introspector = config.getAnnotationIntrospector();
    BaseNode member = (BaseNode) secondValue;

    // Without a container node, or when the introspector finds nothing, EMPTY comes back
    // unchanged.
    if (member != null) {
      AnnotationValue found = introspector.findAnnotation(member);
      if (found != null) {
        return empty.withOverrides(found);
      }
    }
    return empty;
  }

  @Override
  public final ValueLoader resolveLazy(ConfigurationBase config, Class type) {
    Class rawClass = ((JavaType) secondKey).rawClass;

    ValueLoader defaults = (ValueLoader) ((ConfigurationImpl) config).defaults.value;
    ValueLoader result = null;
    if (defaults != null) {
      result = defaults;
    }

    IndentingWriter introspector = config.getAnnotationIntrospector();
    BaseNode member = (BaseNode) secondValue;

    if (member != null) {
      ValueLoader found = introspector.findResolver(member);
      if (found != null) {
        // The introspector's resolver overrides the configuration defaults. With no defaults it is
        // returned as is, and with neither the result is null.
        return result == null ? found : result.withOverrides(found);
      }
    }
    return result;
  }

  @Override
  public final int size() {
    return 2;
  }

  @Override
  public final NameRef getFirstKey() {
    return (NameRef)firstKey;
  }

 
}
