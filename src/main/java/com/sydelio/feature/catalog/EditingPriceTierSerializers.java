/*
 * Returns EditingPriceTier's kotlinx.serialization serializer, obtained from its companion object
 * on each call.
 */
package com.sydelio.feature.catalog;

import kotlinx.serialization.KSerializer;

public final class EditingPriceTierSerializers {
   public final KSerializer serializer() {
      return EditingPriceTier.Companion.serializer();
   }
}
