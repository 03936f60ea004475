/*
 * Holds lazy values built in the static initializer, each from a new initializer object of one of
 * four types given a byte selector. Kotlin's lazy runs the initializer on the first getValue and
 * caches the result. Across the block, every StringResourceFactory7 selector from 1 to 29, every
 * StringResourceSupplier2 and StringResourceFactory8 selector from 0 to 29, and every
 * StringResourceProvider5 selector from 0 to 10 is used exactly once. Five getters read fixed
 * slots and cast to StringResource, so those initializers must yield that type or the cast throws
 * ClassCastException.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class LazyHolders {
   /**
    * Slot numbers follow the order of assignment, not the selector. lazySlot01 is built with
    * selector 27 and lazySlot05 with selector 15, and only lazySlot22 has a number equal to its
    * selector.
    */
   public static final Lazy lazySlot01;
   public static final Lazy lazySlot02;
   public static final Lazy lazySlot03;
   public static final Lazy lazySlot04;
   public static final Lazy lazySlot05;
   public static final Lazy lazySlot06;
   public static final Lazy lazySlot07;
   public static final Lazy lazySlot08;
   public static final Lazy lazySlot09;
   public static final Lazy lazySlot10;
   public static final Lazy lazySlot11;
   public static final Lazy lazySlot12;
   public static final Lazy lazySlot13;
   public static final Lazy lazySlot14;
   public static final Lazy lazySlot15;
   public static final Lazy lazySlot16;
   public static final Lazy lazySlot17;
   public static final Lazy lazySlot18;
   public static final Lazy lazySlot19;
   public static final Lazy lazySlot20;
   public static final Lazy lazySlot21;
   public static final Lazy lazySlot22;
   public static final Lazy lazySlot23;
   public static final Lazy lazySlot24;
   public static final Lazy lazySlot25;
   public static final Lazy lazySlot26;
   public static final Lazy lazySlot27;
   public static final Lazy lazySlot28;
   public static final Lazy lazySlot29;
   public static final Lazy lazySlot30;
   public static final Lazy lazySlot31;
   public static final Lazy lazySlot32;
   public static final Lazy lazySlot33;
   public static final Lazy lazySlot34;
   public static final Lazy lazySlot35;
   public static final Lazy lazySlot36;
   public static final Lazy lazySlot37;
   public static final Lazy lazySlot38;
   public static final Lazy lazySlot39;
   public static final Lazy lazySlot40;
   public static final Lazy lazySlot41;
   public static final Lazy lazySlot42;
   public static final Lazy lazySlot43;
   public static final Lazy lazySlot44;

   public LazyHolders() {
   }

   /**
    * Backed by lazySlot05, which StringResourceFactory8 builds with selector 15. The first call
    * runs the initializer, and later calls return the cached value.
    */
   public static final StringResource getFirstResource() {
      return (StringResource)lazySlot05.getValue();
   }

   /**
    * Backed by lazySlot06, which StringResourceFactory8 builds with selector 27.
    */
   public static final StringResource getSecondResource() {
      return (StringResource)lazySlot06.getValue();
   }

   /**
    * Backed by lazySlot14, the only slot among the first fourteen built by
    * StringResourceProvider5, with selector 10.
    */
   public static final StringResource getThirdResource() {
      return (StringResource)lazySlot14.getValue();
   }

   /**
    * Backed by lazySlot22, which StringResourceFactory7 builds with selector 22.
    */
   public static final StringResource getFourthResource() {
      return (StringResource)lazySlot22.getValue();
   }

   /**
    * Backed by lazySlot34, which StringResourceFactory8 builds with selector 10. Slots 14 and 15
    * also use selector 10 with other initializer types, so a selector alone does not identify a
    * slot.
    */
   public static final StringResource getFifthResource() {
      return (StringResource)lazySlot34.getValue();
   }

   static {
      // LazyKt.lazy only stores the initializer, so nothing runs yet. Each reassignment builds a
      // new initializer, so lazies created earlier keep their own. This first pass fills slots 01
      // to 06: Factory7 gives 01, Supplier2 gives 02 and 03, and Factory8 gives 04 to 06.
      StringResourceFactory7 factory7 = new StringResourceFactory7((byte)1);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)3);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)15);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)27);
      lazySlot01 = LazyKt.lazy(factory7);
      StringResourceSupplier2 supplier = new StringResourceSupplier2((byte)9);
      lazySlot02 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)21);
      lazySlot03 = LazyKt.lazy(supplier);
      StringResourceFactory8 factory8 = new StringResourceFactory8((byte)3);
      lazySlot04 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)15);
      // getFirstResource reads this slot, so its value comes from this type and selector.
      lazySlot05 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)27);
      // getSecondResource reads this slot.
      lazySlot06 = LazyKt.lazy(factory8);
      StringResourceProvider5 provider = new StringResourceProvider5((byte)9);
      LazyKt.lazy(provider);
      // A second pass over the same four types fills slots 07 to 14: Factory7 gives 07 and 08,
      // Supplier2 gives 09 and 10, Factory8 gives 11 to 13, and Provider5 gives 14.
      factory7 = new StringResourceFactory7((byte)12);
      lazySlot07 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)23);
      lazySlot08 = LazyKt.lazy(factory7);
      supplier = new StringResourceSupplier2((byte)4);
      lazySlot09 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)15);
      lazySlot10 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)26);
      LazyKt.lazy(supplier);
      factory8 = new StringResourceFactory8((byte)7);
      lazySlot11 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)18);
      lazySlot12 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)29);
      lazySlot13 = LazyKt.lazy(factory8);
      provider = new StringResourceProvider5((byte)10);
      // getThirdResource reads this slot.
      lazySlot14 = LazyKt.lazy(provider);
      // From here each type runs through its remaining selectors in ascending order, and Factory7
      // fills slots 15 to 24.
      factory7 = new StringResourceFactory7((byte)2);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)4);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)5);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)6);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)7);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)8);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)9);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)10);
      lazySlot15 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)11);
      lazySlot16 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)13);
      lazySlot17 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)14);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)16);
      lazySlot18 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)17);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)18);
      lazySlot19 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)19);
      lazySlot20 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)20);
      lazySlot21 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)21);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)22);
      // getFourthResource reads this slot.
      lazySlot22 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)24);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)25);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)26);
      LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)28);
      lazySlot23 = LazyKt.lazy(factory7);
      factory7 = new StringResourceFactory7((byte)29);
      lazySlot24 = LazyKt.lazy(factory7);
      // Supplier2 continues from selector 0 and fills slots 25 to 30.
      supplier = new StringResourceSupplier2((byte)0);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)1);
      lazySlot25 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)2);
      lazySlot26 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)3);
      lazySlot27 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)5);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)6);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)7);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)8);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)10);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)11);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)12);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)13);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)14);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)16);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)17);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)18);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)19);
      lazySlot28 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)20);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)22);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)23);
      lazySlot29 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)24);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)25);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)27);
      lazySlot30 = LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)28);
      LazyKt.lazy(supplier);
      supplier = new StringResourceSupplier2((byte)29);
      LazyKt.lazy(supplier);
      // Factory8 continues from selector 0 and fills slots 31 to 42.
      factory8 = new StringResourceFactory8((byte)0);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)1);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)2);
      lazySlot31 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)4);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)5);
      lazySlot32 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)6);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)8);
      lazySlot33 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)9);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)10);
      // getFifthResource reads this slot.
      lazySlot34 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)11);
      lazySlot35 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)12);
      lazySlot36 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)13);
      lazySlot37 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)14);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)16);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)17);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)19);
      lazySlot38 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)20);
      lazySlot39 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)21);
      lazySlot40 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)22);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)23);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)24);
      lazySlot41 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)25);
      LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)26);
      lazySlot42 = LazyKt.lazy(factory8);
      factory8 = new StringResourceFactory8((byte)28);
      LazyKt.lazy(factory8);
      // Provider5 finishes with selectors 0 to 8 and fills slots 43 and 44. Together with 9 and 10
      // used earlier, it covers 0 to 10.
      provider = new StringResourceProvider5((byte)0);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)1);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)2);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)3);
      lazySlot43 = LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)4);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)5);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)6);
      lazySlot44 = LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)7);
      LazyKt.lazy(provider);
      provider = new StringResourceProvider5((byte)8);
      // This is the last lazy the block builds. snackbarText, declared below, is set after it
      // because Java runs static initializers in textual order.
      LazyKt.lazy(provider);
   }

    /** The text of the snackbar a ticket's print shows while it runs (ViewModelAction mode 6). */
    public static final Lazy snackbarText = LazyKt.lazy(() -> "Printing ticket");
}
