/*
 * Collects named elements with their SerialDescriptors. register appends each element's name, its
 * descriptor, an empty list and its required flag to parallel lists, so index i in every list
 * describes the same element. The name set is checked first, so a rejected duplicate leaves all
 * lists unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementRegistry {
   public final String name;
   public final ArrayList names;
   public final HashSet nameSet;
   public final ArrayList rules;
   public final ArrayList defaults;
   public final ArrayList required;
   public List currentAnnotations;

   public ElementRegistry(String name) {
      name.getClass();
      this.name = name;
      // Starts as the shared empty list, and register never changes it.
      this.currentAnnotations = EmptyListObject.INSTANCE;
      this.names = new ArrayList();
      this.nameSet = new HashSet();
      this.rules = new ArrayList();
      this.defaults = new ArrayList();
      this.required = new ArrayList();
   }

   // Bit 8 of the mask means the flag was left at its default
   public static void registerDefault(ElementRegistry registry, String elementName, SerialDescriptor descriptor, int defaultsMask) {
      registry.register(elementName, descriptor, (defaultsMask & 8) == 0);
   }

   public final void register(String elementName, SerialDescriptor descriptor, boolean isRequired) {
      elementName.getClass();
      descriptor.getClass();
      // HashSet.add returns false for a name seen before; for example, registering "id" twice
      // throws an IllegalArgumentException that names this registry.
      if(!this.nameSet.add(elementName)) {
         StringBuilder message = HashCombiner.builderOf("Element with name \'", elementName, "\' is already registered in ");
         message.append(this.name);
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         this.names.add(elementName);
         this.rules.add(descriptor);
         this.defaults.add(EmptyListObject.INSTANCE);
         this.required.add(Boolean.valueOf(isRequired));
      }
   }

}
