/*
 * Implements DynamicNameAnnotation directly as an annotation instance. Every member switches on
 * kind, but each branch returns the same value, so all kinds behave alike. annotationType reports
 * DynamicNameAnnotation, equality holds with any DynamicNameAnnotation, the hash is 0, and
 * toString gives the annotation's source form.
 */
package unnamed;

public final class DynamicNameMarker implements DynamicNameAnnotation {
  public final byte kind;
  public DynamicNameMarker(byte kind) {
    this.kind = kind;
  }
  public final Class annotationType() {
   switch (this.kind) {
  case 0:
    return DynamicNameAnnotation.class;
  case 1:
    return DynamicNameAnnotation.class;
  case 2:
    return DynamicNameAnnotation.class;
  default:
    return DynamicNameAnnotation.class;
  }
  }
  public final boolean equals(Object value) {
   boolean retVal;
  switch (this.kind) {
  case 0:
    // Equality depends only on the type of the other object, in line with the annotation rule that
    // an annotation with no members equals every instance of its type.
    retVal = value instanceof DynamicNameAnnotation;
    return retVal;
  case 1:
    retVal = value instanceof DynamicNameAnnotation;
    return retVal;
  case 2:
    retVal = value instanceof DynamicNameAnnotation;
    return retVal;
  default:
    retVal = value instanceof DynamicNameAnnotation;
    return retVal;
  }
  }
  public final int hashCode() {
    int retVal;
  byte currentKind = this.kind;
  switch (currentKind) {
  case 0:
    // Zero agrees with equals, since an annotation with no members has a hash of 0.
    retVal = 0;
    return retVal;
  case 1:
    retVal = 0;
    return retVal;
  case 2:
    retVal = 0;
    return retVal;
  default:
    retVal = 0;
    return retVal;
  }
  }
  public final String toString() {
   String retVal;
  switch (this.kind) {
  case 0:
    // Source form of an annotation with no members, the same for every kind.
    retVal = "@nl.adaptivity.xmlutil.XmlDynamicNameMarker()";
    return retVal;
  case 1:
    retVal = "@nl.adaptivity.xmlutil.XmlDynamicNameMarker()";
    return retVal;
  case 2:
    retVal = "@nl.adaptivity.xmlutil.XmlDynamicNameMarker()";
    return retVal;
  default:
    retVal = "@nl.adaptivity.xmlutil.XmlDynamicNameMarker()";
    return retVal;
  }
  }
}
