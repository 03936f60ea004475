package unnamed;

/**
 * Holds 44 public holders built once when the class initializes. Only five of them are read
 * through the getters below; the rest are reachable only as fields.
 */
public abstract class LazyHolders {
   public static final DescriptorHolder lazySlot01;
   public static final DescriptorHolder lazySlot02;
   public static final DescriptorHolder lazySlot03;
   public static final DescriptorHolder lazySlot04;
   public static final DescriptorHolder lazySlot05;
   public static final DescriptorHolder lazySlot06;
   public static final DescriptorHolder lazySlot07;
   public static final DescriptorHolder lazySlot08;
   public static final DescriptorHolder lazySlot09;
   public static final DescriptorHolder lazySlot10;
   public static final DescriptorHolder lazySlot11;
   public static final DescriptorHolder lazySlot12;
   public static final DescriptorHolder lazySlot13;
   public static final DescriptorHolder lazySlot14;
   public static final DescriptorHolder lazySlot15;
   public static final DescriptorHolder lazySlot16;
   public static final DescriptorHolder lazySlot17;
   public static final DescriptorHolder lazySlot18;
   public static final DescriptorHolder lazySlot19;
   public static final DescriptorHolder lazySlot20;
   public static final DescriptorHolder lazySlot21;
   public static final DescriptorHolder lazySlot22;
   public static final DescriptorHolder lazySlot23;
   public static final DescriptorHolder lazySlot24;
   public static final DescriptorHolder lazySlot25;
   public static final DescriptorHolder lazySlot26;
   public static final DescriptorHolder lazySlot27;
   public static final DescriptorHolder lazySlot28;
   public static final DescriptorHolder lazySlot29;
   public static final DescriptorHolder lazySlot30;
   public static final DescriptorHolder lazySlot31;
   public static final DescriptorHolder lazySlot32;
   public static final DescriptorHolder lazySlot33;
   public static final DescriptorHolder lazySlot34;
   public static final DescriptorHolder lazySlot35;
   public static final DescriptorHolder lazySlot36;
   public static final DescriptorHolder lazySlot37;
   public static final DescriptorHolder lazySlot38;
   public static final DescriptorHolder lazySlot39;
   public static final DescriptorHolder lazySlot40;
   public static final DescriptorHolder lazySlot41;
   public static final DescriptorHolder lazySlot42;
   public static final DescriptorHolder lazySlot43;
   public static final DescriptorHolder lazySlot44;

   public LazyHolders() {
   }

   /**
    * Casts whatever holder slot 05 yields, so a non-StringResource value there fails here with
    * ClassCastException.
    */
   public static final StringResource getFirstResource() {
      // Slot 05 is the holder built from StringResourceFactory8 with argument 15. Renumbering the
      // slots means updating this getter.
      return (StringResource)lazySlot05.getValue();
   }

   public static final StringResource getSecondResource() {
      // Slot 06 is the holder built from StringResourceFactory8 with argument 27.
      return (StringResource)lazySlot06.getValue();
   }

   public static final StringResource getThirdResource() {
      // Slot 14 is the holder built from StringResourceProvider5 with argument 10.
      return (StringResource)lazySlot14.getValue();
   }

   public static final StringResource getFourthResource() {
      // Slot 22 is the holder built from StringResourceFactory7 with argument 22.
      return (StringResource)lazySlot22.getValue();
   }

   public static final StringResource getFifthResource() {
      // Slot 34 is the holder built from StringResourceFactory8 with argument 10.
      return (StringResource)lazySlot34.getValue();
   }

   static {
      // Each final slot must be assigned exactly once in this block. Slot numbers follow
      // assignment order, not the byte argument.
      StringResourceFactory7 factory7 = new StringResourceFactory7((byte)1);
      // Holders built without being stored still run their constructor during class
      // initialization. Deleting these lines changes that work, not just the field set.
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)3);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)15);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)27);
      lazySlot01 = new DescriptorHolder(factory7);
      StringResourceSupplier2 supplier = new StringResourceSupplier2((byte)9);
      lazySlot02 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)21);
      lazySlot03 = new DescriptorHolder(supplier);
      // The same byte value recurs across the four creator classes, for example 3 here and 3
      // above. A holder is identified by the creator class together with its argument.
      StringResourceFactory8 factory8 = new StringResourceFactory8((byte)3);
      lazySlot04 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)15);
      lazySlot05 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)27);
      lazySlot06 = new DescriptorHolder(factory8);
      StringResourceProvider5 provider = new StringResourceProvider5((byte)9);
      new DescriptorHolder(provider);
      // The local variables are reused for each new creator. Every holder gets a freshly built
      // creator and never shares one with another holder.
      factory7 = new StringResourceFactory7((byte)12);
      lazySlot07 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)23);
      lazySlot08 = new DescriptorHolder(factory7);
      supplier = new StringResourceSupplier2((byte)4);
      lazySlot09 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)15);
      lazySlot10 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)26);
      new DescriptorHolder(supplier);
      factory8 = new StringResourceFactory8((byte)7);
      lazySlot11 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)18);
      lazySlot12 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)29);
      lazySlot13 = new DescriptorHolder(factory8);
      provider = new StringResourceProvider5((byte)10);
      lazySlot14 = new DescriptorHolder(provider);
      factory7 = new StringResourceFactory7((byte)2);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)4);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)5);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)6);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)7);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)8);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)9);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)10);
      lazySlot15 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)11);
      lazySlot16 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)13);
      lazySlot17 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)14);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)16);
      lazySlot18 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)17);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)18);
      lazySlot19 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)19);
      lazySlot20 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)20);
      lazySlot21 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)21);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)22);
      lazySlot22 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)24);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)25);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)26);
      new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)28);
      lazySlot23 = new DescriptorHolder(factory7);
      factory7 = new StringResourceFactory7((byte)29);
      lazySlot24 = new DescriptorHolder(factory7);
      supplier = new StringResourceSupplier2((byte)0);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)1);
      lazySlot25 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)2);
      lazySlot26 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)3);
      lazySlot27 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)5);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)6);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)7);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)8);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)10);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)11);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)12);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)13);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)14);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)16);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)17);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)18);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)19);
      lazySlot28 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)20);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)22);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)23);
      lazySlot29 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)24);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)25);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)27);
      lazySlot30 = new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)28);
      new DescriptorHolder(supplier);
      supplier = new StringResourceSupplier2((byte)29);
      new DescriptorHolder(supplier);
      factory8 = new StringResourceFactory8((byte)0);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)1);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)2);
      lazySlot31 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)4);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)5);
      lazySlot32 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)6);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)8);
      lazySlot33 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)9);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)10);
      lazySlot34 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)11);
      lazySlot35 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)12);
      lazySlot36 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)13);
      lazySlot37 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)14);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)16);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)17);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)19);
      lazySlot38 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)20);
      lazySlot39 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)21);
      lazySlot40 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)22);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)23);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)24);
      lazySlot41 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)25);
      new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)26);
      lazySlot42 = new DescriptorHolder(factory8);
      factory8 = new StringResourceFactory8((byte)28);
      new DescriptorHolder(factory8);
      provider = new StringResourceProvider5((byte)0);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)1);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)2);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)3);
      lazySlot43 = new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)4);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)5);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)6);
      lazySlot44 = new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)7);
      new DescriptorHolder(provider);
      provider = new StringResourceProvider5((byte)8);
      new DescriptorHolder(provider);
   }
}
