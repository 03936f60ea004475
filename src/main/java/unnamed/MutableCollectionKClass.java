/*
 * KClass wrapper that forwards most queries to the wrapped kClass. Qualified and simple names come
 * from the ClassOwner registry instead. Type parameters and supertypes come from lazies built with
 * PUBLICATION mode, so under contention an initializer may run more than once and the first value
 * published is kept. Each lazy gets a MutableCollectionKClassInit with selector 0, 1 or 2.
 * Equality and hash depend only on the delegate, so this class equals any DelegatingKClass that
 * wraps an equal delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class MutableCollectionKClass implements KClass, DelegatingKClass {
   public final FunctionDescriptor kClass;
   public final ClassOwner registry;
   public final LazySerializers lazyNestedClasses;
   public final LazySerializers lazyTypeParameters;
   public final LazySerializers lazySupertypes;

   public MutableCollectionKClass(FunctionDescriptor var1, ClassOwner var2) {
      this.kClass = var1;
      this.registry = var2;
      this.lazyNestedClasses = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new MutableCollectionKClassInit(this, (byte) 0));
      this.lazyTypeParameters = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new MutableCollectionKClassInit(this, (byte) 1));
      this.lazySupertypes = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new MutableCollectionKClassInit(this, (byte) 2));
   }

   @Override
   public KClass getDelegate() {
      return this.kClass;
   }

   @Override
   public boolean equals(Object var1) {
      // The registry plays no part: two wrappers of equal delegates are equal, and hashCode below
      // agrees with that.
      return var1 instanceof DelegatingKClass && this.kClass.equals(((DelegatingKClass)var1).getDelegate());
   }

   @Override
   public int hashCode() {
      return this.kClass.hashCode();
   }

   @Override
   public String toString() {
      return "MutableCollectionKClass(" + this.kClass + ")";
   }

   @Override
   public Collection getConstructors() {
      return this.kClass.getConstructors();
   }

   @Override
   public boolean isInstance(Object var1) {
      return this.kClass.isInstance(var1);
   }

   @Override
   public boolean isAbstract() {
      return this.kClass.isAbstract();
   }

   @Override
   public boolean isFinal() {
      return this.kClass.isFinal();
   }

   /**
    * Taken from the registry's FqName, not from the delegate.
    */
   @Override
   public String getQualifiedName() {
      return this.registry.getFqName().asString();
   }

   @Override
   public List getAnnotations() {
      return this.kClass.getAnnotations();
   }

   @Override
   public Collection getMembers() {
      return this.kClass.getMembers();
   }

   @Override
   public boolean isOpen() {
      return this.kClass.isOpen();
   }

   @Override
   public List getTypeParameters() {
      // The lazy holds a ParameterContext; only its parameters list is returned.
      return ((ParameterContext)this.lazyTypeParameters.getValue()).parameters;
   }

   @Override
   public List getSupertypes() {
      return (List)this.lazySupertypes.getValue();
   }

   @Override
   public String getSimpleName() {
      // The short name of the registry's ClassId, not the delegate's own name.
      return this.registry.getClassId().shortName.identifier;
   }
}
