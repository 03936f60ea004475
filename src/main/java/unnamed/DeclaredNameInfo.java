/*
 * Records a serial name, an optional XML QName and whether the default namespace applies, as a
 * value type with field-wise equality, hashing and text. The three-argument constructor rejects
 * the default-namespace flag when there is no QName. The other two constructors delegate with the
 * flag false, and the QName form takes its serial name from the QName's local part.
 */
package unnamed;

import javax.xml.namespace.QName;

public final class DeclaredNameInfo {
   public final String serialName;
   public final QName annotatedName;
   public final boolean isDefaultNamespace;

   public DeclaredNameInfo(String serialName) {
      this(serialName, (QName)null, false);
   }

   public DeclaredNameInfo(QName name) {
      // A null QName throws NullPointerException from getLocalPart before delegation.
      this(name.getLocalPart(), name, false);
   }

   public DeclaredNameInfo(String serialName, QName annotatedName, boolean isDefaultNamespace) {
      super();
      // Throws NullPointerException when serialName is null.
      serialName.getClass();
      this.serialName = serialName;
      this.annotatedName = annotatedName;
      this.isDefaultNamespace = isDefaultNamespace;
      if (isDefaultNamespace && annotatedName == null) {
         // If fail ever returns, the following throw null raises NullPointerException, so an
         // object with the flag set and no QName is never built.
         CoroutineErrors.fail("Default namespace requires there to be an annotated name");
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DeclaredNameInfo)) {
            return false;
         }

         DeclaredNameInfo info = (DeclaredNameInfo)other;
         if (!Objects2.areEqual(this.serialName, info.serialName)) {
            return false;
         }

         if (!Objects2.areEqual(this.annotatedName, info.annotatedName)) {
            return false;
         }

         if (this.isDefaultNamespace != info.isDefaultNamespace) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = this.serialName.hashCode() * 31;
      QName annotatedName = this.annotatedName;
      int nameHash = annotatedName == null ? 0 : annotatedName.hashCode();
      // The hash is 31*(31*hash(serialName) + hash(annotatedName)) + hash(flag), and a null QName
      // contributes 0.
      return Boolean.hashCode(this.isDefaultNamespace) + (result + nameHash) * 31;
   }

   @Override
   public String toString() {
      return CommonUtils2.appendBooleanChar(
         new StringBuilder("DeclaredNameInfo(serialName=").append(this.serialName).append(", annotatedName=").append(this.annotatedName).append(", isDefaultNamespace="),
         this.isDefaultNamespace,
         ')'
      );
   }
}
