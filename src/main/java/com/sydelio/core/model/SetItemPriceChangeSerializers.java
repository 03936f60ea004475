/*
 * Delegates to the companion of Change.SetItemPrice for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemPrice}.
 */
public final class SetItemPriceChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemPrice.Companion.serializer();
  }
}
