/*
 * Builds one serializers module for saved state when the class loads. The first builder maps
 * Bundle to SavedStateSerializer and gives MutableStateFlow a provider of kind 11. The second maps
 * Size and SizeF to their serializers and gives SparseArray a provider of kind 12. The two built
 * modules are merged, and the result is kept in savedStateConfig.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.serialization.serializers.SavedStateSerializer;
import androidx.savedstate.serialization.serializers.SizeFSerializer;
import androidx.savedstate.serialization.serializers.SizeSerializer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class SavedStateConfigs {
   public static final XmlDocument savedStateConfig;

   static {
      SerializersModuleBuilder stateBuilder = new SerializersModuleBuilder();
      SavedStateSerializer bundleSerializer = SavedStateSerializer.INSTANCE;
      // The same reflection factory turns every Java class here into the Kotlin class key the
      // builders expect.
      ReflectionFactory factory = Reflection.factory;
      stateBuilder.addSerializer(factory.getOrCreateKotlinClass(Bundle.class), bundleSerializer);
      // MutableStateFlow is registered through addConverter with a provider, not through
      // addSerializer with a fixed serializer instance.
      stateBuilder.addConverter(factory.getOrCreateKotlinClass(MutableStateFlow.class), new SerializerProvider((byte) 11));
      XmlDocument stateModule = stateBuilder.build();
      SerializersModuleBuilder platformBuilder = new SerializersModuleBuilder();
      SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
      platformBuilder.addSerializer(factory.getOrCreateKotlinClass(Size.class), sizeSerializer);
      SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
      platformBuilder.addSerializer(factory.getOrCreateKotlinClass(SizeF.class), sizeFSerializer);
      platformBuilder.addConverter(factory.getOrCreateKotlinClass(SparseArray.class), new SerializerProvider((byte) 12));
      // The merge runs once in the static initializer, and every later read shares this one merged
      // module.
      savedStateConfig = ModuleMerger.merge(stateModule, platformBuilder.build());
   }
}
