/*
 * Wraps an XML qualified name as a key whose equality and hash code come only from that name, so
 * two keys with equal names are interchangeable in hash collections.
 */
package unnamed;

import javax.xml.namespace.QName;

public final class AttributeKey extends ParcelWriter {
  public final QName name;

  public AttributeKey(QName name) {
    this.name = name;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof AttributeKey)) {
      return false;
    }
    AttributeKey key = (AttributeKey) other;
    // A null name makes this throw NullPointerException, and hashCode does the same.
    return name.equals(key.name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }

  @Override
  public final String toString() {
    return "ATTR(name=" + name + ")";
  }
}
